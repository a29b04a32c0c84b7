/*
 * Binds the cart screen layout to a MyCartViewModel. It fills the RecyclerView from the view
 * model's observable adapter field, attaches six click listeners that all hand the clicked view to
 * the view model, and drives the included toolbar binding. Setters and observers only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Bit 0x1 marks an adapter field change, 0x2 a toolbar change,
 * 0x4 a new or changed view model, and 0x8 a full invalidation.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.viewmodels.MyCartViewModel;

public class ActivityMyCartBindingSw600dpLandImpl extends ActivityMyCartBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout holds 18 binding slots; the root (index 0) includes row_toolbar_left_text,
        // whose binding lands in slot 8 and reaches the base class as toolbarMyCart.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"row_toolbar_left_text"},
            new int[] {8},
            new int[] {R.layout.row_toolbar_left_text});
        // Views that have ids but no bound expressions are mapped to slots 9 through 17, so
        // mapBindings can still find them for the base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMainCartWithList, 9);
        sViewsWithIds.put(R.id.llTotalTax, 10);
        sViewsWithIds.put(R.id.tvTotalTaxOfCart, 11);
        sViewsWithIds.put(R.id.llTotalofCart, 12);
        sViewsWithIds.put(R.id.tvTotalOfCart, 13);
        sViewsWithIds.put(R.id.llAppliedPromo, 14);
        sViewsWithIds.put(R.id.tvAppliedPromoCode, 15);
        sViewsWithIds.put(R.id.tvLineBelowApplyPromo, 16);
        sViewsWithIds.put(R.id.llMainNoCartItem, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ActivityMyCartBindingSw600dpLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 18-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyCartBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots used with updateRegistration and
        // onFieldChange: 0 for the adapter field, 1 for the toolbar binding and 2 for the view
        // model.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) bindings[8]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[15]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[6]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[16]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[7]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[13]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tags that mapBindings read to locate the bound views.
        this.mboundView0.setTag(null);
        this.rcvCartItems.setTag(null);
        // Marks the included toolbar as contained, so its rebind requests go through this binding.
        setContainedBinding(this.toolbarMyCart);
        this.tvApplyPromo.setTag(null);
        this.tvCancelBtn.setTag(null);
        this.tvCashBtn.setTag(null);
        this.tvRemovePromocode.setTag(null);
        this.tvSquareBtn.setTag(null);
        this.tvStartOrderBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 6);
        // Each listener carries a source id that _internalCallbackOnClick receives: apply-promo 1,
        // remove-promo 2, square 3, cash 4, cancel 5 and start-order 6, as wired in
        // executeBindings.
        mCallback57 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 4);
        mCallback55 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 5);
        mCallback56 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x8, so the first executeBindings attaches
        // the listeners and reads the adapter even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits, but nothing is lost because
                // 0x8 alone passes both the 0xd adapter check and the 0x8 listener check.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        toolbarMyCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or the included toolbar reports
        // pending work of its own.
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
        // 1 is the id of the myCart variable
        if (1 == variableId) {
            setMyCart((MyCartViewModel) variable);
        }
        else {
            // Any other variable id is not handled here, and false tells the caller it was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyCart(@Nullable MyCartViewModel MyCart) {
        // Slot 2 observes the view model itself and replaces any earlier registration; passing
        // null only removes the observer.
        updateRegistration(2, MyCart);
        this.mMyCart = MyCart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property id 1, the myCart variable, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so both bindings observe under one
        // owner.
        this.toolbarMyCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts the changed object
        // to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeMyCartAdapter((androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.MyCartItemModel.OrderItem, com.dortalin.boxoffice.databinding.AdapterMyCartItemBinding>>) object, fieldId);
            case 1 :
                return onChangeToolbarMyCart((com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) object, fieldId);
            case 2 :
                return onChangeMyCart((MyCartViewModel) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeMyCartAdapter(androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.MyCartItemModel.OrderItem, com.dortalin.boxoffice.databinding.AdapterMyCartItemBinding>> MyCartAdapter, int fieldId) {
        // Only field id 0, the id used when the whole observable changed, sets the adapter bit;
        // notifications for any other property id return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMyCart(com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding ToolbarMyCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The toolbar bit is set, but executeBindings never tests 0x2; the toolbar
                    // rebinds itself through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCart(MyCartViewModel MyCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the same bit as setMyCart, so a change notice from the view model
                    // causes its adapter field to be read again on the next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while bindings run
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.MyCartItemModel.OrderItem, com.dortalin.boxoffice.databinding.AdapterMyCartItemBinding>> myCartAdapter = null;
        com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.MyCartItemModel.OrderItem, com.dortalin.boxoffice.databinding.AdapterMyCartItemBinding> myCartMyCartAdapterGet = null;
        MyCartViewModel myCart = mMyCart;

        // 0xd combines the adapter, view model and full-invalidation bits. Example: after
        // setMyCart the flags are 0x4; 0x4 & 0xd is 0x4, so the adapter is read again, while 0x4 &
        // 0x8 is 0 and the listeners are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (myCart != null) {
                    // read myCart.adapter
                    myCartAdapter = myCart.adapter;
                }
                // Moves the slot 0 observer to the current adapter field, or drops it when the
                // view model is null, so set calls on a replaced field no longer trigger rebinds.
                updateRegistration(0, myCartAdapter);


                if (myCartAdapter != null) {
                    // read myCart.adapter.get()
                    myCartMyCartAdapterGet = myCartAdapter.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If the view model is null, its field is null, or the field holds nothing, the
            // RecyclerView gets a null adapter.
            this.rcvCartItems.setAdapter(myCartMyCartAdapterGet);
        }
        // Listeners are attached only on a full invalidation, because they do not depend on which
        // view model is set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvApplyPromo.setOnClickListener(mCallback54);
            this.tvCancelBtn.setOnClickListener(mCallback58);
            this.tvCashBtn.setOnClickListener(mCallback57);
            this.tvRemovePromocode.setOnClickListener(mCallback55);
            this.tvSquareBtn.setOnClickListener(mCallback56);
            this.tvStartOrderBtn.setOnClickListener(mCallback59);
        }
        // The included toolbar runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(toolbarMyCart);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every button forwards its click to the view model
        switch(sourceId) {
            // All six sources share one path; performOnClick gets the clicked view and must tell
            // the buttons apart itself.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // localize variables for thread safety
                // myCart != null
                boolean myCartJavaLangObjectNull = false;
                // myCart
                MyCartViewModel myCart = mMyCart;



                // Clicks that arrive before a view model is set, or after it was set to null, are
                // dropped.
                myCartJavaLangObjectNull = (myCart) != (null);
                if (myCartJavaLangObjectNull) {


                    myCart.performOnClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
