/*
 * Decides whether each app feature is on for the signed-in account by running a per-feature
 * predicate against the server's account status response. The constructor stores at most one
 * predicate lambda per feature in a map, and a repeated feature stops construction with an
 * exception. Each query first checks the feature's device-type rule against the tablet flag
 * captured at construction. It then runs the stored predicate, either on the status the provider
 * supplies now or on each status from the lazily obtained account status stream. Predicates read
 * optional feature groups through accessors that fall back to a defaults-populated group, and some
 * add local checks on the device vertical or the API level.
 */
package com.squareup.settings.server;

import android.os.Build;

import com.squareup.accountstatus.AccountStatusProvider;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.features.Cardreaders;
import com.squareup.server.account.status.features.FlagsAndPermissions;
import com.squareup.server.account.status.features.FlagsAndPermissions.AckPush;
import com.squareup.server.account.status.features.FlagsAndPermissions.Auth;
import com.squareup.server.account.status.features.FlagsAndPermissions.Billing;
import com.squareup.server.account.status.features.FlagsAndPermissions.Bizbank;
import com.squareup.server.account.status.features.FlagsAndPermissions.Capital;
import com.squareup.server.account.status.features.FlagsAndPermissions.Catalog;
import com.squareup.server.account.status.features.FlagsAndPermissions.Coupons;
import com.squareup.server.account.status.features.FlagsAndPermissions.Crm;
import com.squareup.server.account.status.features.FlagsAndPermissions.Deposits;
import com.squareup.server.account.status.features.FlagsAndPermissions.Discount;
import com.squareup.server.account.status.features.FlagsAndPermissions.Ecom;
import com.squareup.server.account.status.features.FlagsAndPermissions.Employee;
import com.squareup.server.account.status.features.FlagsAndPermissions.EmployeeJobs;
import com.squareup.server.account.status.features.FlagsAndPermissions.ExternalPayments;
import com.squareup.server.account.status.features.FlagsAndPermissions.Giftcard;
import com.squareup.server.account.status.features.FlagsAndPermissions.Invoices;
import com.squareup.server.account.status.features.FlagsAndPermissions.Items;
import com.squareup.server.account.status.features.FlagsAndPermissions.Kds;
import com.squareup.server.account.status.features.FlagsAndPermissions.Loyalty;
import com.squareup.server.account.status.features.FlagsAndPermissions.Marketing;
import com.squareup.server.account.status.features.FlagsAndPermissions.MobileAbTesting;
import com.squareup.server.account.status.features.FlagsAndPermissions.Onboard;
import com.squareup.server.account.status.features.FlagsAndPermissions.OrderHub;
import com.squareup.server.account.status.features.FlagsAndPermissions.PaymentFlow;
import com.squareup.server.account.status.features.FlagsAndPermissions.Payments;
import com.squareup.server.account.status.features.FlagsAndPermissions.Pos;
import com.squareup.server.account.status.features.FlagsAndPermissions.Posfeatures;
import com.squareup.server.account.status.features.FlagsAndPermissions.Prices;
import com.squareup.server.account.status.features.FlagsAndPermissions.Printers;
import com.squareup.server.account.status.features.FlagsAndPermissions.ReaderFw;
import com.squareup.server.account.status.features.FlagsAndPermissions.RegEx;
import com.squareup.server.account.status.features.FlagsAndPermissions.Regis;
import com.squareup.server.account.status.features.FlagsAndPermissions.Reports;
import com.squareup.server.account.status.features.FlagsAndPermissions.Restaurants;
import com.squareup.server.account.status.features.FlagsAndPermissions.Retailer;
import com.squareup.server.account.status.features.FlagsAndPermissions.SPoC;
import com.squareup.server.account.status.features.FlagsAndPermissions.SquareDevice;
import com.squareup.server.account.status.features.FlagsAndPermissions.Support;
import com.squareup.server.account.status.features.FlagsAndPermissions.Terminal;
import com.squareup.server.account.status.features.FlagsAndPermissions.Timecards;
import com.squareup.util.Device;
import com.squareup.util.OptionalExtensionsKt;
import com.squareup.util.X2Build;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.rx2.RxConvertKt;

import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.Wire;
import shadow.com.squareup.wired.PopulatesDefaults;

import static com.squareup.settings.server.Features.Feature.*;

/**
 * A {@link Features} implementation where each
 * {@link Features.Feature} is mapped to a {@link FeatureFlag} instance that
 * is responsible for conveying whether or not the feature is enabled for a
 * given {@link AccountStatusResponse}.
 */
public class FeatureFlagFeatures implements Features {

  /**
   * Supplies the account status synchronously. isEnabled(Feature) calls get() on every query, and
   * featureEnabled calls it once to get the stream's starting value.
   */
  private final Provider<AccountStatusResponse> accountStatusProvider;
  /**
   * Held as Lazy, so the AccountStatusProvider is only obtained when featureEnabled or onUpdated
   * calls get(). Its latest() stream is the source of every later status those methods see.
   */
  private final Lazy<AccountStatusProvider> lazyAccountStatus;
  /**
   * Read once from Device in the constructor. Every query passes it to the feature's
   * deviceType().applies, so a feature whose device rule excludes this device class is reported
   * off whatever the server says.
   */
  private final boolean isTablet;

  /**
   * Filled only by registerFeatureFlag during construction and only read afterwards. A feature
   * with no entry is reported off by the private isEnabled, because a null lookup short-circuits
   * to false.
   */
  private final Map<Feature, FeatureFlag> featureFlags = new HashMap<>();

  /**
   * Nothing here reads a status. The lambdas capture vertical and emailSupportLedgerDebugOverride
   * and run later, once per query, so vertical's isX2, isT2 and isX2Rst answers are taken at query
   * time, not at construction.
   */
  @Inject FeatureFlagFeatures(
      Provider<AccountStatusResponse> accountStatusProvider, //
      Lazy<AccountStatusProvider> lazyAccountStatus,
      Device device,
      boolean emailSupportLedgerDebugOverride,
      FeatureServiceVertical vertical) {

    this.accountStatusProvider = accountStatusProvider;
    this.lazyAccountStatus = lazyAccountStatus;
    this.isTablet = device.isTablet();

    // Registrations only store lambdas. Their order matters only in that a second registration of
    // the same feature throws from registerFeatureFlag. Some lambdas read a field straight from
    // the response's features message; others go through a group accessor such as terminal(r) or
    // bizbank(r), which substitutes a defaults-populated group when the server omitted it.
    registerFeatureFlag(ACCEPT_THIRD_PARTY_GIFT_CARDS,
        r -> r.features.accept_third_party_gift_cards);
    // When features.terminal is null, terminal(r) builds a new defaults-populated Terminal, and
    // this lambda returns that default's app_can_show_account_freeze value.
    registerFeatureFlag(ACCOUNT_FREEZE, r -> terminal(r).app_can_show_account_freeze);
    registerFeatureFlag(ACCOUNT_FREEZE_BANNER, r -> terminal(r).app_can_show_account_freeze_banner);
    registerFeatureFlag(ACCOUNT_FREEZE_NOTIFICATIONS,
        r -> terminal(r).app_can_show_account_freeze_notifications);
    registerFeatureFlag(ADJUST_INVENTORY_AFTER_ORDER_CANCELATION,
        r -> retailer(r).adjust_inventory_after_order_cancellation);
    // The RegEx group read here through regex(r) backs many features below, each reading one or
    // more of its fields.
    registerFeatureFlag(ALLOW_DRM_ID_COLLECTION, r -> regex(r).allow_drm_id_collection);
    registerFeatureFlag(ALLOW_SIGN_ON_RECEIPT_FOR_CONTACTLESS,
        r -> paymentflow(r).allow_sign_on_receipt_for_contactless);
    registerFeatureFlag(ALWAYS_SHOW_ITEMIZED_CART, r -> paymentflow(r).always_show_itemized_cart);
    registerFeatureFlag(ATTEMPT_DEVICE_ID_UPDATE, r -> auth(r).client_attempt_device_id_updates);
    registerFeatureFlag(AUTO_CAPTURE, r -> r.features.auto_capture_payments);
    // Each bizbank feature below reads its own Bizbank field and none adds a vertical check, so
    // after the device-type gate in isEnabled the server alone decides them.
    registerFeatureFlag(BIZBANK_BALANCE_APPLET, r -> bizbank(r).balance_applet_master_switch);
    registerFeatureFlag(BIZBANK_CAN_MANAGE_SQUARE_CARD,
        r -> bizbank(r).can_manage_square_card_master_switch);
    // Reads use_balance_applet, while BIZBANK_BALANCE_APPLET reads balance_applet_master_switch,
    // so the two features can differ for the same status.
    registerFeatureFlag(BIZBANK_STORED_BALANCE, r -> bizbank(r).use_balance_applet);
    registerFeatureFlag(BIZBANK_CARD_FREEZE_TOGGLE,
        r -> bizbank(r).show_active_card_freeze_toggle);
    registerFeatureFlag(BIZBANK_GOOGLE_PAY, r -> bizbank(r).show_add_to_wallet);
    registerFeatureFlag(BIZBANK_ACTIVATION_BILLING, r -> bizbank(r).show_card_activation_billing_address);
    registerFeatureFlag(BIZBANK_STAMPS_CUSTOMIZATION, r -> bizbank(r).show_server_stamps_for_card_customization);
    registerFeatureFlag(BIZBANK_SQUARE_CARD_UPSELL_IN_BALANCE_APPLET,
        r -> bizbank(r).show_square_card_upsell_in_balance_applet);
    registerFeatureFlag(BIZBANK_SQUARE_CARD_UPSELL_IN_DEPOSITS,
        r -> bizbank(r).show_square_card_upsell_in_deposits);
    registerFeatureFlag(BIZBANK_SQUARE_CARD_UPSELL_IN_INSTANT_DEPOSITS,
        r -> bizbank(r).show_square_card_upsell_in_instant_deposits);
    registerFeatureFlag(BIZBANK_COLLECT_MOBILE_PHONE,
        r -> bizbank(r).collect_mobile_number_after_card_ordering_flow);
    registerFeatureFlag(BIZBANK_SHOW_UNIFIED_ACTIVITY, r -> bizbank(r).show_unified_activity);
    registerFeatureFlag(BIZBANK_SHOW_SQUARE_CARD_PAN, r -> bizbank(r).show_square_card_pan);
    registerFeatureFlag(BIZBANK_SQUARE_CARD_SHOW_RESET_PIN,
        r -> bizbank(r).view_dashboard_reset_pin);
    registerFeatureFlag(BIZBANK_SHOW_NOTIFICATION_PREFERENCES,
        r -> bizbank(r).show_notification_preferences);
    registerFeatureFlag(BIZBANK_SHOW_BILLING_ADDRESS, r -> bizbank(r).show_billing_address);
    registerFeatureFlag(BIZBANK_SET_PIN_IN_ORDER_FLOW, r -> bizbank(r).show_set_pin_in_order_flow);
    // BANK_ACCOUNT reads only its deposits field with no vertical check, unlike the two bank link
    // features below.
    registerFeatureFlag(BANK_ACCOUNT, r -> deposits(r).view_bank_account);
    // Combines a server field with a local vertical check: the server field true and
    // vertical.isX2Rst() true yields false. Because && short-circuits, vertical is not consulted
    // at all when the server field is false. BANK_LINK_IN_APP below uses the same rule.
    registerFeatureFlag(BANK_LINK_POST_SIGNUP,
        r -> deposits(r).bank_link_post_signup && !vertical.isX2Rst());
    registerFeatureFlag(BANK_LINK_IN_APP,
        r -> deposits(r).bank_link_in_app && !vertical.isX2Rst());
    // The platform check comes first. Below API level LOLLIPOP (21) the lambda returns false
    // without reading r.features; on 21 and above the server field decides.
    registerFeatureFlag(BARCODE_SCANNERS, //
        r -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && r.features.use_android_barcode_scanning);
    // The BRAN features from here on are on only for the X2 vertical. On any other vertical they
    // are false even when the server field is true.
    registerFeatureFlag(BRAN_CART_SCROLL_LOGGING,
        r -> squaredevice(r).bran_cart_scroll_logging && vertical.isX2());
    registerFeatureFlag(BRAN_DISPLAY_API, //
        r -> squaredevice(r).bran_display_api_x2 && vertical.isX2());
    // Needs three things at once. With bran_display_api_x2 false and the workflow field true the
    // result is false, so the cart monitor workflow cannot be on unless the field behind
    // BRAN_DISPLAY_API is also true.
    registerFeatureFlag(BRAN_DISPLAY_CART_MONITOR_WORKFLOW,
        r -> squaredevice(r).bran_display_api_x2
            && squaredevice(r).bran_display_cart_monitor_workflow_x2
            && vertical.isX2());
    registerFeatureFlag(BRAN_MULTIPLE_IMAGES,
        r -> squaredevice(r).bran_multiple_images && vertical.isX2());
    // Restricted to the T2 vertical in the same way the BRAN features are restricted to X2.
    registerFeatureFlag(BUYER_CHECKOUT_DISPLAY_TRANSACTION_TYPE,
        r -> regex(r).buyer_checkout_display_transaction_type && vertical.isT2());
    registerFeatureFlag(CAN_ALLOW_SWIPE_FOR_CHIP_CARDS,
        r -> r.features.can_allow_swipe_for_chip_cards_android);
    registerFeatureFlag(CAN_ALWAYS_SKIP_SIGNATURE,
        r -> paymentflow(r).can_always_skip_signatures);
    registerFeatureFlag(CAN_ENABLE_TIPPING, r -> r.features.can_enable_tipping);
    // Reads the Posfeatures group through posfeatures(r), a different message from the Pos group
    // that pos(r) returns.
    registerFeatureFlag(ALLOW_EXIT_JAIL_SCREEN_ON_ERROR,
        r -> posfeatures(r).show_discard_on_error_on_jailscreen);
    registerFeatureFlag(CAN_PAUSE_NIGHTLY_DEPOSIT, r -> deposits(r).can_pause_nightly_deposit);
    registerFeatureFlag(CAN_ORDER_R12, r -> terminal(r).app_can_order_r12);
    registerFeatureFlag(CAN_ORDER_R4, r -> terminal(r).app_can_order_r4);
    registerFeatureFlag(CAN_PRINT_COMPACT_TICKETS, r -> printers(r).can_print_compact_tickets);
    registerFeatureFlag(CAN_PRINT_SINGLE_TICKET_PER_ITEM,
        r -> regex(r).can_print_single_ticket_per_item);
    registerFeatureFlag(CAN_SPLIT_EMONEY, r -> paymentflow(r).can_split_emoney);
    // Both payroll fields must be true; if either one is false the upsell is off.
    registerFeatureFlag(CAN_SEE_PAYROLL_UPSELL,
        r -> r.features.see_payroll_register_learn_more_android
            && r.features.see_payroll_register_feature_tour);
    registerFeatureFlag(CAN_SHOW_ORDER_READER_MENU,
        r -> terminal(r).app_can_show_order_reader_menu);
    registerFeatureFlag(CAN_SHOW_SMS_MARKETING, r -> marketing(r).enable_sms_pilot);
    registerFeatureFlag(CAN_SHOW_SMS_MARKETING_V2, r -> marketing(r).enable_sms_pos_v2);
    registerFeatureFlag(CAN_SHOW_SPOS_COMMS_PLATFORM_MODAL,
        r -> pos(r).can_show_spos_comms_plat_modal);
    // The only predicate here that checks r.features for null; with no features message it returns
    // false. When the message is present but can_use_android_ecr is unset, Wire.get substitutes
    // FlagsAndPermissions.DEFAULT_CAN_USE_ANDROID_ECR.
    registerFeatureFlag(CAN_USE_ANDROID_ECR, //
        r -> r.features != null
            && Wire.get(r.features.can_use_android_ecr,
                FlagsAndPermissions.DEFAULT_CAN_USE_ANDROID_ECR));
    registerFeatureFlag(CAN_USE_BUYER_LANGUAGE_SELECTION,
        r -> paymentflow(r).can_use_buyer_language_selection);
    registerFeatureFlag(CAN_USE_CASH_MANAGEMENT, r -> pos(r).can_use_cash_management);
    registerFeatureFlag(CAN_USE_CASH_QR_CODES, r -> paymentflow(r).can_use_cash_qr_codes);
    registerFeatureFlag(CAN_USE_EMONEY_WITH_POS_API,
        r -> paymentflow(r).can_use_emoney_with_pos_api);
    registerFeatureFlag(CAN_USE_TENDER_IN_EDIT_REFACTOR,
        r -> paymentflow(r).can_use_tender_in_edit_refactor);
    registerFeatureFlag(CAN_USE_SCALES, r -> pos(r).can_use_scales);
    registerFeatureFlag(CAN_USE_BLE_SCALES, r -> pos(r).can_use_ble_scales);
    // Either field turns this on. use_app_refresh alone, with every other field false, also turns
    // on CHECKOUT_APPLET_V2, INVERT_MAIN_ACTIVITY, NOTIFICATION_CENTER and USE_APP_REFRESH, so
    // changing it on the server can change all five features at once.
    registerFeatureFlag(CAN_USE_TAB_NAVIGATION,
        r -> pos(r).can_use_tab_navigation || pos(r).use_app_refresh);
    registerFeatureFlag(CAN_USE_SIGNATURE_SETTINGS_V2,
        r -> paymentflow(r).can_use_signature_settings_v2);
    registerFeatureFlag(CAPITAL_CAN_MANAGE_FLEX_OFFER,
        r -> capital(r).can_manage_flex_offer_in_pos_android);
    registerFeatureFlag(CARD_NOT_PRESENT_SIGN, r -> paymentflow(r).allow_cnp_signatures);
    registerFeatureFlag(CARD_ON_FILE_DIP_CRM, r -> terminal(r).dip_card_for_customer_cof);
    // The dip card-on-file features read separate Terminal fields; neither checks the vertical.
    registerFeatureFlag(CARD_ON_FILE_DIP_CRM_X2, r -> terminal(r).app_x2_dip_card_for_customer_cof);
    registerFeatureFlag(CARD_ON_FILE_DIP_POST_PAYMENT, r -> terminal(r).app_dip_cof_post_payment);
    registerFeatureFlag(CARD_ON_FILE_SIGN, r -> paymentflow(r).allow_cof_signatures);
    registerFeatureFlag(CARD_PRESENT_REFUND_WORKFLOW,
        r -> payments(r).can_use_card_present_workflow);
    // Uses the same OR with use_app_refresh as CAN_USE_TAB_NAVIGATION.
    // CHECKOUT_APPLET_V2_OPEN_TICKETS below reads only its own field.
    registerFeatureFlag(CHECKOUT_APPLET_V2,
        r -> regex(r).checkout_applet_v2_android || pos(r).use_app_refresh);
    registerFeatureFlag(CHECKOUT_APPLET_V2_OPEN_TICKETS,
        r -> regex(r).checkout_applet_v2_open_tickets_android);
    registerFeatureFlag(CONDITIONAL_TAXES, r -> r.features.use_conditional_taxes);
    registerFeatureFlag(COLLECT_CNP_POSTAL_CODE,
        r -> terminal(r).app_collect_cnp_postal_code);
    registerFeatureFlag(COLLECT_COF_POSTAL_CODE,
        r -> terminal(r).app_collect_cof_postal_code);
    // Both tip-before-authorization features are forced off on X2, whatever the server sends.
    registerFeatureFlag(COLLECT_TIP_BEFORE_AUTH_PREFERRED,
        r -> r.features.collect_tip_before_authorization_preferred && !vertical.isX2());
    registerFeatureFlag(COLLECT_TIP_BEFORE_AUTH_REQUIRED,
        r -> r.features.collect_tip_before_authorization_required && !vertical.isX2());
    // Needs the T2 vertical. TERMINAL_API_SPM later applies the same T2 rule, while
    // TERMINAL_API_REFUNDS and the other payments-based terminal features have no vertical check.
    registerFeatureFlag(TERMINAL_API,
        r -> terminal(r).app_connected_terminal && vertical.isT2());
    registerFeatureFlag(COUNTRY_PREFERS_CONTACTLESS_CARDS,
        r -> r.features.country_prefers_contactless_cards);
    registerFeatureFlag(COUNTRY_PREFERS_NO_CONTACTLESS_CARDS,
        r -> r.features.country_prefers_no_contactless_cards);
    registerFeatureFlag(COUNTRY_PREFERS_EMV, r -> r.features.country_prefers_emv);
    registerFeatureFlag(CPM_STATUS_BAR, r -> pos(r).cpm_status_bar);
    // The CRM features read the Crm group, except CRM_MESSAGING and CRM_NOTES, which read fields
    // directly on features. Which message holds a field follows the server response, not the
    // feature name.
    registerFeatureFlag(CRM_ADHOC_FILTERS, r -> crm(r).use_adhoc_filters);
    registerFeatureFlag(CRM_ALLOWS_COUPONS_IN_DIRECT_MESSAGE,
        r -> crm(r).allows_coupons_in_direct_message);
    registerFeatureFlag(CRM_BUYER_EMAIL_COLLECTION, r -> crm(r).buyer_email_collection);
    registerFeatureFlag(CRM_CAN_ADD_CUSTOMER_BY_REFERENCE_ID,
        r -> crm(r).can_add_customer_by_reference_id);
    registerFeatureFlag(CRM_CAN_COLLECT_CUSTOM_CONTACT_INFO_AFTER_SALE,
        r -> crm(r).can_collect_custom_contact_info_after_sale);
    registerFeatureFlag(CRM_CAN_CONFIGURE_PROFILES_ANDROID,
        r -> crm(r).can_configure_profiles_android);
    registerFeatureFlag(CRM_DELETE_GROUP_ON_OVERFLOW,
        r -> crm(r).show_delete_group_on_overflow_android);
    registerFeatureFlag(CRM_GRANULAR_PERMISSIONS_V1,
        r -> crm(r).granular_directory_permissions_v1);
    registerFeatureFlag(CRM_GRANULAR_PERMISSIONS_V2,
        r -> crm(r).granular_directory_permissions_v2);
    registerFeatureFlag(CRM_LOCATION_FILTER, r -> crm(r).use_filter_location);
    registerFeatureFlag(CRM_MERGE_CONTACTS, r -> crm(r).merge_in_register);
    registerFeatureFlag(CRM_MANUAL_GROUP_FILTER, r -> crm(r).use_filter_manual_group);
    registerFeatureFlag(CRM_MESSAGING, r -> r.features.use_crm_messaging);
    registerFeatureFlag(CRM_NOTES, r -> r.features.use_crm_notes);
    registerFeatureFlag(CRM_REMINDERS, r -> crm(r).use_reminders);
    registerFeatureFlag(CRM_VISIT_FREQUENCY_FILTER, r -> crm(r).use_filter_visit_frequency);
    registerFeatureFlag(CRM_REORDER_DEFAULT_PROFILE_FIELDS,
        r -> crm(r).use_custom_attributes_extra_default_fields);
    registerFeatureFlag(CRM_MANAGE_LOYALTY_IN_DIRECTORY,
        r -> crm(r).manage_loyalty_in_directory);
    registerFeatureFlag(CRM_DISABLE_BUYER_PROFILE, r -> crm(r).disable_buyer_profile);
    // The mobile and tablet variants read separate fields. Whether a variant can apply to this
    // device is decided by the feature's deviceType() check in isEnabled, not by these lambdas.
    registerFeatureFlag(CUSTOMER_MANAGEMENT_MOBILE, r -> r.features.use_customer_list_in_android_mobile);
    registerFeatureFlag(CUSTOMER_MANAGEMENT_TABLET, r -> r.features.use_customer_list_in_android);
    registerFeatureFlag(CUSTOMERS_ACTIVITY_LIST, r -> r.features.use_customer_list_activity_list_in_android);
    registerFeatureFlag(CUSTOMERS_APPLET_MOBILE, r -> r.features.use_customer_list_applet_in_android_mobile);
    registerFeatureFlag(CUSTOMERS_APPLET_TABLET, r -> r.features.use_customer_list_applet_in_android);
    registerFeatureFlag(CUSTOMER_INVOICE_LINKING, r -> invoices(r).customer_invoice_linking_mobile);
    // Each deposits feature reads its own Deposits field, and none depends on another deposits
    // feature.
    registerFeatureFlag(DEPOSIT_SETTINGS, r -> deposits(r).use_deposit_settings);
    registerFeatureFlag(DEPOSITS_REPORT, r -> deposits(r).use_deposits_report);
    registerFeatureFlag(DEPOSITS_REPORT_DETAIL, r -> deposits(r).use_deposits_report_detail);
    registerFeatureFlag(DEPOSITS_REPORT_CARD_PAYMENTS,
        r -> deposits(r).use_deposits_report_card_payments);
    registerFeatureFlag(DEPOSITS_ALLOW_ADD_MONEY, r -> deposits(r).allow_add_money);
    registerFeatureFlag(DEVICE_SETTINGS, r -> r.features.uses_device_profile);
    registerFeatureFlag(DIAGNOSTIC_DATA_REPORTER_2_FINGER_BUG_REPORTS,
        r -> squaredevice(r).diagnostic_data_reporter_2_finger_bug_reports);
    registerFeatureFlag(DO_NOT_USE_TASK_QUEUE_FOR_PAYMENTS,
        r -> paymentflow(r).do_not_user_task_queue_for_payments_android);
    registerFeatureFlag(DINING_OPTIONS, r -> r.features.use_dining_options);
    registerFeatureFlag(DISABLE_ITEM_EDITING, r -> r.features.disable_item_editing);
    registerFeatureFlag(DISABLE_MAGSTRIPE_PROCESSING,
        r -> cardreaders(r).disable_magstripe_processing);
    registerFeatureFlag(DISALLOW_ITEMSFE_INVENTORY_API,
        r -> catalog(r).should_disallow_itemsfe_inventory_api);
    registerFeatureFlag(DISCOUNT_APPLY_MULTIPLE_COUPONS,
        r -> discount(r).allow_stacking_coupons_of_same_discount);
    registerFeatureFlag(DISPLAY_LEARN_MORE_R4, r -> r.features.display_learn_more_r4);
    registerFeatureFlag(DISPUTES, r -> terminal(r).app_can_show_disputes);
    registerFeatureFlag(DUPLICATE_SKU_ON_ITEMS_APPLET,
        r -> catalog(r).duplicate_sku_items_applet);
    registerFeatureFlag(ONLINE_CHECKOUT_CHECKOUT_FLOW_V2,
        r -> ecom(r).online_checkout_checkout_flow_v2);
    registerFeatureFlag(EDIT_CHECKOUT_TITLE, r -> ecom(r).edit_checkout_title);
    registerFeatureFlag(ELIGIBLE_FOR_SQUARE_CARD_PROCESSING,
        r -> r.features.eligible_for_square_card_processing);
    registerFeatureFlag(ELIGIBLE_FOR_THIRD_PARTY_CARD_PROCESSING,
        r -> r.features.eligible_for_third_party_card_processing);
    registerFeatureFlag(ENABLE_BUY_LINKS_SILENT_AUTH,
        r -> ecom(r).enable_buy_links_silent_auth);
    registerFeatureFlag(ENABLE_ONLINE_CHECKOUT_SETTINGS_DONATIONS, r -> ecom(r).enable_online_checkout_settings_donations);
    registerFeatureFlag(ENABLE_ONLINE_CHECKOUT_SETTINGS_ITEM_LINKS,
        r -> ecom(r).enable_online_checkout_settings_item_links);
    // Off on both X2 and T2; only other verticals let the server field through.
    // FIRST_PARTY_TERMINAL_API, INVOICES_FILE_ATTACHMENTS, SHOW_BUY_BUTTON,
    // SHOW_CHECKOUT_LINKS_SETTINGS and SHOW_PAY_ONLINE_TENDER_OPTION use the same pair of negated
    // checks.
    registerFeatureFlag(ENABLE_PAY_LINKS_ON_CHECKOUT, //
        r -> ecom(r).enable_pay_links_on_checkout && !vertical.isX2() && !vertical.isT2());
    // MANAGE_DTC_SETTINGS and the other Ecom features near it have no vertical check, unlike the
    // pay links feature just above.
    registerFeatureFlag(MANAGE_DTC_SETTINGS, r -> ecom(r).manage_dtc_settings);
    registerFeatureFlag(SHOW_DTC_SETTINGS_SALES_TAX,
        r -> ecom(r).show_dtc_settings_sales_tax);
    registerFeatureFlag(ENABLE_ONLINE_CHECKOUT_SETTINGS_PRINTING,
        r -> ecom(r).enable_online_checkout_settings_printing);
    registerFeatureFlag(SOC_TENDER_NAME_AB_TEST,
        r -> ecom(r).soc_tender_name_ab_test);
    registerFeatureFlag(ENHANCED_TRANSACTION_SEARCH,
        r -> regex(r).enhanced_transaction_search_android);
    registerFeatureFlag(HIDE_MODIFIERS_ON_RECEIPTS, r -> r.features.hide_modifiers_on_receipts_in_android);
    // The debug override wins. When it is true, the || short-circuits and the feature is on
    // without reading r.features; when it is false, the server's email_transaction_ledger decides.
    registerFeatureFlag(EMAIL_SUPPORT_LEDGER, //
        r -> emailSupportLedgerDebugOverride || r.features.email_transaction_ledger);
    registerFeatureFlag(EMONEY, r -> paymentflow(r).emoney);
    // EMONEY_SPEED_TEST reads the Cardreaders group, not PaymentFlow as EMONEY does, so the two
    // are set independently.
    registerFeatureFlag(EMONEY_SPEED_TEST,
        r -> cardreaders(r).enable_emoney_speedtest);
    registerFeatureFlag(EMPLOYEE_MANAGEMENT, r -> r.features.use_android_employee_management);
    registerFeatureFlag(ENFORCE_LOCATION_FIX, r -> r.features.use_enforce_location_fix);
    registerFeatureFlag(ESTIMATE_DEFAULTS_MOBILE, r -> invoices(r).estimate_defaults_mobile);
    registerFeatureFlag(FAST_CHECKOUT, r -> r.features.can_skip_receipt_screen);
    // The X2 in this name is not checked here. Only the server field decides, as it also does for
    // LOYALTY_CHECKOUT_X2 and UPLOAD_LEDGER_AND_DIAGNOSTICS_X2.
    registerFeatureFlag(FEATURE_TOUR_X2, r -> regex(r).use_feature_tour_x2);
    // Needs an owner login as well as the server field. A login_type of "owner" with can_show_fees
    // true gives true; any other login type, including null, gives false before terminal(r) is
    // read.
    registerFeatureFlag(FEE_TRANSPARENCY, r -> isOwner(r.features) && terminal(r).can_show_fees);
    registerFeatureFlag(FEE_TRANSPARENCY_CNP, r -> terminal(r).app_can_show_cnp_fees);
    // The tutorial is off on X2 regardless of the server field.
    registerFeatureFlag(FEE_TRANSPARENCY_TUTORIAL,
        r -> terminal(r).app_fee_tutorial && !vertical.isX2());
    registerFeatureFlag(USE_FILE_SIZE_ANALYTICS, r -> squaredevice(r).use_file_size_analytics);
    registerFeatureFlag(FIRMWARE_UPDATE_JAIL_T2,
        r -> regex(r).firmware_update_jail_t2 && vertical.isT2());

    registerFeatureFlag(FIRST_PARTY_TERMINAL_API,
        r -> pos(r).first_party_terminal_api && !vertical.isX2() && !vertical.isT2());
    registerFeatureFlag(FIRST_PAYMENT_TUTORIAL_V2, r -> terminal(r).app_first_payment_tutorial_v2);
    registerFeatureFlag(FORCED_OFFLINE_MODE, r -> pos(r).can_use_forced_offline_mode);
    // Reads the response's top-level gift_cards message rather than a group under features.
    registerFeatureFlag(GIFT_CARDS_REFUNDS, r -> r.gift_cards.refund_to_any_gift_card);
    registerFeatureFlag(GIFT_CARDS_SHOW_PLASTIC_GIFT_CARDS,
        r -> giftcard(r).show_plastic_gift_cards);
    registerFeatureFlag(GIFT_CARDS_THIRD_PARTY_REFACTOR,
        r -> giftcard(r).android_third_party_gc_support);
    registerFeatureFlag(EGIFT_CARD_IN_POS,
        r -> giftcard(r).sell_egift_on_pos);
    registerFeatureFlag(EGIFT_CARD_SETTINGS_IN_POS, //
        r -> giftcard(r).configure_egift_on_pos);
    // HARDWARE_SECURE_TOUCH is T2-only. The accessibility variant below needs the base
    // hardware_secure_touch field plus its own field but no vertical, and the high-contrast
    // variant reads only its own field.
    registerFeatureFlag(HARDWARE_SECURE_TOUCH, r -> regex(r).hardware_secure_touch && vertical.isT2());
    registerFeatureFlag(HARDWARE_SECURE_TOUCH_ACCESSIBILITY_MODE,
        r -> regex(r).hardware_secure_touch && regex(r).hardware_secure_touch_accessibility_mode);
    registerFeatureFlag(HARDWARE_SECURE_TOUCH_HIGH_CONTRAST_MODE,
        r -> regex(r).hardware_secure_touch_high_contrast_mode);
    registerFeatureFlag(USE_ACCESSIBLE_PIN_TUTORIAL,
        r -> squaredevice(r).use_accessible_pin_tutorial);
    registerFeatureFlag(HAS_BAZAAR_ONLINE_STORE, r -> r.features.has_bazaar_online_store);
    registerFeatureFlag(HELP_APPLET_JEDI, r -> regex(r).use_jedi_help_applet);
    registerFeatureFlag(HELP_APPLET_JEDI_T2, r -> regex(r).use_jedi_help_applet_t2);
    // On only when both the RegEx jedi help applet field and the Support jedi workflow field are
    // true.
    registerFeatureFlag(HELP_APPLET_JEDI_WORKFLOW,
        r -> regex(r).use_jedi_help_applet && support(r).use_jedi_workflow);
    registerFeatureFlag(HELP_APPLET_JEDI_X2, r -> regex(r).use_jedi_help_applet_x2);
    registerFeatureFlag(HELP_APPLET_SUPPORT_MESSAGING,
        r -> support(r).can_display_support_messaging);
    registerFeatureFlag(HELP_APPLET_SUPPORT_MESSAGING_TABLET,
        r -> support(r).can_display_support_messaging_android_tablet);
    registerFeatureFlag(HIDE_ANNOUNCEMENTS_SECTION, r -> support(r).hide_announcements_section);
    registerFeatureFlag(HIDE_TIPS, r -> reports(r).hide_tips);
    registerFeatureFlag(INSTANT_DEPOSITS, r -> deposits(r).use_instant_deposit);
    registerFeatureFlag(INTERCEPT_MAGSWIPE_EVENTS_DURING_PRINTING_T2,
        r -> regex(r).intercept_magswipe_events_during_printing_t2);
    registerFeatureFlag(INVENTORY_PLUS, r -> r.features.use_inventory_plus);
    registerFeatureFlag(INVOICE_APP_BANNER, r -> invoices(r).invoice_app_banner);
    // Has no server field of its own: it mirrors pos.use_app_refresh exactly, as USE_APP_REFRESH
    // does.
    registerFeatureFlag(INVERT_MAIN_ACTIVITY, r -> pos(r).use_app_refresh);
    registerFeatureFlag(INVOICES_ALLOW_COF_WITH_PAYMENT_SCHEDULE, //
        r -> invoices(r).allow_cof_with_payment_schedule);
    registerFeatureFlag(INVOICES_ALLOW_PDF_ATTACHMENTS,
        r -> invoices(r).allow_pdf_attachments);
    registerFeatureFlag(INVOICES_ANALYTICS,
        r -> invoices(r).mobile_analytics_android);
    registerFeatureFlag(INVOICES_APP_ONBOARDING_FLOW,
        r -> invoices(r).ipos_onboarding_merchant_customization);
    // The two applet features read fields directly on features, while the other invoice features
    // read the Invoices group through invoices(r).
    registerFeatureFlag(INVOICES_APPLET, r -> r.features.use_invoice_applet_in_android);
    registerFeatureFlag(INVOICES_APPLET_PAYMENT, r -> r.features.allow_payment_for_invoice_android);
    registerFeatureFlag(INVOICES_ARCHIVE, r -> invoices(r).allow_archive);
    registerFeatureFlag(INVOICES_AUTOCONVERT_ESTIMATE,
        r -> invoices(r).allow_autoconvert_estimate);
    registerFeatureFlag(INVOICES_AUTOMATIC_PAYMENTS,
        r -> invoices(r).automatic_payment_mobile);
    registerFeatureFlag(INVOICES_AUTOMATIC_REMINDERS,
        r -> invoices(r).automatic_reminders_mobile);
    registerFeatureFlag(INVOICES_CREATION_FLOW_V2_WIDGETS_ESTIMATE,
        r -> invoices(r).creation_flow_v2_widgets_estimates);
    registerFeatureFlag(INVOICES_COF,
        r -> invoices(r).invoice_cof_mobile);
    registerFeatureFlag(INVOICES_CUSTOM_REMINDER_MESSAGE,
        r -> invoices(r).custom_send_reminder_message_mobile);
    registerFeatureFlag(INVOICES_DOWNLOAD_INVOICE, r -> invoices(r).download_invoice);
    registerFeatureFlag(INVOICES_EDIT_ESTIMATE_FLOW_V2, //
        r -> invoices(r).edit_estimate_flow_v2);
    registerFeatureFlag(INVOICES_EDIT_FLOW_V2, r -> invoices(r).edit_flow_v2);
    registerFeatureFlag(INVOICES_EDIT_FLOW_V2_WIDGETS, r -> invoices(r).creation_flow_v2_widgets);
    registerFeatureFlag(INVOICES_ESTIMATES_PACKAGES_EDITING,
        r -> invoices(r).estimates_package_editing_mobile);
    registerFeatureFlag(INVOICES_ESTIMATES_PACKAGES_READONLY_SUPPORT,
        r -> invoices(r).estimates_package_support_mobile_readonly);
    registerFeatureFlag(INVOICES_EVENT_TIMELINE, r -> invoices(r).invoice_event_history_android);
    registerFeatureFlag(INVOICES_FILE_ATTACHMENTS,
        r -> invoices(r).file_attachment_android && !vertical.isX2() && !vertical.isT2());
    registerFeatureFlag(INVOICES_PAYMENT_SCHEDULE, r -> invoices(r).payment_schedule);
    registerFeatureFlag(INVOICES_PARTIALLY_PAY, r -> invoices(r).partially_pay_invoice);
    registerFeatureFlag(INVOICES_RECURRING, r -> invoices(r).recurring_mobile);
    registerFeatureFlag(INVOICES_RECURRING_CANCEL_NEXT, //
        r -> invoices(r).recurring_cancel_next);
    registerFeatureFlag(INVOICES_PREVIEW, r -> invoices(r).invoice_preview_android);
    registerFeatureFlag(INVOICES_RECORD_PAYMENT,
        r -> invoices(r).record_payment);
    registerFeatureFlag(INVOICES_REMOVE_EMAIL_REQUIREMENT,
        r -> invoices(r).remove_email_requirement);
    registerFeatureFlag(INVOICES_ESTIMATES_FILE_ATTACHMENTS,
        r -> invoices(r).estimates_file_attachments);
    registerFeatureFlag(INVOICES_RATING_PROMPT, r -> invoices(r).ipos_rating_prompt);
    registerFeatureFlag(INVOICES_TIMELINE_CTA_LINKING,
        r -> invoices(r).timeline_cta_linking);
    registerFeatureFlag(INVOICES_VISIBLE_PUSH,
        r -> invoices(r).visible_push);
    registerFeatureFlag(INVOICES_SHOW_PAYMENT_SCHEDULE_REMINDERS,
        r -> invoices(r).payment_schedule_reminders);
    registerFeatureFlag(INVOICES_SUPPORT_PENDING_PAYMENT_STATE,
        r -> invoices(r).support_pending_payment_state);
    registerFeatureFlag(INVOICES_EDIT_V1_DEPRECATION_CHECKOUT, r -> invoices(r).allow_edit_flow_v2_in_checkout);
    registerFeatureFlag(INVOICES_WITH_DISCOUNTS, r -> r.features.use_mobile_invoices_with_discounts);
    registerFeatureFlag(INVOICES_WITH_MODIFIERS, r -> r.features.use_mobile_invoices_with_modifiers);
    registerFeatureFlag(ENABLE_PAY_WITH_SQUARE_CASH,
        r -> externalPayments(r).pay_with_cash_app);
    // The three item option features read separate Catalog fields. ITEM_OPTION_EDIT_MASTER does
    // not gate the other two here, and USE_ITEM_OPTIONS reads yet another field.
    registerFeatureFlag(ITEM_OPTION_GLOBAL_EDIT, r -> catalog(r).item_options_global_edit);
    registerFeatureFlag(ITEM_OPTION_LOCAL_EDIT, r -> catalog(r).item_options_edit);
    registerFeatureFlag(ITEM_OPTION_EDIT_MASTER, r -> catalog(r).enable_item_options);
    registerFeatureFlag(JAIL_USE_WORKFLOW, r -> auth(r).use_jail_workflow);
    registerFeatureFlag(COMPONENT_INVENTORY_R1_CONVERSIONS_SELL_BY, r -> catalog(r).ci_release1_conversions_sell_by);
    registerFeatureFlag(COMPONENT_INVENTORY_R1_POS_SYNC, r -> catalog(r).ci_release1_pos_sync);
    registerFeatureFlag(COMPONENT_INVENTORY_R1_READ_ONLY, r -> catalog(r).ci_release1_pos_read_only);
    registerFeatureFlag(SYNC_CONNECT_CATEGORY, r -> catalog(r).sync_connect_category);
    registerFeatureFlag(LIBRARY_LIST_SHOW_SERVICES, r -> items(r).library_list_show_services);
    registerFeatureFlag(LIMIT_VARIATIONS_PER_ITEM, r -> catalog(r).limit_variations_per_item);
    registerFeatureFlag(LOYALTY_ADJUST_POINTS_SMS, r -> loyalty(r).loyalty_sms);
    registerFeatureFlag(LOYALTY_ALPHANUMERIC_COUPONS, r -> loyalty(r).alphanumeric_coupons);
    registerFeatureFlag(LOYALTY_CAN_ADJUST_POINTS_NEGATIVE,
        r -> loyalty(r).can_support_negative_balances);
    registerFeatureFlag(LOYALTY_CASH_INTEGRATION, r -> loyalty(r).can_use_cash_integration);
    registerFeatureFlag(LOYALTY_CHECKOUT_X2, r -> regex(r).loyalty_checkout_x2);
    registerFeatureFlag(LOYALTY_DELETE_WILL_SEND_SMS, r -> loyalty(r).delete_will_send_sms);
    // Off X2, only the loyalty field matters. On X2 it also needs monitor emulation and both BRAN
    // display fields: with loyalty_enrollment_workflow, x2_monitor_emulation and
    // bran_display_api_x2 true but bran_display_cart_monitor_workflow_x2 false, the result is
    // false. The raw fields are read here, so the vertical checks of those other features play no
    // part.
    registerFeatureFlag(LOYALTY_ENROLLMENT_WORKFLOW,
        r -> loyalty(r).loyalty_enrollment_workflow && (!vertical.isX2()
            || (paymentflow(r).x2_monitor_emulation
                && squaredevice(r).bran_display_api_x2
                && squaredevice(r).bran_display_cart_monitor_workflow_x2)));
    registerFeatureFlag(LOYALTY_EXPIRE_POINTS, r -> loyalty(r).expire_points);
    registerFeatureFlag(LOYALTY_HANDLE_RETURN_ITEMS, r -> loyalty(r).should_loyalty_handle_returns);
    registerFeatureFlag(LOYALTY_ITEM_SELECTION, r -> loyalty(r).use_coupon_item_selection);
    registerFeatureFlag(LOYALTY_TUTORIALS_ENROLLMENT, r -> loyalty(r).see_enrollment_tutorial);
    // Requires the Loyalty terms-of-service field and the Regis copy field together.
    registerFeatureFlag(LOYALTY_TERMS_OF_SERVICE_CONSENTSYS,
        r -> loyalty(r).should_attach_terms_of_service
            &&  regis(r).use_loyalty_terms_of_service_copy);
    registerFeatureFlag(LOYALTY_X2_FRONT_OF_TRANSACTION_CHECKIN,
        r -> loyalty(r).x2_front_of_transaction_checkin);
    registerFeatureFlag(LOYALTY_X2_FRONT_OF_TRANSACTION_CHECKIN_SELLER_OVERRIDE,
        r -> loyalty(r).x2_front_of_transaction_checkin_seller_override);
    registerFeatureFlag(LOYALTY_X2_POST_TRANSACTION_DARK_THEME,
        r -> loyalty(r).x2_post_transaction_dark_theme);
    // The timecards features read separate Timecards fields, and none depends on another.
    registerFeatureFlag(MANDATORY_BREAK_COMPLETION, r -> timecards(r).mandatory_break_completion);
    registerFeatureFlag(MULTIPLE_VERTICAL_R12_LOCKING, r -> cardreaders(r).multiple_verticals_r12_locking);
    registerFeatureFlag(MULTIPLE_WAGES, r -> employeejobs(r).can_use_multiple_wages);
    registerFeatureFlag(MULTIPLE_WAGES_BETA, r -> employeejobs(r).can_use_multiple_wages_beta);
    // Uses the same OR with use_app_refresh as CAN_USE_TAB_NAVIGATION.
    registerFeatureFlag(NOTIFICATION_CENTER, //
        r -> pos(r).can_show_notification_center || pos(r).use_app_refresh);
    registerFeatureFlag(O1_DEPRECATION_WARNING_JP,
        r -> r.features.show_o1_jp_deprecation_warning_in_app);
    registerFeatureFlag(ONBOARDING_ASK_INTENT, r -> onboard(r).ask_intent_questions);
    registerFeatureFlag(ONBOARDING_BANK, r -> onboard(r).bank_link);
    registerFeatureFlag(ONBOARDING_CDP, r -> onboard(r).onboarding_cdp_enabled);
    registerFeatureFlag(ONBOARDING_CHOOSE_DEFAULT_DEPOSIT_METHOD,
        r -> onboard(r).choose_default_deposit_method);
    registerFeatureFlag(ONBOARDING_FREE_READER, r -> onboard(r).offer_free_reader);
    registerFeatureFlag(ONBOARDING_QUOTA, r -> terminal(r).app_can_order_r41);
    registerFeatureFlag(ONBOARDING_REFERRAL, r -> onboard(r).referral);
    registerFeatureFlag(ONBOARDING_SERVER_DRIVEN_FLOW, r -> onboard(r).use_server_driven_flow);
    registerFeatureFlag(ONBOARDING_SUPPRESS_AUTO_FPT,
        r -> onboard(r).suppress_first_tutorial);
    // Vertical selection is on only for X2.
    registerFeatureFlag(ONBOARDING_X2_VERTICAL_SELECTION,
        r -> onboard(r).x2_vertical_selection && vertical.isX2());
    registerFeatureFlag(OPEN_TICKETS_BULK_DELETE,
        r -> r.features.can_bulk_delete_open_tickets_android);
    registerFeatureFlag(OPEN_TICKETS_DIP_TAP_TO_CREATE,
        r -> regex(r).dip_tap_to_create_open_ticket_with_name);
    registerFeatureFlag(OPEN_TICKETS_EMPLOYEE_FILTERING,
        r -> r.features.use_employee_filtering_for_open_tickets_android);
    registerFeatureFlag(OPEN_TICKETS_MERGE, r -> r.features.merge_open_tickets_android);
    registerFeatureFlag(OPEN_TICKETS_MOBILE, r -> r.features.use_open_tickets_mobile_android);
    registerFeatureFlag(OPEN_TICKETS_TABLET, r -> r.features.use_open_tickets_android);
    registerFeatureFlag(OPEN_TICKETS_SHOW_BETA_OPT_IN, r -> r.features.opt_in_to_open_tickets_with_beta_ui_android);
    registerFeatureFlag(OPEN_TICKETS_SWIPE_TO_CREATE, r -> r.features.swipe_to_create_open_ticket_with_name);
    registerFeatureFlag(OPEN_TICKETS_TRANSFER, r -> r.features.transfer_open_tickets_android);
    registerFeatureFlag(OPT_IN_TO_STORE_AND_FORWARD_PAYMENTS,
        r -> r.features.opt_in_to_store_and_forward_payments);
    // The OrderHub features read the OrderHub group, except ORDERHUB_APPLET_ROLLOUT, which reads a
    // Pos field.
    registerFeatureFlag(ORDERHUB_ALLOW_BAZAAR_ORDERS, r -> orderhub(r).allow_bazaar_orders);
    registerFeatureFlag(ORDERHUB_ALLOW_CURBSIDE_PICKUP_DETAILS,
        r -> orderhub(r).allow_curbside_pickup_details);
    registerFeatureFlag(ORDERHUB_APPLET_ROLLOUT, r -> pos(r).can_use_spos_order_hub);
    registerFeatureFlag(ORDERHUB_CAN_SEARCH_ORDERS, r -> orderhub(r).can_search_orders);
    registerFeatureFlag(ORDERHUB_CAN_SHOW_BUYER_ARRIVAL_ALERTS,
        r -> orderhub(r).can_show_buyer_arrival_alerts);
    registerFeatureFlag(ORDERHUB_CHECK_EMPLOYEE_PERMISSIONS,
        r -> orderhub(r).use_employee_permission);
    registerFeatureFlag(ORDERHUB_SHOW_ALL_ALERTS_ON_ORDER_MANAGER,
        r -> orderhub(r).show_all_alerts_on_order_manager);
    registerFeatureFlag(ORDERHUB_CAN_ADJUST_FULFILLMENT_TIME,
        r -> orderhub(r).can_adjust_fulfillment_time);
    registerFeatureFlag(ORDERHUB_SHOW_QUICK_ACTIONS_SETTING,
        r -> orderhub(r).can_show_quick_actions_setting);
    registerFeatureFlag(ORDERHUB_SUPPORTS_ECOM_DELIVERY_ORDERS,
        r -> orderhub(r).can_support_ecom_delivery_orders);
    registerFeatureFlag(ORDERHUB_SUPPORTS_UPCOMING_ORDERS,
        r -> orderhub(r).can_support_upcoming_orders);
    registerFeatureFlag(ORDERHUB_USES_ORDERS_SDK_READS, r -> orderhub(r).uses_orders_sdk_reads);
    registerFeatureFlag(ORDERHUB_USES_ORDERS_SDK_WRITES,
        r -> orderhub(r).uses_orders_sdk_writes);
    registerFeatureFlag(ORDER_ENTRY_LIBRARY_CREATE_NEW_ITEM,
        r -> regex(r).order_entry_library_create_new_item);
    registerFeatureFlag(ORDER_ENTRY_LIBRARY_HIDE_GIFTCARDS_REWARDS_IF_NO_ITEMS,
        r -> regex(r).order_entry_library_hide_giftcards_rewards_if_no_items);
    registerFeatureFlag(ORDER_ENTRY_LIBRARY_ITEM_SUGGESTIONS,
        r -> regex(r).order_entry_library_item_suggestions);
    registerFeatureFlag(ORDERS_INTEGRATION_FALLBACK,
        r -> paymentflow(r).orders_integration_fallback);
    registerFeatureFlag(ORDERS_INTEGRATION_PROCESS_CNP_VIA_ORDERS,
        r -> paymentflow(r).orders_integration_process_cnp_via_orders);
    registerFeatureFlag(PAPER_SIGNATURE_EMPLOYEE_FILTERING,
        r -> r.features.use_employee_filtering_for_paper_signature_android);
    registerFeatureFlag(INVOICES_PAYMENT_REQUEST_EDITING,
        r -> invoices(r).payment_request_editing);
    registerFeatureFlag(PERFORM_CATALOG_SYNC_AFTER_TRANSACTION_ON_X2,
        r -> catalog(r).x2_perform_background_sync_after_transaction);
    registerFeatureFlag(PERSISTENT_BUNDLE, r -> regex(r).use_persistent_bundle_android);
    registerFeatureFlag(PIN_PAD_WORKFLOW, r -> payments(r).can_use_pin_pad_workflow);
    registerFeatureFlag(PRINT_ITEMIZED_DISCOUNTS, r -> regex(r).print_itemized_discounts);
    registerFeatureFlag(PRINT_MERCHANT_LOGO_ON_RECEIPTS,
        r -> r.features.print_logo_on_paper_android);
    registerFeatureFlag(PRINT_NON_DEFAULT_SINGLE_VARIATION_NAME,
        r -> regex(r).print_non_default_single_variation_name);
    registerFeatureFlag(PRINTER_DEBUGGING,
        r -> regex(r).printer_debugging);
    registerFeatureFlag(PRINTER_DITHERING_T2,
        r -> squaredevice(r).printer_dithering_t2 && vertical.isT2());
    // Needs the restaurant-friendly T2 field, the predefined tickets field and the T2 vertical.
    // PREDEFINED_TICKETS_TABLET below reads one features field with no vertical check.
    registerFeatureFlag(PREDEFINED_TICKETS_T2, //
        r -> restaurants(r).use_rst_friendly_t2 && regex(r).use_predefined_tickets_t2
            && vertical.isT2());
    registerFeatureFlag(PREDEFINED_TICKETS_TABLET,
        r -> r.features.use_predefined_tickets_android);
    registerFeatureFlag(PROTECT_EDIT_TAX, r -> r.features.protect_edit_tax);
    registerFeatureFlag(R12_EARLY_K400_POWERUP,
        r -> cardreaders(r).r12_early_k400_powerup);
    // Each reader firmware feature maps to one ReaderFw field with no vertical check; the three
    // shutdown timer features read three separate fields.
    registerFeatureFlag(READER_FW_209030_QUICKCHIP, r -> readerfw(r).quickchip_fw209030);
    registerFeatureFlag(READER_FW_ACCOUNT_TYPE_SELECTION, r -> readerfw(r).account_type_selection);
    registerFeatureFlag(READER_FW_COMMON_DEBIT_SUPPORT, r -> readerfw(r).common_debit_support);
    registerFeatureFlag(READER_FW_COMMON_DEBIT_VISA, r -> readerfw(r).common_debit_visa);
    registerFeatureFlag(READER_FW_COMMON_DEBIT_MASTERCARD, r -> readerfw(r).common_debit_mastercard);
    registerFeatureFlag(READER_FW_COMMON_DEBIT_DISCOVER, r -> readerfw(r).common_debit_discover);
    registerFeatureFlag(READER_FW_FELICA_NOTIFICATION, r -> readerfw(r).felica_notification);
    registerFeatureFlag(READER_FW_LEAST_COST_ROUTING_BINLIST, r -> readerfw(r).least_cost_routing_binlist);
    registerFeatureFlag(READER_FW_PINBLOCK_V2, r -> readerfw(r).pinblock_format_v2);
    registerFeatureFlag(READER_FW_SHUTDOWN_TIMER_ADD_2_HR, r -> readerfw(r).shutdown_timer_add_2hr_fw313033);
    registerFeatureFlag(READER_FW_SHUTDOWN_TIMER_ADD_4_HR, r -> readerfw(r).shutdown_timer_add_4hr_fw313033);
    registerFeatureFlag(READER_FW_SHUTDOWN_TIMER_EXTEND_DISCONNECT,
        r -> readerfw(r).shutdown_timer_extend_disconnect_fw313033);
    registerFeatureFlag(READER_FW_SPOC_PRNG_SEED, r -> readerfw(r).spoc_prng_seed);
    registerFeatureFlag(READER_FW_SONIC_BRANDING, r -> readerfw(r).sonic_branding);
    registerFeatureFlag(READER_ORDER_HISTORY, r -> cardreaders(r).show_order_reader_status_in_app);
    registerFeatureFlag(READER_FW_ENABLE_TRANSACTION_RESPONSE_V2,
        r -> readerfw(r).enable_transaction_response_v2);
    // BUYER_CHECKOUT and RECEIPTS_PRINT_DISPOSITION both require the T2 vertical on top of their
    // server fields.
    registerFeatureFlag(BUYER_CHECKOUT,
        r -> paymentflow(r).buyer_checkout && vertical.isT2());
    registerFeatureFlag(RECEIPTS_PRINT_DISPOSITION,
        r -> regex(r).receipts_print_disposition && vertical.isT2());
    registerFeatureFlag(RECEIPTS_JP_FORMAL_PRINTED_RECEIPTS,
        r -> paymentflow(r).can_use_jp_formal_printed_receipts);
    registerFeatureFlag(RETAIN_PRINTER_CONNECTION,
        r -> printers(r).retain_printer_connection);
    registerFeatureFlag(REVIEW_PROMPT,
        r -> pos(r).can_show_app_review_prompt);
    registerFeatureFlag(PORTRAIT_SIGNATURE,
        r -> paymentflow(r).portrait_signature);
    registerFeatureFlag(PREFER_SQLITE_TASKS_QUEUE,
        r -> paymentflow(r).prefer_sqlite_tasks_queue);
    registerFeatureFlag(PRINT_TAX_PERCENTAGE,
        r -> paymentflow(r).print_tax_percentage);
    registerFeatureFlag(QUICK_AMOUNTS, r -> payments(r).quick_amounts_v2);
    registerFeatureFlag(REDUCE_PRINTING_WASTE, r -> r.features.reduce_printing_waste_android);
    registerFeatureFlag(PAYMENT_FLOW_USE_PAYMENT_CONFIG,
        r -> paymentflow(r).android_use_payment_config);
    registerFeatureFlag(REFERRAL, r -> r.features.can_refer_friend_in_app);
    registerFeatureFlag(REFUND_TO_GIFT_CARD, r -> giftcard(r).refund_to_gift_card_android);
    registerFeatureFlag(REMOTELY_CLOSE_OPEN_CASH_DRAWERS,
        r -> regex(r).can_close_remote_cash_drawers_android);
    registerFeatureFlag(REORDER_READER_IN_APP, r -> cardreaders(r).reorder_in_app );
    registerFeatureFlag(REORDER_READER_IN_APP_EMAIL_CONFIRM, r -> cardreaders(r).reorder_in_app_email_confirm);
    // Inverted: the applet is on unless the server sets disable_mobile_reports_applet_android to
    // true.
    registerFeatureFlag(REPORTS_APPLET_MOBILE, r -> !r.features.disable_mobile_reports_applet_android);
    registerFeatureFlag(REPORTS_SEE_MEASUREMENT_UNIT,
        r -> reports(r).see_measurement_unit);
    registerFeatureFlag(REQUEST_BUSINESS_ADDRESS, r -> payments(r).request_business_address);
    registerFeatureFlag(REQUEST_BUSINESS_ADDRESS_BADGE, r -> payments(r).request_business_address_badge);
    registerFeatureFlag(REQUEST_BUSINESS_ADDRESS_POBOX_VALIDATION, r -> payments(r).request_business_address_pobox_validation);
    registerFeatureFlag(REQUIRES_TRACK_2_IF_NOT_AMEX,
        r -> r.features.requires_track_2_if_not_amex);
    registerFeatureFlag(REQUIRE_EMPLOYEE_PASSCODE_TO_CANCEL_TRANSACTION,
        r -> r.features.employee_cancel_transaction);
    registerFeatureFlag(REQUIRE_SECURE_SESSION_FOR_R6_SWIPE,
        r -> r.features.require_secure_session_for_r6_swipe);
    registerFeatureFlag(RESTART_APP_AFTER_CRASH,
        r -> regex(r).restart_app_after_crash);
    registerFeatureFlag(RESILIENT_BUS,
        r -> regex(r).resilient_bus);
    registerFeatureFlag(RETAIL_GTIN_SUPPORT, r -> retailer(r).gtin_support);
    registerFeatureFlag(RETAIL_INVENTORY_APPLET, r -> retailer(r).inventory_applet);
    registerFeatureFlag(REWARDS, r -> r.features.use_card_associated_coupons);
    registerFeatureFlag(SALES_REPORT_V2_FEATURE_CAROUSEL,
        r -> pos(r).can_show_sales_report_v2_feature_carousel);
    // Printouts are separated only on T2.
    registerFeatureFlag(SEPARATED_PRINTOUTS,
        r -> regex(r).separated_printouts && vertical.isT2());
    registerFeatureFlag(SANITIZE_EVENTSTREAM_COORDINATES,
        r -> pos(r).sanitize_eventstream_coordinates);
    registerFeatureFlag(SETUP_GUIDE, r -> pos(r).setup_guide);
    registerFeatureFlag(CAN_CREATE_ORDERS, r-> pos(r).can_create_orders);
    registerFeatureFlag(SHOW_ACCIDENTAL_CASH_MODAL, r -> paymentflow(r).show_accidental_cash_other_modal);
    registerFeatureFlag(SHOW_BUY_BUTTON, r -> ecom(r).show_buy_button && !vertical.isX2() && !vertical.isT2());
    registerFeatureFlag(SHOW_CHECKOUT_LINKS_SETTINGS,
        r -> ecom(r).show_checkout_links_settings && !vertical.isX2() && !vertical.isT2());
    registerFeatureFlag(SHOW_CP_PRICING_CHANGE, r -> terminal(r).app_can_show_cp_pricing_change);
    registerFeatureFlag(SHOW_FEE_BREAKDOWN_TABLE, r -> regex(r).show_fee_breakdown_table);
    registerFeatureFlag(SHOW_INCLUSIVE_TAXES_IN_CART, r -> r.features.show_inclusive_taxes_in_cart);
    registerFeatureFlag(SHOW_ITEMS_LIBRARY_AFTER_LOGIN, r -> r.features.show_items_library_after_login);
    registerFeatureFlag(SHOW_LOYALTY, r -> loyalty(r).show_loyalty);
    registerFeatureFlag(SHOW_LOYALTY_VALUE_METRICS, r -> loyalty(r).show_loyalty_value_metrics);
    registerFeatureFlag(SHOW_PAY_ONLINE_TENDER_OPTION,
        r -> ecom(r).show_pay_online_tender_option && !vertical.isX2() && !vertical.isT2());
    registerFeatureFlag(SHOW_SOCIAL_DISTANCING_STEPS, r -> onboard(r).show_social_distancing_steps);
    registerFeatureFlag(SHOW_SPOC_VERSION_NUMBER, r -> spoc(r).show_spoc_version_number);
    registerFeatureFlag(SHOW_TRANSACTION_FEE_TRANSPARENCY,
        r -> payments(r).show_transaction_fee_transparency);
    registerFeatureFlag(SHOW_WEEKEND_BALANCE_TOGGLE,
        r -> deposits(r).show_weekend_balance_toggle);
    registerFeatureFlag(SKIP_MODIFIER_DETAIL_SCREEN,
        r -> r.features.skip_modifier_detail_screen_in_android);
    registerFeatureFlag(SKIP_SIGNATURES_FOR_SMALL_PAYMENTS,
        r -> r.features.skip_signatures_for_small_payments);
    // Each Skyhook feature requires the skyhook_integration_v2 field, its own field and a
    // vertical, so with skyhook_integration_v2 false all four are off. The X2 cache feature needs
    // X2, the two T2 features need T2, and the IP-location feature accepts either.
    registerFeatureFlag(SKYHOOK_X2_USE_24_HOUR_CACHE_LIFESPAN,
        r -> regex(r).skyhook_integration_v2
            && regex(r).skyhook_x2_use_24_hour_cache_lifespan && vertical.isX2());
    registerFeatureFlag(SKYHOOK_T2_USE_3_HOUR_CHECK_INTERVAL,
        r -> regex(r).skyhook_integration_v2
            && regex(r).skyhook_t2_use_3_hour_check_interval && vertical.isT2());
    registerFeatureFlag(SKYHOOK_T2_USE_6_HOUR_CACHE_LIFESPAN,
        r -> regex(r).skyhook_integration_v2
            && regex(r).skyhook_t2_use_6_hour_cache_lifespan && vertical.isT2());
    registerFeatureFlag(SKYHOOK_V2_ONLY_USE_IP_LOCATION_WITH_NO_WPS,
        r -> regex(r).skyhook_integration_v2
            && regex(r).skyhook_v2_only_use_ip_location_with_no_wps && (vertical.isT2() || vertical.isX2()));
    registerFeatureFlag(SMS, r -> r.features.sms);
    // SPE_FWUP_CRQ is T2-only, whereas the TMS mismatch feature below accepts T2 or X2.
    registerFeatureFlag(SPE_FWUP_CRQ,
        r -> squaredevice(r).spe_fwup_crq && vertical.isT2());
    registerFeatureFlag(SPE_FWUP_WITHOUT_MATCHING_TMS,
        r -> squaredevice(r).spe_fwup_without_matching_tms && (vertical.isT2() || vertical.isX2()));
    // Also requires spe_fwup_without_matching_tms, and only on T2. On X2 with both fields true,
    // SPE_FWUP_WITHOUT_MATCHING_TMS is on but this login check is off.
    registerFeatureFlag(SPE_TMS_LOGIN_CHECK,
        r -> squaredevice(r).spe_fwup_without_matching_tms && squaredevice(r).spe_tms_login_check && vertical.isT2());
    registerFeatureFlag(SPLIT_TICKET, r -> r.features.use_split_tickets_android);
    // On for X2 or T2 when the server sets spm.
    registerFeatureFlag(SPM_SQUID, r -> squaredevice(r).spm && (vertical.isX2() || vertical.isT2()));
    registerFeatureFlag(SQUID_PTS_COMPLIANCE,
        r -> squaredevice(r).check_pts_compliance && vertical.isT2());
    registerFeatureFlag(STATUS_BAR_FULLSCREEN_T2,
        r -> squaredevice(r).status_bar_fullscreen_t2 && vertical.isT2());
    registerFeatureFlag(JUMBOTRON_SERVICE_KEY_T2,
        r -> squaredevice(r).jumbotron_service_key_t2 && vertical.isT2());
    registerFeatureFlag(T2_BUYER_CHECKOUT_DEFAULTS_TO_US_ENGLISH,
        r -> squaredevice(r).t2_buyer_checkout_defaults_to_us_english && vertical.isT2());
    // The Employee group features read one field each, with no vertical check.
    registerFeatureFlag(TEAM_APPLET, r -> employee(r).team_applet);
    registerFeatureFlag(TIME_TRACKING_DEVICE_LEVEL, r -> employee(r).time_tracking_device_level);
    registerFeatureFlag(TIMECARDS_RECEIPT_SUMMARY, r -> timecards(r).receipt_summary);
    registerFeatureFlag(TIMECARDS_RESTRICT_EARLY_CLOCKIN,
        r -> timecards(r).restrict_early_clockin);
    registerFeatureFlag(TIMECARDS_TEAM_MEMBER_NOTES, r -> timecards(r).team_member_notes);
    registerFeatureFlag(TIMECARDS_WORKFLOW, r -> timecards(r).android_workflow);
    registerFeatureFlag(TERMINAL_API_REFUNDS, r -> payments(r).terminal_api_refunds);
    registerFeatureFlag(TERMINAL_API_SELLER_CANCEL_CHECKOUT,
        r -> payments(r).terminal_api_seller_cancel_checkout);
    registerFeatureFlag(TERMINAL_API_SPM,
        r -> terminal(r).app_terminal_api_spm && vertical.isT2());
    registerFeatureFlag(TERMINAL_API_WAITING_SCREEN_V2,
        r -> payments(r).terminal_api_waiting_screen_v2);
    registerFeatureFlag(TMN_RECORD_TIMINGS, r -> cardreaders(r).record_tmn_timings);
    registerFeatureFlag(TMN_VERBOSE_TIMINGS, r -> cardreaders(r).verbose_tmn_timings);
    registerFeatureFlag(USE_API_URL_LIST, r -> regex(r).use_api_url_list_android);
    registerFeatureFlag(USE_APP_REFRESH, r -> pos(r).use_app_refresh);
    registerFeatureFlag(USE_AUTH_WORKFLOW, r -> paymentflow(r).use_auth_workflow_android);
    registerFeatureFlag(USE_IN_APP_TIMECARDS, r -> r.features.use_in_app_timecards);
    registerFeatureFlag(UPLOAD_SUPPORT_LEDGER, r -> r.features.upload_support_ledger);
    registerFeatureFlag(USE_ALTERNATE_SALES_SUMMARY,
        r -> reports(r).use_alternate_sales_summary);
    registerFeatureFlag(USE_BREAK_TRACKING, r -> timecards(r).break_tracking_enabled);
    registerFeatureFlag(USE_CARD_ON_FILE, r -> r.features.use_card_on_file_in_android_register);
    registerFeatureFlag(USE_CARD_ON_FILE_ON_MOBILE,
        r -> r.features.use_card_on_file_in_android_register_on_mobile);
    registerFeatureFlag(USE_CASH_OUT_REASON, r -> giftcard(r).can_use_cashout_reason);
    registerFeatureFlag(USE_CUSTOMER_DIRECTORY_WITH_INVOICES,
        r -> r.features.use_customer_directory_with_invoices);
    registerFeatureFlag(USE_DEPOSIT_SETTINGS_CARD_LINKING,
        r -> deposits(r).use_deposit_settings_card_linking);
    registerFeatureFlag(USE_DEPOSIT_SETTINGS_DEPOSIT_SCHEDULE,
        r -> deposits(r).use_deposit_settings_deposit_schedule);
    registerFeatureFlag(USE_LOCAL_PAPER_SIGNATURE_SETTING,
        r -> pos(r).use_device_level_paper_signature);
    registerFeatureFlag(USE_GIFT_CARDS_V2, r -> r.features.use_gift_cards_v2);
    registerFeatureFlag(USE_ITEM_OPTIONS, r -> catalog(r).enable_item_options_android);
    registerFeatureFlag(USE_MAGSTRIPE_ONLY_READERS, r -> r.features.use_magstripe_only_readers);
    // The three v2 cardreader features read separate fields, so any combination of them can be on.
    registerFeatureFlag(USE_V2_BLE_STATE_MACHINE,
        r -> cardreaders(r).use_v2_ble_state_machine);
    registerFeatureFlag(USE_V2_CARDREADERS, r -> cardreaders(r).use_v2_cardreaders);
    registerFeatureFlag(USE_V2_PAIRING_SCREEN, r -> cardreaders(r).use_v2_pairing_screen);
    registerFeatureFlag(USE_ORDER_ENTRY_SCREEN_V2_ANDROID,
        r -> regex(r).use_order_entry_screen_v2_android);
    // PIN on BRAN is on only for X2.
    registerFeatureFlag(USE_PIN_ON_BRAN,
        r -> squaredevice(r).bran_use_secure_touch && vertical.isX2());
    registerFeatureFlag(USE_PRICING_ENGINE, r -> billing(r).pricing_engine_register_android);
    registerFeatureFlag(ENABLE_TAX_BASIS, r -> prices(r).enable_tax_basis);
    registerFeatureFlag(ENABLE_TAX_ENGINE, r -> prices(r).enable_tax_engine);
    registerFeatureFlag(ENABLE_WHOLE_PURCHASE_DISCOUNTS, r -> prices(r).enable_whole_purchase_discounts);
    registerFeatureFlag(USE_R6, r -> r.features.use_r6);
    registerFeatureFlag(USE_R12, r -> r.features.use_r12);
    registerFeatureFlag(USE_REPORTS_GRANULAR_PERMISSIONS,
        r -> employee(r).use_reports_granular_permissions);
    registerFeatureFlag(USE_SAFETYNET, r -> r.features.use_safetynet);
    registerFeatureFlag(USE_SAME_DAY_DEPOSIT, r -> deposits(r).use_same_day_deposit);
    registerFeatureFlag(USE_SPLIT_TENDER, r -> r.features.use_split_tender);
    registerFeatureFlag(USE_SETTINGS_GRANULAR_PERMISSIONS,
        r -> employee(r).use_settings_granular_permissions);
    registerFeatureFlag(USE_SEPARATE_QUEUE_FOR_LOCAL_PAYMENTS,
        r -> paymentflow(r).can_use_separate_local_payments_queue_android);
    registerFeatureFlag(USE_UPDATED_GUEST_ACCESS, r -> employee(r).updated_guest_access);
    // The buyer display settings v2 feature is on only for X2.
    registerFeatureFlag(USE_BUYER_DISPLAY_SETTINGS_V2_X2,
        r -> squaredevice(r).use_buyer_display_settings_v2_x2 && vertical.isX2());
    registerFeatureFlag(USE_V3_CATALOG, r -> r.features.use_v3_catalog);
    registerFeatureFlag(USE_X2_PAYMENT_WORKFLOWS,
        r -> squaredevice(r).x2_use_payment_workflows);
    registerFeatureFlag(VALIDATE_SESSION_ON_START,
        r -> auth(r).client_validate_session_on_start);
    registerFeatureFlag(VOID_COMP, r -> r.features.use_void_comp_android);
    registerFeatureFlag(WAIT_FOR_BRAN_X2, r -> regex(r).wait_for_bran_x2 && vertical.isX2());
    // X2-only. LOYALTY_ENROLLMENT_WORKFLOW reads the same x2_monitor_emulation field directly
    // instead of asking for this feature.
    registerFeatureFlag(X2_MONITOR_EMULATOR,
        r -> paymentflow(r).x2_monitor_emulation && vertical.isX2());
    registerFeatureFlag(ZERO_ARQC_TEST, r -> r.features.zero_amount_contactless_arqc_experiment);
    registerFeatureFlag(ZERO_TENDER, r -> r.features.use_zero_amount_tender);
    // Ignores the status argument and depends only on X2Build.isSquareDevice(). While that answer
    // stays the same, featureEnabled for this feature emits one value and distinctUntilChanged
    // drops the rest.
    registerFeatureFlag(S2_HODOR, r -> X2Build.isSquareDevice());
    registerFeatureFlag(UPLOAD_X2_WIFI_EVENTS, r -> regex(r).upload_x2_wifi_events);
    registerFeatureFlag(VERIFY_ADDRESS, r -> onboard(r).validate_shipping_address);
    registerFeatureFlag(CLOCK_SKEW_LOCKOUT, r -> regex(r).use_clock_skew_lockout_android);
    registerFeatureFlag(UPLOAD_LEDGER_AND_DIAGNOSTICS, r -> support(r).upload_ledger_and_diagnostics);
    registerFeatureFlag(UPLOAD_LEDGER_AND_DIAGNOSTICS_X2,
        r -> regex(r).upload_ledger_and_diagnostics_x2);
    registerFeatureFlag(UPLOAD_SUPPORT_LEDGER_STREAM,
        r -> support(r).streaming_ledger_upload);
    registerFeatureFlag(USE_INVOICE_DEFAULTS_MOBILE,
        r -> invoices(r).use_invoice_defaults_mobile);
    registerFeatureFlag(USE_ITEMS_TUTORIAL, r -> items(r).use_items_tutorial);
    registerFeatureFlag(USE_ITEMIZED_PAYMENTS_TUTORIAL,
        r -> items(r).use_itemized_payments_tutorial);
    registerFeatureFlag(USE_POS_INTENT_PAYMENTS_TUTORIAL,
        r -> items(r).use_pos_intent_payments_tutorial);
    registerFeatureFlag(USE_VIEW_DETAILED_SALES_REPORTS_PERMISSION,
        r -> employee(r).use_view_detailed_sales_reports_permission);
    // The two Epson features read separate Printers fields; debugging does not require the
    // printers feature here.
    registerFeatureFlag(ENABLE_EPSON_PRINTERS,
            r -> printers(r).enable_epson_printers);
    registerFeatureFlag(EPSON_DEBUGGING,
            r -> printers(r).epson_debugging);
    registerFeatureFlag(CAN_USE_INCLUDE_ITEMIZATION_ON_AUTH_SLIP_SETTING,
            r -> pos(r).can_use_include_itemization_on_auth_slip_setting);
    // Each appointments feature reads one field of the Appointments group, with no vertical check.
    registerFeatureFlag(DISMISS_REFERRAL_BADGE, r -> appointments(r).dismiss_referrals);
    registerFeatureFlag(DISMISS_TUTORIAL_BADGES, r -> appointments(r).dismiss_tutorials);
    registerFeatureFlag(ENABLE_RATE_BASED_SERVICES, r -> appointments(r).enable_rate_based_services);
    registerFeatureFlag(ENABLE_SERVICES_CATALOG_INTEGRATION,
        r -> appointments(r).enable_services_catalog_integration);
    registerFeatureFlag(FIXED_PRICE_SERVICE_PRICE_EDITING,
        r -> appointments(r).fixed_price_service_itemization_price_override);
    registerFeatureFlag(APPOINTMENTS_APPOINTMENT_LOCATION_EDIT,
        r -> appointments(r).android_appointment_location_editing_enabled);
    registerFeatureFlag(APPOINTMENTS_SUPPORT_COMMS_CONTENT_MODAL,
        r -> appointments(r).support_comms_platform_content_modal);
    registerFeatureFlag(APPOINTMENTS_CONFIRMATIONS,
            r -> appointments(r).android_confirmations_enabled);
    registerFeatureFlag(APPOINTMENTS_CONFIRMATIONS_API, r -> appointments(r).confirmations_backend);
    registerFeatureFlag(APPOINTMENTS_CONFIRMATIONS_SQUARE_ASSISTANT_EDU_MODAL,
            r -> appointments(r).confirmations_and_square_assistant_educational_modal);
    registerFeatureFlag(SQUARE_ASSISTANT_CONVERSATIONS, r -> appointments(r).use_conversations_sms);
    registerFeatureFlag(APPOINTMENTS_ANDROID_RESOURCE_BOOKING, r -> appointments(r).resource_booking);
    registerFeatureFlag(SHOW_WEEKVIEW, r -> appointments(r).show_weekview_android);
    registerFeatureFlag(SHOW_LOCATION_FORM, r -> appointments(r).android_customer_location_form_enabled);
    registerFeatureFlag(ENABLE_VIDEO_CALL_APPOINTMENTS, r -> appointments(r).enable_video_call_appointments);
    registerFeatureFlag(APPOINTMENTS_ANDROID_ONLINE_BOOKING_GOOGLE, r -> appointments(r).android_online_booking_google_enabled);
    registerFeatureFlag(APPOINTMENTS_ANDROID_ONLINE_BOOKING_INSTAGRAM, r -> appointments(r).android_online_booking_instagram_enabled);
    registerFeatureFlag(APPOINTMENTS_ANDROID_ASSIGN_STAFF_ENABLED, r -> appointments(r).android_assign_staff_enabled);
    registerFeatureFlag(APPOINTMENTS_INCREASE_STAFF_LIMIT, r -> appointments(r).android_increase_calendar_max_visible_staff);
    registerFeatureFlag(APPOINTMENTS_MULTI_STAFF_APPOINTMENTS, r -> appointments(r).multi_staff_appointments);
    registerFeatureFlag(APPOINTMENTS_X2_USE_JEDI, r -> appointments(r).appointments_x2_use_jedi);
    // The first four restaurant features need the use_rst_friendly_t2 field plus their own field,
    // so with use_rst_friendly_t2 false each is off. Unlike PREDEFINED_TICKETS_T2, none of them
    // checks the T2 vertical. The restaurant features after them read a single field.
    registerFeatureFlag(CAN_CHANGE_OT_DEFAULTS_RST, r -> restaurants(r).use_rst_friendly_t2 && restaurants(r).can_change_ot_defaults);
    registerFeatureFlag(CAN_CHANGE_EMPLOYEE_DEFAULTS_RST, r -> restaurants(r).use_rst_friendly_t2 && restaurants(r).can_change_employee_defaults);
    registerFeatureFlag(CAN_SEE_SEATING, r -> restaurants(r).use_rst_friendly_t2 && restaurants(r).can_see_seating);
    registerFeatureFlag(CAN_SEE_COVER_COUNTS, r -> restaurants(r).use_rst_friendly_t2 && restaurants(r).can_see_cover_counts);
    registerFeatureFlag(INVENTORY_AVAILABILITY, r -> restaurants(r).manual_86);
    registerFeatureFlag(USE_CONFIGURED_BUSINESS_HOURS, r -> restaurants(r).use_configured_business_hours);
    registerFeatureFlag(SALES_LIMITS, r -> restaurants(r).use_sales_limits);
    registerFeatureFlag(USE_TABLE_MANAGEMENT, r -> restaurants(r).use_table_management);
    registerFeatureFlag(USE_AUTOMATIC_GRATUITY, r -> restaurants(r).use_auto_gratuities);
    registerFeatureFlag(RST_SUBSCRIPTION_DOWNGRADE_PROMPT, r -> restaurants(r).pro_subscription_downgrade_prompt);
    registerFeatureFlag(USE_ITEMS_SEARCH_RST, r -> restaurants(r).use_item_search);
    registerFeatureFlag(USE_POWER_BAR_V2, r -> restaurants(r).use_power_bar_v2);
    registerFeatureFlag(ENABLE_FELICA_CERTIFICATION_ENVIRONMENT,
        r -> pos(r).enable_felica_certification_environment);
    registerFeatureFlag(SETTINGS_V2, r -> pos(r).can_show_settings_v2);
    registerFeatureFlag(USE_KDS, r -> kds(r).use_kds);

    // ENABLE_PUSH_ACKNOWLEDGEMENTS and each SEND_ACK_ feature below read separate AckPush fields.
    // None of the SEND_ACK_ lambdas also requires enable_push_acknowledgements, so in this class
    // they are independent of one another.
    registerFeatureFlag(ENABLE_PUSH_ACKNOWLEDGEMENTS,
        r -> ackpush(r).enable_push_acknowledgements);
    registerFeatureFlag(SEND_ACK_APPOINTMENTS_PUSH_NOTIFICATION,
        r -> ackpush(r).appointments_push_notification);
    registerFeatureFlag(SEND_ACK_APPOINTMENTS_SYNC_PUSH_MESSAGE,
        r -> ackpush(r).appointments_sync_push_message);

    registerFeatureFlag(SEND_ACK_CHECKOUT_CREATED,
        r -> ackpush(r).checkout_created);

    registerFeatureFlag(SEND_ACK_CHECKOUT_UPDATED,
        r -> ackpush(r).checkout_updated);

    registerFeatureFlag(SEND_ACK_REFUND_CREATED,
        r -> ackpush(r).refund_created);

    registerFeatureFlag(SEND_ACK_COGS_SYNC_PUSH_MESSAGE,
        r -> ackpush(r).cogs_sync_push_message);

    registerFeatureFlag(SEND_ACK_ESTIMATE_DEFAULTS_SYNC,
        r -> ackpush(r).estimate_defaults_sync);

    registerFeatureFlag(SEND_ACK_INVOICES_METRICS_SYNC,
        r -> ackpush(r).invoices_metrics_sync);

    registerFeatureFlag(SEND_ACK_INVOICES_UNIT_SETTINGS_SYNC,
        r -> ackpush(r).invoices_unit_settings_sync);

    registerFeatureFlag(SEND_ACK_INVENTORY_AVAILABILITY_UPDATED,
        r -> ackpush(r).inventory_availability_updated);

    registerFeatureFlag(SEND_ACK_MESSAGES_SYNC,
        r -> ackpush(r).messages_sync);

    registerFeatureFlag(SEND_ACK_ORDERS_UPDATED,
        r -> ackpush(r).orders_updated);

    registerFeatureFlag(SEND_ACK_PUSH_NOTIFICATION,
        r -> ackpush(r).push_notification);

    registerFeatureFlag(SEND_ACK_PUSH_NOTIFICATION_WITH_LINK,
        r -> ackpush(r).push_notification_with_link);

    registerFeatureFlag(SEND_ACK_SUPPORT_MESSAGING_NOTIFICATION,
        r -> ackpush(r).support_messaging_notification);

    registerFeatureFlag(SEND_ACK_TICKETS_SYNC,
        r -> ackpush(r).tickets_sync);

    registerFeatureFlag(SEND_ACK_UPLOAD_CLIENT_LEDGER,
        r -> ackpush(r).upload_client_ledger);

    // One MobileAbTesting field decides periodic experiment refresh; mobileAbTesting(r) falls back
    // to defaults when the group is missing.
    registerFeatureFlag(EXPERIMENTS_PERIODIC_REFRESH,
        r -> mobileAbTesting(r).enable_experiments_periodic_refresh);

    registerFeatureFlag(COUPONS_ALLOW_VANITY_CODES,
        r -> coupons(r).allow_vanity_codes);
  }

  /**
   * Compares login_type exactly and case-sensitively with "owner": "owner" gives true, while
   * "Owner" or a null login_type gives false, because equals is called on the literal and accepts
   * null. Reading login_type requires featureFlags itself to be non-null.
   */
  private boolean isOwner(FlagsAndPermissions featureFlags) {
    String loginType = featureFlags.login_type;
    return "owner".equals(loginType);
  }

  /**
   * Rejects a second registration for the same feature with IllegalArgumentException instead of
   * letting HashMap.put replace the first lambda. Because it runs only from the constructor, a
   * duplicate makes construction of this class fail.
   */
  private void registerFeatureFlag(Feature feature, FeatureFlag featureFlag) {
    if (featureFlags.containsKey(feature)) {
      throw new IllegalArgumentException("Attempt to register a feature flag for a feature that "
          + "is already registered");
    }
    featureFlags.put(feature, featureFlag);
  }

  /**
   * Synchronous query against the status the provider returns at this moment. Nothing is cached,
   * so two calls on either side of a status change can differ.
   */
  @Override public boolean isEnabled(Feature feature) {
    return isEnabled(feature, accountStatusProvider.get());
  }

  /**
   * Takes only the first item of featureEnabled, which is the seed computed from the status read
   * when featureEnabled runs. The Single therefore reflects the status at call time and does not
   * wait for the stream. firstOrError signals an error only if the Observable completes with no
   * items, and the startWith seed rules that out.
   */
  @Override public Single<Boolean> enabled(Feature feature) {
    return featureEnabled(feature).firstOrError();
  }

  /** The interface's answer: the value for the status current now. */
  @Override public StateFlow<Boolean> latest(Feature feature) {
    // Passes this instance and the feature unchanged to the implementation that comes with the
    // Features interface.
    return Features.DefaultImpls.latest(this, feature);
  }

  /**
   * Calling this obtains the Lazy AccountStatusProvider and reads the provider's current status
   * right away, because startWith takes a value when the chain is built. An Observable kept and
   * subscribed later still starts from that earlier status. The transformer turns latest()'s items
   * into AccountStatusResponse values for the private isEnabled, and distinctUntilChanged drops
   * repeats, so statuses giving true, true, false emit only true, false.
   */
  @Override public Observable<Boolean> featureEnabled(Feature feature) {
      return lazyAccountStatus
          .get()
          .latest()
          .compose(OptionalExtensionsKt.mapIfPresentObservable())
          .startWith(accountStatusProvider.get())
          .map(accountStatus -> isEnabled(feature, accountStatus))
          .distinctUntilChanged();
  }

  /** Every account status that arrives may change any feature. */
  @Override public Flow<FeatureUpdate> onUpdated() {
    // Unlike featureEnabled, there is no starting value, no transformer and no
    // distinctUntilChanged. Each item from latest() becomes the UpdateAll singleton, so two
    // identical statuses still produce two updates. asFlow adapts the RxJava Observable into a
    // Kotlin Flow.
    return RxConvertKt.asFlow(lazyAccountStatus
        .get()
        .latest()
        .<FeatureUpdate>map(accountStatus -> FeatureUpdate.UpdateAll.INSTANCE));
  }

  /**
   * Shared by every public query. It returns the registered predicate's answer for the given
   * status, or false when the device rule excludes this device or no predicate is registered.
   */
  private boolean isEnabled(Feature feature, AccountStatusResponse accountStatus) {
    // The device gate runs before the lookup, so a feature excluded for this device class is off
    // even when the server enables it, and its predicate never runs.
    if (!feature.deviceType().applies(isTablet)) return false;
    FeatureFlag featureFlag = featureFlags.get(feature);
    // An unregistered feature gives false rather than an exception, because the null check
    // short-circuits before the predicate call.
    return featureFlag != null && featureFlag.isEnabled(accountStatus);
  }

  /**
   * Every group accessor follows one pattern: read one nested message from
   * accountStatusResponse.features and pass it to defaultIfNull with that type's Builder
   * constructor. Predicates can then read group fields without null checks on the group, though
   * the accessors read features itself without checking it.
   */
  private static FlagsAndPermissions.Appointments appointments(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.appointments,
            FlagsAndPermissions.Appointments.Builder::new);
  }

  private static Auth auth(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.auth, Auth.Builder::new);
  }

  private static Billing billing(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.billing, Billing.Builder::new);
  }

  private static Prices prices(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.prices, Prices.Builder::new);
  }

  private static Capital capital(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.capital, Capital.Builder::new);
  }

  private static Catalog catalog(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.catalog, Catalog.Builder::new);
  }

  private static Loyalty loyalty(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.loyalty, Loyalty.Builder::new);
  }

  private static Deposits deposits(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.deposits, Deposits.Builder::new);
  }

  private static Ecom ecom(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.ecom, Ecom.Builder::new);
  }

  private static Onboard onboard(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.onboard, Onboard.Builder::new);
  }

  private static Crm crm(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.crm, Crm.Builder::new);
  }

  private static Payments payments(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.payments, Payments.Builder::new);
  }

  private static RegEx regex(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.regex, RegEx.Builder::new);
  }

  private static Regis regis(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.regis, Regis.Builder::new);
  }

  private static Reports reports(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.reports, Reports.Builder::new);
  }

  private static Invoices invoices(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.invoices, Invoices.Builder::new);
  }

  private static ExternalPayments externalPayments(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.externalpayments,
        ExternalPayments.Builder::new);
  }

  private static Giftcard giftcard(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.giftcard, Giftcard.Builder::new);
  }

  private static PaymentFlow paymentflow(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.paymentflow, PaymentFlow.Builder::new);
  }

  private static Pos pos(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.pos, Pos.Builder::new);
  }

  private static Posfeatures posfeatures(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.posfeatures, Posfeatures.Builder::new);
  }

  private static Employee employee(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.employee, Employee.Builder::new);
  }

  private static EmployeeJobs employeejobs(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.employeejobs, EmployeeJobs.Builder::new);
  }

  private static Timecards timecards(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.timecards, Timecards.Builder::new);
  }

  private static Bizbank bizbank(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.bizbank, Bizbank.Builder::new);
  }

  private static ReaderFw readerfw(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.readerfw, ReaderFw.Builder::new);
  }

  private static Support support(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.support, Support.Builder::new);
  }

  private static Items items(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.items, Items.Builder::new);
  }

  private static SquareDevice squaredevice(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.squaredevice, SquareDevice.Builder::new);
  }

  private static Restaurants restaurants(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.restaurants, Restaurants.Builder::new);
  }

  private static Kds kds(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.kds, Kds.Builder::new);
  }

  private static Discount discount(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.discount, Discount.Builder::new);
  }

  private static SPoC spoc(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.spoc, SPoC.Builder::new);
  }

  private static Retailer retailer(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.retailer, Retailer.Builder::new);
  }

  private static Terminal terminal(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.terminal, Terminal.Builder::new);
  }

  private static OrderHub orderhub(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.orderhub, OrderHub.Builder::new);
  }

  private static Printers printers(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.printers, Printers.Builder::new);
  }

  private static Marketing marketing(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.marketing, Marketing.Builder::new);
  }

  private static Cardreaders cardreaders(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.cardreaders, Cardreaders.Builder::new);
  }

  private static AckPush ackpush(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.ackpush, AckPush.Builder::new);
  }

  private static MobileAbTesting mobileAbTesting(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.mobileabtesting, MobileAbTesting.Builder::new);
  }

  private static Coupons coupons(AccountStatusResponse accountStatusResponse) {
    return defaultIfNull(accountStatusResponse.features.coupons, Coupons.Builder::new);
  }

  /**
   * Returns {@code message}, or a defaults-populated instance built from
   * {@code defaultProvider} when {@code message} is null.
   */
  private static <T extends Message<T, B> & PopulatesDefaults<T>, B extends Message.Builder<T, B>> T
  defaultIfNull(T message, Function0<B> defaultProvider) {
    // A null message leads to a fresh Builder, build(), and populateDefaults() on the result.
    // Nothing is cached, so each call with a missing group makes a new instance:
    // CAN_USE_TAB_NAVIGATION with no pos group builds a second default Pos if the first field
    // reads false. A non-null message is returned as it is, without populateDefaults.
    return message == null ? defaultProvider.invoke().build().populateDefaults() : message;
  }

  /**
   * Implemented by every lambda in the constructor. Each reads its status argument plus values
   * captured at construction, and the private isEnabled calls it only after the device-type gate
   * has passed.
   */
  private interface FeatureFlag {
    /**
     * Returns the feature's state for the given status. The private isEnabled calls it once per
     * synchronous query and once per status in featureEnabled.
     */
    boolean isEnabled(AccountStatusResponse accountStatus);
  }
}
