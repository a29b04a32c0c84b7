/*
 * Backs FragmentAttendeesBinding for the sw700dp-land variant of fragment_attendees, used on
 * landscape screens whose smallest width is at least 700dp. The constructor gets a seven-slot
 * array from mapBindings: the root LinearLayout at 0 is passed as llFragmentAttendees, and the
 * views at 1 to 6 fill the other fields. Only variable id 12 is accepted, and it goes to
 * setHistory, which stores the model and schedules nothing. A dirty-flag word under the instance
 * lock is shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

/**
 * Binding for the sw700dp-land fragment_attendees layout; the root is llFragmentAttendees.
 */
public class FragmentAttendeesBindingSw700dpLandImpl extends FragmentAttendeesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // frameContainerQrCode is put at 4, and bindings[4] is the frameContainerQrCode argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSearchAttendees, 1);
        sViewsWithIds.put(R.id.imgBarcode, 2);
        sViewsWithIds.put(R.id.llQrScanner, 3);
        sViewsWithIds.put(R.id.frameContainerQrCode, 4);
        sViewsWithIds.put(R.id.txtNoItemFound, 5);
        sViewsWithIds.put(R.id.rvAttendees, 6);
    }

    public FragmentAttendeesBindingSw700dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers the root plus the six registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAttendeesBindingSw700dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as llFragmentAttendees, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
            );
        // Executed after super() has assigned the field. Clears the root view's tag now that the
        // view has been mapped.
        this.llFragmentAttendees.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes only bit 0x2. hasPendingBindings treats any nonzero value as pending
                // until executeBindings writes 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 (history) is accepted.
        if (12 == variableId) {
            // The cast fails with ClassCastException for a value of the wrong type. Null is
            // accepted and clears the stored model.
            setHistory((com.dortalin.boxoffice.viewmodels.AttendeesFragmentViewModel) variable);
        }
        else {
            // Any id other than 12 is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.dortalin.boxoffice.viewmodels.AttendeesFragmentViewModel History) {
        // Stored only: no expression in this layout reads it, so nothing is rebound.
        this.mHistory = History;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the count passed up is 0, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
