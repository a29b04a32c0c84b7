package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxTextView;

/**
 * Holds the two text views of R.layout.row_item_search_customers. It declares no bindable
 * variable, so subclasses have nothing to set through setVariable.
 */
public abstract class RowItemSearchCustomersBinding extends ViewDataBinding {
  @NonNull
  public final BoxTextView txtCustomerEmail;

  @NonNull
  public final BoxTextView txtCustomerName;

  protected RowItemSearchCustomersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoxTextView txtCustomerEmail, BoxTextView txtCustomerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCustomerEmail = txtCustomerEmail;
    this.txtCustomerName = txtCustomerName;
  }

  @NonNull
  public static RowItemSearchCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The overload below receives it typed as
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method should not be called directly.
   */
  @NonNull
  @Deprecated
  public static RowItemSearchCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root immediately. With a null root,
    // LayoutInflater ignores that flag.
    return (RowItemSearchCustomersBinding)ViewDataBinding.<RowItemSearchCustomersBinding>inflateInternal(inflater, R.layout.row_item_search_customers, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemSearchCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method should not be called directly.
   */
  @NonNull
  @Deprecated
  public static RowItemSearchCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params stay unapplied until the row is
    // placed in a parent.
    return (RowItemSearchCustomersBinding)ViewDataBinding.<RowItemSearchCustomersBinding>inflateInternal(inflater, R.layout.row_item_search_customers, null, false, component);
  }

  public static RowItemSearchCustomersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method should not be called directly.
   */
  @Deprecated
  public static RowItemSearchCustomersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.row_item_search_customers for this cast to
    // hold.
    return (RowItemSearchCustomersBinding)bind(component, view, R.layout.row_item_search_customers);
  }
}
