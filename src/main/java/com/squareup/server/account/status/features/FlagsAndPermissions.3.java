package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Wire message holding account feature flags and permissions. Its fields are final, so a changed
 * copy is made through newBuilder() and the builder. Most flags are boxed Booleans, where null
 * means the field was absent from the message, which is not the same as false.
 */
public final class FlagsAndPermissions
    extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * The tag, not where the field is declared, identifies it in encoded data. Tags are out of
   * declaration order here (1, 102, 7, ...). Renumbering or reusing a tag would make stored or
   * server-sent messages decode into the wrong field. Each tag must stay unique within this
   * message.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean auto_capture_payments;

  /**
   * A string field left null is absent from the message, which is distinct from an empty string.
   */
  @WireField(
      tag = 102,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String activation_url;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_publish_merchant_card;

  @WireField(
      tag = 103,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_bulk_delete_open_tickets_android;

  @WireField(
      tag = 105,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_allow_swipe_for_chip_cards_android;

  @WireField(
      tag = 161,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_android_ecr;

  /**
   * Deprecated fields keep their tag and are still decoded and copied into builders. Removing one
   * would turn its value into an unknown field rather than freeing the tag for reuse.
   */
  @Deprecated
  @WireField(
      tag = 97,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cardholder_name_on_dip_android;

  @WireField(
      tag = 108,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean accept_third_party_gift_cards;

  @WireField(
      tag = 122,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean country_prefers_contactless_cards;

  @WireField(
    tag = 124,
    adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_payment_for_invoice_android;

  @WireField(
      tag = 143,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean country_prefers_emv;

  @WireField(
      tag = 146,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String login_type;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_enable_tipping;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_onboard;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean print_logo_on_paper_android;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_refer_friend_in_app;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_skip_receipt_screen;

  /**
   * Still copied by newBuilder() like any other field. The tag stays reserved even though the
   * field is deprecated.
   */
  @Deprecated
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_transfer_open_tickets_android;

  /**
   * This field holds a nested message, not a scalar. The adapter string must name a reachable
   * static ADAPTER on Cardreaders, or Wire cannot encode or decode this field.
   */
  @WireField(
      tag = 130,
      adapter = "com.squareup.server.account.status.features.Cardreaders#ADAPTER"
  )
  public final Cardreaders cardreaders;

  @WireField(
      tag = 138,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean collect_tip_before_authorization_preferred;

  @WireField(
      tag = 139,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean collect_tip_before_authorization_required;

  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_support_phone_number;

  @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_support_twitter;

  /**
   * country_prefers_contactless_cards (tag 122) and this flag (tag 123) are separate fields. Both
   * may be set, and neither value is derived from the other here.
   */
  @WireField(
      tag = 123,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean country_prefers_no_contactless_cards;

  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean disable_item_editing;

  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean disable_mobile_reports_applet_android;

  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean eligible_for_square_card_processing;

  @WireField(
      tag = 18,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean eligible_for_third_party_card_processing;

  @WireField(
      tag = 19,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean email_transaction_ledger;

  @WireField(
      tag = 20,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean disable_register_api;

  @WireField(
      tag = 21,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String help_center_url;

  /**
   * Copies every field of this message, and its unknown fields, into a new builder.
   */
  @Override
  public Builder newBuilder() {
    // Every field must be copied here. A field added to the class but left out of this method
    // would be silently dropped whenever a message is rebuilt through newBuilder().build().
    // Assignments are direct, with no defaults or validation, so null values stay null in the
    // builder.
    Builder builder = new Builder();
    builder.accept_third_party_gift_cards = accept_third_party_gift_cards;
    builder.activation_url = activation_url;
    builder.allow_payment_for_invoice_android = allow_payment_for_invoice_android;
    builder.auto_capture_payments = auto_capture_payments;
    builder.can_allow_swipe_for_chip_cards_android = can_allow_swipe_for_chip_cards_android;
    builder.can_bulk_delete_open_tickets_android = can_bulk_delete_open_tickets_android;
    builder.can_enable_tipping = can_enable_tipping;
    builder.can_onboard = can_onboard;
    builder.print_logo_on_paper_android = print_logo_on_paper_android;
    builder.can_publish_merchant_card = can_publish_merchant_card;
    builder.can_refer_friend_in_app = can_refer_friend_in_app;
    builder.can_skip_receipt_screen = can_skip_receipt_screen;
    builder.can_transfer_open_tickets_android = can_transfer_open_tickets_android;
    builder.can_use_android_ecr = can_use_android_ecr;
    builder.cardholder_name_on_dip_android = cardholder_name_on_dip_android;
    // Nested messages are assigned by reference. This is fine because Wire messages are immutable,
    // so the builder and this message can share them.
    builder.cardreaders = cardreaders;
    builder.collect_tip_before_authorization_preferred = collect_tip_before_authorization_preferred;
    builder.collect_tip_before_authorization_required = collect_tip_before_authorization_required;
    builder.contact_support_phone_number = contact_support_phone_number;
    builder.contact_support_twitter = contact_support_twitter;
    builder.country_prefers_contactless_cards = country_prefers_contactless_cards;
    builder.country_prefers_no_contactless_cards = country_prefers_no_contactless_cards;
    builder.country_prefers_emv = country_prefers_emv;
    builder.disable_item_editing = disable_item_editing;
    builder.disable_mobile_reports_applet_android = disable_mobile_reports_applet_android;
    builder.eligible_for_square_card_processing = eligible_for_square_card_processing;
    builder.eligible_for_third_party_card_processing = eligible_for_third_party_card_processing;
    builder.email_transaction_ledger = email_transaction_ledger;
    builder.disable_register_api = disable_register_api;
    builder.help_center_url = help_center_url;
    builder.hide_modifiers_on_receipts_in_android = hide_modifiers_on_receipts_in_android;
    builder.invoice_tipping = invoice_tipping;
    builder.items_batch_size = items_batch_size;
    builder.login_type = login_type;
    builder.merge_open_tickets_android = merge_open_tickets_android;
    // A deprecated-sounding or beta flag is still copied as is. Whether a flag is in use is not
    // decided here.
    builder.opt_in_to_open_tickets_with_beta_ui_android =
        opt_in_to_open_tickets_with_beta_ui_android;
    builder.opt_in_to_store_and_forward_payments = opt_in_to_store_and_forward_payments;
    builder.payment_cards = payment_cards;
    builder.protect_edit_tax = protect_edit_tax;
    builder.privacy_policy_url = privacy_policy_url;
    builder.reduce_printing_waste_android = reduce_printing_waste_android;
    builder.require_secure_session_for_r6_swipe = require_secure_session_for_r6_swipe;
    builder.requires_track_2_if_not_amex = requires_track_2_if_not_amex;
    builder.rounding_type = rounding_type;
    builder.see_advanced_modifiers = see_advanced_modifiers;
    builder.see_payroll_register_feature_tour = see_payroll_register_feature_tour;
    builder.see_payroll_register_learn_more_android = see_payroll_register_learn_more_android;
    builder.seller_agreement_url = seller_agreement_url;
    builder.skip_modifier_detail_screen_in_android = skip_modifier_detail_screen_in_android;
    builder.skip_signatures_for_small_payments = skip_signatures_for_small_payments;
    builder.show_feature_tour = show_feature_tour;
    builder.show_inclusive_taxes_in_cart = show_inclusive_taxes_in_cart;
    builder.show_o1_jp_deprecation_warning_in_app = show_o1_jp_deprecation_warning_in_app;
    builder.show_items_library_after_login = show_items_library_after_login;
    builder.sms = sms;
    builder.placeholder = placeholder;
    builder.support_restaurant_items = support_restaurant_items;
    builder.support_retail_items = support_retail_items;
    // Lists go through Internal.copyOf instead of plain assignment. That way, edits to the
    // builder's list do not reach the list held by this message. Any new repeated field needs the
    // same treatment.
    builder.supported_card_brands_offline = Internal.copyOf(supported_card_brands_offline);
    builder.supported_card_brands_online = Internal.copyOf(supported_card_brands_online);
    builder.swipe_to_create_open_ticket_with_name = swipe_to_create_open_ticket_with_name;
    builder.transfer_open_tickets_android = transfer_open_tickets_android;
    builder.upload_support_ledger = upload_support_ledger;
    builder.use_a10 = use_a10;
    builder.use_android_printer_stations = use_android_printer_stations;
    builder.use_android_barcode_scanning = use_android_barcode_scanning;
    builder.use_android_employee_management = use_android_employee_management;
    builder.use_australian_gross_sales = use_australian_gross_sales;
    builder.use_card_associated_coupons = use_card_associated_coupons;
    builder.use_card_on_file_in_android_register =
        use_card_on_file_in_android_register;
    builder.use_card_on_file_in_android_register_on_mobile =
        use_card_on_file_in_android_register_on_mobile;
    builder.use_conditional_taxes = use_conditional_taxes;
    builder.use_crm_messaging = use_crm_messaging;
    builder.use_crm_notes = use_crm_notes;
    builder.use_customer_directory_with_invoices = use_customer_directory_with_invoices;
    builder.use_customer_list_activity_list_in_android = use_customer_list_activity_list_in_android;
    builder.use_customer_list_applet_in_android = use_customer_list_applet_in_android;
    builder.use_customer_list_applet_in_android_mobile = use_customer_list_applet_in_android_mobile;
    builder.use_customer_list_in_android = use_customer_list_in_android;
    builder.use_customer_list_in_android_mobile = use_customer_list_in_android_mobile;
    builder.use_dining_options = use_dining_options;
    builder.employee_cancel_transaction = employee_cancel_transaction;
    builder.use_employee_filtering_for_open_tickets_android =
        use_employee_filtering_for_open_tickets_android;
    builder.use_employee_filtering_for_paper_signature_android =
        use_employee_filtering_for_paper_signature_android;
    builder.use_employee_timecards = use_employee_timecards;
    builder.use_enforce_location_fix = use_enforce_location_fix;
    builder.use_gift_cards_v2 = use_gift_cards_v2;
    builder.use_in_app_timecards = use_in_app_timecards;
    builder.use_inventory_plus = use_inventory_plus;
    builder.use_invoice_applet_in_android = use_invoice_applet_in_android;
    builder.use_magstripe_only_readers = use_magstripe_only_readers;
    builder.use_mobile_invoices = use_mobile_invoices;
    builder.use_mobile_invoices_with_discounts = use_mobile_invoices_with_discounts;
    builder.use_mobile_invoices_with_modifiers = use_mobile_invoices_with_modifiers;
    builder.use_open_tickets_android = use_open_tickets_android;
    builder.use_open_tickets_mobile_android = use_open_tickets_mobile_android;
    builder.use_paper_signature_android = use_paper_signature_android;
    builder.use_pre_tax_tipping_android = use_pre_tax_tipping_android;
    builder.use_predefined_tickets_android = use_predefined_tickets_android;
    builder.use_r12 = use_r12;
    builder.use_r12_pairing_v2 = use_r12_pairing_v2;
    builder.use_r6 = use_r6;
    builder.use_safetynet = use_safetynet;
    builder.use_split_tickets_android = use_split_tickets_android;
    builder.use_split_tender = use_split_tender;
    builder.use_v3_catalog = use_v3_catalog;
    builder.use_void_comp_android = use_void_comp_android;
    builder.use_zero_amount_tender = use_zero_amount_tender;
    builder.uses_device_profile = uses_device_profile;
    builder.using_time_tracking = using_time_tracking;
    builder.zero_amount_contactless_arqc_experiment = zero_amount_contactless_arqc_experiment;
    // The sync-period fields are copied as whatever the message holds, null included. No default
    // or range is applied at this point.
    builder.order_hub_sync_period_with_notifications = order_hub_sync_period_with_notifications;
    builder.order_hub_sync_period_without_notifications =
        order_hub_sync_period_without_notifications;
    builder.has_bazaar_online_store = has_bazaar_online_store;
    builder.display_learn_more_r4 = display_learn_more_r4;
    builder.catalog = catalog;
    builder.loyalty = loyalty;
    builder.onboard = onboard;
    builder.crm = crm;
    builder.regex = regex;
    builder.reports = reports;
    builder.invoices = invoices;
    builder.deposits = deposits;
    builder.giftcard = giftcard;
    builder.paymentflow = paymentflow;
    builder.pos = pos;
    builder.posfeatures = posfeatures;
    builder.employee = employee;
    builder.terminal = terminal;
    builder.timecards = timecards;
    builder.devplatmobile = devplatmobile;
    builder.bfd = bfd;
    builder.bizbank = bizbank;
    builder.fees = fees;
    builder.readerfw = readerfw;
    builder.support = support;
    builder.billing = billing;
    builder.items = items;
    builder.squaredevice = squaredevice;
    builder.employeejobs = employeejobs;
    builder.restaurants = restaurants;
    builder.appointments = appointments;
    builder.discount = discount;
    builder.spoc = spoc;
    builder.retailer = retailer;
    builder.prices = prices;
    builder.orderhub = orderhub;
    builder.payments = payments;
    builder.ecom = ecom;
    builder.printers = printers;
    builder.capital = capital;
    builder.marketing = marketing;
    builder.auth = auth;
    builder.externalpayments = externalpayments;
    builder.ackpush = ackpush;
    builder.kds = kds;
    builder.mobileabtesting = mobileabtesting;
    builder.regis = regis;
    builder.coupons = coupons;
    // This carries over tags this version does not declare, so re-encoding the rebuilt message
    // keeps fields added by newer senders. Without it, one decode-and-rebuild pass would drop
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}
