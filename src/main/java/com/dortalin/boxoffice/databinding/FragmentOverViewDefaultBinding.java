/*
 * Holds the views and the bindable view-model field that every binding of the
 * fragment_over_view_default layout shares, and provides static factories that create such a
 * binding. Each inflate overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * That overload calls inflateInternal with this layout's resource ID. bind does the same for a
 * view that is already inflated. Storing a new view model is left abstract, so a subclass decides
 * how a model reaches the views; getOverviewDefault just reads the field back.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.google.android.material.tabs.TabLayout;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.OverviewDefaultFragmentViewmodel;

/**
 * Each view is a public final field, so callers reach it directly once the binding exists, without
 * looking it up by ID.
 */
public abstract class FragmentOverViewDefaultBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView cpvCheckedIn;

  @NonNull
  public final CircleProgressView cpvTicketSold;

  @NonNull
  public final LinearLayout llCheckedIn;

  @NonNull
  public final LinearLayout llListCheckedIn;

  @NonNull
  public final LinearLayout llListTicketSold;

  @NonNull
  public final LinearLayout llTicketSold;

  @NonNull
  public final RelativeLayout rlCpv;

  @NonNull
  public final RelativeLayout rlCpvCheckedIn;

  @NonNull
  public final RelativeLayout rlPercentageCheckedIn;

  @NonNull
  public final RelativeLayout rlPercentageTicketSold;

  @NonNull
  public final TabLayout tabOverview;

  @NonNull
  public final BoxTextView txtCashTotal;

  @NonNull
  public final BoxTextView txtCompTotal;

  @NonNull
  public final BoxTextView txtCreditCardTotal;

  @NonNull
  public final BoxTextView txtExportCheckedIn;

  @NonNull
  public final BoxTextView txtExportTicketSold;

  @NonNull
  public final BoxTextView txtMainTotal;

  @NonNull
  public final BoxTextView txtOutOfCheckedIn;

  @NonNull
  public final BoxTextView txtOutOfSold;

  @NonNull
  public final BoxTextView txtPercentageCheckedIn;

  @NonNull
  public final BoxTextView txtPercentageTicketSold;

  @NonNull
  public final BoxTextView txtTotalCheckedIn;

  @NonNull
  public final BoxTextView txtTotalTicketSold;

  @NonNull
  public final BoxTextView txtTotalTitle;

  @NonNull
  public final BoxTextView txtTotalTitleCheckedIn;

  @Bindable
  protected OverviewDefaultFragmentViewmodel mOverviewDefault;

  /**
   * The parameters arrive in alphabetical field order, and a subclass must pass each view cast
   * from its matching binding slot. _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  protected FragmentOverViewDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView cpvCheckedIn, CircleProgressView cpvTicketSold, LinearLayout llCheckedIn,
      LinearLayout llListCheckedIn, LinearLayout llListTicketSold, LinearLayout llTicketSold,
      RelativeLayout rlCpv, RelativeLayout rlCpvCheckedIn, RelativeLayout rlPercentageCheckedIn,
      RelativeLayout rlPercentageTicketSold, TabLayout tabOverview, BoxTextView txtCashTotal,
      BoxTextView txtCompTotal, BoxTextView txtCreditCardTotal, BoxTextView txtExportCheckedIn,
      BoxTextView txtExportTicketSold, BoxTextView txtMainTotal, BoxTextView txtOutOfCheckedIn,
      BoxTextView txtOutOfSold, BoxTextView txtPercentageCheckedIn,
      BoxTextView txtPercentageTicketSold, BoxTextView txtTotalCheckedIn,
      BoxTextView txtTotalTicketSold, BoxTextView txtTotalTitle,
      BoxTextView txtTotalTitleCheckedIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpvCheckedIn = cpvCheckedIn;
    this.cpvTicketSold = cpvTicketSold;
    this.llCheckedIn = llCheckedIn;
    this.llListCheckedIn = llListCheckedIn;
    this.llListTicketSold = llListTicketSold;
    this.llTicketSold = llTicketSold;
    this.rlCpv = rlCpv;
    this.rlCpvCheckedIn = rlCpvCheckedIn;
    this.rlPercentageCheckedIn = rlPercentageCheckedIn;
    this.rlPercentageTicketSold = rlPercentageTicketSold;
    this.tabOverview = tabOverview;
    this.txtCashTotal = txtCashTotal;
    this.txtCompTotal = txtCompTotal;
    this.txtCreditCardTotal = txtCreditCardTotal;
    this.txtExportCheckedIn = txtExportCheckedIn;
    this.txtExportTicketSold = txtExportTicketSold;
    this.txtMainTotal = txtMainTotal;
    this.txtOutOfCheckedIn = txtOutOfCheckedIn;
    this.txtOutOfSold = txtOutOfSold;
    this.txtPercentageCheckedIn = txtPercentageCheckedIn;
    this.txtPercentageTicketSold = txtPercentageTicketSold;
    this.txtTotalCheckedIn = txtTotalCheckedIn;
    this.txtTotalTicketSold = txtTotalTicketSold;
    this.txtTotalTitle = txtTotalTitle;
    this.txtTotalTitleCheckedIn = txtTotalTitleCheckedIn;
  }

  /**
   * Each implementation decides whether storing a model also marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setOverviewDefault(@Nullable OverviewDefaultFragmentViewmodel OverviewDefault);

  @Nullable
  public OverviewDefaultFragmentViewmodel getOverviewDefault() {
    return mOverviewDefault;
  }

  @NonNull
  public static FragmentOverViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller attaches the tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverViewDefaultBinding>inflateInternal(inflater, R.layout.fragment_over_view_default, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverViewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the tree is inflated detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverViewDefaultBinding>inflateInternal(inflater, R.layout.fragment_over_view_default, null, false, component);
  }

  public static FragmentOverViewDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverViewDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup's result is cast to this type, so view must be the root of a
    // fragment_over_view_default tree.
    return (FragmentOverViewDefaultBinding)bind(component, view, R.layout.fragment_over_view_default);
  }
}
