/*
 * Binds a ForgotViewModel to a layout made of an email field, a submit text view and an included
 * toolbar binding. Views are gathered into an array in the constructor and passed to
 * ActivityForgotBinding, and invalidateAll then schedules the first pass. A new model set through
 * setForgot, or a whole-object change notice, raises bits in mDirtyFlags. executeBindings reads
 * and clears those bits under the lock, points a reusable click listener on txtSubmit at the
 * model, and then flushes the toolbar. Invalidation, pending-state checks and the lifecycle owner
 * are all passed on to the toolbar binding as well.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

public class ActivityForgotBindingSw700dpLandImpl extends ActivityForgotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The single include, tagged raw_toolbar in the root at slot 0, fills slot 2 from
        // R.layout.raw_toolbar; the array has five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"raw_toolbar"},
            new int[] {2},
            new int[] {R.layout.raw_toolbar});
        // Slots 3 and 4 are filled by view id rather than by tag: the text input layout and the
        // email edit text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilEmail, 3);
        sViewsWithIds.put(R.id.edtEmail, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This listener is created once and then only retargeted on later rebinds.
     */
    @Nullable
    private OnClickListenerImpl mForgotPerformOnClickAndroidViewViewOnClickListener;

    public ActivityForgotBindingSw700dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views of root into five slots through mapBindings, using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityForgotBindingSw700dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed sources are tracked: local field 0 is the toolbar binding and local field 1
        // is the model.
        super(bindingComponent, root, 2
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[4]
            , (com.dortalin.boxoffice.databinding.RawToolbarBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            );
        setContainedBinding(this.layoutRawtoolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the submit view were found by their tags, which are then removed once the
        // views are cast.
        this.txtSubmit.setTag(null);
        setRootTag(root);
        // The all-ones default of mDirtyFlags becomes 0x4 here, so the first pass sets the
        // listener: 0x4 & 0x6 is nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any 0x1 or 0x2 bit; 0x4 on its own already triggers the
                // listener step, and the toolbar is flushed regardless.
                mDirtyFlags = 0x4L;
        }
        layoutRawtoolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has bits set or the toolbar has work of its own, since both
            // are handled in executeBindings.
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
        // Any id other than this one returns false and changes nothing.
        if (10 == variableId) {
            setForgot((com.dortalin.boxoffice.viewmodels.ForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForgot(@Nullable com.dortalin.boxoffice.viewmodels.ForgotViewModel Forgot) {
        // The model becomes observed source 1, so its notices reach onChangeForgot through
        // onFieldChange.
        updateRegistration(1, Forgot);
        this.mForgot = Forgot;
        synchronized(this) {
            // Raising 0x2 makes the listener be rebuilt for the new model on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar receives the same lifecycle owner as this binding.
        layoutRawtoolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRawtoolbar((com.dortalin.boxoffice.databinding.RawToolbarBinding) object, fieldId);
            case 1 :
                return onChangeForgot((com.dortalin.boxoffice.viewmodels.ForgotViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRawtoolbar(com.dortalin.boxoffice.databinding.RawToolbarBinding LayoutRawtoolbar, int fieldId) {
        // Other field ids return false and cause no rebind; field id 0 sets 0x1, which leads only
        // to the toolbar flush.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgot(com.dortalin.boxoffice.viewmodels.ForgotViewModel Forgot, int fieldId) {
        // Field id 0 raises 0x2, so the listener is retargeted on the next pass.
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
            // Reading and resetting the bits under the same lock keeps a concurrent change from
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.ForgotViewModel forgot = mForgot;
        android.view.View.OnClickListener forgotPerformOnClickAndroidViewViewOnClickListener = null;

        // The listener is refreshed for a model change (0x2) or a full invalidation (0x4); for
        // example, 0x2 & 0x6 = 2.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the listener null, which clears the click handler on
                // txtSubmit.
                if (forgot != null) {
                    // read forgot::performOnClick
                    forgotPerformOnClickAndroidViewViewOnClickListener = (((mForgotPerformOnClickAndroidViewViewOnClickListener == null) ? (mForgotPerformOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mForgotPerformOnClickAndroidViewViewOnClickListener).setValue(forgot));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.txtSubmit.setOnClickListener(forgotPerformOnClickAndroidViewViewOnClickListener);
        }
        // The toolbar is flushed unconditionally, after this binding's own view is updated.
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
         * Returns itself for a real model and null for a null one, so a missing model yields no
         * listener.
         */
        public OnClickListenerImpl setValue(com.dortalin.boxoffice.viewmodels.ForgotViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model's performOnClick with the clicked view.
            this.value.performOnClick(arg0); 
        }
    }
}
