/*
 * Wide landscape variant of the customer search binding. It maps the root, back and clear icons,
 * the customer list, the search field and the empty-state label into six slots. The
 * SelectCustomerViewModel and its adapter field become observable slots 1 and 0. Changes set bits
 * in mDirtyFlags and ask for a rebind. executeBindings reads a snapshot of those bits, refreshes
 * the RecyclerView adapter, and attaches the icon click proxies only on a full rebind. A click on
 * either icon reaches the model's onViewClick.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.R;

public class ActivitySelectFindCustomerBindingSw600dpLandImpl extends ActivitySelectFindCustomerBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so only the id map below guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The search field and no-data label are found by id and given slots 4 and 5, after the
        // four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.edtSearch, 4);
        sViewsWithIds.put(R.id.txtNoData, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    /**
     * Click proxy for imgClear. It reports source id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public ActivitySelectFindCustomerBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Order of the six slots: 0 root, 1 imgBack, 2 imgClear, 3 rcvCustomers, 4 edtSearch, 5
        // txtNoData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectFindCustomerBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration: 0 for the adapter
        // field, 1 for the model.
        super(bindingComponent, root, 2
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
            );
        this.imgBack.setTag(null);
        this.imgClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvCustomers.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        // The proxies are built before invalidateAll, since the first full pass attaches them.
        mCallback114 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        // Starts with flag 0x4, so the first executeBindings sets the listeners and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any partial bits and leaves only the full-rebind flag.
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
        // Variable id 26 is the only one handled. Any other id returns false.
        if (26 == variableId) {
            setSelect((com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel Select) {
        // Stops observing the previous model and starts observing the new one in slot 1. A null
        // model leaves slot 1 unobserved.
        updateRegistration(1, Select);
        this.mSelect = Select;
        synchronized(this) {
            // Flag 1 (0x2) causes the adapter to be re-read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that variable 26 changed before the rebind is queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the adapter ObservableField and slot 1 is the model. Unknown slots return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectAdapter((androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.SearchCustomerResponse, com.dortalin.boxoffice.databinding.RowItemSearchCustomersBinding>>) object, fieldId);
            case 1 :
                return onChangeSelect((com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectAdapter(androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.SearchCustomerResponse, com.dortalin.boxoffice.databinding.RowItemSearchCustomersBinding>> SelectAdapter, int fieldId) {
        // Field id 0 is the all-properties id, which set() on an ObservableField fires.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelect(com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel Select, int fieldId) {
        // Only an all-properties change on the model marks it dirty. Changes to single properties
        // are ignored here.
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
            // Snapshot and reset happen together under the lock, so a change landing mid-pass is
            // queued rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel select = mSelect;
        com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.SearchCustomerResponse, com.dortalin.boxoffice.databinding.RowItemSearchCustomersBinding> selectAdapterGet = null;
        androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.SearchCustomerResponse, com.dortalin.boxoffice.databinding.RowItemSearchCustomersBinding>> selectAdapter = null;

        // Any of the three bits re-reads the adapter. For example, set() on the adapter field
        // gives 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
                

                if (select != null) {
                    // read select.adapter
                    selectAdapter = select.adapter;
                }
                // Registration follows the current field, so replacing the model moves the
                // observer to its adapter field. Null removes it.
                updateRegistration(0, selectAdapter);
                

                if (selectAdapter != null) {
                    // read select.adapter.get()
                    selectAdapterGet = selectAdapter.get();
                }
        }
        // The listeners are fixed objects, so they are attached only on a full rebind (0x4) and
        // not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgBack.setOnClickListener(mCallback113);
            this.imgClear.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets the adapter read above, or null when there is no model or no adapter.
            this.rcvCustomers.setAdapter(selectAdapterGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // select != null
        boolean selectJavaLangObjectNull = false;
        // select
        com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel select = mSelect;



        // The local copy keeps the null test and the call on the same model even if setSelect runs
        // in between.
        selectJavaLangObjectNull = (select) != (null);
        // source 1 is imgBack, source 2 is imgClear
        if ((sourceId == 1 || sourceId == 2) && selectJavaLangObjectNull) {
            // Both icons hand the clicked view to the same handler. With no model set, nothing
            // happens.
            select.onViewClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): select.adapter
        flag 1 (0x2L): select
        flag 2 (0x4L): null
    flag mapping end*/
}
