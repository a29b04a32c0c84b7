/*
 * Connects the inflated discovery layout to its views and keeps an optional view model that
 * nothing reads. The public constructor maps the view tree into three slots: the root at 0, the
 * list at 1 and the button at 2. The private constructor passes those views to the base class,
 * clears the root's tag and requests a first pass. No expression reads any variable, so each
 * binding pass does no view work. A pass only clears mDirtyFlags, which hasPendingBindings reads
 * under the same lock.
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
 * Binding for fragment_discovery: reader list and cancel button, found by id.
 */
public class FragmentDiscoveryBindingImpl extends FragmentDiscoveryBinding {

    /**
     * There are no included layouts, so mapBindings fills slots only from the root and the ids
     * registered below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.readerRecyclerView, 1);
        sViewsWithIds.put(R.id.cancelButton, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets 0 observable local fields, then slot 2 as the button and slot 1 as
        // the list; swapping the two would fail the casts with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Any nonzero value makes hasPendingBindings
                // report true until executeBindings clears it.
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
        // Only variable id 30 (viewModel) is accepted.
        if (30 == variableId) {
            // A variable of any other type throws ClassCastException here rather than returning
            // false.
            setViewModel((com.dortalin.boxoffice.stripe_terminal.viewmodel.DiscoveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortalin.boxoffice.stripe_terminal.viewmodel.DiscoveryViewModel ViewModel) {
        // Stored only: no expression in this layout reads it, so nothing is rebound.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change can
        // ask for a rebind.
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
