/*
 * Fills the two text views of list_item_event from an Event's getMethod and getMessage results.
 * setEvent stores the event and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits under the lock, reads both getters when either bit is set, and
 * writes the results to the views. No LiveData is watched, so onFieldChange never asks for a
 * rebind, and changes inside an Event show only after setEvent or invalidateAll.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemEventBindingImpl extends ListItemEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 holds the root LinearLayout, 1 holds message and 2
        // holds method. No id-only views exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.method.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is inside mask 0x3, so the next pass rewrites both texts.
     */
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

    /**
     * Only id 8 is accepted and routed to setEvent. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setEvent((com.dortalin.boxoffice.stripe_terminal.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.dortalin.boxoffice.stripe_terminal.model.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 8, the id setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No fields are registered, so every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear are made together under the lock, so a setEvent that arrives
        // during the pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.stripe_terminal.model.Event event = mEvent;
        java.lang.String eventMethod = null;
        java.lang.String eventMessage = null;

        // 0x3 covers a new event and a full invalidation. A null event leaves both strings null,
        // and both views then receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (event != null) {
                    // read event.method
                    eventMethod = event.getMethod();
                    // read event.message
                    eventMessage = event.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, eventMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.method, eventMethod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
