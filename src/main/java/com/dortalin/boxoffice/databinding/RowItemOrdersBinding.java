/*
 * Abstract binding for the row_item_orders layout. It exposes four text views for an order's name,
 * date, number and total, plus one bindable int. Rows are made through the static inflate or bind
 * overloads, which resolve R.layout.row_item_orders through ViewDataBinding. The concrete
 * subclasses decide how the views are mapped and what setRowOrdersView does.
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

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxTextView;

public abstract class RowItemOrdersBinding extends ViewDataBinding {
  @NonNull
  public final BoxTextView tvName;

  @NonNull
  public final BoxTextView tvOrderDate;

  @NonNull
  public final BoxTextView tvOrderNumber;

  @NonNull
  public final BoxTextView tvOrdertotal;

  /**
   * Written only by setRowOrdersView in subclasses and read back by getRowOrdersView; 0 until set.
   */
  @Bindable
  protected int mRowOrdersView;

  /**
   * Views arrive in this parameter order, so subclasses must cast their binding slots in the same
   * order: name, date, number, total.
   */
  protected RowItemOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoxTextView tvName, BoxTextView tvOrderDate, BoxTextView tvOrderNumber,
      BoxTextView tvOrdertotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrdertotal = tvOrdertotal;
  }

  /**
   * Subclasses store the value here. Setting it through setVariable requires a non-null Integer,
   * since the cast there unboxes it.
   */
  public abstract void setRowOrdersView(int rowOrdersView);

  public int getRowOrdersView() {
    return mRowOrdersView;
  }

  @NonNull
  public static RowItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method should not be called directly.
   */
  @NonNull
  @Deprecated
  public static RowItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_item_orders into root; when attachToRoot is false the row is returned
    // unattached, as a RecyclerView adapter usually needs.
    return (RowItemOrdersBinding)ViewDataBinding.<RowItemOrdersBinding>inflateInternal(inflater, R.layout.row_item_orders, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method should not be called directly.
   */
  @NonNull
  @Deprecated
  public static RowItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout parameters are not resolved against any container.
    return (RowItemOrdersBinding)ViewDataBinding.<RowItemOrdersBinding>inflateInternal(inflater, R.layout.row_item_orders, null, false, component);
  }

  public static RowItemOrdersBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_item_orders instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method should not be called directly.
   */
  @Deprecated
  public static RowItemOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id through the runtime, using the given component.
    return (RowItemOrdersBinding)bind(component, view, R.layout.row_item_orders);
  }
}
