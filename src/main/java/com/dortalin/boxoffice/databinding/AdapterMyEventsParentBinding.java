/*
 * Gives typed access to the 22 id'd views of the adapter_my_events_parent layout. These are a
 * ticket image and text, an admitted-tickets section, a sub-category area, a ticket summary with
 * add-to-cart and checkout controls, and three action rows. The static inflate and bind methods
 * pass R.layout.adapter_my_events_parent to ViewDataBinding, which creates the concrete subclass.
 * That subclass fills every final field once in this constructor. The layout root itself has no
 * field here, so callers reach the row through the views below or the binding's root.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.RoundRectCornerImageView;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.utils.waveanimation.RippleBackground;

public abstract class AdapterMyEventsParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddToCart;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * The layout id is iv_ticket_img, in snake_case like several ticket views, but the field is
   * camelCase.
   */
  @NonNull
  public final RoundRectCornerImageView ivTicketImg;

  @NonNull
  public final LinearLayout llAddToCartParent;

  @NonNull
  public final LinearLayout llFindBestTicketsAvailable;

  /**
   * Not the layout root. In the subclass this container comes from slot 1, and the root from slot
   * 0 is kept privately.
   */
  @NonNull
  public final LinearLayout llMainAdapterEvents;

  @NonNull
  public final LinearLayout llSearchAgain;

  @NonNull
  public final LinearLayout llSubCategory;

  @NonNull
  public final LinearLayout llSubCategoryLayout;

  @NonNull
  public final LinearLayout llTicketSummary;

  @NonNull
  public final LinearLayout llTicketsAdmitLayout;

  @NonNull
  public final LinearLayout llViewSeatingChart;

  /**
   * Typed as the project's RippleBackground, so its own methods can be called without a cast.
   */
  @NonNull
  public final RippleBackground pulsatoradapter;

  @NonNull
  public final BoxTextView tvAdmitTicketSold;

  /**
   * A text view that sits alongside the add-to-cart image inside the add-to-cart container's area
   * of the slot map.
   */
  @NonNull
  public final BoxTextView tvCheckoutNow;

  @NonNull
  public final BoxTextView tvPriceOfTicket;

  @NonNull
  public final BoxTextView tvTagServiceCharges;

  @NonNull
  public final BoxTextView tvTicketDetails;

  @NonNull
  public final BoxTextView tvTicketName;

  @NonNull
  public final BoxTextView tvTicketsAdmitted;

  @NonNull
  public final BoxTextView tvTicketsTag;

  @NonNull
  public final BoxTextView tvTotalCostTicket;

  /**
   * Only subclasses call this, passing views already cast to these types. Each one is stored
   * unchanged in its final field. _localFieldCount is forwarded to ViewDataBinding as the number
   * of observable fields the subclass tracks.
   */
  protected AdapterMyEventsParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddToCart, ImageView ivRightArrow, RoundRectCornerImageView ivTicketImg,
      LinearLayout llAddToCartParent, LinearLayout llFindBestTicketsAvailable,
      LinearLayout llMainAdapterEvents, LinearLayout llSearchAgain, LinearLayout llSubCategory,
      LinearLayout llSubCategoryLayout, LinearLayout llTicketSummary,
      LinearLayout llTicketsAdmitLayout, LinearLayout llViewSeatingChart,
      RippleBackground pulsatoradapter, BoxTextView tvAdmitTicketSold, BoxTextView tvCheckoutNow,
      BoxTextView tvPriceOfTicket, BoxTextView tvTagServiceCharges, BoxTextView tvTicketDetails,
      BoxTextView tvTicketName, BoxTextView tvTicketsAdmitted, BoxTextView tvTicketsTag,
      BoxTextView tvTotalCostTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddToCart = ivAddToCart;
    this.ivRightArrow = ivRightArrow;
    this.ivTicketImg = ivTicketImg;
    this.llAddToCartParent = llAddToCartParent;
    this.llFindBestTicketsAvailable = llFindBestTicketsAvailable;
    this.llMainAdapterEvents = llMainAdapterEvents;
    this.llSearchAgain = llSearchAgain;
    this.llSubCategory = llSubCategory;
    this.llSubCategoryLayout = llSubCategoryLayout;
    this.llTicketSummary = llTicketSummary;
    this.llTicketsAdmitLayout = llTicketsAdmitLayout;
    this.llViewSeatingChart = llViewSeatingChart;
    this.pulsatoradapter = pulsatoradapter;
    this.tvAdmitTicketSold = tvAdmitTicketSold;
    this.tvCheckoutNow = tvCheckoutNow;
    this.tvPriceOfTicket = tvPriceOfTicket;
    this.tvTagServiceCharges = tvTagServiceCharges;
    this.tvTicketDetails = tvTicketDetails;
    this.tvTicketName = tvTicketName;
    this.tvTicketsAdmitted = tvTicketsAdmitted;
    this.tvTicketsTag = tvTicketsTag;
    this.tvTotalCostTicket = tvTotalCostTicket;
  }

  @NonNull
  public static AdapterMyEventsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.setDefaultComponent, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil#setDefaultComponent} or make sure that contains
   * DataBindingComponent.
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static AdapterMyEventsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.adapter_my_events_parent, adds it to root only if
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<AdapterMyEventsParentBinding>inflateInternal(inflater, R.layout.adapter_my_events_parent, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyEventsParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, so it stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil#setDefaultComponent} or make sure that contains
   * DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static AdapterMyEventsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<AdapterMyEventsParentBinding>inflateInternal(inflater, R.layout.adapter_my_events_parent, null, false, component);
  }

  @NonNull
  public static AdapterMyEventsParentBinding bind(@NonNull View view) {
    // Binds an existing view, such as a recycled list row, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil#setDefaultComponent} or make sure that contains
   * DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#bind(View, int)}.
   */
  @Deprecated
  public static AdapterMyEventsParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.adapter_my_events_parent and casts it, so the view passed
    // in must be that layout's root.
    return (AdapterMyEventsParentBinding)bind(component, view, R.layout.adapter_my_events_parent);
  }
}
