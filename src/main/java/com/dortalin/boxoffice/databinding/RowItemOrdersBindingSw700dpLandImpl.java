/*
 * Another concrete binding for row_item_orders, identical in behaviour to the two other
 * implementations shown. It has the same four id lookups and the same root LinearLayout. The int
 * variable is accepted and stored but never drawn, so the row's text is set through the public
 * view fields.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.R;

public class RowItemOrdersBindingSw700dpLandImpl extends RowItemOrdersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay within the count of 5 passed to mapBindings; 0 is the root, and 1
        // to 4 are these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvOrderDate, 2);
        sViewsWithIds.put(R.id.tvOrdertotal, 3);
        sViewsWithIds.put(R.id.tvOrderNumber, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowItemOrdersBindingSw700dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemOrdersBindingSw700dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is name, date, number, total. Slot 4 holds tvOrderNumber and slot 3
        // holds tvOrdertotal, so they are passed as 4 then 3.
        super(bindingComponent, root, 0
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are mapped the root's tag is cleared, and setRootTag then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x2, the flag tied to no
                // variable, and schedules a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock that invalidateAll and executeBindings use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            // Only id 24 is known here. The int cast unboxes, so the value must be a non-null
            // Integer.
            setRowOrdersView((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowOrdersView(int RowOrdersView) {
        // The field is written without setting a bit or calling requestRebind; nothing in this
        // class reads it back.
        this.mRowOrdersView = RowOrdersView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is this reset, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RowOrdersView
        flag 1 (0x2L): null
    flag mapping end*/
}
