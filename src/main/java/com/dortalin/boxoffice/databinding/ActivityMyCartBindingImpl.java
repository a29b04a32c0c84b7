/*
 * Connects the my-cart layout to a MyCartViewModel. It finds the views and the included toolbar
 * binding once, then tracks changes in three observable slots (the adapter field, the toolbar
 * binding and the view model) as bits in mDirtyFlags. executeBindings reads and clears that mask
 * under a lock. It then sets the RecyclerView adapter from myCart.adapter when the adapter or view
 * model changed, attaches six click listeners on a full invalidation, and runs the toolbar's
 * bindings. Clicks come back through _internalCallbackOnClick to the current view model's
 * performOnClick, and invalidateAll, hasPendingBindings and setLifecycleOwner all extend to the
 * toolbar binding.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.generated.callback.OnClickListener;

/**
 * Acts as the Listener for its six OnClickListener instances, which report back with source ids 1
 * to 6.
 */
public class ActivityMyCartBindingImpl extends ActivityMyCartBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array; slot 0, the root, includes row_toolbar_left_text,
        // and that layout's binding is placed at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
            , new String[] {"row_toolbar_left_text"}
            , new int[] {8}
            , new int[] {com.dortalin.boxoffice.R.layout.row_toolbar_left_text});
        // Views without binding expressions get fixed indexes 9 to 17; together with the root, the
        // tagged views 1 to 7 and the include at 8, this fills all 18 slots.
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

    /**
     * Bits: 0x1 means the adapter field changed, 0x2 the toolbar changed, 0x4 the view model was
     * set or changed, and 0x8 a full invalidation. Starting at -1 keeps every bit set until
     * invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback112;
    /**
     * The source ids run mCallback107 = 1 through mCallback112 = 6, and executeBindings attaches
     * them in id order to tvApplyPromo, tvRemovePromocode, tvSquareBtn, tvCashBtn, tvCancelBtn and
     * tvStartOrderBtn.
     */
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback108;
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback111;
    private final View.OnClickListener mCallback109;

    public ActivityMyCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 18 slots, and the included toolbar arrives as its own binding
        // object at index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the adapter ObservableField, 1 for the toolbar binding and
        // 2 for the view model, matching the cases in onFieldChange.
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
        this.mboundView0.setTag(null);
        this.rcvCartItems.setTag(null);
        // Marks the toolbar binding as held by this one, so it is refreshed from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbarMyCart);
        this.tvApplyPromo.setTag(null);
        this.tvCancelBtn.setTag(null);
        this.tvCashBtn.setTag(null);
        this.tvRemovePromocode.setTag(null);
        this.tvSquareBtn.setTag(null);
        this.tvStartOrderBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 6);
        mCallback110 = new OnClickListener(this, 4);
        mCallback108 = new OnClickListener(this, 2);
        mCallback107 = new OnClickListener(this, 1);
        mCallback111 = new OnClickListener(this, 5);
        mCallback109 = new OnClickListener(this, 3);
        // The first pass therefore sees 0x8, which attaches the listeners and, because 0x8 is part
        // of 0xd, also sets the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x8 and also invalidates the toolbar, so both rebuild
                // completely on the next pass.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included toolbar counts as pending work for this binding.
        if (toolbarMyCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setMyCart passes to notifyPropertyChanged; any other id returns
        // false.
        if (1 == variableId) {
            setMyCart((com.dortalin.boxoffice.viewmodels.MyCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyCart(@Nullable com.dortalin.boxoffice.viewmodels.MyCartViewModel MyCart) {
        // Registers the model in slot 2 before storing it; the 0x4 bit then makes executeBindings
        // read myCart.adapter again.
        updateRegistration(2, MyCart);
        this.mMyCart = MyCart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes with the same lifecycle owner as this
        // binding.
        toolbarMyCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and each handler sets
        // that slot's own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeMyCartAdapter((androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.MyCartItemModel.OrderItem, com.dortalin.boxoffice.databinding.AdapterMyCartItemBinding>>) object, fieldId);
            case 1 :
                return onChangeToolbarMyCart((com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) object, fieldId);
            case 2 :
                return onChangeMyCart((com.dortalin.boxoffice.viewmodels.MyCartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyCartAdapter(androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.MyCartItemModel.OrderItem, com.dortalin.boxoffice.databinding.AdapterMyCartItemBinding>> MyCartAdapter, int fieldId) {
        // Only field id 0, a whole-object change, counts; ObservableField.set reports its changes
        // under that id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMyCart(com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding ToolbarMyCart, int fieldId) {
        // A toolbar change sets 0x2, which keeps hasPendingBindings true until the next pass
        // clears the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCart(com.dortalin.boxoffice.viewmodels.MyCartViewModel MyCart, int fieldId) {
        // A whole-object change on the view model sets 0x4, the same bit that setMyCart sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes that arrive mid-pass set bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.MyCartItemModel.OrderItem, com.dortalin.boxoffice.databinding.AdapterMyCartItemBinding>> myCartAdapter = null;
        com.dortalin.boxoffice.viewmodels.MyCartViewModel myCart = mMyCart;
        com.dortalin.boxoffice.adapters.BindingRecyclerAdapter myCartAdapterGet = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, a new view model sets 0x4, and 0x4 & 0xd = 0x4, so
        // the adapter is read again; a toolbar-only change gives 0x2 & 0xd = 0 and skips this
        // block.
        if ((dirtyFlags & 0xdL) != 0) {


            if (myCart != null) {
                // read myCart.adapter
                myCartAdapter = myCart.adapter;
            }
            // Registers slot 0 on the current model's adapter field on each such pass, so a later
            // set() on that field raises 0x1 and swaps the RecyclerView adapter; when the field is
            // null, slot 0 watches nothing.
            updateRegistration(0, myCartAdapter);


            if (myCartAdapter != null) {
                // read myCart.adapter.get()
                myCartAdapterGet = myCartAdapter.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If myCart, its adapter field or the field's value is null, this passes null and the
            // RecyclerView is left without an adapter.
            this.rcvCartItems.setAdapter(myCartAdapterGet);
        }
        // Listeners are attached only on a full invalidation; because they read mMyCart when
        // clicked, a new view model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvApplyPromo.setOnClickListener(mCallback107);
            this.tvCancelBtn.setOnClickListener(mCallback111);
            this.tvCashBtn.setOnClickListener(mCallback110);
            this.tvRemovePromocode.setOnClickListener(mCallback108);
            this.tvSquareBtn.setOnClickListener(mCallback109);
            this.tvStartOrderBtn.setOnClickListener(mCallback112);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbarMyCart);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six cases behave the same way: each reads mMyCart once and, if it is non-null,
        // passes the clicked view to performOnClick, so only the view tells the buttons apart. For
        // example, a tap on tvCashBtn arrives as sourceId 4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myCart != null
                boolean myCartJavaLangObjectNull = false;
                // myCart
                com.dortalin.boxoffice.viewmodels.MyCartViewModel myCart = mMyCart;



                // Reading mMyCart into a local once keeps the null check and the call on the same
                // object; with no view model set, the click is dropped.
                myCartJavaLangObjectNull = (myCart) != (null);
                if (myCartJavaLangObjectNull) {


                    myCart.performOnClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myCart != null
                boolean myCartJavaLangObjectNull = false;
                // myCart
                com.dortalin.boxoffice.viewmodels.MyCartViewModel myCart = mMyCart;



                myCartJavaLangObjectNull = (myCart) != (null);
                if (myCartJavaLangObjectNull) {


                    myCart.performOnClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // myCart != null
                boolean myCartJavaLangObjectNull = false;
                // myCart
                com.dortalin.boxoffice.viewmodels.MyCartViewModel myCart = mMyCart;



                myCartJavaLangObjectNull = (myCart) != (null);
                if (myCartJavaLangObjectNull) {


                    myCart.performOnClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // myCart != null
                boolean myCartJavaLangObjectNull = false;
                // myCart
                com.dortalin.boxoffice.viewmodels.MyCartViewModel myCart = mMyCart;



                myCartJavaLangObjectNull = (myCart) != (null);
                if (myCartJavaLangObjectNull) {


                    myCart.performOnClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // myCart != null
                boolean myCartJavaLangObjectNull = false;
                // myCart
                com.dortalin.boxoffice.viewmodels.MyCartViewModel myCart = mMyCart;



                myCartJavaLangObjectNull = (myCart) != (null);
                if (myCartJavaLangObjectNull) {


                    myCart.performOnClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // myCart != null
                boolean myCartJavaLangObjectNull = false;
                // myCart
                com.dortalin.boxoffice.viewmodels.MyCartViewModel myCart = mMyCart;



                myCartJavaLangObjectNull = (myCart) != (null);
                if (myCartJavaLangObjectNull) {


                    myCart.performOnClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
