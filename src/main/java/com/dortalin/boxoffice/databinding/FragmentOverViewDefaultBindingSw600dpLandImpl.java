package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.google.android.material.tabs.TabLayout;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.generated.callback.OnClickListener;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.OverviewDefaultFragmentViewmodel;

/**
 * Binds the overview layout; its only bindings are the two export click handlers, routed through
 * numbered callbacks.
 */
public class FragmentOverViewDefaultBindingSw600dpLandImpl extends FragmentOverViewDefaultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 25 come from view ids; slots 1 and 2 are the two export texts, which are
        // taken from binding tags and so have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtMainTotal, 3);
        sViewsWithIds.put(R.id.txtCreditCardTotal, 4);
        sViewsWithIds.put(R.id.txtCompTotal, 5);
        sViewsWithIds.put(R.id.txtCashTotal, 6);
        sViewsWithIds.put(R.id.tabOverview, 7);
        sViewsWithIds.put(R.id.llTicketSold, 8);
        sViewsWithIds.put(R.id.rlCpv, 9);
        sViewsWithIds.put(R.id.cpvTicketSold, 10);
        sViewsWithIds.put(R.id.rlPercentageTicketSold, 11);
        sViewsWithIds.put(R.id.txtTotalTitle, 12);
        sViewsWithIds.put(R.id.txtPercentageTicketSold, 13);
        sViewsWithIds.put(R.id.txtOutOfSold, 14);
        sViewsWithIds.put(R.id.txtTotalTicketSold, 15);
        sViewsWithIds.put(R.id.llListTicketSold, 16);
        sViewsWithIds.put(R.id.llCheckedIn, 17);
        sViewsWithIds.put(R.id.rlCpvCheckedIn, 18);
        sViewsWithIds.put(R.id.cpvCheckedIn, 19);
        sViewsWithIds.put(R.id.rlPercentageCheckedIn, 20);
        sViewsWithIds.put(R.id.txtTotalTitleCheckedIn, 21);
        sViewsWithIds.put(R.id.txtPercentageCheckedIn, 22);
        sViewsWithIds.put(R.id.txtOutOfCheckedIn, 23);
        sViewsWithIds.put(R.id.txtTotalCheckedIn, 24);
        sViewsWithIds.put(R.id.llListCheckedIn, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback119;

    public FragmentOverViewDefaultBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: root at 0, the two tagged export views at 1 and 2, and ids at 3 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentOverViewDefaultBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the parameter order in the base constructor; for example slot
        // 19 is cpvCheckedIn and slot 10 is cpvTicketSold.
        super(bindingComponent, root, 0
            , (CircleProgressView) bindings[19]
            , (CircleProgressView) bindings[10]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[11]
            , (TabLayout) bindings[7]
            , (BoxTextView) bindings[6]
            , (BoxTextView) bindings[5]
            , (BoxTextView) bindings[4]
            , (BoxTextView) bindings[2]
            , (BoxTextView) bindings[1]
            , (BoxTextView) bindings[3]
            , (BoxTextView) bindings[23]
            , (BoxTextView) bindings[14]
            , (BoxTextView) bindings[22]
            , (BoxTextView) bindings[13]
            , (BoxTextView) bindings[24]
            , (BoxTextView) bindings[15]
            , (BoxTextView) bindings[12]
            , (BoxTextView) bindings[21]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The export views are tagged only so the binding can find them; the tags are cleared once
        // mapped.
        this.txtExportCheckedIn.setTag(null);
        this.txtExportTicketSold.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 2);
        // The source ids 1 and 2 select the branch in the click dispatcher below.
        mCallback119 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, which makes the next pass attach the click listeners; the
                // view model flag is left clear.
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
        // Only variable id 22 is accepted; others return false.
        if (22 == variableId) {
            setOverviewDefault((OverviewDefaultFragmentViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverviewDefault(@Nullable OverviewDefaultFragmentViewmodel OverviewDefault) {
        this.mOverviewDefault = OverviewDefault;
        synchronized(this) {
            // Flag 0 marks the view model dirty, though no view reads it during a pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 22 that the model changed, then schedules a pass.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a flag set during the pass still forces another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OverviewDefaultFragmentViewmodel overviewDefault = mOverviewDefault;
        // The listeners are attached once, after a full invalidation, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtExportCheckedIn.setOnClickListener(mCallback120);
            this.txtExportTicketSold.setOnClickListener(mCallback119);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // overviewDefault != null
        boolean overviewDefaultJavaLangObjectNull = false;
        OverviewDefaultFragmentViewmodel overviewDefault = mOverviewDefault;

        switch(sourceId) {
            case 1: {
                overviewDefaultJavaLangObjectNull = (overviewDefault) != (null);
                if (overviewDefaultJavaLangObjectNull) {
                    // A click before a model is set is silently ignored.
                    overviewDefault.exportReport(callbackArg_0);
                }
                break;
            }
            case 2: {
                overviewDefaultJavaLangObjectNull = (overviewDefault) != (null);
                if (overviewDefaultJavaLangObjectNull) {
                    // Both export buttons call the same method; the passed view is the only way to
                    // tell them apart.
                    overviewDefault.exportReport(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overviewDefault
        flag 1 (0x2L): null
    flag mapping end*/
}
