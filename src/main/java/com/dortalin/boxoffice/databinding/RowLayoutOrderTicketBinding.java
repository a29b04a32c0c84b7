/*
 * Abstract binding for the row_layout_order_ticket layout. It exposes text views for ticket type,
 * price, quantity and total, plus one bindable int. The static inflate and bind overloads resolve
 * R.layout.row_layout_order_ticket through ViewDataBinding, and the concrete subclass fills the
 * views and implements setOrderTicket.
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

public abstract class RowLayoutOrderTicketBinding extends ViewDataBinding {
  @NonNull
  public final BoxTextView tvPrice;

  @NonNull
  public final BoxTextView tvQty;

  @NonNull
  public final BoxTextView tvTicketType;

  @NonNull
  public final BoxTextView tvTotal;

  /**
   * Written by setOrderTicket in the subclass and read by getOrderTicket; 0 until set.
   */
  @Bindable
  protected int mOrderTicket;

  /**
   * The parameter order is price, quantity, ticket type, total. It differs from the subclass's
   * slot order, so the subclass must cast its slots to match these positions.
   */
  protected RowLayoutOrderTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoxTextView tvPrice, BoxTextView tvQty, BoxTextView tvTicketType, BoxTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvTicketType = tvTicketType;
    this.tvTotal = tvTotal;
  }

  /**
   * Reached from setVariable through an unboxing cast, so values coming that way must be non-null
   * Integers.
   */
  public abstract void setOrderTicket(int orderTicket);

  public int getOrderTicket() {
    return mOrderTicket;
  }

  @NonNull
  public static RowLayoutOrderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil on to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method should not be called directly.
   */
  @NonNull
  @Deprecated
  public static RowLayoutOrderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_layout_order_ticket; root is used as the parent, and the view is added to it
    // only when attachToRoot is true.
    return (RowLayoutOrderTicketBinding)ViewDataBinding.<RowLayoutOrderTicketBinding>inflateInternal(inflater, R.layout.row_layout_order_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutOrderTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method should not be called directly.
   */
  @NonNull
  @Deprecated
  public static RowLayoutOrderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not applied
    // against any container.
    return (RowLayoutOrderTicketBinding)ViewDataBinding.<RowLayoutOrderTicketBinding>inflateInternal(inflater, R.layout.row_layout_order_ticket, null, false, component);
  }

  public static RowLayoutOrderTicketBinding bind(@NonNull View view) {
    // For a view already inflated from row_layout_order_ticket; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method should not be called directly.
   */
  @Deprecated
  public static RowLayoutOrderTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the given component is passed through as an Object.
    return (RowLayoutOrderTicketBinding)bind(component, view, R.layout.row_layout_order_ticket);
  }
}
