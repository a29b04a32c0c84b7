package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

/**
 * Concrete binding for activity_home_screen. No view here reads the model, so binding only
 * forwards to the toolbar.
 */
public class ActivityHomeScreenBindingSw600dpLandImpl extends ActivityHomeScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is llHomeMain (the root), 1 the toolbar_home include, and 2 to 20 the id'd
        // views below. The count must match mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include is a child of the root, with its binding stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_home"},
            new int[] {1},
            new int[] {R.layout.toolbar_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tlEventTypes, 2);
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.rcvEventListRecycler, 4);
        sViewsWithIds.put(R.id.txtNoItemFound, 5);
        sViewsWithIds.put(R.id.tlTicketTypes, 6);
        sViewsWithIds.put(R.id.llAdminCheckIn, 7);
        sViewsWithIds.put(R.id.llSubcategoryViewLayout, 8);
        sViewsWithIds.put(R.id.llSubcategoryView, 9);
        sViewsWithIds.put(R.id.llTicketSummary, 10);
        sViewsWithIds.put(R.id.llAddToCartParent, 11);
        sViewsWithIds.put(R.id.pulsator, 12);
        sViewsWithIds.put(R.id.ivAddToCart, 13);
        sViewsWithIds.put(R.id.tvCheckoutNow, 14);
        sViewsWithIds.put(R.id.tvTotalCostTicket, 15);
        sViewsWithIds.put(R.id.tvPriceOfTicket, 16);
        sViewsWithIds.put(R.id.tvTagServiceCharges, 17);
        sViewsWithIds.put(R.id.llFindBestTicketsAvailable, 18);
        sViewsWithIds.put(R.id.llViewSeatingChart, 19);
        sViewsWithIds.put(R.id.llSearchAgain, 20);
    }

    public ActivityHomeScreenBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHomeScreenBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for home and 1 for toolbarHome, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (com.dortalin.boxoffice.utils.waveanimation.RippleBackground) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.dortalin.boxoffice.databinding.ToolbarHomeBinding) bindings[1]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[14]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[16]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[17]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[15]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
            );
        // Only the root carries a binding tag, so only it is cleared.
        this.llHomeMain.setTag(null);
        setContainedBinding(this.toolbarHome);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all flag. It forces one pass, which runs the toolbar's
                // bindings.
                mDirtyFlags = 0x4L;
        }
        toolbarHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state counts toward this binding's pending state.
        if (toolbarHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the "home" variable id. Other ids return false.
        if (13 == variableId) {
            setHome((com.dortalin.boxoffice.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable com.dortalin.boxoffice.viewmodels.HomeViewModel Home) {
        // Stores the model only. It registers no observer and schedules no rebind, and no view in
        // this layout reads it.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to home and 1 to toolbarHome, following the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeHome((com.dortalin.boxoffice.viewmodels.HomeViewModel) object, fieldId);
            case 1 :
                return onChangeToolbarHome((com.dortalin.boxoffice.databinding.ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(com.dortalin.boxoffice.viewmodels.HomeViewModel Home, int fieldId) {
        // Field 0 is a whole-object change. Other fields are ignored.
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
        // Every flag is dropped, because nothing here depends on them. The toolbar keeps its own
        // flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar still binds its own state on each pass.
        executeBindingsOn(toolbarHome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home
        flag 1 (0x2L): toolbarHome
        flag 2 (0x4L): null
    flag mapping end*/
}
