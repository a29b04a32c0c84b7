/*
 * Implements the forgot-password binding over a LinearLayout root that includes the raw_toolbar
 * layout. It wires the submit text's click to ForgotViewModel.performOnClick and passes
 * invalidation, pending-binding checks, the lifecycle owner and binding execution on to the
 * toolbar's binding. mDirtyFlags uses 0x1 for a toolbar change, 0x2 for a new or changed view
 * model and 0x4 for full invalidation. Unlike a listener that looks up the view model at click
 * time, the submit listener keeps the view model it was given at bind time, so each setForgot
 * triggers a rebind that re-points it.
 */
package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.viewmodels.ForgotViewModel;

public class ActivityForgotBindingImpl extends ActivityForgotBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 5 binding slots. The root in slot 0 includes raw_toolbar, whose binding
        // goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"raw_toolbar"},
            new int[] {2},
            new int[] {R.layout.raw_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Email input layout in slot 3 and email field in slot 4. Slot 1 is the submit text.
        sViewsWithIds.put(R.id.tilEmail, 3);
        sViewsWithIds.put(R.id.edtEmail, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mForgotPerformOnClickAndroidViewViewOnClickListener;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ActivityForgotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityForgotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the toolbar binding and 1 for the view model.
        super(bindingComponent, root, 2
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[4]
            , (com.dortalin.boxoffice.databinding.RawToolbarBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            );
        // Links the toolbar binding as a child so its changes are reported through onFieldChange
        // slot 0.
        setContainedBinding(this.layoutRawtoolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit, which falls inside the 0x6 mask in
                // executeBindings, and also invalidates the toolbar so both rebind.
                mDirtyFlags = 0x4L;
        }
        layoutRawtoolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the toolbar counts as pending for this binding too.
        if (layoutRawtoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 (forgot) is accepted; any other id returns false.
        if (10 == variableId) {
            setForgot((ForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgot(@Nullable ForgotViewModel Forgot) {
        // Observes the view model in slot 1, stores it, sets 0x2 so the submit listener is
        // rebuilt, notifies observers of property 10 and requests a rebind.
        updateRegistration(1, Forgot);
        this.mForgot = Forgot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so both bindings follow one lifecycle.
        layoutRawtoolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRawtoolbar((com.dortalin.boxoffice.databinding.RawToolbarBinding) object, fieldId);
            case 1 :
                return onChangeForgot((ForgotViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object toolbar change sets 0x1. executeBindings' mask of 0x6 does not include it, so
     * this only marks the binding pending, and the toolbar rebinds through executeBindingsOn.
     */
    private boolean onChangeLayoutRawtoolbar(RawToolbarBinding LayoutRawtoolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets 0x2; per-property changes are ignored.
     */
    private boolean onChangeForgot(ForgotViewModel Forgot, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotViewModel forgot = mForgot;
        android.view.View.OnClickListener forgotPerformOnClickAndroidViewViewOnClickListener = null;
        // Runs on a view-model change (0x2) or full invalidation (0x4). One OnClickListenerImpl is
        // created lazily and reused. If forgot is null the listener stays null, so the submit text
        // loses its click handler.
        if ((dirtyFlags & 0x6L) != 0) {



                if (forgot != null) {
                    // read forgot::performOnClick
                    forgotPerformOnClickAndroidViewViewOnClickListener = (((mForgotPerformOnClickAndroidViewViewOnClickListener == null) ? (mForgotPerformOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mForgotPerformOnClickAndroidViewViewOnClickListener).setValue(forgot));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.txtSubmit.setOnClickListener(forgotPerformOnClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(layoutRawtoolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForgotViewModel value;
        public OnClickListenerImpl setValue(ForgotViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings attaches this listener only after
            // setValue with a non-null view model.
            this.value.performOnClick(arg0);
        }
    }
}
