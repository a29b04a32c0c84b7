package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

// Auto-generated data binding implementation for row_layout_order_ticket.xml (sw600dp land).
public class RowLayoutOrderTicketBindingSw600dpLandImpl extends RowLayoutOrderTicketBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null; // no <include> directives in the layout
    /**
     * Key is the view id, value is that view's slot in the bindings array; slot 0 is reserved for
     * the root.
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
    public RowLayoutOrderTicketBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 5 is the root plus the four ids above; raising a slot number in sViewsWithIds
        // without raising this would overflow it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowLayoutOrderTicketBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, 
                Object[] bindings) {
        // Argument order follows the base constructor, not slot order: price (2), qty (3), ticket
        // type (1), total (4).
        super(bindingComponent, root, 0
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag leaves the root's tag free for setRootTag below.
        this.mboundView0.setTag(null);
        // Attach the generated binding to the layout root for data binding lookups.
        
        setRootTag(root);
        // Mark pending binding flags and let the framework schedule the first rebind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is set, so after the first rebind mDirtyFlags returns to 0 and
                // hasPendingBindings reports false.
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
        // 18 is the generated id for the orderTicket variable; any other id is reported as not
        // set.
        if (18 == variableId) {
            // A null variable fails here when the Integer is unboxed to int.
            setOrderTicket((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderTicket(int OrderTicket) {
        // Stored only; no dirty bit or rebind follows, since no view reads this value.
        this.mOrderTicket = OrderTicket;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps the flag and hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
        // nothing bound to the views in this layout
    }
}
