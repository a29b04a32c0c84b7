/*
 * Binds a further variant of the home toolbar layout, with the same ten identified views, slot
 * numbers and bind cycle as ToolbarHomeBindingImpl. The public constructor maps the inflated tree
 * into 11 slots, and the private one casts each slot to its superclass field. Because nothing is
 * bound from data, the dirty flag only tracks whether a rebind pass is still pending.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

public class ToolbarHomeBindingSw700dpLandImpl extends ToolbarHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Child view IDs to array slots 1 to 10. Slot 0 is taken by the root, so mapBindings is asked
     * for 11.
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

    public ToolbarHomeBindingSw700dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarHomeBindingSw700dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the count is 0. Each cast must match the view type
        // at that slot, and the slots are passed in superclass parameter order, not in order 1 to
        // 10.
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
        // Clears the root's layout tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass straight away, so the binding reports pending until it has run once.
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
            // Any nonzero flag counts as pending; only executeBindings sets it back to 0.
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
            // Only resets the flag, because there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
