/*
 * Binds the order-history fragment layout to its views, with no data expressions. Slots 1 to 4 of
 * the mapped array come from the four IDs in the static table, and slot 0 is the root
 * LinearLayout. The private constructor casts them into the parent's fields. setVariable and
 * setOrderHistory only store the view model, and executeBindings only resets the dirty flags, so
 * nothing on screen is driven by the model.
 */
package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxEditTextView;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.OrderViewModel;

public class FragmentOrderBindingSw600dpLandImpl extends FragmentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSearchOrder, 1);
        sViewsWithIds.put(R.id.srlContainer, 2);
        sViewsWithIds.put(R.id.rcvOrderHistory, 3);
        sViewsWithIds.put(R.id.txtNoItemFound, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOrderBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into five slots: the root plus the four mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange has nothing to handle. The
        // arguments follow the parent's parameter order, so slot 3 (the RecyclerView) is passed
        // before slot 2 (the SwipeRefreshLayout).
        super(bindingComponent, root, 0
            , (BoxEditTextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (BoxTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set and schedules a rebind, so the first pass runs once the binding is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 17 is the only one handled, and every other ID makes the method return
        // false. A value of another type fails the cast with a ClassCastException.
        if (17 == variableId) {
            setOrderHistory((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderHistory(@Nullable OrderViewModel OrderHistory) {
        // Keeps the reference without marking anything dirty or requesting a rebind.
        this.mOrderHistory = OrderHistory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
