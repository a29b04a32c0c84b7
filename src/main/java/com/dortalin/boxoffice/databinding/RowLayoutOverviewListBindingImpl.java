package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

// Auto-generated data binding implementation for row_layout_overview_list.xml.
public class RowLayoutOverviewListBindingImpl extends RowLayoutOverviewListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null; // no <include> directives in the layout
    /**
     * Key is the view id, value is the bindings slot; 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtDesc, 2);
        sViewsWithIds.put(R.id.llListProgress, 3);   // progress container
        sViewsWithIds.put(R.id.progressListOverView, 4);
        sViewsWithIds.put(R.id.txtPercentage, 5);
    }
    
    // to access the root view declared in the layout
    private final LinearLayout mboundView0;

    // Set all bits so the first binding pass updates everything.
    private long mDirtyFlags = -1L;
    public RowLayoutOverviewListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowLayoutOverviewListBindingImpl(DataBindingComponent bindingComponent, View root, 
                Object[] bindings) {
        // Base constructor order is container (3), progress bar (4), description (2), percentage
        // (5), title (1).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Frees the root tag for setRootTag.
        this.mboundView0.setTag(null);
        // Attach the generated binding to the layout root for data binding lookups.
        
        setRootTag(root);
        // Mark pending binding flags and let the framework schedule the first rebind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, so hasPendingBindings turns false after one executeBindings.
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
        // 23 is the generated id for rowListOverView; other ids return false.
        if (23 == variableId) {
            // A null variable throws when unboxed to int.
            setRowListOverView((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowListOverView(int RowListOverView) {
        // Stored without requesting a rebind, since no view reads it.
        this.mRowListOverView = RowListOverView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock that invalidateAll uses so the two never interleave.
            mDirtyFlags = 0;
        }
        // nothing bound to the views in this layout
    }
}
