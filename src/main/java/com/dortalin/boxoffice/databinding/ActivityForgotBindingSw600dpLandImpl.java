/*
 * Connects a ForgotViewModel to a layout that holds an email input, a submit text view and an
 * included toolbar binding. The constructor collects the views into a five-slot array, hands them
 * to ActivityForgotBinding, and then calls invalidateAll. setForgot, or a change notice routed
 * through onFieldChange, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, gives txtSubmit a click listener that forwards to
 * the model, and then flushes the toolbar binding. The toolbar binding is invalidated, checked for
 * pending work and given the lifecycle owner together with this one.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

public class ActivityForgotBindingSw600dpLandImpl extends ActivityForgotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the include tagged raw_toolbar inside the root (slot 0) goes to slot 2 and
        // is inflated from R.layout.raw_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"raw_toolbar"},
            new int[] {2},
            new int[] {R.layout.raw_toolbar});
        // These views are found by id rather than by tag: the email input layout goes to slot 3
        // and the edit text to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilEmail, 3);
        sViewsWithIds.put(R.id.edtEmail, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The listener object is reused across rebinds, so a new model only changes the target it
     * holds and no new listener is allocated.
     */
    @Nullable
    private OnClickListenerImpl mForgotPerformOnClickAndroidViewViewOnClickListener;

    public ActivityForgotBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from root using the two static tables, and the
        // private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityForgotBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed sources handled in onFieldChange:
        // the toolbar binding (0) and the view model (1).
        super(bindingComponent, root, 2
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[4]
            , (com.dortalin.boxoffice.databinding.RawToolbarBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            );
        setContainedBinding(this.layoutRawtoolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and on txtSubmit were only needed to find these views in
        // mapBindings, so they are cleared once the views are cast.
        this.mboundView0.setTag(null);
        this.txtSubmit.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings sets the listener even with no model (0x4 & 0x6 = 4).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed, so any pending 0x1 or 0x2 bit is dropped;
                // bit 0x4 on its own already makes executeBindings do every step.
                mDirtyFlags = 0x4L;
        }
        layoutRawtoolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own dirty bits are checked first, under the lock. The toolbar's
            // pending state also counts, because executeBindings flushes it too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRawtoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller knows nothing was set.
        if (10 == variableId) {
            setForgot((com.dortalin.boxoffice.viewmodels.ForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForgot(@Nullable com.dortalin.boxoffice.viewmodels.ForgotViewModel Forgot) {
        // The model is registered as observed source 1 before it is stored, so its change notices
        // arrive in onFieldChange case 1.
        updateRegistration(1, Forgot);
        this.mForgot = Forgot;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebuild the click listener from this model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRawtoolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id that was given to updateRegistration to its handler; an unknown
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRawtoolbar((com.dortalin.boxoffice.databinding.RawToolbarBinding) object, fieldId);
            case 1 :
                return onChangeForgot((com.dortalin.boxoffice.viewmodels.ForgotViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRawtoolbar(com.dortalin.boxoffice.databinding.RawToolbarBinding LayoutRawtoolbar, int fieldId) {
        // Only a notice with field id 0 marks the toolbar dirty. Bit 0x1 then skips the listener
        // step (0x1 & 0x6 = 0) and only leads to the toolbar flush.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgot(com.dortalin.boxoffice.viewmodels.ForgotViewModel Forgot, int fieldId) {
        // As with the toolbar, only field id 0 counts; it sets bit 0x2 so that the listener is
        // rebuilt.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.ForgotViewModel forgot = mForgot;
        android.view.View.OnClickListener forgotPerformOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x6 covers a model change (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With no model the local listener stays null, so the submit view ends up with no
                // click listener.
                if (forgot != null) {
                    // read forgot::performOnClick
                    forgotPerformOnClickAndroidViewViewOnClickListener = (((mForgotPerformOnClickAndroidViewViewOnClickListener == null) ? (mForgotPerformOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mForgotPerformOnClickAndroidViewViewOnClickListener).setValue(forgot));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null here removes any listener that was set for an earlier model.
            this.txtSubmit.setOnClickListener(forgotPerformOnClickAndroidViewViewOnClickListener);
        }
        // The toolbar binding's pending work runs on every pass, whatever bits were set.
        executeBindingsOn(layoutRawtoolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_rawtoolbar
        flag 1 (0x2L): forgot
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortalin.boxoffice.viewmodels.ForgotViewModel value;
        /**
         * Points the shared listener at the model and returns null for a null model, so the result
         * can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dortalin.boxoffice.viewmodels.ForgotViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's performOnClick.
            this.value.performOnClick(arg0); 
        }
    }
}
