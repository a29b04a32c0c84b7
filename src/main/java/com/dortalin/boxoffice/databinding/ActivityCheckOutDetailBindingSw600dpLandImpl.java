/*
 * Binds the check-out detail layout for large landscape screens. The public constructor maps the
 * inflated view tree into a 13-slot array, and the private one hands those views to the parent
 * binding, creates two click listeners and schedules a first bind through invalidateAll.
 * setCheckOut stores the view model, registers it as observed field 0 and marks it dirty.
 * executeBindings later copies and clears the dirty bits under the object lock. Clicks on the
 * customer field and the pay text reach _internalCallbackOnClick as source ids 1 and 2 and go to
 * the current view model, while the included toolbar binding is invalidated, checked and executed
 * together with this one.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCheckOutDetailBindingSw600dpLandImpl extends ActivityCheckOutDetailBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity here and the count passed to mapBindings are both 13, so slots 0 to 12
        // exist; adding a view or an include means raising both numbers together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 1, the LinearLayout, contains the raw_toolbar include; its binding object lands in
        // slot 4 and is passed to the parent as llTopBar.
        sIncludes.setIncludes(1, 
            new String[] {"raw_toolbar"},
            new int[] {4},
            new int[] {com.dortalin.boxoffice.R.layout.raw_toolbar});
        // Views found by id take slots 5 to 12; the parent constructor reads the edit fields from
        // slots 6, 8, 10 and 12 and their input layouts from 5, 7, 9 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tilFirstName, 5);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.edtFirstName, 6);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tilLastName, 7);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.edtLastName, 8);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tilEmail, 9);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.edtEmail, 10);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tilZipCode, 11);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.edtZipCode, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both listeners are created once and reused on every rebind; each carries the source id that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Maps the whole view tree before delegating, so the private constructor receives a filled
     * array indexed as the static tables describe.
     */
    public ActivityCheckOutDetailBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCheckOutDetailBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the view model and slot 1 for the
        // toolbar include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[10]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[6]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[8]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[2]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[12]
            , (com.dortalin.boxoffice.databinding.RawToolbarBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
            );
        // Slots 0 to 3 were located through their binding tags, which are cleared once the views
        // are mapped.
        this.edtSelectCustomer.setTag(null);
        // Marks the toolbar include as contained by this binding, tying its rebind requests to
        // this one.
        setContainedBinding(this.llTopBar);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        // Source id 2 belongs to the listener set on txtPay; mCallback5, with id 1, goes to
        // edtSelectCustomer.
        mCallback6 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        // Leaves only the click-listener bit 0x4 set, so the first executeBindings installs both
        // listeners; the view model bit stays clear until setCheckOut runs.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x4 instead of OR-ing, so pending view model or toolbar bits
     * are dropped; the toolbar is invalidated separately, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        llTopBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any local bit is set or the toolbar include still has pending work, so a
     * caller waiting for a settled screen also waits on the include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 2; any other id returns false and leaves state untouched. A value
     * of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCheckOut((com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering under field 0 means change notifications from the new view model reach
     * onFieldChange with localFieldId 0; with null stored, clicks have no view model to call.
     */
    public void setCheckOut(@Nullable com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel CheckOut) {
        updateRegistration(0, CheckOut);
        this.mCheckOut = CheckOut;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id 2 that setVariable accepts, then asks for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the toolbar include observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTopBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by registration slot: 0 is the view model and 1 the toolbar;
     * any other slot returns false, meaning nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckOut((com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel) object, fieldId);
            case 1 :
                return onChangeLlTopBar((com.dortalin.boxoffice.databinding.RawToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; notifications for single properties
     * return false because executeBindings reads no single property of the view model.
     */
    private boolean onChangeCheckOut(com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel CheckOut, int fieldId) {
        if (fieldId == com.dortalin.boxoffice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the toolbar include, recorded in bit 0x2.
     */
    private boolean onChangeLlTopBar(com.dortalin.boxoffice.databinding.RawToolbarBinding LlTopBar, int fieldId) {
        if (fieldId == com.dortalin.boxoffice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the bits in one locked step means a change arriving while binding runs
     * sets fresh bits for the next pass instead of being lost. Only bit 0x4 causes work here: it
     * attaches the listeners after construction or invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel CheckOut = mCheckOut;
        if ((dirtyFlags & 0x4L) != 0) {
            this.edtSelectCustomer.setOnClickListener(mCallback5);
            this.txtPay.setOnClickListener(mCallback6);
        }
        // The toolbar include is asked to run its pending bindings on every pass, whatever bits
        // were set.
        executeBindingsOn(llTopBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // CheckOut != null
        boolean CheckOutJavaLangObjectNull = false;
        // CheckOut
        com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel CheckOut = mCheckOut;


        // With no view model set, both cases skip the call, so a click before setCheckOut is
        // ignored.
        CheckOutJavaLangObjectNull = (CheckOut) != (null);
        // Source 1 is a click on edtSelectCustomer and source 2 a click on txtPay; both pass the
        // clicked view to onPressClick, so that view is what tells them apart. Unknown ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                if (CheckOutJavaLangObjectNull) {
                    CheckOut.onPressClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (CheckOutJavaLangObjectNull) {
                    CheckOut.onPressClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): CheckOut
        flag 1 (0x2L): llTopBar
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
