/*
 * Binds the check-out detail layout for the widest landscape screens. The public constructor has
 * mapBindings fill a 13-slot array, and the private one gives those views to the parent binding,
 * builds the two click listeners and calls invalidateAll to schedule the first bind. setCheckOut
 * keeps the view model, registers it as observed field 0 and sets its dirty bit, and
 * executeBindings takes and clears all bits under the object lock. Taps on edtSelectCustomer and
 * txtPay come back through _internalCallbackOnClick with ids 1 and 2 and are forwarded to the view
 * model, and the included toolbar binding is invalidated, queried and executed together with this
 * one.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCheckOutDetailBindingSw700dpLandImpl extends ActivityCheckOutDetailBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 12; the 13 here must stay equal to the 13 given to mapBindings, or
        // mapped indexes fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The raw_toolbar include sits inside the LinearLayout in slot 1, and its binding is
        // placed in slot 4, which becomes llTopBar.
        sIncludes.setIncludes(1, 
            new String[] {"raw_toolbar"},
            new int[] {4},
            new int[] {com.dortalin.boxoffice.R.layout.raw_toolbar});
        // Id-based lookups fill slots 5 to 12: input layouts in 5, 7, 9 and 11 and their edit
        // fields in 6, 8, 10 and 12, in the order the parent constructor reads them.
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
    private final android.view.View.OnClickListener mCallback142;
    /**
     * The two listener objects live for the whole binding and are reattached only when bit 0x4 is
     * set; the number each carries selects the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback141;

    /**
     * mapBindings walks the root view first, so every slot the private constructor casts is
     * already filled.
     */
    public ActivityCheckOutDetailBindingSw700dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCheckOutDetailBindingSw700dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields are reserved: 0 for the view model and 1 for the toolbar include,
        // the same two cases onFieldChange handles.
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
        // The views in slots 0 to 3 were found by binding tag; those tags are removed after
        // mapping.
        this.edtSelectCustomer.setTag(null);
        // Registers the toolbar include as a child of this binding, so its rebind requests are
        // tied to this one.
        setContainedBinding(this.llTopBar);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        // mCallback141 with id 1 is set on edtSelectCustomer and mCallback142 with id 2 on txtPay.
        mCallback141 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        // Only bit 0x4 ends up set, so the first pass attaches the listeners; bit 0x1 waits for
        // setCheckOut.
        invalidateAll();
    }

    /**
     * Assigns 0x4 outright, which discards any pending view model or toolbar bit, then invalidates
     * the toolbar on its own and requests a rebind.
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
     * True if a local bit is pending or the toolbar include reports pending work.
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
     * Only variable id 2 is handled; any other id returns false with no change. A non-matching
     * type throws ClassCastException at the cast.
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
     * The view model is registered as field 0 so its notifications come back through
     * onFieldChange; while it is null, clicks are dropped.
     */
    public void setCheckOut(@Nullable com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel CheckOut) {
        updateRegistration(0, CheckOut);
        this.mCheckOut = CheckOut;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change under id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The toolbar include receives the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTopBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the view model and slot 1 the toolbar; any other slot returns false and marks
     * nothing.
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
     * Bit 0x1 is set only for a whole-object change (BR._all); single-property notifications
     * return false since no single view model property is bound here.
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
     * The toolbar follows the same rule with bit 0x2.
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
     * Bits are read and zeroed inside one lock, so changes made during binding are kept for the
     * next pass. Listeners are attached only when bit 0x4 is set; bits 0x1 and 0x2 update no view
     * in this method.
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
            this.edtSelectCustomer.setOnClickListener(mCallback141);
            this.txtPay.setOnClickListener(mCallback142);
        }
        // Runs the toolbar include's pending bindings on every pass, regardless of which bits were
        // set.
        executeBindingsOn(llTopBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // CheckOut != null
        boolean CheckOutJavaLangObjectNull = false;
        // CheckOut
        com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel CheckOut = mCheckOut;


        // If setCheckOut has not supplied a view model, neither case calls anything and the tap is
        // ignored.
        CheckOutJavaLangObjectNull = (CheckOut) != (null);
        // Id 1 comes from edtSelectCustomer and id 2 from txtPay; both call onPressClick with the
        // tapped view, which is all that distinguishes them. Other ids fall through.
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
