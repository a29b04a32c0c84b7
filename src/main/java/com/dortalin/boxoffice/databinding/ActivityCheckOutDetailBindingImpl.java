/*
 * Fills the check-out binding from the inflated view tree, observes a CheckOutDetailViewModel and
 * an included toolbar binding, and routes clicks on edtSelectCustomer and txtPay to the model's
 * onPressClick. Construction maps 12 slots and passes the typed views to the superclass. It then
 * creates two click wrappers, with source ids 1 and 2, and calls invalidateAll so the first
 * executeBindings attaches them. setCheckOut registers the model as observed slot 0, and
 * onFieldChange handles the toolbar as slot 1. A field-0 change from either one sets its dirty bit
 * and asks for a rebind. Each pass reads and clears mDirtyFlags under the instance lock.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCheckOutDetailBindingImpl extends ActivityCheckOutDetailBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots. The root in slot 0 holds a raw_toolbar include, and that include's
        // binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"raw_toolbar"},
            new int[] {3},
            new int[] {com.dortalin.boxoffice.R.layout.raw_toolbar});
        // These eight views carry no binding tag, so they are located by resource id into slots 4
        // to 11. The tagged views are in slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tilFirstName, 4);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.edtFirstName, 5);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tilLastName, 6);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.edtLastName, 7);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tilEmail, 8);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.edtEmail, 9);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tilZipCode, 10);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.edtZipCode, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    public ActivityCheckOutDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCheckOutDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the view model and 1 for the toolbar
        // binding. The array order matches the superclass constructor, for example
        // edtSelectCustomer from slot 1 and txtPay from slot 2.
        super(bindingComponent, root, 2
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[9]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[5]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[7]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[1]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[11]
            , (com.dortalin.boxoffice.databinding.RawToolbarBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            );
        this.edtSelectCustomer.setTag(null);
        setContainedBinding(this.llTopBar);
        // The superclass has no field for the root layout, so it is kept here from slot 0 and its
        // binding tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        mCallback143 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4, so the next pass reattaches both click
                // listeners and rebinds the toolbar.
                mDirtyFlags = 0x4L;
        }
        llTopBar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only accepted id. Anything else returns false and leaves mCheckOut as it was.
        if (2 == variableId) {
            setCheckOut((com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckOut(@Nullable com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel CheckOut) {
        // Listens to the new model in slot 0 and drops the listener on any previous model, so the
        // model's later property changes reach onFieldChange. A null argument only removes the
        // listener.
        updateRegistration(0, CheckOut);
        this.mCheckOut = CheckOut;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registered view model; slot 1 is the toolbar binding.
                return onChangeCheckOut((com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel) object, fieldId);
            case 1 :
                return onChangeLlTopBar((com.dortalin.boxoffice.databinding.RawToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckOut(com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel CheckOut, int fieldId) {
        // Only field id 0 sets the model bit and returns true, which schedules a rebind. Other
        // property ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTopBar(com.dortalin.boxoffice.databinding.RawToolbarBinding LlTopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel checkOut = mCheckOut;
        // Only invalidateAll sets 0x4. A model change alone (0x1) does not reattach the listeners,
        // because the handlers read mCheckOut when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.edtSelectCustomer.setOnClickListener(mCallback143);
            this.txtPay.setOnClickListener(mCallback144);
        }
        // Runs the toolbar's pending bindings on every pass.
        executeBindingsOn(llTopBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_0_ = false;
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel checkOut = mCheckOut;
                callbackArg_0_ = (checkOut != null);
                if (callbackArg_0_) {
                    // Both cases make this same call, so onPressClick must tell the two views
                    // apart by the view it is given.
                    checkOut.onPressClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel checkOut = mCheckOut;
                callbackArg_0_ = (checkOut != null);
                if (callbackArg_0_) {
                    checkOut.onPressClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkOut
        flag 1 (0x2L): llTopBar
        flag 2 (0x4L): null
    flag mapping end*/
}
