/*
 * Connects the cart screen layout to a MyCartViewModel. Items come from the view model's
 * observable adapter field, six buttons forward their clicks with the clicked view to the view
 * model, and the included toolbar binding is kept in step. Changes only set bits in mDirtyFlags
 * and request a rebind; executeBindings then snapshots and clears the bits and refreshes just the
 * affected views. Bit 0x1 means the adapter field changed, 0x2 the toolbar, 0x4 the view model,
 * and 0x8 a full invalidation.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.viewmodels.MyCartViewModel;

public class ActivityMyCartBindingSw700dpLandImpl extends ActivityMyCartBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in total; the root at index 0 includes row_toolbar_left_text, placed in
        // slot 8 and handed to the base class as toolbarMyCart.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"row_toolbar_left_text"},
            new int[] {8},
            new int[] {R.layout.row_toolbar_left_text});
        // Slots 9 through 17 hold views that have ids but no binding expressions, so mapBindings
        // can still resolve them.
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
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ActivityMyCartBindingSw700dpLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings holds one entry per slot, found in a single pass over the
        // view tree, and the private constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyCartBindingSw700dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots exist: 0 for the adapter field, 1 for the toolbar binding
        // and 2 for the view model, matching the cases in onFieldChange.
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
        // Clears the tags mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.rcvCartItems.setTag(null);
        // Registers the toolbar as a contained binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.toolbarMyCart);
        this.tvApplyPromo.setTag(null);
        this.tvCancelBtn.setTag(null);
        this.tvCashBtn.setTag(null);
        this.tvRemovePromocode.setTag(null);
        this.tvSquareBtn.setTag(null);
        this.tvStartOrderBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        // Source ids passed to _internalCallbackOnClick follow the wiring in executeBindings:
        // apply-promo 1, remove-promo 2, square 3, cash 4, cancel 5, start-order 6.
        mCallback43 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 3);
        // Overwrites the all-ones starting value with 0x8, so the first pass wires the listeners
        // and reads the adapter even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Earlier bits are discarded by this assignment, which is harmless since 0x8
                // satisfies both the 0xd and the 0x8 tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The toolbar tracks its own dirty state and is invalidated on its own.
        toolbarMyCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when either this binding has dirty bits or the included toolbar still has pending
        // work.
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
            // Ids other than myCart are not handled here, and false reports that the variable was
            // not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyCart(@Nullable MyCartViewModel MyCart) {
        // Slot 2 watches the view model; the previous registration is replaced, and passing null
        // just stops observing.
        updateRegistration(2, MyCart);
        this.mMyCart = MyCart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the myCart variable, so observers of this binding learn that it
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same lifecycle owner so the two bindings observe together.
        this.toolbarMyCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number from updateRegistration selects the handler, and each case casts to the
        // type held in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeMyCartAdapter((androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.MyCartItemModel.OrderItem, com.dortalin.boxoffice.databinding.AdapterMyCartItemBinding>>) object, fieldId);
            case 1 :
                return onChangeToolbarMyCart((com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) object, fieldId);
            case 2 :
                return onChangeMyCart((MyCartViewModel) object, fieldId);
        }
        // No handler for this slot means no change and no rebind.
        return false;
    }
    private boolean onChangeMyCartAdapter(androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.MyCartItemModel.OrderItem, com.dortalin.boxoffice.databinding.AdapterMyCartItemBinding>> MyCartAdapter, int fieldId) {
        // Only field id 0, the whole-object change id, sets the adapter bit; other property ids
        // return false and leave the flags as they were.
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
                    // Bit 0x2 is recorded but never tested in executeBindings; the toolbar handles
                    // its own rebinding through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCart(MyCartViewModel MyCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the same 0x4 bit as setMyCart, so a view model change notice leads to
                    // its adapter field being read again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets new bits
        // for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.MyCartItemModel.OrderItem, com.dortalin.boxoffice.databinding.AdapterMyCartItemBinding>> myCartAdapter = null;
        com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.MyCartItemModel.OrderItem, com.dortalin.boxoffice.databinding.AdapterMyCartItemBinding> myCartMyCartAdapterGet = null;
        MyCartViewModel myCart = mMyCart;

        // Mask 0xd is 0x1 | 0x4 | 0x8. Example: an adapter field set gives flags 0x1, and 0x1 &
        // 0xd is 0x1, so the adapter is re-read; 0x1 & 0x8 is 0, so the listeners stay untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                if (myCart != null) {
                    // read myCart.adapter
                    myCartAdapter = myCart.adapter;
                }
                // Slot 0 follows whatever adapter field the current view model exposes, and is
                // cleared when there is no view model, so a replaced field stops triggering
                // rebinds.
                updateRegistration(0, myCartAdapter);


                if (myCartAdapter != null) {
                    // read myCart.adapter.get()
                    myCartMyCartAdapterGet = myCartAdapter.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model, a null field or an empty field all leave the RecyclerView with
            // a null adapter.
            this.rcvCartItems.setAdapter(myCartMyCartAdapterGet);
        }
        // Listener wiring runs only on full invalidation, since it does not depend on the view
        // model instance.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvApplyPromo.setOnClickListener(mCallback39);
            this.tvCancelBtn.setOnClickListener(mCallback43);
            this.tvCashBtn.setOnClickListener(mCallback42);
            this.tvRemovePromocode.setOnClickListener(mCallback40);
            this.tvSquareBtn.setOnClickListener(mCallback41);
            this.tvStartOrderBtn.setOnClickListener(mCallback44);
        }
        // The included toolbar applies its own pending bindings after this binding's views.
        executeBindingsOn(toolbarMyCart);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every button forwards its click to the view model
        switch(sourceId) {
            // Every source id takes the same path; performOnClick receives the clicked view and
            // has to tell the buttons apart on its own.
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



                // With no view model set, the click is ignored.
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
