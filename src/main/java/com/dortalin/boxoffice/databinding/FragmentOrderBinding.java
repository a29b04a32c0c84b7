/*
 * Base binding for the order-history screen. It holds the search field, the order list
 * RecyclerView, the swipe-refresh container and the no-items text, plus a bindable OrderViewModel.
 * Each static inflate and bind factory ends in ViewDataBinding with R.layout.fragment_order, and
 * the concrete subclass returned depends on the inflated layout variant. Subclasses implement
 * setOrderHistory and the rebinding.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxEditTextView;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.OrderViewModel;

public abstract class FragmentOrderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BoxEditTextView edtSearchOrder;

  @NonNull
  public final RecyclerView rcvOrderHistory;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final BoxTextView txtNoItemFound;

  /**
   * Null until setOrderHistory stores a model. getOrderHistory returns the field as last set.
   */
  @Bindable
  protected OrderViewModel mOrderHistory;

  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoxEditTextView edtSearchOrder, RecyclerView rcvOrderHistory,
      SwipeRefreshLayout srlContainer, BoxTextView txtNoItemFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchOrder = edtSearchOrder;
    this.rcvOrderHistory = rcvOrderHistory;
    this.srlContainer = srlContainer;
    this.txtNoItemFound = txtNoItemFound;
  }

  /**
   * Subclasses store the model and schedule a rebind.
   */
  public abstract void setOrderHistory(@Nullable OrderViewModel orderHistory);

  @Nullable
  public OrderViewModel getOrderHistory() {
    return mOrderHistory;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers avoid the deprecated overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_order instead of inflating a new one.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
