/*
 * Connects four text-view buttons and an included toolbar binding to an ApplyCouponViewModel. The
 * constructor collects the views into an indexed array and passes the typed ones to the
 * superclass. It then builds one click wrapper per button, with source ids 1 to 4, and finishes
 * with invalidateAll. That call leaves the 0x4 bit set, so the first executeBindings attaches the
 * wrappers. A click reaches _internalCallbackOnClick, which hands the clicked view to the model's
 * performOnClick. Bits in mDirtyFlags, guarded by the instance lock, record what changed between
 * passes, and every pass also rebinds the toolbar.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityApplyCouponBindingSw600dpLandImpl extends ActivityApplyCouponBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 7 slots, one per view that mapBindings collects. The include rule says the
        // view in slot 0 holds a row_toolbar_left_text include, and that include's binding is
        // placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"row_toolbar_left_text"},
            new int[] {5},
            new int[] {com.dortalin.boxoffice.R.layout.row_toolbar_left_text});
        // The promo-code edit text carries no binding tag, so it is found by its resource id and
        // stored in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.edtEnterPromoCode, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivityApplyCouponBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplyCouponBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed objects. onFieldChange handles only slot 0, and
        // treats it as the toolbar binding.
        super(bindingComponent, root, 1
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) bindings[5]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views, which frees each
        // view's tag for other use.
        this.llMainApplyCoupon.setTag(null);
        setContainedBinding(this.toolbarApplyCoupon);
        this.tvApplyPromoBtn.setTag(null);
        this.tvCancelBtn.setTag(null);
        this.tvCashBtn.setTag(null);
        this.tvSquareBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        // This call must come last. The listeners exist only from this point, and the 0x4 bit it
        // sets is what makes the first pass attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the model and toolbar bits are dropped. The 0x4 bit
                // alone still makes the next pass reattach listeners and rebind the toolbar.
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
        if (toolbarApplyCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts. Any other id returns false and leaves
        // the model unchanged, and a value of the wrong type makes the cast throw
        // ClassCastException.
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
            // Setting the model only marks bit 0x2 and requests a rebind, while executeBindings
            // attaches listeners only on bit 0x4. No reattachment is needed when the model
            // changes, because each click handler reads mCouponmodel at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Copies and clears the flags in one locked step. Bits set by another thread while
            // binding runs are therefore kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.ApplyCouponViewModel couponmodel = mCouponmodel;
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvApplyPromoBtn.setOnClickListener(mCallback50);
            this.tvCancelBtn.setOnClickListener(mCallback53);
            this.tvCashBtn.setOnClickListener(mCallback52);
            this.tvSquareBtn.setOnClickListener(mCallback51);
        }
        executeBindingsOn(toolbarApplyCoupon);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_0_ = false;
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.dortalin.boxoffice.viewmodels.ApplyCouponViewModel couponmodel = mCouponmodel;
                // A click that arrives before any model is set is dropped. All four cases make the
                // same call, so the model can only tell the buttons apart by the view it receives.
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
