/*
 * Wires up the apply-coupon screen. Four button views get click listeners that all feed one
 * handler, and each click is forwarded, with the clicked View, to the current
 * ApplyCouponViewModel's performOnClick. The toolbar include is held as a child binding, and its
 * whole-binding changes set a local dirty bit. Listeners are attached only on an invalidate-all
 * pass; because the click handler reads mCouponmodel at click time, replacing the model needs no
 * rebinding of the buttons.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.BR;
import com.dortalin.boxoffice.R;

public class ActivityApplyCouponBindingImpl extends ActivityApplyCouponBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the toolbar include sits directly in the root (slot 0), and its
        // binding goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"row_toolbar_left_text"},
            new int[] {5},
            new int[] {com.dortalin.boxoffice.R.layout.row_toolbar_left_text});
        // Untagged views placed by id: the main container goes to slot 6 and the promo-code field
        // to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMainApplyCoupon, 6);
        sViewsWithIds.put(R.id.edtEnterPromoCode, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Each listener carries a fixed id from 1 to 4, which comes back as sourceId in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback82;

    public ActivityApplyCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityApplyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come from slots 1 apply, 2 square, 3 cash and 4 cancel. The leading 1 is the
        // single observed field, which is the toolbar.
        super(bindingComponent, root, 1
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) bindings[5]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarApplyCoupon);
        this.tvApplyPromoBtn.setTag(null);
        this.tvCancelBtn.setTag(null);
        this.tvCashBtn.setTag(null);
        this.tvSquareBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 3);
        // The listeners are built before invalidateAll, so they exist when the first pass attaches
        // them. Example: mCallback81 carries id 1 and is attached to the apply button.
        mCallback84 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        mCallback82 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with just the invalidate-all bit, which is the only bit
                // executeBindings acts on.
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
        // Id 4 is the couponmodel variable; any other id returns false.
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
        // Bit 0x2 records the model change, but executeBindings only checks 0x4, so the rebind
        // this schedules leaves the button listeners as they are.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 4 before the rebind is scheduled.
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
    /**
     * Only a whole-binding change (BR._all) of the toolbar marks bit 0x1 and asks for a rebind.
     */
    private boolean onChangeToolbarApplyCoupon(com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding ToolbarApplyCoupon, int fieldId) {
        if (fieldId == BR._all) {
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
        // Reads and clears the flags under the lock, so a change made during this pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.ApplyCouponViewModel couponmodel = mCouponmodel;
        // Example: the constructor's invalidateAll leaves 0x4, so the first pass attaches all four
        // listeners. A later setCouponmodel leaves only 0x2 and skips this block, yet clicks still
        // reach the new model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvApplyPromoBtn.setOnClickListener(mCallback81);
            this.tvSquareBtn.setOnClickListener(mCallback82);
            this.tvCashBtn.setOnClickListener(mCallback83);
            this.tvCancelBtn.setOnClickListener(mCallback84);
        }
        // Runs the toolbar's pending bindings on every pass, whatever the flags hold.
        executeBindingsOn(toolbarApplyCoupon);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the four button callbacks (ids 1-4) are handled
        if (sourceId < 1 || sourceId > 4) {
            return;
        }
        // localize variables for thread safety
        com.dortalin.boxoffice.viewmodels.ApplyCouponViewModel couponmodel = mCouponmodel;
        // couponmodel != null
        boolean couponmodelJavaLangObjectNull = false;
        couponmodelJavaLangObjectNull = (couponmodel) != (null);
        if (couponmodelJavaLangObjectNull) {
            // sourceId is not passed on, so only the clicked View tells performOnClick which
            // button fired; with a null model the click is dropped.
            couponmodel.performOnClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarApplyCoupon
        flag 1 (0x2L): couponmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
