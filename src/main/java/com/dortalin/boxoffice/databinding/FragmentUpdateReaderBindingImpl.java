/*
 * Binds an update-reader screen to an UpdateReaderViewModel: the constructor collects the layout's
 * views, setViewModel stores the model, and executeBindings copies the model's reader fields and
 * LiveData values into button text, text colours, visibility and description text. Changes reach
 * the views through the bit set mDirtyFlags, which setViewModel, invalidateAll and onFieldChange
 * each add to. executeBindings takes a snapshot, clears the field under the object lock, and
 * refreshes only the views whose mask overlaps the snapshot. Each LiveData is watched in a fixed
 * slot from 0 to 7, and a change in slot k arrives through onFieldChange as bit 1<<k. Bits 8 and 9
 * (0x100 and 0x200) are in every mask that guards a view update, so a new view model or a full
 * invalidation refreshes every view.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.R;

public class FragmentUpdateReaderBindingImpl extends FragmentUpdateReaderBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that have an id but no bound expression get fixed slots 8, 9 and 10 in the
        // bindings array. Slot 0 is the root and slots 1 to 7 are the bound views.
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.backdrop, 9);
        sViewsWithIds.put(R.id.reader_version, 10);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array; it is held so that its tag
     * can be reset like the other bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root into an 11-element array (slots 0 to 10) and
     * passes it to the private constructor, which unpacks it.
     */
    public FragmentUpdateReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of watched local fields, matching the LiveData slots 0 to
        // 7 used with updateLiveDataRegistration in executeBindings. Each cast pulls a view from
        // its slot, so a slot holding another view type would throw ClassCastException here.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.cancelButton.setTag(null);
        this.checkForUpdateButton.setTag(null);
        this.checkForUpdateDescription.setTag(null);
        this.currentVersion.setTag(null);
        this.doneButton.setTag(null);
        this.installDisclaimer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readerDescription.setTag(null);
        // setRootTag links root to this binding. invalidateAll must come last, because it
        // schedules the first full bind, and that bind reads the fields set above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 9 (0x200) instead of OR-ing it in, so any pending bits are dropped. Nothing is
     * lost, because every view-update mask contains 0x200 and the next executeBindings therefore
     * redoes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Called after the lock is released; it schedules executeBindings and does not run it
        // inline.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including bits that onFieldChange adds between passes.
     * executeBindings zeroes the field, so this returns false after a pass until the next change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 30 is accepted, and it is routed to setViewModel with a cast. Any other id leaves
     * the state unchanged and returns false, so the caller can tell that the variable does not
     * belong to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.dortalin.boxoffice.stripe_terminal.viewmodel.UpdateReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 (0x100) is in every view-update mask, so the next pass re-reads each LiveData from
     * this model and re-registers slots 0 to 7 against it. With a null model every read stays
     * null, which safeUnbox turns into 0 or false.
     */
    public void setViewModel(@Nullable com.dortalin.boxoffice.stripe_terminal.viewmodel.UpdateReaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property 30, the same id that setVariable accepts, before the rebind is
        // scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and slot
     * k sets bit 1<<k. For example, slot 4 (checkForUpdateDescriptionText) sets 0x10, which only
     * mask 0x310 and the top-level 0x3ff contain. Unknown slots return false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckForUpdateButtonText((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDoneButtonVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckForUpdateButtonColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckForUpdateDescriptionVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckForUpdateDescriptionText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHasFinishedFetchingUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHasStartedInstallingUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCheckForUpdateButtonVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1 and returns true so that a rebind
     * follows. Any other fieldId returns false and leaves the flags alone. The next seven handlers
     * repeat this pattern with their own bits.
     */
    private boolean onChangeViewModelCheckForUpdateButtonText(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelCheckForUpdateButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is checked by mask 0x302, which updates two views at once: the done button's
     * visibility and the cancel button's text colour.
     */
    private boolean onChangeViewModelDoneButtonVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelDoneButtonVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is checked by mask 0x304 and changes only the text colour of checkForUpdateButton.
     */
    private boolean onChangeViewModelCheckForUpdateButtonColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelCheckForUpdateButtonColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is checked by mask 0x308 and changes only the visibility of
     * checkForUpdateDescription.
     */
    private boolean onChangeViewModelCheckForUpdateDescriptionVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCheckForUpdateDescriptionVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is checked by mask 0x310 and changes only the text of checkForUpdateDescription.
     */
    private boolean onChangeViewModelCheckForUpdateDescriptionText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCheckForUpdateDescriptionText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 is part of mask 0x360. A change here therefore recomputes the install disclaimer,
     * even though the value itself is read only when installing has started.
     */
    private boolean onChangeViewModelHasFinishedFetchingUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasFinishedFetchingUpdate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 is also part of mask 0x360. The started state gates whether
     * hasFinishedFetchingUpdate is read at all.
     */
    private boolean onChangeViewModelHasStartedInstallingUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasStartedInstallingUpdate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 is checked by mask 0x380 and changes only the visibility of checkForUpdateButton.
     */
    private boolean onChangeViewModelCheckForUpdateButtonVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCheckForUpdateButtonVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. First it computes values for each group whose mask overlaps the
     * snapshot; then it applies them to the views under the same masks, so views in untouched
     * groups keep their current content.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A change that arrives while
        // this pass runs sets a fresh bit in mDirtyFlags and causes a later pass, instead of being
        // wiped by a clear made after the reads.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.stripe_terminal.viewmodel.UpdateReaderViewModel viewModel = mViewModel;
        // Locals start as null, 0 or false. A view setter reads each one only under the same mask
        // that filled it, so a default value never reaches a view unless the source itself was
        // null.
        com.stripe.stripeterminal.model.external.Reader viewModelReader = null;
        java.lang.String viewModelReaderSerialNumber = null;
        com.stripe.stripeterminal.model.external.DeviceType viewModelReaderDeviceType = null;
        java.lang.String viewModelReaderDeviceTypeName = null;
        java.lang.String viewModelReaderSoftwareVersion = null;
        java.lang.String readerDescriptionText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelCheckForUpdateButtonText = null;
        java.lang.Integer viewModelCheckForUpdateButtonTextGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateButtonText = 0;
        java.lang.String checkForUpdateButtonTextString = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelDoneButtonVisibility = null;
        java.lang.Boolean viewModelDoneButtonVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonVisibility = false;
        int viewModelDoneButtonVisibilityColorPrimaryDarkColorAccent = 0;
        int viewModelDoneButtonVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelCheckForUpdateButtonColor = null;
        java.lang.Integer viewModelCheckForUpdateButtonColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateButtonColor = 0;
        int checkForUpdateButtonTextColor = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCheckForUpdateDescriptionVisibility = null;
        java.lang.Boolean viewModelCheckForUpdateDescriptionVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateDescriptionVisibility = false;
        int viewModelCheckForUpdateDescriptionVisibilityViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCheckForUpdateDescriptionText = null;
        java.lang.String viewModelCheckForUpdateDescriptionTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasStartedInstallingUpdate1 = null;
        java.lang.Boolean viewModelHasStartedInstallingUpdateGetValue = null;
        boolean viewModelHasStartedInstallingUpdate = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCheckForUpdateButtonVisibility = null;
        java.lang.Boolean viewModelCheckForUpdateButtonVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateButtonVisibility = false;
        int viewModelCheckForUpdateButtonVisibilityViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasFinishedFetchingUpdate = null;
        java.lang.Boolean viewModelHasFinishedFetchingUpdateGetValue = null;
        boolean viewModelHasFinishedFetchingUpdate1 = false;
        int viewModelHasStartedInstallingUpdateViewVISIBLEViewINVISIBLE = 0;

        // 0x3ff covers bits 0 to 9, meaning any watched LiveData, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // reader is read as a plain field, not a LiveData, so this group runs only on 0x100 or
            // 0x200. A reader replaced inside the same model is shown only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reader
                        viewModelReader = viewModel.reader;
                    }


                    // A null model or a null reader leaves the serial number, device type and
                    // software version null, and the null version later goes straight to setText.
                    if (viewModelReader != null) {
                        // read viewModel.reader.serialNumber
                        viewModelReaderSerialNumber = viewModelReader.getSerialNumber();
                        // read viewModel.reader.deviceType
                        viewModelReaderDeviceType = viewModelReader.getDeviceType();
                        // read viewModel.reader.softwareVersion
                        viewModelReaderSoftwareVersion = viewModelReader.getSoftwareVersion();
                    }


                    if (viewModelReaderDeviceType != null) {
                        // read viewModel.reader.deviceType.name()
                        viewModelReaderDeviceTypeName = viewModelReaderDeviceType.name();
                    }
                    // read @string/reader_description
                    readerDescriptionText = getRoot().getContext().getString(R.string.reader_description, viewModelReaderDeviceTypeName, viewModelReaderSerialNumber);
            }

            // The LiveData holds a string resource id. safeUnbox turns a null value into 0, and
            // getString resolves the id against the root view's context. Slot 0 is re-registered
            // with whatever LiveData the current model holds, so later changes to it arrive as
            // onFieldChange(0, ...).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkForUpdateButtonText
                        viewModelCheckForUpdateButtonText = viewModel.checkForUpdateButtonText;
                    }
                    updateLiveDataRegistration(0, viewModelCheckForUpdateButtonText);


                    if (viewModelCheckForUpdateButtonText != null) {
                        // read viewModel.checkForUpdateButtonText.getValue()
                        viewModelCheckForUpdateButtonTextGetValue = viewModelCheckForUpdateButtonText.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkForUpdateButtonText.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateButtonText = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckForUpdateButtonTextGetValue);
                    // read @string/@{viewModel.checkForUpdateButtonText.getValue()}
                    checkForUpdateButtonTextString = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateButtonText);
            }
            // One boolean drives two views. True gives the done button VISIBLE and the cancel
            // button text colour colorPrimaryDark. False or null gives GONE and colorAccent.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneButtonVisibility
                        viewModelDoneButtonVisibility = viewModel.doneButtonVisibility;
                    }
                    updateLiveDataRegistration(1, viewModelDoneButtonVisibility);


                    if (viewModelDoneButtonVisibility != null) {
                        // read viewModel.doneButtonVisibility.getValue()
                        viewModelDoneButtonVisibilityGetValue = viewModelDoneButtonVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneButtonVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneButtonVisibilityGetValue);
                // The branch bits (0x2000 and 0x20000 for true, 0x1000 and 0x10000 for false) are
                // OR-ed only into the local dirtyFlags copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x302L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonVisibility) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneButtonVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelDoneButtonVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneButtonVisibility.getValue()) ? @color/colorPrimaryDark : @color/colorAccent
                    viewModelDoneButtonVisibilityColorPrimaryDarkColorAccent = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), (androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonVisibility) ? (R.color.colorPrimaryDark) : (R.color.colorAccent));
            }
            // The Integer is a colour resource id, which ContextCompat.getColor resolves to a
            // colour value. A null value becomes 0 through safeUnbox.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkForUpdateButtonColor
                        viewModelCheckForUpdateButtonColor = viewModel.checkForUpdateButtonColor;
                    }
                    updateLiveDataRegistration(2, viewModelCheckForUpdateButtonColor);


                    if (viewModelCheckForUpdateButtonColor != null) {
                        // read viewModel.checkForUpdateButtonColor.getValue()
                        viewModelCheckForUpdateButtonColorGetValue = viewModelCheckForUpdateButtonColor.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkForUpdateButtonColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateButtonColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckForUpdateButtonColorGetValue);
                    // read @color/@{viewModel.checkForUpdateButtonColor.getValue()}
                    checkForUpdateButtonTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateButtonColor);
            }
            // False or null gives INVISIBLE, which keeps the description's layout space. The done
            // button uses GONE instead.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkForUpdateDescriptionVisibility
                        viewModelCheckForUpdateDescriptionVisibility = viewModel.checkForUpdateDescriptionVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelCheckForUpdateDescriptionVisibility);


                    if (viewModelCheckForUpdateDescriptionVisibility != null) {
                        // read viewModel.checkForUpdateDescriptionVisibility.getValue()
                        viewModelCheckForUpdateDescriptionVisibilityGetValue = viewModelCheckForUpdateDescriptionVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkForUpdateDescriptionVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateDescriptionVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckForUpdateDescriptionVisibilityGetValue);
                // As above, 0x800 for true or 0x400 for false goes only into the local copy.
                if((dirtyFlags & 0x308L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateDescriptionVisibility) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkForUpdateDescriptionVisibility.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelCheckForUpdateDescriptionVisibilityViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateDescriptionVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The String is passed on unchanged, so a null LiveData value gives
            // checkForUpdateDescription null text.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkForUpdateDescriptionText
                        viewModelCheckForUpdateDescriptionText = viewModel.checkForUpdateDescriptionText;
                    }
                    updateLiveDataRegistration(4, viewModelCheckForUpdateDescriptionText);


                    if (viewModelCheckForUpdateDescriptionText != null) {
                        // read viewModel.checkForUpdateDescriptionText.getValue()
                        viewModelCheckForUpdateDescriptionTextGetValue = viewModelCheckForUpdateDescriptionText.getValue();
                    }
            }
            // 0x360 fires on a change to hasStartedInstallingUpdate (0x40) or
            // hasFinishedFetchingUpdate (0x20), as well as on 0x300, because the disclaimer
            // depends on both values. The started state is recorded locally as 0x200000 when true
            // and 0x100000 when false.
            if ((dirtyFlags & 0x360L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasStartedInstallingUpdate
                        viewModelHasStartedInstallingUpdate1 = viewModel.hasStartedInstallingUpdate;
                    }
                    updateLiveDataRegistration(6, viewModelHasStartedInstallingUpdate1);


                    if (viewModelHasStartedInstallingUpdate1 != null) {
                        // read viewModel.hasStartedInstallingUpdate.getValue()
                        viewModelHasStartedInstallingUpdateGetValue = viewModelHasStartedInstallingUpdate1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasStartedInstallingUpdate.getValue())
                    viewModelHasStartedInstallingUpdate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasStartedInstallingUpdateGetValue);
                if((dirtyFlags & 0x360L) != 0) {
                    // Setting 0x200000 here is what opens the hasFinishedFetchingUpdate block
                    // below, so that block sees the started state from this same pass.
                    if(viewModelHasStartedInstallingUpdate) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // 0x380 sets the visibility of checkForUpdateButton: VISIBLE for true, INVISIBLE for
            // false or null.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkForUpdateButtonVisibility
                        viewModelCheckForUpdateButtonVisibility = viewModel.checkForUpdateButtonVisibility;
                    }
                    updateLiveDataRegistration(7, viewModelCheckForUpdateButtonVisibility);


                    if (viewModelCheckForUpdateButtonVisibility != null) {
                        // read viewModel.checkForUpdateButtonVisibility.getValue()
                        viewModelCheckForUpdateButtonVisibilityGetValue = viewModelCheckForUpdateButtonVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkForUpdateButtonVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateButtonVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckForUpdateButtonVisibilityGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateButtonVisibility) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkForUpdateButtonVisibility.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelCheckForUpdateButtonVisibilityViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckForUpdateButtonVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // hasFinishedFetchingUpdate is only read once installing has started
        if ((dirtyFlags & 0x200000L) != 0) {

                // This block runs only when the started state read in this pass is true. Slot 5 is
                // registered and the finished value is read only on this path; otherwise that
                // value stays false.
                if (viewModel != null) {
                    // read viewModel.hasFinishedFetchingUpdate
                    viewModelHasFinishedFetchingUpdate = viewModel.hasFinishedFetchingUpdate;
                }
                updateLiveDataRegistration(5, viewModelHasFinishedFetchingUpdate);


                if (viewModelHasFinishedFetchingUpdate != null) {
                    // read viewModel.hasFinishedFetchingUpdate.getValue()
                    viewModelHasFinishedFetchingUpdateGetValue = viewModelHasFinishedFetchingUpdate.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFinishedFetchingUpdate.getValue())
                viewModelHasFinishedFetchingUpdate1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasFinishedFetchingUpdateGetValue);
        }

        // The finished flag counts only once installing has started, and the same local is reused
        // for the combined result. For example, started true with finished false gives false and
        // INVISIBLE, and started false gives INVISIBLE whatever finished holds.
        if ((dirtyFlags & 0x360L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasStartedInstallingUpdate.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFinishedFetchingUpdate.getValue()) : false
                viewModelHasFinishedFetchingUpdate1 = ((viewModelHasStartedInstallingUpdate) ? (viewModelHasFinishedFetchingUpdate1) : (false));
            // 0x8000 for true or 0x4000 for false goes only into the local copy.
            if((dirtyFlags & 0x360L) != 0) {
                if(viewModelHasFinishedFetchingUpdate1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasStartedInstallingUpdate.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFinishedFetchingUpdate.getValue()) ? View.VISIBLE : View.INVISIBLE : View.INVISIBLE
                viewModelHasStartedInstallingUpdateViewVISIBLEViewINVISIBLE = ((viewModelHasStartedInstallingUpdate) ? ((viewModelHasFinishedFetchingUpdate1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)) : (android.view.View.INVISIBLE));
        }
        // Apply phase: each setter is guarded by the same mask as the group that computed its
        // value.
        if ((dirtyFlags & 0x302L) != 0) {

            this.cancelButton.setTextColor(viewModelDoneButtonVisibilityColorPrimaryDarkColorAccent);
            this.doneButton.setVisibility(viewModelDoneButtonVisibilityViewVISIBLEViewGONE);
        }
        // Sets the string resolved from the resource id in the 0x301 group.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkForUpdateButton, checkForUpdateButtonTextString);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.checkForUpdateButton.setTextColor(checkForUpdateButtonTextColor);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.checkForUpdateButton.setVisibility(viewModelCheckForUpdateButtonVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkForUpdateDescription, viewModelCheckForUpdateDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.checkForUpdateDescription.setVisibility(viewModelCheckForUpdateDescriptionVisibilityViewVISIBLEViewINVISIBLE);
        }
        // The software version and the formatted description change together, because both come
        // from the reader read under 0x300.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentVersion, viewModelReaderSoftwareVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readerDescription, readerDescriptionText);
        }
        if ((dirtyFlags & 0x360L) != 0) {

            // VISIBLE only when both hasStartedInstallingUpdate and hasFinishedFetchingUpdate are
            // true; in every other case INVISIBLE.
            this.installDisclaimer.setVisibility(viewModelHasStartedInstallingUpdateViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkForUpdateButtonText
        flag 1 (0x2L): viewModel.doneButtonVisibility
        flag 2 (0x4L): viewModel.checkForUpdateButtonColor
        flag 3 (0x8L): viewModel.checkForUpdateDescriptionVisibility
        flag 4 (0x10L): viewModel.checkForUpdateDescriptionText
        flag 5 (0x20L): viewModel.hasFinishedFetchingUpdate
        flag 6 (0x40L): viewModel.hasStartedInstallingUpdate
        flag 7 (0x80L): viewModel.checkForUpdateButtonVisibility
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.checkForUpdateDescriptionVisibility.getValue()?.safeUnbox ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.checkForUpdateDescriptionVisibility.getValue()?.safeUnbox ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.doneButtonVisibility.getValue()?.safeUnbox ? @color/colorPrimaryDark : @color/colorAccent
        flag 13 (0x2000L): viewModel.doneButtonVisibility.getValue()?.safeUnbox ? @color/colorPrimaryDark : @color/colorAccent
        flag 14 (0x4000L): viewModel.hasStartedInstallingUpdate.getValue()?.safeUnbox ? viewModel.hasFinishedFetchingUpdate.getValue()?.safeUnbox ? View.VISIBLE : View.INVISIBLE : View.INVISIBLE
        flag 15 (0x8000L): viewModel.hasStartedInstallingUpdate.getValue()?.safeUnbox ? viewModel.hasFinishedFetchingUpdate.getValue()?.safeUnbox ? View.VISIBLE : View.INVISIBLE : View.INVISIBLE
        flag 16 (0x10000L): viewModel.doneButtonVisibility.getValue()?.safeUnbox ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.doneButtonVisibility.getValue()?.safeUnbox ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.checkForUpdateButtonVisibility.getValue()?.safeUnbox ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): viewModel.checkForUpdateButtonVisibility.getValue()?.safeUnbox ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000L): viewModel.hasStartedInstallingUpdate.getValue()?.safeUnbox ? viewModel.hasFinishedFetchingUpdate.getValue()?.safeUnbox : false
        flag 21 (0x200000L): viewModel.hasStartedInstallingUpdate.getValue()?.safeUnbox ? viewModel.hasFinishedFetchingUpdate.getValue()?.safeUnbox : false
    flag mapping end*/
}
