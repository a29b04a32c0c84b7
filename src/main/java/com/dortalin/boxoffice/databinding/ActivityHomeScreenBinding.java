/*
 * Declares typed handles to the views of the activity_home_screen layout, a slot for a
 * HomeViewModel, and static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_home_screen and casts the result
 * to this type. The subclass that is returned fills the final fields through the protected
 * constructor. setHome is left to that subclass, while getHome only reads mHome back.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.utils.waveanimation.RippleBackground;
import com.dortalin.boxoffice.viewmodels.HomeViewModel;

public abstract class ActivityHomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddToCart;

  @NonNull
  public final LinearLayout llAddToCartParent;

  @NonNull
  public final LinearLayout llAdminCheckIn;

  @NonNull
  public final LinearLayout llFindBestTicketsAvailable;

  @NonNull
  public final LinearLayout llHomeMain;

  @NonNull
  public final LinearLayout llSearchAgain;

  @NonNull
  public final LinearLayout llSubcategoryView;

  @NonNull
  public final LinearLayout llSubcategoryViewLayout;

  @NonNull
  public final LinearLayout llTicketSummary;

  @NonNull
  public final LinearLayout llViewSeatingChart;

  @NonNull
  public final RippleBackground pulsator;

  @NonNull
  public final RecyclerView rcvEventListRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tlEventTypes;

  @NonNull
  public final TabLayout tlTicketTypes;

  /**
   * This is a binding of the included toolbar layout, not a plain view, so it has its own
   * variables and pending work.
   */
  @NonNull
  public final ToolbarHomeBinding toolbarHome;

  @NonNull
  public final BoxTextView tvCheckoutNow;

  @NonNull
  public final BoxTextView tvPriceOfTicket;

  @NonNull
  public final BoxTextView tvTagServiceCharges;

  @NonNull
  public final BoxTextView tvTotalCostTicket;

  @NonNull
  public final BoxTextView txtNoItemFound;

  @Bindable
  protected HomeViewModel mHome;

  protected ActivityHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddToCart, LinearLayout llAddToCartParent, LinearLayout llAdminCheckIn,
      LinearLayout llFindBestTicketsAvailable, LinearLayout llHomeMain,
      LinearLayout llSearchAgain, LinearLayout llSubcategoryView,
      LinearLayout llSubcategoryViewLayout, LinearLayout llTicketSummary,
      LinearLayout llViewSeatingChart, RippleBackground pulsator,
      RecyclerView rcvEventListRecycler, SwipeRefreshLayout swipeContainer, TabLayout tlEventTypes,
      TabLayout tlTicketTypes, ToolbarHomeBinding toolbarHome, BoxTextView tvCheckoutNow,
      BoxTextView tvPriceOfTicket, BoxTextView tvTagServiceCharges, BoxTextView tvTotalCostTicket,
      BoxTextView txtNoItemFound) {
    // _localFieldCount tells ViewDataBinding how many observed sources the subclass tracks through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddToCart = ivAddToCart;
    this.llAddToCartParent = llAddToCartParent;
    this.llAdminCheckIn = llAdminCheckIn;
    this.llFindBestTicketsAvailable = llFindBestTicketsAvailable;
    this.llHomeMain = llHomeMain;
    this.llSearchAgain = llSearchAgain;
    this.llSubcategoryView = llSubcategoryView;
    this.llSubcategoryViewLayout = llSubcategoryViewLayout;
    this.llTicketSummary = llTicketSummary;
    this.llViewSeatingChart = llViewSeatingChart;
    this.pulsator = pulsator;
    this.rcvEventListRecycler = rcvEventListRecycler;
    this.swipeContainer = swipeContainer;
    this.tlEventTypes = tlEventTypes;
    this.tlTicketTypes = tlTicketTypes;
    this.toolbarHome = toolbarHome;
    this.tvCheckoutNow = tvCheckoutNow;
    this.tvPriceOfTicket = tvPriceOfTicket;
    this.tvTagServiceCharges = tvTagServiceCharges;
    this.tvTotalCostTicket = tvTotalCostTicket;
    this.txtNoItemFound = txtNoItemFound;
  }

  /**
   * The subclass decides here whether a new model is observed or triggers a rebind.
   */
  public abstract void setHome(@Nullable HomeViewModel home);

  @Nullable
  public HomeViewModel getHome() {
    // Returns the stored model unchanged, which can be null.
    return mHome;
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers do not need to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_home_screen with root as parent; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ActivityHomeScreenBinding>inflateInternal(inflater, R.layout.activity_home_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ActivityHomeScreenBinding>inflateInternal(inflater, R.layout.activity_home_screen, null, false, component);
  }

  public static ActivityHomeScreenBinding bind(@NonNull View view) {
    // Binds to a view of this layout that is already inflated instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding returned by bind is cast to this layout's binding type.
    return (ActivityHomeScreenBinding)bind(component, view, R.layout.activity_home_screen);
  }
}
