/*
 * Binds the sw700dp-land toolbar, whose three id-bearing views are located once in the constructor
 * and never updated afterwards. Construction runs in order: mapBindings fills slots 0 to 3, the
 * views in slots 1 to 3 are cast and passed up, the root's tag is cleared and setRootTag attaches
 * this binding, and invalidateAll marks the binding dirty. After that, a pass only resets
 * mDirtyFlags to zero.
 */
package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

/**
 * Binding for the sw700dp-land raw_toolbar layout: back arrow, title and subtitle, found by id.
 */
public class RawToolbarBindingSw700dpLandImpl extends RawToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtRawTitle, 2);
        sViewsWithIds.put(R.id.txtRawSubtitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RawToolbarBindingSw700dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With 4 slots, indexes 0 to 3 are valid; adding a view at slot 4 would need this count
        // raised to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RawToolbarBindingSw700dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the synchronized block, so the lock is not held while it
        // is scheduled.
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
        // Returns true for every id, and the value passed in is not stored anywhere.
        boolean variableSet = true;
        // The layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
