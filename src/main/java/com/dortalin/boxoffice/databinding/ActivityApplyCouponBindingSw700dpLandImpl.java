/*
 * Wires tvApplyPromoBtn, tvSquareBtn, tvCashBtn and tvCancelBtn to
 * ApplyCouponViewModel.performOnClick, and keeps an included toolbar binding in step with this
 * one. Construction maps the views and creates one click wrapper per button, with source ids 1 to
 * 4. It then calls invalidateAll, whose 0x4 bit makes the first executeBindings attach the
 * wrappers. Changes are kept as bits in mDirtyFlags under the instance lock: 0x1 for the toolbar,
 * 0x2 for the model and 0x4 as set by invalidateAll. Once a model is set, every bound click ends
 * in the same performOnClick call, with the clicked view as its argument.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityApplyCouponBindingSw700dpLandImpl extends ActivityApplyCouponBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the row_toolbar_left_text include, and that include's binding goes into
        // slot 5 of the 7 mapped slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"row_toolbar_left_text"},
            new int[] {5},
            new int[] {com.dortalin.boxoffice.R.layout.row_toolbar_left_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.edtEnterPromoCode, 6);
    }
    /**
     * Source id 3; executeBindings sets it on tvCashBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    /**
     * Source id 1; executeBindings sets it on tvApplyPromoBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    /**
     * Source id 2; executeBindings sets it on tvSquareBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    /**
     * Source id 4; executeBindings sets it on tvCancelBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;

    public ActivityApplyCouponBindingSw700dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 7-slot array. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplyCouponBindingSw700dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) bindings[5]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            );
        this.llMainApplyCoupon.setTag(null);
        // Makes this binding the parent of the toolbar binding, so the toolbar's rebind requests
        // are routed through this one.
        setContainedBinding(this.toolbarApplyCoupon);
        this.tvApplyPromoBtn.setTag(null);
        this.tvCancelBtn.setTag(null);
        this.tvCashBtn.setTag(null);
        this.tvSquareBtn.setTag(null);
        // Stores this binding in the root view's tag, where later binding lookups on that view
        // find it.
        setRootTag(root);
        // listeners
        mCallback139 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 3);
        mCallback137 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        mCallback138 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        mCallback140 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with exactly 0x4, which forces a listener
                // reattachment on the next pass.
                mDirtyFlags = 0x4L;
        }
        toolbarApplyCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar counts as pending here too.
        if (toolbarApplyCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false without touching mCouponmodel.
        if (4 == variableId) {
            setCouponmodel((com.dortalin.boxoffice.viewmodels.ApplyCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponmodel(@Nullable com.dortalin.boxoffice.viewmodels.ApplyCouponViewModel Couponmodel) {
        this.mCouponmodel = Couponmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the toolbar binding observes under the same lifecycle.
        toolbarApplyCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarApplyCoupon((com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarApplyCoupon(com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding ToolbarApplyCoupon, int fieldId) {
        // Only a change reported with field id 0 sets the toolbar bit and returns true. Any other
        // id returns false, and no rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.dortalin.boxoffice.viewmodels.ApplyCouponViewModel couponmodel = mCouponmodel;
        // Example: right after construction the flags are 0x4, so all four listeners are attached.
        // A later setCouponmodel leaves only 0x2, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvApplyPromoBtn.setOnClickListener(mCallback137);
            this.tvCancelBtn.setOnClickListener(mCallback140);
            this.tvCashBtn.setOnClickListener(mCallback139);
            this.tvSquareBtn.setOnClickListener(mCallback138);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(toolbarApplyCoupon);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_0_ = false;
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.dortalin.boxoffice.viewmodels.ApplyCouponViewModel couponmodel = mCouponmodel;
                callbackArg_0_ = (couponmodel != null);
                if (callbackArg_0_) {
                    couponmodel.performOnClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dortalin.boxoffice.viewmodels.ApplyCouponViewModel couponmodel = mCouponmodel;
                callbackArg_0_ = (couponmodel != null);
                if (callbackArg_0_) {
                    couponmodel.performOnClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dortalin.boxoffice.viewmodels.ApplyCouponViewModel couponmodel = mCouponmodel;
                callbackArg_0_ = (couponmodel != null);
                if (callbackArg_0_) {
                    couponmodel.performOnClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dortalin.boxoffice.viewmodels.ApplyCouponViewModel couponmodel = mCouponmodel;
                callbackArg_0_ = (couponmodel != null);
                if (callbackArg_0_) {
                    couponmodel.performOnClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarApplyCoupon
        flag 1 (0x2L): couponmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
