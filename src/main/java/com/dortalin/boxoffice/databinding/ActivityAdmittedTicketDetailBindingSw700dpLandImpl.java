/*
 * Binds the wide-landscape layout of the admitted-ticket-detail screen. The layout has a root
 * LinearLayout that holds three included toolbars, a vertical and a horizontal set of tab entries,
 * and a non-swipeable pager. The constructor has the data-binding library walk the inflated view
 * tree into 43 slots, hands them to the parent class, and registers the three toolbar sub-bindings
 * as observed local fields 0 to 2. The class's own dirty flags track only invalidation and toolbar
 * changes; executeBindings clears them and runs each toolbar binding's pending work. The manager
 * and ticket variables are only stored.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.BR;
import com.dortalin.boxoffice.R;

public class ActivityAdmittedTicketDetailBindingSw700dpLandImpl extends ActivityAdmittedTicketDetailBinding {

    /**
     * For each host view slot, this table names the include's tag, the slot its binding occupies
     * and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding tag to their slot in the bindings array, so
     * mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 43 slots that mapBindings fills, indexes 0 to 42.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // The raw_toolbar include lives inside the view in slot 1; its RawToolbarBinding is stored
        // in slot 4 and becomes llToolbarCenteredText.
        sIncludes.setIncludes(1, 
            new String[] {"raw_toolbar"},
            new int[] {4},
            new int[] {com.dortalin.boxoffice.R.layout.raw_toolbar});
        // The left-text toolbar include sits in slot 2, and its binding is stored in slot 5
        // (llToolbarSideText).
        sIncludes.setIncludes(2, 
            new String[] {"row_toolbar_left_text"},
            new int[] {5},
            new int[] {com.dortalin.boxoffice.R.layout.row_toolbar_left_text});
        // The home toolbar include sits in slot 3, and its binding is stored in slot 6
        // (llToolbarLogout).
        sIncludes.setIncludes(3, 
            new String[] {"toolbar_home"},
            new int[] {6},
            new int[] {com.dortalin.boxoffice.R.layout.toolbar_home});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 is the vertical tab row; slots 8 to 25 come in threes per entry, ordered
        // container, view, then image.
        sViewsWithIds.put(R.id.tabAdmitted_Vertical, 7);
        sViewsWithIds.put(R.id.llOverview_Vertical, 8);
        sViewsWithIds.put(R.id.vOverview_Vertical, 9);
        sViewsWithIds.put(R.id.imgOverview_Vertical, 10);
        sViewsWithIds.put(R.id.llTicketslist_Vertical, 11);
        sViewsWithIds.put(R.id.vTicketslist_Vertical, 12);
        sViewsWithIds.put(R.id.imgTicketslist_Vertical, 13);
        sViewsWithIds.put(R.id.llAttendees_Vertical, 14);
        sViewsWithIds.put(R.id.vAttendees_Vertical, 15);
        sViewsWithIds.put(R.id.imgAttendees_Vertical, 16);
        sViewsWithIds.put(R.id.llOrders_Vertical, 17);
        sViewsWithIds.put(R.id.vOrders_Vertical, 18);
        sViewsWithIds.put(R.id.imgOrders_Vertical, 19);
        sViewsWithIds.put(R.id.llSetting_Vertical, 20);
        sViewsWithIds.put(R.id.vSetting_Vertical, 21);
        sViewsWithIds.put(R.id.imgSetting_Vertical, 22);
        sViewsWithIds.put(R.id.llLogout_Vertical, 23);
        sViewsWithIds.put(R.id.vLogout_Vertical, 24);
        sViewsWithIds.put(R.id.imgLogout_Vertical, 25);
        // Slot 26 is the pager, which the parent receives as its last constructor argument.
        sViewsWithIds.put(R.id.vpAdmittedTicketDetail, 26);
        // Slot 27 is the horizontal tab row; its entries in slots 28 to 42 come in threes ordered
        // container, image, then view, which differs from the vertical order.
        sViewsWithIds.put(R.id.tabAdmitted_Horizontal, 27);
        sViewsWithIds.put(R.id.llOverview_Horizontal, 28);
        sViewsWithIds.put(R.id.imgOverview_Horizontal, 29);
        sViewsWithIds.put(R.id.vOverview_Horizontal, 30);
        sViewsWithIds.put(R.id.llTicketslist_Horizontal, 31);
        sViewsWithIds.put(R.id.imgTicketslist_Horizontal, 32);
        sViewsWithIds.put(R.id.vTicketslist_Horizontal, 33);
        sViewsWithIds.put(R.id.llAttendees_Horizontal, 34);
        sViewsWithIds.put(R.id.imgAttendees_Horizontal, 35);
        sViewsWithIds.put(R.id.vAttendees_Horizontal, 36);
        sViewsWithIds.put(R.id.llOrders_Horizontal, 37);
        sViewsWithIds.put(R.id.imgOrders_Horizontal, 38);
        sViewsWithIds.put(R.id.vOrders_Horizontal, 39);
        sViewsWithIds.put(R.id.llSetting_Horizontal, 40);
        sViewsWithIds.put(R.id.imgSetting_Horizontal, 41);
        sViewsWithIds.put(R.id.vSetting_Horizontal, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns an Object[43] whose indexes follow the tables above;
     * the private constructor then casts each slot to a typed reference.
     */
    public ActivityAdmittedTicketDetailBindingSw700dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityAdmittedTicketDetailBindingSw700dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per toolbar sub-binding, matching cases
        // 0 to 2 in onFieldChange. Each cast must match the view type at its slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , null
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dortalin.boxoffice.databinding.RawToolbarBinding) bindings[4]
            , (com.dortalin.boxoffice.databinding.ToolbarHomeBinding) bindings[6]
            , (com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[12]
            , (com.dortalin.boxoffice.utils.views.NonSwipeableViewPager) bindings[26]
            );
        // Clears the tags used to locate bound views, so the three toolbar host layouts no longer
        // carry them after mapping.
        this.linearToolbarCenteredText.setTag(null);
        this.linearToolbarLogout.setTag(null);
        this.linearToolbarSideText.setTag(null);
        // Registers each toolbar binding as a child, so its changes reach onFieldChange and it
        // takes part in rebinds.
        setContainedBinding(this.llToolbarCenteredText);
        setContainedBinding(this.llToolbarLogout);
        setContainedBinding(this.llToolbarSideText);
        // Slot 0 is the layout root itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        llToolbarCenteredText.invalidateAll();
        llToolbarSideText.invalidateAll();
        llToolbarLogout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolbarCenteredText.hasPendingBindings()) {
            return true;
        }
        if (llToolbarSideText.hasPendingBindings()) {
            return true;
        }
        if (llToolbarLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (29 == variableId) {
            setTicket((com.dortalin.boxoffice.viewmodels.AdmittedTicketDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@Nullable androidx.fragment.app.FragmentManager Manager) {
        this.mManager = Manager;
    }
    @Override
    public void setTicket(@Nullable com.dortalin.boxoffice.viewmodels.AdmittedTicketDetailViewModel Ticket) {
        this.mTicket = Ticket;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llToolbarCenteredText.setLifecycleOwner(lifecycleOwner);
        llToolbarSideText.setLifecycleOwner(lifecycleOwner);
        llToolbarLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolbarSideText((com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) object, fieldId);
            case 1 :
                return onChangeLlToolbarCenteredText((com.dortalin.boxoffice.databinding.RawToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLlToolbarLogout((com.dortalin.boxoffice.databinding.ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true, which asks for a
     * rebind; a change to any single field returns false.
     */
    private boolean onChangeLlToolbarSideText(com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding LlToolbarSideText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the side-text toolbar, using bit 0x2.
     */
    private boolean onChangeLlToolbarCenteredText(com.dortalin.boxoffice.databinding.RawToolbarBinding LlToolbarCenteredText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, using bit 0x4.
     */
    private boolean onChangeLlToolbarLogout(com.dortalin.boxoffice.databinding.ToolbarHomeBinding LlToolbarLogout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbarCenteredText);
        executeBindingsOn(llToolbarSideText);
        executeBindingsOn(llToolbarLogout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llToolbarSideText
        flag 1 (0x2L): llToolbarCenteredText
        flag 2 (0x4L): llToolbarLogout
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
