/*
 * Binds the activity_admitted_ticket_detail layout, giving each view in it with an ID a final
 * field and holding two bindable variables, ticket and manager. The protected constructor only
 * stores the views it is given. The setters are abstract, so a concrete subclass stores and
 * applies each value while the getters here read the protected fields. The static inflate and bind
 * methods are the way to get an instance: each one routes to ViewDataBinding with this layout's
 * resource ID, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.fragment.app.FragmentManager;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.NonSwipeableViewPager;
import com.dortalin.boxoffice.viewmodels.AdmittedTicketDetailViewModel;

public abstract class ActivityAdmittedTicketDetailBinding extends ViewDataBinding {
  /**
   * Image fields come in Horizontal and Vertical pairs for attendees, orders, overview, setting
   * and ticketslist. Logout has only a Vertical image, and the ll and v field groups below follow
   * the same pattern.
   */
  @NonNull
  public final ImageView imgAttendeesHorizontal;

  @NonNull
  public final ImageView imgAttendeesVertical;

  @NonNull
  public final ImageView imgLogoutVertical;

  @NonNull
  public final ImageView imgOrdersHorizontal;

  @NonNull
  public final ImageView imgOrdersVertical;

  @NonNull
  public final ImageView imgOverviewHorizontal;

  @NonNull
  public final ImageView imgOverviewVertical;

  @NonNull
  public final ImageView imgSettingHorizontal;

  @NonNull
  public final ImageView imgSettingVertical;

  @NonNull
  public final ImageView imgTicketslistHorizontal;

  @NonNull
  public final ImageView imgTicketslistVertical;

  /**
   * The three linearToolbar fields are plain LinearLayouts, kept separate from the same-named
   * llToolbar fields further down, which are nested bindings.
   */
  @NonNull
  public final LinearLayout linearToolbarCenteredText;

  @NonNull
  public final LinearLayout linearToolbarLogout;

  @NonNull
  public final LinearLayout linearToolbarSideText;

  @NonNull
  public final LinearLayout llAttendeesHorizontal;

  @NonNull
  public final LinearLayout llAttendeesVertical;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLogoutVertical;

  @NonNull
  public final LinearLayout llOrdersHorizontal;

  @NonNull
  public final LinearLayout llOrdersVertical;

  @NonNull
  public final LinearLayout llOverviewHorizontal;

  @NonNull
  public final LinearLayout llOverviewVertical;

  @NonNull
  public final LinearLayout llSettingHorizontal;

  @NonNull
  public final LinearLayout llSettingVertical;

  @NonNull
  public final LinearLayout llTicketslistHorizontal;

  @NonNull
  public final LinearLayout llTicketslistVertical;

  /**
   * These three fields are bindings of included layouts rather than views, so a view inside a
   * toolbar is reached through the matching binding's own fields, for example llToolbarLogout's
   * ToolbarHomeBinding fields.
   */
  @NonNull
  public final RawToolbarBinding llToolbarCenteredText;

  @NonNull
  public final ToolbarHomeBinding llToolbarLogout;

  @NonNull
  public final RowToolbarLeftTextBinding llToolbarSideText;

  @NonNull
  public final LinearLayout tabAdmittedHorizontal;

  @NonNull
  public final LinearLayout tabAdmittedVertical;

  @NonNull
  public final View vAttendeesHorizontal;

  @NonNull
  public final View vAttendeesVertical;

  @NonNull
  public final View vLogoutVertical;

  @NonNull
  public final View vOrdersHorizontal;

  @NonNull
  public final View vOrdersVertical;

  @NonNull
  public final View vOverviewHorizontal;

  @NonNull
  public final View vOverviewVertical;

  @NonNull
  public final View vSettingHorizontal;

  @NonNull
  public final View vSettingVertical;

  @NonNull
  public final View vTicketslistHorizontal;

  @NonNull
  public final View vTicketslistVertical;

  /**
   * A NonSwipeableViewPager from the app's utils.views package rather than a framework pager; only
   * its type is fixed here.
   */
  @NonNull
  public final NonSwipeableViewPager vpAdmittedTicketDetail;

  /**
   * Backing field for the ticket variable. It is written only by the subclass's setTicket, so
   * getTicket returns null until a ticket has been set.
   */
  @Bindable
  protected AdmittedTicketDetailViewModel mTicket;

  /**
   * Backing field for the manager variable, set through setManager. Like mTicket, it stays null
   * until it is set.
   */
  @Bindable
  protected FragmentManager mManager;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. Every remaining
   * argument is stored in the field of the same name, so the caller must pass the views in exactly
   * this parameter order, because adjacent parameters share a type and a swap would still compile.
   */
  protected ActivityAdmittedTicketDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAttendeesHorizontal, ImageView imgAttendeesVertical,
      ImageView imgLogoutVertical, ImageView imgOrdersHorizontal, ImageView imgOrdersVertical,
      ImageView imgOverviewHorizontal, ImageView imgOverviewVertical, ImageView imgSettingHorizontal,
      ImageView imgSettingVertical, ImageView imgTicketslistHorizontal,
      ImageView imgTicketslistVertical, LinearLayout linearToolbarCenteredText,
      LinearLayout linearToolbarLogout, LinearLayout linearToolbarSideText,
      LinearLayout llAttendeesHorizontal, LinearLayout llAttendeesVertical,
      LinearLayout llContainer, LinearLayout llLogoutVertical, LinearLayout llOrdersHorizontal,
      LinearLayout llOrdersVertical, LinearLayout llOverviewHorizontal,
      LinearLayout llOverviewVertical, LinearLayout llSettingHorizontal,
      LinearLayout llSettingVertical, LinearLayout llTicketslistHorizontal,
      LinearLayout llTicketslistVertical, RawToolbarBinding llToolbarCenteredText,
      ToolbarHomeBinding llToolbarLogout, RowToolbarLeftTextBinding llToolbarSideText,
      LinearLayout tabAdmittedHorizontal, LinearLayout tabAdmittedVertical, View vAttendeesHorizontal,
      View vAttendeesVertical, View vLogoutVertical, View vOrdersHorizontal, View vOrdersVertical,
      View vOverviewHorizontal, View vOverviewVertical, View vSettingHorizontal,
      View vSettingVertical, View vTicketslistHorizontal, View vTicketslistVertical,
      NonSwipeableViewPager vpAdmittedTicketDetail) {
    // The superclass must be initialised with the root view before the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAttendeesHorizontal = imgAttendeesHorizontal;
    this.imgAttendeesVertical = imgAttendeesVertical;
    this.imgLogoutVertical = imgLogoutVertical;
    this.imgOrdersHorizontal = imgOrdersHorizontal;
    this.imgOrdersVertical = imgOrdersVertical;
    this.imgOverviewHorizontal = imgOverviewHorizontal;
    this.imgOverviewVertical = imgOverviewVertical;
    this.imgSettingHorizontal = imgSettingHorizontal;
    this.imgSettingVertical = imgSettingVertical;
    this.imgTicketslistHorizontal = imgTicketslistHorizontal;
    this.imgTicketslistVertical = imgTicketslistVertical;
    this.linearToolbarCenteredText = linearToolbarCenteredText;
    this.linearToolbarLogout = linearToolbarLogout;
    this.linearToolbarSideText = linearToolbarSideText;
    this.llAttendeesHorizontal = llAttendeesHorizontal;
    this.llAttendeesVertical = llAttendeesVertical;
    this.llContainer = llContainer;
    this.llLogoutVertical = llLogoutVertical;
    this.llOrdersHorizontal = llOrdersHorizontal;
    this.llOrdersVertical = llOrdersVertical;
    this.llOverviewHorizontal = llOverviewHorizontal;
    this.llOverviewVertical = llOverviewVertical;
    this.llSettingHorizontal = llSettingHorizontal;
    this.llSettingVertical = llSettingVertical;
    this.llTicketslistHorizontal = llTicketslistHorizontal;
    this.llTicketslistVertical = llTicketslistVertical;
    this.llToolbarCenteredText = llToolbarCenteredText;
    this.llToolbarLogout = llToolbarLogout;
    this.llToolbarSideText = llToolbarSideText;
    this.tabAdmittedHorizontal = tabAdmittedHorizontal;
    this.tabAdmittedVertical = tabAdmittedVertical;
    this.vAttendeesHorizontal = vAttendeesHorizontal;
    this.vAttendeesVertical = vAttendeesVertical;
    this.vLogoutVertical = vLogoutVertical;
    this.vOrdersHorizontal = vOrdersHorizontal;
    this.vOrdersVertical = vOrdersVertical;
    this.vOverviewHorizontal = vOverviewHorizontal;
    this.vOverviewVertical = vOverviewVertical;
    this.vSettingHorizontal = vSettingHorizontal;
    this.vSettingVertical = vSettingVertical;
    this.vTicketslistHorizontal = vTicketslistHorizontal;
    this.vTicketslistVertical = vTicketslistVertical;
    this.vpAdmittedTicketDetail = vpAdmittedTicketDetail;
  }

  /**
   * Abstract, so storing the value in mTicket and refreshing the bound views is left to the
   * concrete subclass; passing null is allowed by the annotation.
   */
  public abstract void setTicket(@Nullable AdmittedTicketDetailViewModel ticket);

  @Nullable
  public AdmittedTicketDetailViewModel getTicket() {
    return mTicket;
  }

  /**
   * Same split as setTicket: the subclass stores the value in mManager and applies it to the
   * layout.
   */
  public abstract void setManager(@Nullable FragmentManager manager);

  @Nullable
  public FragmentManager getManager() {
    return mManager;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityAdmittedTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdmittedTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource ID and returns the binding typed as this class; component
    // may be null.
    return ViewDataBinding.<ActivityAdmittedTicketDetailBinding>inflateInternal(inflater, R.layout.activity_admitted_ticket_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view somewhere.
   */
  @NonNull
  public static ActivityAdmittedTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdmittedTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, which gives the same result as the
    // three-argument form called with those two values.
    return ViewDataBinding.<ActivityAdmittedTicketDetailBinding>inflateInternal(inflater, R.layout.activity_admitted_ticket_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one passed to setContentView; it
   * uses the default component.
   */
  public static ActivityAdmittedTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdmittedTicketDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind is checked against this layout's ID, and its result is cast to this
    // class.
    return (ActivityAdmittedTicketDetailBinding)bind(component, view, R.layout.activity_admitted_ticket_detail);
  }
}
