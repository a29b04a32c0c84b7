package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

// Auto-generated data binding implementation for row_layout_order_ticket.xml (sw700dp land).
public class RowLayoutOrderTicketBindingSw700dpLandImpl extends RowLayoutOrderTicketBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null; // no <include> directives in the layout
    /**
     * Key is the view id, value is that view's slot in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTicketType, 1);
        sViewsWithIds.put(R.id.tvPrice, 2);
        sViewsWithIds.put(R.id.tvQty, 3);
        sViewsWithIds.put(R.id.tvTotal, 4);
    }
    
    // Root view of the layout.
    private final LinearLayout mboundView0;

    // Set all bits so the first binding pass updates everything.
    private long mDirtyFlags = -1L;
    public RowLayoutOrderTicketBindingSw700dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 5 covers the root plus four ids; a higher slot number needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowLayoutOrderTicketBindingSw700dpLandImpl(DataBindingComponent bindingComponent, View root, 
                Object[] bindings) {
        // Base constructor order is price (2), qty (3), ticket type (1), total (4), not slot
        // order.
        super(bindingComponent, root, 0
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attach the generated binding to the layout root for data binding lookups.
        
        setRootTag(root);
        // Mark pending binding flags and let the framework schedule the first rebind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so one rebind clears all pending work.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 18 is the generated id for orderTicket; other ids return false so the caller can try
        // elsewhere.
        if (18 == variableId) {
            // Passing null throws on unboxing to int.
            setOrderTicket((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderTicket(int OrderTicket) {
        // No rebind is requested because executeBindings binds nothing.
        this.mOrderTicket = OrderTicket;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset inside the lock so a concurrent invalidateAll is not lost between check and
            // clear.
            mDirtyFlags = 0;
        }
        // nothing bound to the views in this layout
    }
}
