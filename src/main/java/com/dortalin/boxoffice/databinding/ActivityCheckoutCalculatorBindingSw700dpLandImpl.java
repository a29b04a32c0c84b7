package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the checkout calculator; both clickable labels forward to the same view-model
 * method, read at click time.
 */
public class ActivityCheckoutCalculatorBindingSw700dpLandImpl extends ActivityCheckoutCalculatorBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots (0-7); the toolbar include sits at slot 3 under the root at slot 0, slots
        // 4-7 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"row_toolbar_left_text"},
            new int[] {3},
            new int[] {com.dortalin.boxoffice.R.layout.row_toolbar_left_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tvAmountOfOrder, 4);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tvTotalDueAmount, 5);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tvChangeAmt, 6);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.rcvSelectAmount, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback48;

    public ActivityCheckoutCalculatorBindingSw700dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must match the highest slot index used below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutCalculatorBindingSw700dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included toolbar as field 0; the view-model itself is not
        // observed.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[6]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarMyCart);
        this.tvOtherAmountLable.setTag(null);
        this.tvPlaceorderBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        // Source id 1 is the other-amount label and id 2 the place-order button; both reach the
        // same handler.
        mCallback48 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        // Marks listeners dirty so the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener flag is set because no view reads the view-model.
                mDirtyFlags = 0x4L;
        }
        toolbarMyCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMyCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the calculator view-model; other ids return false.
        if (3 == variableId) {
            setCheckoutcalculator((com.dortalin.boxoffice.viewmodels.AmountCalcViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckoutcalculator(@Nullable com.dortalin.boxoffice.viewmodels.AmountCalcViewmodel Checkoutcalculator) {
        // Unlike the check-out bindings, the view-model is not registered for change events, so
        // its property changes never trigger a rebind.
        this.mCheckoutcalculator = Checkoutcalculator;
        synchronized(this) {
            // Flag 0x2 is set, but executeBindings does nothing with it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMyCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar; any other id reports no change.
            case 0 :
                return onChangeToolbarMyCart((com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMyCart(com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding ToolbarMyCart, int fieldId) {
        if (fieldId == com.dortalin.boxoffice.BR._all) {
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
            // Copy then reset under the lock so concurrent changes land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.AmountCalcViewmodel checkoutcalculator = mCheckoutcalculator;
        // Listeners are set only on full invalidation; swapping the view-model needs no rebinding
        // because clicks read it when they happen.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvOtherAmountLable.setOnClickListener(mCallback48);
            this.tvPlaceorderBtn.setOnClickListener(mCallback49);
        }
        executeBindingsOn(toolbarMyCart);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // checkoutcalculator
        com.dortalin.boxoffice.viewmodels.AmountCalcViewmodel checkoutcalculator = mCheckoutcalculator;
        // checkoutcalculator != null
        boolean checkoutcalculatorJavaLangObjectNull = false;


        // Clicks before a view-model is set, or after it is cleared, do nothing.
        checkoutcalculatorJavaLangObjectNull = (checkoutcalculator) != (null);
        switch(sourceId) {
            case 1: {
                if (checkoutcalculatorJavaLangObjectNull) {
                    checkoutcalculator.performClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (checkoutcalculatorJavaLangObjectNull) {
                    checkoutcalculator.performClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): toolbarMyCart
        flag 1 (0x2L): checkoutcalculator
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
