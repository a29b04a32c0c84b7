/*
 * Binds the wide landscape variant of the admitted-ticket detail layout to the same typed fields,
 * differing in how the root view is held. The base class's container field receives null here, and
 * the root LinearLayout is kept in the private mboundView0. Apart from that, the flow is the same:
 * static slot tables, mapBindings filling a 43-slot array, linking the three toolbar includes,
 * dirty bits set by their callbacks under the object's lock, and executeBindings clearing those
 * bits and re-running each include.
 */
package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.NonSwipeableViewPager;
import com.dortalin.boxoffice.viewmodels.AdmittedTicketDetailViewModel;

public class ActivityAdmittedTicketDetailBindingSw600dpLandImpl extends ActivityAdmittedTicketDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Same slot plan as the other variant: the root in 0, containers in 1 to 3, includes in 4
        // to 6 and views with ids in 7 to 42.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Places the raw_toolbar include inside the view in slot 1 and stores its binding in slot
        // 4; the other two calls pair 2 with 5 and 3 with 6.
        sIncludes.setIncludes(1, 
            new String[] {"raw_toolbar"},
            new int[] {4},
            new int[] {R.layout.raw_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"row_toolbar_left_text"},
            new int[] {5},
            new int[] {R.layout.row_toolbar_left_text});
        sIncludes.setIncludes(3, 
            new String[] {"toolbar_home"},
            new int[] {6},
            new int[] {R.layout.toolbar_home});
        // Each id's slot must agree with the cast used for that slot in the constructor below.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.vpAdmittedTicketDetail, 26);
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
    /**
     * All bits set until invalidateAll runs at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the root LinearLayout from slot 0, since the base class gets null for it in this
     * layout.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAdmittedTicketDetailBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the slot array unpacked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityAdmittedTicketDetailBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seventeenth view argument is null instead of slot 0, so the container field
        // inherited from the base class is null in this variant.
        super(bindingComponent, root, 3
            , (ImageView) bindings[35]
            , (ImageView) bindings[16]
            , (ImageView) bindings[25]
            , (ImageView) bindings[38]
            , (ImageView) bindings[19]
            , (ImageView) bindings[29]
            , (ImageView) bindings[10]
            , (ImageView) bindings[41]
            , (ImageView) bindings[22]
            , (ImageView) bindings[32]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[14]
            , null
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[11]
            , (RawToolbarBinding) bindings[4]
            , (ToolbarHomeBinding) bindings[6]
            , (RowToolbarLeftTextBinding) bindings[5]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[7]
            , (View) bindings[36]
            , (View) bindings[15]
            , (View) bindings[24]
            , (View) bindings[39]
            , (View) bindings[18]
            , (View) bindings[30]
            , (View) bindings[9]
            , (View) bindings[42]
            , (View) bindings[21]
            , (View) bindings[33]
            , (View) bindings[12]
            , (NonSwipeableViewPager) bindings[26]
            );
        // Removes the tags mapBindings used to locate the three container views.
        this.linearToolbarCenteredText.setTag(null);
        this.linearToolbarLogout.setTag(null);
        this.linearToolbarSideText.setTag(null);
        // Makes each include a child of this binding; this happens before invalidateAll reaches
        // into them.
        setContainedBinding(this.llToolbarCenteredText);
        setContainedBinding(this.llToolbarLogout);
        setContainedBinding(this.llToolbarSideText);
        // The root is read from slot 0 here, after the base constructor, and its tag is cleared
        // like the containers'.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow every assignment above because invalidateAll touches the three include
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x20, a bit none of the include callbacks use, replacing whatever bits were
                // set before.
                mDirtyFlags = 0x20L;
        }
        llToolbarCenteredText.invalidateAll();
        llToolbarSideText.invalidateAll();
        llToolbarLogout.invalidateAll();
        // Asks for a later executeBindings pass instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true on the first source with pending work: own flags, then centered text,
            // side text and logout.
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
        // Ids 16 and 29 route to the two setters; others return false and change nothing.
        boolean variableSet = true;
        if (16 == variableId) {
            setManager((FragmentManager) variable);
        }
        else if (29 == variableId) {
            setTicket((AdmittedTicketDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@Nullable FragmentManager Manager) {
        // Stores the reference only; no bit in mDirtyFlags changes and no rebind is requested.
        this.mManager = Manager;
    }
    @Override
    public void setTicket(@Nullable AdmittedTicketDetailViewModel Ticket) {
        this.mTicket = Ticket;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the three includes.
        super.setLifecycleOwner(lifecycleOwner);
        llToolbarCenteredText.setLifecycleOwner(lifecycleOwner);
        llToolbarSideText.setLifecycleOwner(lifecycleOwner);
        llToolbarLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 1 and 2 match the three watched includes; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolbarSideText((RowToolbarLeftTextBinding) object, fieldId);
            case 1 :
                return onChangeLlToolbarCenteredText((RawToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLlToolbarLogout((ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbarSideText(RowToolbarLeftTextBinding LlToolbarSideText, int fieldId) {
        // With fieldId 0, this ORs 0x1 into the flags; for example, flags of 0x4 become 0x5, and
        // true is returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlToolbarCenteredText(RawToolbarBinding LlToolbarCenteredText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlToolbarLogout(ToolbarHomeBinding LlToolbarLogout, int fieldId) {
        if (fieldId == 0) {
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
            // Clearing before the includes run keeps any change reported during their execution as
            // a new bit.
            mDirtyFlags = 0;
        }
        // Re-runs the includes in the order centered text, side text, logout.
        executeBindingsOn(llToolbarCenteredText);
        executeBindingsOn(llToolbarSideText);
        executeBindingsOn(llToolbarLogout);
    }
}
