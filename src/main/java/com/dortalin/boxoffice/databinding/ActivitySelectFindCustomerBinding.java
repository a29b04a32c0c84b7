/*
 * Declares the binding contract for the customer search screen: a search field, back and clear
 * icons, a customer list and an empty-state label, plus a bindable view model. The inflate and
 * bind factories all lead to the data binding library's inflateInternal or bind, always using the
 * activity_select_find_customer layout. The library then builds whichever concrete subclass fits
 * the device configuration. Subclasses must implement setSelect and are handed the views through
 * the protected constructor.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxEditTextView;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel;

/**
 * Concrete subclasses supply the rebind logic. This class only holds the view references and the
 * current view model.
 */
public abstract class ActivitySelectFindCustomerBinding extends ViewDataBinding {
  @NonNull
  public final BoxEditTextView edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RecyclerView rcvCustomers;

  @NonNull
  public final BoxTextView txtNoData;

  /**
   * The view model shared by all subclasses. setSelect writes it, and executeBindings and the
   * click handler read it.
   */
  @Bindable
  protected SelectCustomerViewModel mSelect;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivitySelectFindCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoxEditTextView edtSearch, ImageView imgBack, ImageView imgClear,
      RecyclerView rcvCustomers, BoxTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.rcvCustomers = rcvCustomers;
    this.txtNoData = txtNoData;
  }

  /**
   * Each implementation must store the model, register it for change events and request a rebind.
   */
  public abstract void setSelect(@Nullable SelectCustomerViewModel select);

  @Nullable
  public SelectCustomerViewModel getSelect() {
    return mSelect;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivitySelectFindCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the activity_select_find_customer layout and returns the binding chosen for the
   * current configuration.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectFindCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFindCustomerBinding>inflateInternal(inflater, R.layout.activity_select_find_customer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout params from the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySelectFindCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectFindCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFindCustomerBinding>inflateInternal(inflater, R.layout.activity_select_find_customer, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_select_find_customer, using the default component.
   */
  @NonNull
  public static ActivitySelectFindCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectFindCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout. The library picks the matching
    // subclass by layout id.
    return (ActivitySelectFindCustomerBinding)bind(component, view, R.layout.activity_select_find_customer);
  }
}
