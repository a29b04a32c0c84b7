/*
 * Turns an Android layout resource id and the tag on an inflated root view into the matching
 * ViewDataBinding subclass. It also answers reverse lookups from tag strings to layout ids and
 * from binding variable ids to names. getDataBinder first narrows the resource id to a local code
 * from 1 to 36 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that code and compares the
 * tag against exact folder-qualified strings to pick the default, sw600dp-land or sw700dp-land
 * class. getLayoutId reads InnerLayoutIdLookup and convertBrIdToString reads InnerBrLookup; all
 * three tables are static, filled once when their class initializes, and only read afterwards.
 */
package com.dortalin.boxoffice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.databinding.ActivityAdmittedTicketDetailBindingImpl;
import com.dortalin.boxoffice.databinding.ActivityAdmittedTicketDetailBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityAdmittedTicketDetailBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityApplyCouponBindingImpl;
import com.dortalin.boxoffice.databinding.ActivityApplyCouponBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityApplyCouponBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityCheckOutDetailBindingImpl;
import com.dortalin.boxoffice.databinding.ActivityCheckOutDetailBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityCheckOutDetailBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityCheckoutCalculatorBindingImpl;
import com.dortalin.boxoffice.databinding.ActivityCheckoutCalculatorBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityCheckoutCalculatorBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityCreateAccountFirstBindingImpl;
import com.dortalin.boxoffice.databinding.ActivityCreateAccountFirstBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityCreateAccountFirstBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityCreateAccountSecondBindingImpl;
import com.dortalin.boxoffice.databinding.ActivityCreateAccountSecondBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityCreateAccountSecondBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityForgotBindingImpl;
import com.dortalin.boxoffice.databinding.ActivityForgotBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityForgotBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityHomeScreenBindingImpl;
import com.dortalin.boxoffice.databinding.ActivityHomeScreenBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityHomeScreenBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityLoginBindingImpl;
import com.dortalin.boxoffice.databinding.ActivityLoginBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityLoginBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityMyCartBindingImpl;
import com.dortalin.boxoffice.databinding.ActivityMyCartBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityMyCartBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityOrdersDetailsBindingImpl;
import com.dortalin.boxoffice.databinding.ActivityOrdersDetailsBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityOrdersDetailsBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityOtherAmountBindingImpl;
import com.dortalin.boxoffice.databinding.ActivityOtherAmountBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivityOtherAmountBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivitySeatingChartBindingImpl;
import com.dortalin.boxoffice.databinding.ActivitySeatingChartBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivitySeatingChartBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivitySelectFindCustomerBindingImpl;
import com.dortalin.boxoffice.databinding.ActivitySelectFindCustomerBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ActivitySelectFindCustomerBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.AdapterMyCartItemBindingImpl;
import com.dortalin.boxoffice.databinding.AdapterMyCartItemBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.AdapterMyCartItemBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.AdapterMyEventsParentBindingImpl;
import com.dortalin.boxoffice.databinding.AdapterMyEventsParentBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.AdapterMyEventsParentBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.DialogBarcodeResultBindingImpl;
import com.dortalin.boxoffice.databinding.DialogBarcodeResultBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.DialogBarcodeResultBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.FragmentAttendeesBindingImpl;
import com.dortalin.boxoffice.databinding.FragmentAttendeesBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.FragmentAttendeesBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.FragmentDiscoveryBindingImpl;
import com.dortalin.boxoffice.databinding.FragmentEventBindingImpl;
import com.dortalin.boxoffice.databinding.FragmentExportReportBindingImpl;
import com.dortalin.boxoffice.databinding.FragmentExportReportBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.FragmentExportReportBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.FragmentOrderBindingImpl;
import com.dortalin.boxoffice.databinding.FragmentOrderBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.FragmentOrderBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.FragmentOverViewDefaultBindingImpl;
import com.dortalin.boxoffice.databinding.FragmentOverViewDefaultBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.FragmentOverViewDefaultBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.FragmentOverviewBindingImpl;
import com.dortalin.boxoffice.databinding.FragmentSettingsBindingImpl;
import com.dortalin.boxoffice.databinding.FragmentSettingsBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.FragmentSettingsBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.FragmentTerminalBindingImpl;
import com.dortalin.boxoffice.databinding.FragmentUpdateReaderBindingImpl;
import com.dortalin.boxoffice.databinding.ListItemEventBindingImpl;
import com.dortalin.boxoffice.databinding.ListItemReaderBindingImpl;
import com.dortalin.boxoffice.databinding.RawToolbarBindingImpl;
import com.dortalin.boxoffice.databinding.RawToolbarBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.RawToolbarBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.RowItemOrdersBindingImpl;
import com.dortalin.boxoffice.databinding.RowItemOrdersBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.RowItemOrdersBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.RowItemSearchCustomersBindingImpl;
import com.dortalin.boxoffice.databinding.RowItemSearchCustomersBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.RowItemSearchCustomersBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.RowLayoutOrderTicketBindingImpl;
import com.dortalin.boxoffice.databinding.RowLayoutOrderTicketBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.RowLayoutOrderTicketBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.RowLayoutOverviewListBindingImpl;
import com.dortalin.boxoffice.databinding.RowLayoutOverviewListBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.RowLayoutOverviewListBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.RowToolbarLeftTextBindingImpl;
import com.dortalin.boxoffice.databinding.RowToolbarLeftTextBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.RowToolbarLeftTextBindingSw700dpLandImpl;
import com.dortalin.boxoffice.databinding.ToolbarHomeBindingImpl;
import com.dortalin.boxoffice.databinding.ToolbarHomeBindingSw600dpLandImpl;
import com.dortalin.boxoffice.databinding.ToolbarHomeBindingSw700dpLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups by resource id return null, rather than throwing, when the id belongs to no layout
 * listed here. A known layout whose view has a missing or unrecognized tag does throw.
 * collectDependencies names one more mapper, from the androidx base adapters library, as a
 * dependency of this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 36 with no gaps and no repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any result not above
   * 0 as not found. A new layout needs a fresh code here, a put in the static block below and a
   * matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYADMITTEDTICKETDETAIL = 1;

  private static final int LAYOUT_ACTIVITYAPPLYCOUPON = 2;

  private static final int LAYOUT_ACTIVITYCHECKOUTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCHECKOUTCALCULATOR = 4;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNTFIRST = 5;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNTSECOND = 6;

  private static final int LAYOUT_ACTIVITYFORGOT = 7;

  private static final int LAYOUT_ACTIVITYHOMESCREEN = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMYCART = 10;

  private static final int LAYOUT_ACTIVITYORDERSDETAILS = 11;

  private static final int LAYOUT_ACTIVITYOTHERAMOUNT = 12;

  private static final int LAYOUT_ACTIVITYSEATINGCHART = 13;

  private static final int LAYOUT_ACTIVITYSELECTFINDCUSTOMER = 14;

  private static final int LAYOUT_ADAPTERMYCARTITEM = 15;

  private static final int LAYOUT_ADAPTERMYEVENTSPARENT = 16;

  private static final int LAYOUT_DIALOGBARCODERESULT = 17;

  private static final int LAYOUT_FRAGMENTATTENDEES = 18;

  /**
   * fragment_discovery has only a default-folder entry in both lookups, so its case accepts one
   * tag alone. The same holds for fragment_event, fragment_overview, fragment_terminal,
   * fragment_update_reader, list_item_event and list_item_reader.
   */
  private static final int LAYOUT_FRAGMENTDISCOVERY = 19;

  private static final int LAYOUT_FRAGMENTEVENT = 20;

  private static final int LAYOUT_FRAGMENTEXPORTREPORT = 21;

  private static final int LAYOUT_FRAGMENTORDER = 22;

  private static final int LAYOUT_FRAGMENTOVERVIEWDEFAULT = 23;

  /**
   * This is distinct from LAYOUT_FRAGMENTOVERVIEWDEFAULT. Code 24 belongs to
   * R.layout.fragment_overview, while 23 belongs to R.layout.fragment_over_view_default, and each
   * has its own case and its own tag strings.
   */
  private static final int LAYOUT_FRAGMENTOVERVIEW = 24;

  private static final int LAYOUT_FRAGMENTSETTINGS = 25;

  private static final int LAYOUT_FRAGMENTTERMINAL = 26;

  private static final int LAYOUT_FRAGMENTUPDATEREADER = 27;

  private static final int LAYOUT_LISTITEMEVENT = 28;

  private static final int LAYOUT_LISTITEMREADER = 29;

  private static final int LAYOUT_RAWTOOLBAR = 30;

  private static final int LAYOUT_ROWITEMORDERS = 31;

  private static final int LAYOUT_ROWITEMSEARCHCUSTOMERS = 32;

  private static final int LAYOUT_ROWLAYOUTORDERTICKET = 33;

  private static final int LAYOUT_ROWLAYOUTOVERVIEWLIST = 34;

  private static final int LAYOUT_ROWTOOLBARLEFTTEXT = 35;

  /**
   * This is the highest code. Its value, 36, equals both the number of puts in the static block
   * and the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_TOOLBARHOME = 36;

  /**
   * Keys are R.layout resource ids and values are the local codes above. An absent key reads back
   * as 0, so an id not put here never enters the switch in getDataBinder, which returns null for
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call reads it. Each layout resource is put exactly once. The folder variants of a layout
    // share one resource id, so the folder can't be told apart here and is chosen later from the
    // view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admitted_ticket_detail, LAYOUT_ACTIVITYADMITTEDTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_coupon, LAYOUT_ACTIVITYAPPLYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_out_detail, LAYOUT_ACTIVITYCHECKOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_calculator, LAYOUT_ACTIVITYCHECKOUTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account_first, LAYOUT_ACTIVITYCREATEACCOUNTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account_second, LAYOUT_ACTIVITYCREATEACCOUNTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot, LAYOUT_ACTIVITYFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_screen, LAYOUT_ACTIVITYHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cart, LAYOUT_ACTIVITYMYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders_details, LAYOUT_ACTIVITYORDERSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_amount, LAYOUT_ACTIVITYOTHERAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seating_chart, LAYOUT_ACTIVITYSEATINGCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_find_customer, LAYOUT_ACTIVITYSELECTFINDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_cart_item, LAYOUT_ADAPTERMYCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_events_parent, LAYOUT_ADAPTERMYEVENTSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_barcode_result, LAYOUT_DIALOGBARCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendees, LAYOUT_FRAGMENTATTENDEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_report, LAYOUT_FRAGMENTEXPORTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_over_view_default, LAYOUT_FRAGMENTOVERVIEWDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terminal, LAYOUT_FRAGMENTTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_reader, LAYOUT_FRAGMENTUPDATEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_event, LAYOUT_LISTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reader, LAYOUT_LISTITEMREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_toolbar, LAYOUT_RAWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_orders, LAYOUT_ROWITEMORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_search_customers, LAYOUT_ROWITEMSEARCHCUSTOMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_order_ticket, LAYOUT_ROWLAYOUTORDERTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_overview_list, LAYOUT_ROWLAYOUTOVERVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_toolbar_left_text, LAYOUT_ROWTOOLBARLEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
  }

  /**
   * Single-root path. Example: for R.layout.activity_login and a root view tagged
   * "layout-sw600dp-land/activity_login_0", the lookup yields 9, the first check in case
   * LAYOUT_ACTIVITYLOGIN matches, and an ActivityLoginBindingSw600dpLandImpl built from component
   * and view is returned. With tag "layout/activity_login_0" the same call fails the first two
   * checks and returns ActivityLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the platform resource id into the dense 1 to 36 code the switch is written against.
    // Any id not put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the table get a tag check. For every other id the method skips
    // straight to returning null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view passed with an
      // unrelated layout id still gets null rather than an exception.
      final Object tag = view.getTag();
      // A null tag on a known layout is an error, because every branch below decides by comparing
      // the tag. The RuntimeException message does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag with String.equals against exact strings made of folder, slash,
      // layout name and _0, and returns on the first match. The strings within one case all
      // differ, so the order of the checks, which varies from case to case, never changes which
      // class is chosen.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMITTEDTICKETDETAIL: {
          // Example: the tag "layout-sw700dp-land/activity_admitted_ticket_detail_0" gets the
          // Sw700dpLandImpl binding. A tag such as
          // "layout-sw700dp/activity_admitted_ticket_detail_0", without the land part, matches
          // none of the three checks and reaches the throw.
          if ("layout-sw700dp-land/activity_admitted_ticket_detail_0".equals(tag)) {
            return new ActivityAdmittedTicketDetailBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_admitted_ticket_detail_0".equals(tag)) {
            return new ActivityAdmittedTicketDetailBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_admitted_ticket_detail_0".equals(tag)) {
            return new ActivityAdmittedTicketDetailBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag matches none of its folder variants. The
          // message names the layout and appends the received tag through string concatenation.
          // Every case ends in a throw like this, so no known layout ever falls through to the
          // final return null.
          throw new IllegalArgumentException("The tag for activity_admitted_ticket_detail is invalid. Received: " + tag);
        }
        // Here the default folder is checked second and sw700dp-land last. Only exact equality
        // matters, so a tag for any of the three folders still reaches its own class.
        case  LAYOUT_ACTIVITYAPPLYCOUPON: {
          if ("layout-sw600dp-land/activity_apply_coupon_0".equals(tag)) {
            return new ActivityApplyCouponBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_apply_coupon_0".equals(tag)) {
            return new ActivityApplyCouponBindingImpl(component, view);
          }
          if ("layout-sw700dp-land/activity_apply_coupon_0".equals(tag)) {
            return new ActivityApplyCouponBindingSw700dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTDETAIL: {
          if ("layout-sw600dp-land/activity_check_out_detail_0".equals(tag)) {
            return new ActivityCheckOutDetailBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw700dp-land/activity_check_out_detail_0".equals(tag)) {
            return new ActivityCheckOutDetailBindingSw700dpLandImpl(component, view);
          }
          if ("layout/activity_check_out_detail_0".equals(tag)) {
            return new ActivityCheckOutDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_out_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTCALCULATOR: {
          if ("layout-sw700dp-land/activity_checkout_calculator_0".equals(tag)) {
            return new ActivityCheckoutCalculatorBindingSw700dpLandImpl(component, view);
          }
          if ("layout/activity_checkout_calculator_0".equals(tag)) {
            return new ActivityCheckoutCalculatorBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_checkout_calculator_0".equals(tag)) {
            return new ActivityCheckoutCalculatorBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNTFIRST: {
          if ("layout-sw700dp-land/activity_create_account_first_0".equals(tag)) {
            return new ActivityCreateAccountFirstBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_create_account_first_0".equals(tag)) {
            return new ActivityCreateAccountFirstBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_create_account_first_0".equals(tag)) {
            return new ActivityCreateAccountFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNTSECOND: {
          if ("layout-sw700dp-land/activity_create_account_second_0".equals(tag)) {
            return new ActivityCreateAccountSecondBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_create_account_second_0".equals(tag)) {
            return new ActivityCreateAccountSecondBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_create_account_second_0".equals(tag)) {
            return new ActivityCreateAccountSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOT: {
          if ("layout-sw700dp-land/activity_forgot_0".equals(tag)) {
            return new ActivityForgotBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_forgot_0".equals(tag)) {
            return new ActivityForgotBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_forgot_0".equals(tag)) {
            return new ActivityForgotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
        }
        // activity_home_screen checks the default folder first. A tag
        // "layout-sw600dp-land/activity_home_screen_0" fails that check and returns
        // ActivityHomeScreenBindingSw600dpLandImpl from the second.
        case  LAYOUT_ACTIVITYHOMESCREEN: {
          if ("layout/activity_home_screen_0".equals(tag)) {
            return new ActivityHomeScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_home_screen_0".equals(tag)) {
            return new ActivityHomeScreenBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw700dp-land/activity_home_screen_0".equals(tag)) {
            return new ActivityHomeScreenBindingSw700dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout-sw600dp-land/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw700dp-land/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw700dpLandImpl(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCART: {
          if ("layout-sw700dp-land/activity_my_cart_0".equals(tag)) {
            return new ActivityMyCartBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_my_cart_0".equals(tag)) {
            return new ActivityMyCartBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_my_cart_0".equals(tag)) {
            return new ActivityMyCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSDETAILS: {
          if ("layout-sw700dp-land/activity_orders_details_0".equals(tag)) {
            return new ActivityOrdersDetailsBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_orders_details_0".equals(tag)) {
            return new ActivityOrdersDetailsBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_orders_details_0".equals(tag)) {
            return new ActivityOrdersDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orders_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERAMOUNT: {
          if ("layout-sw700dp-land/activity_other_amount_0".equals(tag)) {
            return new ActivityOtherAmountBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_other_amount_0".equals(tag)) {
            return new ActivityOtherAmountBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_other_amount_0".equals(tag)) {
            return new ActivityOtherAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEATINGCHART: {
          if ("layout/activity_seating_chart_0".equals(tag)) {
            return new ActivitySeatingChartBindingImpl(component, view);
          }
          if ("layout-sw700dp-land/activity_seating_chart_0".equals(tag)) {
            return new ActivitySeatingChartBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_seating_chart_0".equals(tag)) {
            return new ActivitySeatingChartBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seating_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFINDCUSTOMER: {
          if ("layout-sw700dp-land/activity_select_find_customer_0".equals(tag)) {
            return new ActivitySelectFindCustomerBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_select_find_customer_0".equals(tag)) {
            return new ActivitySelectFindCustomerBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_select_find_customer_0".equals(tag)) {
            return new ActivitySelectFindCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_find_customer is invalid. Received: " + tag);
        }
        // Row and item layouts go through the same single-view path as screens. Each inflated row
        // root must therefore carry one of these three exact tags, or this case throws.
        case  LAYOUT_ADAPTERMYCARTITEM: {
          if ("layout-sw600dp-land/adapter_my_cart_item_0".equals(tag)) {
            return new AdapterMyCartItemBindingSw600dpLandImpl(component, view);
          }
          if ("layout/adapter_my_cart_item_0".equals(tag)) {
            return new AdapterMyCartItemBindingImpl(component, view);
          }
          if ("layout-sw700dp-land/adapter_my_cart_item_0".equals(tag)) {
            return new AdapterMyCartItemBindingSw700dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMYEVENTSPARENT: {
          if ("layout-sw600dp-land/adapter_my_events_parent_0".equals(tag)) {
            return new AdapterMyEventsParentBindingSw600dpLandImpl(component, view);
          }
          if ("layout/adapter_my_events_parent_0".equals(tag)) {
            return new AdapterMyEventsParentBindingImpl(component, view);
          }
          if ("layout-sw700dp-land/adapter_my_events_parent_0".equals(tag)) {
            return new AdapterMyEventsParentBindingSw700dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_events_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBARCODERESULT: {
          if ("layout/dialog_barcode_result_0".equals(tag)) {
            return new DialogBarcodeResultBindingImpl(component, view);
          }
          if ("layout-sw700dp-land/dialog_barcode_result_0".equals(tag)) {
            return new DialogBarcodeResultBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/dialog_barcode_result_0".equals(tag)) {
            return new DialogBarcodeResultBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_barcode_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDEES: {
          if ("layout-sw700dp-land/fragment_attendees_0".equals(tag)) {
            return new FragmentAttendeesBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_attendees_0".equals(tag)) {
            return new FragmentAttendeesBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_attendees_0".equals(tag)) {
            return new FragmentAttendeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendees is invalid. Received: " + tag);
        }
        // Only a default-folder tag is accepted. "layout-sw600dp-land/fragment_discovery_0" would
        // throw IllegalArgumentException here, because this case has no branch for it.
        case  LAYOUT_FRAGMENTDISCOVERY: {
          if ("layout/fragment_discovery_0".equals(tag)) {
            return new FragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
        }
        // Same single-branch shape as fragment_discovery: the only tag accepted is
        // "layout/fragment_event_0".
        case  LAYOUT_FRAGMENTEVENT: {
          if ("layout/fragment_event_0".equals(tag)) {
            return new FragmentEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORTREPORT: {
          if ("layout-sw600dp-land/fragment_export_report_0".equals(tag)) {
            return new FragmentExportReportBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_export_report_0".equals(tag)) {
            return new FragmentExportReportBindingImpl(component, view);
          }
          if ("layout-sw700dp-land/fragment_export_report_0".equals(tag)) {
            return new FragmentExportReportBindingSw700dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          if ("layout-sw700dp-land/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        // fragment_over_view_default, code 23, is a different layout from fragment_overview, code
        // 24. Each case checks only tags containing its own layout name, so a tag from one never
        // creates the other's binding.
        case  LAYOUT_FRAGMENTOVERVIEWDEFAULT: {
          if ("layout-sw700dp-land/fragment_over_view_default_0".equals(tag)) {
            return new FragmentOverViewDefaultBindingSw700dpLandImpl(component, view);
          }
          if ("layout/fragment_over_view_default_0".equals(tag)) {
            return new FragmentOverViewDefaultBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_over_view_default_0".equals(tag)) {
            return new FragmentOverViewDefaultBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_over_view_default is invalid. Received: " + tag);
        }
        // This case has a single default-folder variant, unlike fragment_over_view_default above,
        // which has three.
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout-sw700dp-land/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingSw700dpLandImpl(component, view);
          }
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // fragment_terminal, and fragment_update_reader below it, each accept a single
        // default-folder tag.
        case  LAYOUT_FRAGMENTTERMINAL: {
          if ("layout/fragment_terminal_0".equals(tag)) {
            return new FragmentTerminalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terminal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEREADER: {
          if ("layout/fragment_update_reader_0".equals(tag)) {
            return new FragmentUpdateReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_reader is invalid. Received: " + tag);
        }
        // list_item_event and list_item_reader are also single-variant. A row view of either must
        // be tagged with the default-folder string exactly.
        case  LAYOUT_LISTITEMEVENT: {
          if ("layout/list_item_event_0".equals(tag)) {
            return new ListItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREADER: {
          if ("layout/list_item_reader_0".equals(tag)) {
            return new ListItemReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_reader is invalid. Received: " + tag);
        }
        // raw_toolbar has all three variants. A tag "layout-sw700dp-land/raw_toolbar_0" fails the
        // default check and returns RawToolbarBindingSw700dpLandImpl from the second.
        case  LAYOUT_RAWTOOLBAR: {
          if ("layout/raw_toolbar_0".equals(tag)) {
            return new RawToolbarBindingImpl(component, view);
          }
          if ("layout-sw700dp-land/raw_toolbar_0".equals(tag)) {
            return new RawToolbarBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/raw_toolbar_0".equals(tag)) {
            return new RawToolbarBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMORDERS: {
          if ("layout/row_item_orders_0".equals(tag)) {
            return new RowItemOrdersBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/row_item_orders_0".equals(tag)) {
            return new RowItemOrdersBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw700dp-land/row_item_orders_0".equals(tag)) {
            return new RowItemOrdersBindingSw700dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMSEARCHCUSTOMERS: {
          if ("layout-sw600dp-land/row_item_search_customers_0".equals(tag)) {
            return new RowItemSearchCustomersBindingSw600dpLandImpl(component, view);
          }
          if ("layout/row_item_search_customers_0".equals(tag)) {
            return new RowItemSearchCustomersBindingImpl(component, view);
          }
          if ("layout-sw700dp-land/row_item_search_customers_0".equals(tag)) {
            return new RowItemSearchCustomersBindingSw700dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_search_customers is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTORDERTICKET: {
          if ("layout-sw700dp-land/row_layout_order_ticket_0".equals(tag)) {
            return new RowLayoutOrderTicketBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/row_layout_order_ticket_0".equals(tag)) {
            return new RowLayoutOrderTicketBindingSw600dpLandImpl(component, view);
          }
          if ("layout/row_layout_order_ticket_0".equals(tag)) {
            return new RowLayoutOrderTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_order_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTOVERVIEWLIST: {
          if ("layout/row_layout_overview_list_0".equals(tag)) {
            return new RowLayoutOverviewListBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/row_layout_overview_list_0".equals(tag)) {
            return new RowLayoutOverviewListBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw700dp-land/row_layout_overview_list_0".equals(tag)) {
            return new RowLayoutOverviewListBindingSw700dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_overview_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTOOLBARLEFTTEXT: {
          if ("layout-sw600dp-land/row_toolbar_left_text_0".equals(tag)) {
            return new RowToolbarLeftTextBindingSw600dpLandImpl(component, view);
          }
          if ("layout/row_toolbar_left_text_0".equals(tag)) {
            return new RowToolbarLeftTextBindingImpl(component, view);
          }
          if ("layout-sw700dp-land/row_toolbar_left_text_0".equals(tag)) {
            return new RowToolbarLeftTextBindingSw700dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_toolbar_left_text is invalid. Received: " + tag);
        }
        // This is the last case. Every code from 1 to 36 put into INTERNAL_LAYOUT_ID_LOOKUP has a
        // case here that either returns or throws.
        case  LAYOUT_TOOLBARHOME: {
          if ("layout-sw700dp-land/toolbar_home_0".equals(tag)) {
            return new ToolbarHomeBindingSw700dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/toolbar_home_0".equals(tag)) {
            return new ToolbarHomeBindingSw600dpLandImpl(component, view);
          }
          if ("layout/toolbar_home_0".equals(tag)) {
            return new ToolbarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId is not one of the 36 layouts put
    // in the static block.
    return null;
  }

  /**
   * Multi-root path, for a layout given as an array of root views. A null or empty array returns
   * null before any lookup. For a known layout a null tag throws, just as in the single-view
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element supplies the tag; the other roots in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. Once the tag check passes, control goes on to the final return
      // null for every layout, the 36 known ones included.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a view tag string back to its layout resource id, the inverse of the tag checks in
   * getDataBinder. Example: "layout-sw600dp-land/activity_login_0",
   * "layout-sw700dp-land/activity_login_0" and "layout/activity_login_0" all return
   * R.layout.activity_login. A string that is not among the 94 keys returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before InnerLayoutIdLookup.sKeys is touched, so that nested class is not
    // initialized on this path.
    if (tag == null) {
      return 0;
    }
    // The value is held as Integer, so an absent key shows up as null. Unboxing that null directly
    // would throw NullPointerException, which the conditional avoids by returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the binding-variable name table. Ids 0 through 30 return their stored name; for example,
   * 15 gives "login" and 30 gives "viewModel". Any other id, negative or above 30, yields null,
   * which is returned to the caller as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a freshly constructed mapper from the
   * androidx base adapters library. Nothing is cached, so repeated calls return distinct lists and
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable id to name table for convertBrIdToString. Because it is a nested
   * class, its static block runs the first time sKeys is accessed, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 31 matches the 31 puts below: keys 0 through 30 with none skipped.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Key 1 is put before key 0. SparseArray keeps its keys sorted, so insertion order has no
      // effect on lookups.
      sKeys.put(1, "MyCart");
      sKeys.put(0, "_all");
      sKeys.put(2, "checkOut");
      sKeys.put(3, "checkoutcalculator");
      sKeys.put(4, "couponmodel");
      sKeys.put(5, "createAccount");
      sKeys.put(6, "createAccountSecond");
      sKeys.put(7, "data");
      sKeys.put(8, "event");
      sKeys.put(9, "exportModel");
      sKeys.put(10, "forgot");
      sKeys.put(11, "handler");
      sKeys.put(12, "history");
      sKeys.put(13, "home");
      sKeys.put(14, "item");
      sKeys.put(15, "login");
      sKeys.put(16, "manager");
      sKeys.put(17, "orderHistory");
      sKeys.put(18, "orderTicket");
      sKeys.put(19, "ordersDetails");
      sKeys.put(20, "otheramount");
      sKeys.put(21, "overview");
      sKeys.put(22, "overviewDefault");
      sKeys.put(23, "rowListOverView");
      sKeys.put(24, "rowOrdersView");
      sKeys.put(25, "seating_chart");
      sKeys.put(26, "select");
      sKeys.put(27, "settings");
      sKeys.put(28, "simulated");
      sKeys.put(29, "ticket");
      // This is the last key, 30; convertBrIdToString returns null for 31 and above.
      sKeys.put(30, "viewModel");
    }
  }

  /**
   * Table from tag string to layout id for getLayoutId, initialized like InnerBrLookup on the
   * first access of sKeys. Its keys are exactly the tag strings tested in the switch of
   * getDataBinder, and all keys of one layout share one value.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 94 entries: 29 layouts with three folder variants give 87 keys, and 7
     * single-variant layouts give 7 more. HashMap rounds the requested capacity of 94 up to 128
     * buckets, whose resize threshold at the default 0.75 load factor is 96. Filling all 94
     * entries therefore causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // A new folder variant for a layout needs both a key here and an equals branch in that
      // layout's case. With only the key, getLayoutId would return the id, but getDataBinder would
      // throw IllegalArgumentException for that tag.
      sKeys.put("layout-sw700dp-land/activity_admitted_ticket_detail_0", R.layout.activity_admitted_ticket_detail);
      sKeys.put("layout-sw600dp-land/activity_admitted_ticket_detail_0", R.layout.activity_admitted_ticket_detail);
      sKeys.put("layout/activity_admitted_ticket_detail_0", R.layout.activity_admitted_ticket_detail);
      sKeys.put("layout-sw600dp-land/activity_apply_coupon_0", R.layout.activity_apply_coupon);
      sKeys.put("layout/activity_apply_coupon_0", R.layout.activity_apply_coupon);
      sKeys.put("layout-sw700dp-land/activity_apply_coupon_0", R.layout.activity_apply_coupon);
      sKeys.put("layout-sw600dp-land/activity_check_out_detail_0", R.layout.activity_check_out_detail);
      sKeys.put("layout-sw700dp-land/activity_check_out_detail_0", R.layout.activity_check_out_detail);
      sKeys.put("layout/activity_check_out_detail_0", R.layout.activity_check_out_detail);
      sKeys.put("layout-sw700dp-land/activity_checkout_calculator_0", R.layout.activity_checkout_calculator);
      sKeys.put("layout/activity_checkout_calculator_0", R.layout.activity_checkout_calculator);
      sKeys.put("layout-sw600dp-land/activity_checkout_calculator_0", R.layout.activity_checkout_calculator);
      sKeys.put("layout-sw700dp-land/activity_create_account_first_0", R.layout.activity_create_account_first);
      sKeys.put("layout-sw600dp-land/activity_create_account_first_0", R.layout.activity_create_account_first);
      sKeys.put("layout/activity_create_account_first_0", R.layout.activity_create_account_first);
      sKeys.put("layout-sw700dp-land/activity_create_account_second_0", R.layout.activity_create_account_second);
      sKeys.put("layout-sw600dp-land/activity_create_account_second_0", R.layout.activity_create_account_second);
      sKeys.put("layout/activity_create_account_second_0", R.layout.activity_create_account_second);
      sKeys.put("layout-sw700dp-land/activity_forgot_0", R.layout.activity_forgot);
      sKeys.put("layout-sw600dp-land/activity_forgot_0", R.layout.activity_forgot);
      sKeys.put("layout/activity_forgot_0", R.layout.activity_forgot);
      sKeys.put("layout/activity_home_screen_0", R.layout.activity_home_screen);
      sKeys.put("layout-sw600dp-land/activity_home_screen_0", R.layout.activity_home_screen);
      sKeys.put("layout-sw700dp-land/activity_home_screen_0", R.layout.activity_home_screen);
      sKeys.put("layout-sw600dp-land/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-sw700dp-land/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-sw700dp-land/activity_my_cart_0", R.layout.activity_my_cart);
      sKeys.put("layout-sw600dp-land/activity_my_cart_0", R.layout.activity_my_cart);
      sKeys.put("layout/activity_my_cart_0", R.layout.activity_my_cart);
      sKeys.put("layout-sw700dp-land/activity_orders_details_0", R.layout.activity_orders_details);
      sKeys.put("layout-sw600dp-land/activity_orders_details_0", R.layout.activity_orders_details);
      sKeys.put("layout/activity_orders_details_0", R.layout.activity_orders_details);
      sKeys.put("layout-sw700dp-land/activity_other_amount_0", R.layout.activity_other_amount);
      sKeys.put("layout-sw600dp-land/activity_other_amount_0", R.layout.activity_other_amount);
      sKeys.put("layout/activity_other_amount_0", R.layout.activity_other_amount);
      sKeys.put("layout/activity_seating_chart_0", R.layout.activity_seating_chart);
      sKeys.put("layout-sw700dp-land/activity_seating_chart_0", R.layout.activity_seating_chart);
      sKeys.put("layout-sw600dp-land/activity_seating_chart_0", R.layout.activity_seating_chart);
      sKeys.put("layout-sw700dp-land/activity_select_find_customer_0", R.layout.activity_select_find_customer);
      sKeys.put("layout-sw600dp-land/activity_select_find_customer_0", R.layout.activity_select_find_customer);
      sKeys.put("layout/activity_select_find_customer_0", R.layout.activity_select_find_customer);
      sKeys.put("layout-sw600dp-land/adapter_my_cart_item_0", R.layout.adapter_my_cart_item);
      sKeys.put("layout/adapter_my_cart_item_0", R.layout.adapter_my_cart_item);
      sKeys.put("layout-sw700dp-land/adapter_my_cart_item_0", R.layout.adapter_my_cart_item);
      sKeys.put("layout-sw600dp-land/adapter_my_events_parent_0", R.layout.adapter_my_events_parent);
      sKeys.put("layout/adapter_my_events_parent_0", R.layout.adapter_my_events_parent);
      sKeys.put("layout-sw700dp-land/adapter_my_events_parent_0", R.layout.adapter_my_events_parent);
      sKeys.put("layout/dialog_barcode_result_0", R.layout.dialog_barcode_result);
      sKeys.put("layout-sw700dp-land/dialog_barcode_result_0", R.layout.dialog_barcode_result);
      sKeys.put("layout-sw600dp-land/dialog_barcode_result_0", R.layout.dialog_barcode_result);
      sKeys.put("layout-sw700dp-land/fragment_attendees_0", R.layout.fragment_attendees);
      sKeys.put("layout-sw600dp-land/fragment_attendees_0", R.layout.fragment_attendees);
      sKeys.put("layout/fragment_attendees_0", R.layout.fragment_attendees);
      // Single-variant layouts, such as fragment_discovery here and fragment_event next,
      // contribute one key each, matching their one-branch cases.
      sKeys.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
      sKeys.put("layout/fragment_event_0", R.layout.fragment_event);
      sKeys.put("layout-sw600dp-land/fragment_export_report_0", R.layout.fragment_export_report);
      sKeys.put("layout/fragment_export_report_0", R.layout.fragment_export_report);
      sKeys.put("layout-sw700dp-land/fragment_export_report_0", R.layout.fragment_export_report);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout-sw700dp-land/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout-sw600dp-land/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout-sw700dp-land/fragment_over_view_default_0", R.layout.fragment_over_view_default);
      sKeys.put("layout/fragment_over_view_default_0", R.layout.fragment_over_view_default);
      sKeys.put("layout-sw600dp-land/fragment_over_view_default_0", R.layout.fragment_over_view_default);
      // fragment_overview has one key. The three fragment_over_view_default keys just above map to
      // a different resource id.
      sKeys.put("layout/fragment_overview_0", R.layout.fragment_overview);
      sKeys.put("layout-sw700dp-land/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout-sw600dp-land/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_terminal_0", R.layout.fragment_terminal);
      sKeys.put("layout/fragment_update_reader_0", R.layout.fragment_update_reader);
      sKeys.put("layout/list_item_event_0", R.layout.list_item_event);
      sKeys.put("layout/list_item_reader_0", R.layout.list_item_reader);
      sKeys.put("layout/raw_toolbar_0", R.layout.raw_toolbar);
      sKeys.put("layout-sw700dp-land/raw_toolbar_0", R.layout.raw_toolbar);
      sKeys.put("layout-sw600dp-land/raw_toolbar_0", R.layout.raw_toolbar);
      sKeys.put("layout/row_item_orders_0", R.layout.row_item_orders);
      sKeys.put("layout-sw600dp-land/row_item_orders_0", R.layout.row_item_orders);
      sKeys.put("layout-sw700dp-land/row_item_orders_0", R.layout.row_item_orders);
      sKeys.put("layout-sw600dp-land/row_item_search_customers_0", R.layout.row_item_search_customers);
      sKeys.put("layout/row_item_search_customers_0", R.layout.row_item_search_customers);
      sKeys.put("layout-sw700dp-land/row_item_search_customers_0", R.layout.row_item_search_customers);
      sKeys.put("layout-sw700dp-land/row_layout_order_ticket_0", R.layout.row_layout_order_ticket);
      sKeys.put("layout-sw600dp-land/row_layout_order_ticket_0", R.layout.row_layout_order_ticket);
      sKeys.put("layout/row_layout_order_ticket_0", R.layout.row_layout_order_ticket);
      sKeys.put("layout/row_layout_overview_list_0", R.layout.row_layout_overview_list);
      sKeys.put("layout-sw600dp-land/row_layout_overview_list_0", R.layout.row_layout_overview_list);
      sKeys.put("layout-sw700dp-land/row_layout_overview_list_0", R.layout.row_layout_overview_list);
      sKeys.put("layout-sw600dp-land/row_toolbar_left_text_0", R.layout.row_toolbar_left_text);
      sKeys.put("layout/row_toolbar_left_text_0", R.layout.row_toolbar_left_text);
      sKeys.put("layout-sw700dp-land/row_toolbar_left_text_0", R.layout.row_toolbar_left_text);
      sKeys.put("layout-sw700dp-land/toolbar_home_0", R.layout.toolbar_home);
      sKeys.put("layout-sw600dp-land/toolbar_home_0", R.layout.toolbar_home);
      // This is the last of the 94 puts; the three toolbar_home keys all return
      // R.layout.toolbar_home.
      sKeys.put("layout/toolbar_home_0", R.layout.toolbar_home);
    }
  }
}
