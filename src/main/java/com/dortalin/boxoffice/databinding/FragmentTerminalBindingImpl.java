/*
 * Keeps the terminal layout's simulated switch and its TerminalViewModel in step in both
 * directions. setViewModel registers the model as observed field 0 and sets a dirty bit. Change
 * callbacks from the model arrive in onChangeViewModel, which sets further bits. executeBindings
 * then copies and clears the bits under the lock and pushes the model's simulated value into the
 * switch. User taps go back through the inverse listener, which executeBindings attaches when the
 * 0x4 bit from invalidateAll is set. The bits are: 0x1 for a new model or all properties changed,
 * 0x2 for property id 28, and 0x4 for a full invalidate.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.R;

public class FragmentTerminalBindingImpl extends FragmentTerminalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the four views found by id, in slots 2 to 5. Slot 0 is the root and slot 1 is the
     * switch, which is not listed here, so the array size is 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.backdrop, 3);
        sViewsWithIds.put(R.id.discover_button, 4);
        sViewsWithIds.put(R.id.device_type_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener simulatedSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch reports a checked change and writes isChecked() back through
        // setSimulated. If no view model is set, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.simulated
            boolean viewModelSimulatedJavaLangBooleanFalse = simulatedSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dortalin.boxoffice.stripe_terminal.viewmodel.TerminalViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSimulated(viewModelSimulatedJavaLangBooleanFalse);
            }
        }
    };

    public FragmentTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which is the view model at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Switch) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The switch is the only bound view besides the root, and its tag is cleared together with
        // the root's.
        this.simulatedSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 30 is the only one accepted; any other id returns false.
        if (30 == variableId) {
            setViewModel((com.dortalin.boxoffice.stripe_terminal.viewmodel.TerminalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dortalin.boxoffice.stripe_terminal.viewmodel.TerminalViewModel ViewModel) {
        // Moves observation of local field 0 to the new model so its later change callbacks reach
        // onFieldChange. The 0x1 bit then marks the switch for refresh, and id 30 is announced to
        // this binding's listeners.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dortalin.boxoffice.stripe_terminal.viewmodel.TerminalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dortalin.boxoffice.stripe_terminal.viewmodel.TerminalViewModel ViewModel, int fieldId) {
        // Field id 0 reports that every property changed, and id 28 reports one property. Each
        // sets its own bit and returns true so the base class schedules a rebind; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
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
        com.dortalin.boxoffice.stripe_terminal.viewmodel.TerminalViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSimulated = false;

        // Any of the three bits recomputes the value. For example, with viewModel null,
        // getSimulated is skipped and safeUnbox turns the null into false, so the switch is set
        // unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.simulated)
                androidxDatabindingViewDataBindingSafeUnboxViewModelSimulated = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getSimulated() : null);
        }

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.simulatedSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelSimulated);
        }
        // Listeners are attached only when the 0x4 bit is set. A model change sets only 0x1 or
        // 0x2, so it does not attach them again.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.simulatedSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, simulatedSwitchandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
