/*
 * Binds the home toolbar layout to typed view fields; it has no data variables or binding
 * expressions. The public constructor walks the inflated tree once, and the private constructor
 * hands the views it found to the superclass fields. A single dirty flag drives the rebind cycle:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * only clears it.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

public class ToolbarHomeBindingImpl extends ToolbarHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view's resource ID to its slot in the bindings array. Slot 0 is kept for the
     * root, so the array needs 11 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogout, 1);
        sViewsWithIds.put(R.id.txtRawTitle, 2);
        sViewsWithIds.put(R.id.edtSearchTicket, 3);
        sViewsWithIds.put(R.id.imgClearSearch, 4);
        sViewsWithIds.put(R.id.tvCancelSearch, 5);
        sViewsWithIds.put(R.id.imgSearch, 6);
        sViewsWithIds.put(R.id.fmCart, 7);
        sViewsWithIds.put(R.id.imgCart, 8);
        sViewsWithIds.put(R.id.tvItemCountCartToolbar, 9);
        sViewsWithIds.put(R.id.imgSquare, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ToolbarHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because this layout pulls in no nested binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange returns
        // false. Views are passed in the superclass parameter order, not slot order: slot 3 goes
        // first and slot 2 goes last. If the slot table changes, these indices and casts must
        // change with it.
        super(bindingComponent, root, 0
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[9]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first frame go through one rebind pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
