/*
 * Holds typed references to the views of the activity_orders_details layout together with one
 * bindable OrdersDetailsViewModel, and offers static factories that either inflate that layout or
 * bind to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_orders_details, and every bind overload
 * ends in ViewDataBinding.bind with the same layout id. When no component is passed,
 * DataBindingUtil's default component is used. The concrete subclass passes the resolved views to
 * the constructor and implements setOrdersDetails, which stores the model in mOrdersDetails for
 * getOrdersDetails to return.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxEditTextView;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel;

/**
 * Abstract: whichever subclass constructor runs fills the view fields, and the setter for the view
 * model is left to that subclass.
 */
public abstract class ActivityOrdersDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BoxTextView btnEmailEticket;

  @NonNull
  public final BoxTextView btnMarkAdmit;

  @NonNull
  public final BoxTextView btnPrintTickets;

  @NonNull
  public final BoxTextView btnRefund;

  @NonNull
  public final BoxTextView btnTextEticket;

  @NonNull
  public final Chronometer cmTimer;

  @NonNull
  public final BoxEditTextView edtEmail;

  @NonNull
  public final BoxEditTextView edtPhoneNumber;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenterLoading;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llOrderComplete;

  @NonNull
  public final LinearLayout llTicketList;

  @NonNull
  public final LinearLayout llTicketView;

  @NonNull
  public final ScrollView scrollViewTicket;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final BoxTextView tvBuyerName;

  @NonNull
  public final BoxTextView tvLableCenter;

  @NonNull
  public final TextView tvNewSale;

  @NonNull
  public final BoxTextView tvOrderAllTotal;

  @NonNull
  public final BoxTextView tvOrderDate;

  @NonNull
  public final BoxTextView tvOrderNumber;

  @NonNull
  public final BoxTextView tvOrderTotal;

  @NonNull
  public final BoxTextView tvPaymentType;

  @NonNull
  public final BoxTextView txtEmail;

  @NonNull
  public final BoxTextView txtPrint;

  @NonNull
  public final BoxTextView txtTitleTop;

  @Bindable
  protected OrdersDetailsViewModel mOrdersDetails;

  /**
   * Receives every view already resolved from the inflated hierarchy, so each final field is set
   * exactly once here; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivityOrdersDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoxTextView btnEmailEticket, BoxTextView btnMarkAdmit, BoxTextView btnPrintTickets,
      BoxTextView btnRefund, BoxTextView btnTextEticket, Chronometer cmTimer,
      BoxEditTextView edtEmail, BoxEditTextView edtPhoneNumber, ImageView imgBack,
      LinearLayout llBottom, LinearLayout llCenterLoading, LinearLayout llContainer,
      LinearLayout llFirst, LinearLayout llOrderComplete, LinearLayout llTicketList,
      LinearLayout llTicketView, ScrollView scrollViewTicket, TextInputLayout tilEmail,
      TextInputLayout tilPhoneNumber, BoxTextView tvBuyerName, BoxTextView tvLableCenter,
      TextView tvNewSale, BoxTextView tvOrderAllTotal, BoxTextView tvOrderDate,
      BoxTextView tvOrderNumber, BoxTextView tvOrderTotal, BoxTextView tvPaymentType,
      BoxTextView txtEmail, BoxTextView txtPrint, BoxTextView txtTitleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailEticket = btnEmailEticket;
    this.btnMarkAdmit = btnMarkAdmit;
    this.btnPrintTickets = btnPrintTickets;
    this.btnRefund = btnRefund;
    this.btnTextEticket = btnTextEticket;
    this.cmTimer = cmTimer;
    this.edtEmail = edtEmail;
    this.edtPhoneNumber = edtPhoneNumber;
    this.imgBack = imgBack;
    this.llBottom = llBottom;
    this.llCenterLoading = llCenterLoading;
    this.llContainer = llContainer;
    this.llFirst = llFirst;
    this.llOrderComplete = llOrderComplete;
    this.llTicketList = llTicketList;
    this.llTicketView = llTicketView;
    this.scrollViewTicket = scrollViewTicket;
    this.tilEmail = tilEmail;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvBuyerName = tvBuyerName;
    this.tvLableCenter = tvLableCenter;
    this.tvNewSale = tvNewSale;
    this.tvOrderAllTotal = tvOrderAllTotal;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPaymentType = tvPaymentType;
    this.txtEmail = txtEmail;
    this.txtPrint = txtPrint;
    this.txtTitleTop = txtTitleTop;
  }

  /**
   * Left abstract; its annotation allows null, which clears the model.
   */
  public abstract void setOrdersDetails(@Nullable OrdersDetailsViewModel ordersDetails);

  /**
   * Returns whatever was last stored, or null if no view model has been set yet.
   */
  @Nullable
  public OrdersDetailsViewModel getOrdersDetails() {
    return mOrdersDetails;
  }

  /**
   * Uses the default component; with attachToRoot true and a non-null root, the inflated hierarchy
   * is added to root as LayoutInflater.inflate would add it.
   */
  @NonNull
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own component; inflateInternal inflates the layout and returns the
   * binding object matching that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrdersDetailsBinding>inflateInternal(inflater, R.layout.activity_orders_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the root view gets no layout params from a
   * container until a caller adds it to one.
   */
  @NonNull
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrdersDetailsBinding>inflateInternal(inflater, R.layout.activity_orders_details, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from activity_orders_details by other means; uses the
   * default component.
   */
  public static ActivityOrdersDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdersDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast; the layout id passed
    // decides which binding class is built.
    return (ActivityOrdersDetailsBinding)bind(component, view, R.layout.activity_orders_details);
  }
}
