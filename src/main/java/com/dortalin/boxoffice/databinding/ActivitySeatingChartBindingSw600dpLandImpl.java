package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.R;

public class ActivitySeatingChartBindingSw600dpLandImpl extends ActivitySeatingChartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root LinearLayout, 1 the included toolbar, 2 the
        // WebView, so mapBindings is sized 3 below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The toolbar_home include sits under view 0 and fills slot 1; changing the layout name
        // here without the XML breaks the cast in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_home"},
            new int[] {1},
            new int[] {com.dortalin.boxoffice.R.layout.toolbar_home});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView has an id but no binding expression, so it is found by id and placed in slot
        // 2.
        sViewsWithIds.put(R.id.wbSeatingChart, 2);
    }

    public ActivitySeatingChartBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySeatingChartBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for the seating chart model, 1 for the included toolbar
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.dortalin.boxoffice.databinding.ToolbarHomeBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Clearing the tag drops the layout marker that mapBindings used to find this view.
        this.llHomeMain.setTag(null);
        // Registers the included binding so its pending work runs inside this binding's rebind.
        setContainedBinding(this.toolbarHome);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set, not all bits, because no expression here reads the seating
                // chart; a full rebind just needs to reach executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar must be invalidated too, or it keeps stale bindings after
        // invalidateAll.
        toolbarHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change in either this binding or the toolbar counts, so both are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the generated id for the seatingChart variable; any other id returns false so the
        // caller knows it was not taken.
        if (25 == variableId) {
            setSeatingChart((com.dortalin.boxoffice.viewmodels.SeatingChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatingChart(@Nullable com.dortalin.boxoffice.viewmodels.SeatingChartViewModel SeatingChart) {
        // The model is stored but not registered and no rebind is requested, since no view in this
        // layout reads it.
        mSeatingChart = SeatingChart;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so LiveData in the included toolbar also observes.
        toolbarHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping at the bottom of the class; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSeatingChart((com.dortalin.boxoffice.viewmodels.SeatingChartViewModel) object, fieldId);
            case 1 :
                return onChangeToolbarHome((com.dortalin.boxoffice.databinding.ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeatingChart(com.dortalin.boxoffice.viewmodels.SeatingChartViewModel SeatingChart, int fieldId) {
        // Field id 0 means the whole object changed; property-level changes are ignored because
        // nothing reads them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarHome(com.dortalin.boxoffice.databinding.ToolbarHomeBinding ToolbarHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so changes arriving during the toolbar
            // pass set fresh flags and schedule another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarHome);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seatingChart
        flag 1 (0x2L): toolbarHome
        flag 2 (0x4L): null
    flag mapping end*/
}
