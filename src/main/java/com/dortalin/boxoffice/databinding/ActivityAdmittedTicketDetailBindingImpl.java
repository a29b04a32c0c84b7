/*
 * Connects the admitted-ticket detail layout to typed view fields and keeps its three included
 * toolbar layouts bound. Static tables give the slot, in a 43-slot array, for each included layout
 * and each view with an id. The constructor has mapBindings fill that array from the inflated
 * root, passes the slots to the base class, links the includes and marks everything dirty. Change
 * callbacks from the includes set bits in mDirtyFlags, which is only touched under the object's
 * lock. executeBindings clears those bits and re-runs each include.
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

public class ActivityAdmittedTicketDetailBindingImpl extends ActivityAdmittedTicketDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 43 slots are the root (0), three tagged containers (1 to 3), three included layouts
        // (4 to 6) and the views with ids (7 to 42); mapBindings is called with the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Read as: inside the view in slot 1, the layout named raw_toolbar is included and its
        // binding is stored in slot 4; the next two calls pair slot 2 with 5 and slot 3 with 6.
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
        // Maps each view id to the slot it fills; the constructor casts every slot to the type the
        // base class expects, so a slot number changed here must change there too.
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
     * All bits start set, so any check before the constructor's invalidateAll sees pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdmittedTicketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityAdmittedTicketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids watched, matching cases 0 to 2 in onFieldChange;
        // arguments follow the base constructor's parameter order, not the slot order.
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
            , (LinearLayout) bindings[0]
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
        // Clears the tags mapBindings read to find these container views.
        this.linearToolbarCenteredText.setTag(null);
        this.linearToolbarLogout.setTag(null);
        this.linearToolbarSideText.setTag(null);
        this.llContainer.setTag(null);
        // Registers each include as a child of this binding before the first invalidateAll reaches
        // into them.
        setContainedBinding(this.llToolbarCenteredText);
        setContainedBinding(this.llToolbarLogout);
        setContainedBinding(this.llToolbarSideText);
        setRootTag(root);
        // Comes last because invalidateAll dereferences the three include fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies outside the include bits 0x1, 0x2 and 0x4, so
                // earlier bits are dropped but the flags stay non-zero.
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
            // Own flags are checked under the lock first, then each include in turn, stopping at
            // the first that reports pending work.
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
        // Any id other than 16 or 29 leaves both fields untouched and returns false.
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
        // Only stores the reference; unlike the include callbacks, it sets no dirty bit and
        // requests no rebind.
        this.mManager = Manager;
    }
    @Override
    public void setTicket(@Nullable AdmittedTicketDetailViewModel Ticket) {
        this.mTicket = Ticket;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The three includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        llToolbarCenteredText.setLifecycleOwner(lifecycleOwner);
        llToolbarSideText.setLifecycleOwner(lifecycleOwner);
        llToolbarLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which include reported the change; any other id returns false, so no
        // rebind follows.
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
        // Only fieldId 0 counts: for example, fieldId 0 from this include ORs 0x1 into the flags
        // and returns true, while fieldId 3 returns false and leaves the flags unchanged.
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
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Includes are re-run in a fixed order: centered text, side text, then logout.
        executeBindingsOn(llToolbarCenteredText);
        executeBindingsOn(llToolbarSideText);
        executeBindingsOn(llToolbarLogout);
    }
}
