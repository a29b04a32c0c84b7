/*
 * Drives the customer search screen from a SelectCustomerViewModel. setSelect registers the model
 * as observable slot 1 and marks it dirty. executeBindings then reads the model's adapter field,
 * registers that field as slot 0 and puts its current adapter on the RecyclerView. Click listeners
 * for the back and clear icons are attached only on a full rebind. Both icons route to
 * _internalCallbackOnClick, which forwards the clicked view to the model's onViewClick.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel;

public class ActivitySelectFindCustomerBindingImpl extends ActivitySelectFindCustomerBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

  /**
   * The layout includes no other layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The search field and the empty-state label have ids but no expressions, so they are mapped
    // by id to slots 4 and 5.
    sViewsWithIds.put(R.id.edtSearch, 4);
    sViewsWithIds.put(R.id.txtNoData, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Click proxy for imgBack, created with source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback135;

  @Nullable
  private final android.view.View.OnClickListener mCallback136;

  public ActivitySelectFindCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The six slots are: 0 root LinearLayout, 1 imgBack, 2 imgClear, 3 rcvCustomers, 4 edtSearch,
    // 5 txtNoData.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySelectFindCustomerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: 0 is the model's adapter ObservableField and 1 is the model itself.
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
    mCallback135 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
    // Click proxy for imgClear, source id 2. Both proxies are built before invalidateAll so the
    // first pass can attach them.
    mCallback136 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 2 (0x4) alone means a full rebind, which is the only case that attaches the click
      // listeners.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (26 == variableId) {
      setSelect((com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelect(@Nullable SelectCustomerViewModel Select) {
    // Moves the slot-1 observer from the previous model to the new one. A null model just drops
    // the observer.
    updateRegistration(1, Select);
    this.mSelect = Select;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Reports the change under variable id 26 to anyone observing this binding.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSelectAdapter((androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.SearchCustomerResponse, com.dortalin.boxoffice.databinding.RowItemSearchCustomersBinding>>) object, fieldId);
      case 1 :
        return onChangeSelect((com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSelectAdapter(
      androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.SearchCustomerResponse, com.dortalin.boxoffice.databinding.RowItemSearchCustomersBinding>> SelectAdapter,
      int fieldId) {
    // Only a change to the whole ObservableField (field id 0, as fired by set) marks the adapter
    // dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSelect(
      com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel Select, int fieldId) {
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
      // The mask is copied and cleared under the lock, so this pass works on a stable snapshot
      // while new changes queue fresh bits.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel select = mSelect;
    com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.SearchCustomerResponse, com.dortalin.boxoffice.databinding.RowItemSearchCustomersBinding> selectAdapterGet = null;
    androidx.databinding.ObservableField<com.dortalin.boxoffice.adapters.BindingRecyclerAdapter<com.dortalin.boxoffice.models.SearchCustomerResponse, com.dortalin.boxoffice.databinding.RowItemSearchCustomersBinding>> selectAdapter = null;

    // 0x7 covers all three flags. For example, setSelect(model) sets 0x2, 0x2 & 0x7 is non-zero,
    // and the adapter is re-read.
    if ((dirtyFlags & 0x7L) != 0) {



      // With a null model, selectAdapter stays null and the list gets a null adapter below.
      if (select != null) {
        // read select.adapter
        selectAdapter = select.adapter;
      }
      // Re-registers slot 0 on the current adapter field, so a later set() on it reaches
      // onChangeSelectAdapter. Null clears the registration.
      updateRegistration(0, selectAdapter);


      if (selectAdapter != null) {
        // read select.adapter.get()
        selectAdapterGet = selectAdapter.get();
      }
    }
    // Only a full rebind (0x4) sets the listeners. A setSelect pass sets 0x2 only, so the
    // listeners are left as they are.
    if ((dirtyFlags & 0x4L) != 0) {

      this.imgBack.setOnClickListener(mCallback135);
      this.imgClear.setOnClickListener(mCallback136);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null adapter detaches the list's current adapter.
      this.rcvCustomers.setAdapter(selectAdapterGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // select
    com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel select = mSelect;
    // select != null
    boolean selectJavaLangObjectNull = false;



    // The model is read once into a local, so the null check and the call use the same reference.
    selectJavaLangObjectNull = (select) != (null);
    // source 1 is imgBack, source 2 is imgClear
    if ((sourceId == 1 || sourceId == 2) && selectJavaLangObjectNull) {
      // Both icons go to the same handler with the clicked view. A click that arrives while no
      // model is set is dropped.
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
