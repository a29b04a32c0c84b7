/*
 * Binds the order-history fragment layout to its views, with no data expressions. The static table
 * sends four view IDs to slots 1 to 4 of the array that mapBindings fills, and slot 0 holds the
 * root LinearLayout. The private constructor casts those slots into the parent's view fields. A
 * view model can be stored through setVariable or setOrderHistory, but executeBindings only clears
 * the dirty flags, so no view is ever written from the model.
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

public class FragmentOrderBindingImpl extends FragmentOrderBinding {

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

    /**
     * Walks the inflated tree once to fill a five-slot array: one slot for the root and one for
     * each mapped ID.
     */
    public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is tracked, which is why onFieldChange
        // returns false. The views are passed in the parent's parameter order, not slot order, so
        // slot 3 comes before slot 2.
        super(bindingComponent, root, 0
            , (BoxEditTextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (BoxTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is set only after the root's own tag is cleared.
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, so a first binding pass is scheduled straight after
        // construction.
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
        // Only variable ID 17 is accepted, and any other ID returns false. A value of the wrong
        // type for ID 17 fails the cast with a ClassCastException.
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
        // Only stores the model: no dirty flag is set and no rebind is requested.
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
