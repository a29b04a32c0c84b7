package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Immutable Wire message holding account feature flags, settings and nested per-area feature
 * messages. Every field is final, so a changed copy has to go through Builder, as overlay does.
 */
public final class FlagsAndPermissions extends
    AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * Tag numbers, not field names or declaration order, identify each value in encoded data, so a
   * tag must never be renumbered or reused. Declarations here are not in tag order, which is
   * harmless. Booleans are boxed so that null can mean "not sent", which overlay relies on.
   */
  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 108)
  public final Boolean accept_third_party_gift_cards;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 102)
  public final String activation_url;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 124)
  public final Boolean allow_payment_for_invoice_android;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
  public final Boolean auto_capture_payments;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 105)
  public final Boolean can_allow_swipe_for_chip_cards_android;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 103)
  public final Boolean can_bulk_delete_open_tickets_android;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
  public final Boolean can_enable_tipping;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
  public final Boolean can_onboard;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
  public final Boolean can_publish_merchant_card;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
  public final Boolean can_refer_friend_in_app;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
  public final Boolean can_skip_receipt_screen;

  /**
   * Deprecation only marks the field in Java. It still has its tag, is still decoded, and overlay
   * still copies it.
   */
  @Deprecated
  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
  public final Boolean can_transfer_open_tickets_android;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 161)
  public final Boolean can_use_android_ecr;

  @Deprecated
  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 97)
  public final Boolean cardholder_name_on_dip_android;

  /**
   * Unlike the flat flags, this is a whole nested message, and overlay replaces it as one unit.
   */
  @WireField(adapter = "com.squareup.server.account.status.features.Cardreaders#ADAPTER", tag = 130)
  public final Cardreaders cardreaders;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 138)
  public final Boolean collect_tip_before_authorization_preferred;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 139)
  public final Boolean collect_tip_before_authorization_required;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 13)
  public final String contact_support_phone_number;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 14)
  public final String contact_support_twitter;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 122)
  public final Boolean country_prefers_contactless_cards;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 143)
  public final Boolean country_prefers_emv;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 123)
  public final Boolean country_prefers_no_contactless_cards;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
  public final Boolean disable_item_editing;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 16)
  public final Boolean disable_mobile_reports_applet_android;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 20)
  public final Boolean disable_register_api;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 17)
  public final Boolean eligible_for_square_card_processing;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 18)
  public final Boolean eligible_for_third_party_card_processing;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 19)
  public final Boolean email_transaction_ledger;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 21)
  public final String help_center_url;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
  public final Boolean print_logo_on_paper_android;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 146)
  public final String login_type;

  /**
   * Returns a message in which every field that overlaid has set takes precedence. Null in
   * overlaid means "leave as is", so an overlay can set or change a value but can never clear one
   * back to null. For example, if overlaid has can_onboard = false and this has true, the result
   * has false. If overlaid has can_onboard = null, nothing is done for that field. overlaid must
   * not be null, because its fields are read at once.
   */
  @Override
  public FlagsAndPermissions overlay(FlagsAndPermissions overlaid) {
    // Stays null until the first non-null field is found. An overlay that sets nothing therefore
    // never builds a builder or a new message.
    Builder overlaidBuilder = null;
    // Every field is handled by its own block in the same form. A field added to the message but
    // not given a block here is silently ignored by overlay.
    if (overlaid.accept_third_party_gift_cards != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).accept_third_party_gift_cards(
          overlaid.accept_third_party_gift_cards);
    }
    if (overlaid.activation_url != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).activation_url(overlaid.activation_url);
    }
    if (overlaid.allow_payment_for_invoice_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).allow_payment_for_invoice_android(
          overlaid.allow_payment_for_invoice_android);
    }
    if (overlaid.auto_capture_payments != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).auto_capture_payments(
          overlaid.auto_capture_payments);
    }
    if (overlaid.can_allow_swipe_for_chip_cards_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).can_allow_swipe_for_chip_cards_android(
          overlaid.can_allow_swipe_for_chip_cards_android);
    }
    if (overlaid.can_bulk_delete_open_tickets_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).can_bulk_delete_open_tickets_android(
          overlaid.can_bulk_delete_open_tickets_android);
    }
    if (overlaid.can_enable_tipping != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).can_enable_tipping(
          overlaid.can_enable_tipping);
    }
    if (overlaid.can_onboard != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).can_onboard(overlaid.can_onboard);
    }
    // The blocks do not follow declaration or tag order. Each block writes a different field, so
    // their order has no effect on the result, and a new block can go anywhere.
    if (overlaid.print_logo_on_paper_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).print_logo_on_paper_android(
          overlaid.print_logo_on_paper_android);
    }
    if (overlaid.can_publish_merchant_card != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).can_publish_merchant_card(
          overlaid.can_publish_merchant_card);
    }
    if (overlaid.can_refer_friend_in_app != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).can_refer_friend_in_app(
          overlaid.can_refer_friend_in_app);
    }
    if (overlaid.can_skip_receipt_screen != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).can_skip_receipt_screen(
          overlaid.can_skip_receipt_screen);
    }
    // Deprecated fields are overlaid like any other, so readers of them still see overlay values.
    if (overlaid.can_transfer_open_tickets_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).can_transfer_open_tickets_android(
          overlaid.can_transfer_open_tickets_android);
    }
    if (overlaid.can_use_android_ecr != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).can_use_android_ecr(
          overlaid.can_use_android_ecr);
    }
    if (overlaid.cardholder_name_on_dip_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).cardholder_name_on_dip_android(
          overlaid.cardholder_name_on_dip_android);
    }
    // The overlay's Cardreaders is passed to the builder as it is. Nothing here merges it field by
    // field with this message's Cardreaders.
    if (overlaid.cardreaders != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).cardreaders(overlaid.cardreaders);
    }
    // Preferred and required are overlaid separately, so the result can mix one value from each
    // source. For example, preferred may come from overlaid while required keeps this message's
    // value.
    if (overlaid.collect_tip_before_authorization_preferred != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).collect_tip_before_authorization_preferred(
          overlaid.collect_tip_before_authorization_preferred);
    }
    if (overlaid.collect_tip_before_authorization_required != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).collect_tip_before_authorization_required(
          overlaid.collect_tip_before_authorization_required);
    }
    if (overlaid.contact_support_phone_number != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).contact_support_phone_number(
          overlaid.contact_support_phone_number);
    }
    if (overlaid.contact_support_twitter != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).contact_support_twitter(
          overlaid.contact_support_twitter);
    }
    // The contactless preference fields are copied independently of each other. Nothing here stops
    // a result in which both country_prefers_contactless_cards and
    // country_prefers_no_contactless_cards are true.
    if (overlaid.country_prefers_contactless_cards != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).country_prefers_contactless_cards(
          overlaid.country_prefers_contactless_cards);
    }
    if (overlaid.country_prefers_no_contactless_cards != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).country_prefers_no_contactless_cards(
          overlaid.country_prefers_no_contactless_cards);
    }
    if (overlaid.country_prefers_emv != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).country_prefers_emv(
          overlaid.country_prefers_emv);
    }
    if (overlaid.disable_item_editing != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).disable_item_editing(
          overlaid.disable_item_editing);
    }
    if (overlaid.disable_mobile_reports_applet_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).disable_mobile_reports_applet_android(
          overlaid.disable_mobile_reports_applet_android);
    }
    if (overlaid.eligible_for_square_card_processing != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).eligible_for_square_card_processing(
          overlaid.eligible_for_square_card_processing);
    }
    if (overlaid.eligible_for_third_party_card_processing != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).eligible_for_third_party_card_processing(
          overlaid.eligible_for_third_party_card_processing);
    }
    if (overlaid.email_transaction_ledger != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).email_transaction_ledger(
          overlaid.email_transaction_ledger);
    }
    if (overlaid.disable_register_api != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).disable_register_api(
          overlaid.disable_register_api);
    }
    // Strings are checked only for null, so an empty string in overlaid is treated as a real
    // value. It replaces a non-empty URL here.
    if (overlaid.help_center_url != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).help_center_url(overlaid.help_center_url);
    }
    if (overlaid.hide_modifiers_on_receipts_in_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).hide_modifiers_on_receipts_in_android(
          overlaid.hide_modifiers_on_receipts_in_android);
    }
    if (overlaid.invoice_tipping != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).invoice_tipping(overlaid.invoice_tipping);
    }
    // Non-boolean scalars follow the same null-only rule. A value of zero in overlaid is non-null
    // and replaces this message's value.
    if (overlaid.items_batch_size != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).items_batch_size(overlaid.items_batch_size);
    }
    if (overlaid.login_type != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).login_type(overlaid.login_type);
    }
    if (overlaid.merge_open_tickets_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).merge_open_tickets_android(
          overlaid.merge_open_tickets_android);
    }
    if (overlaid.opt_in_to_open_tickets_with_beta_ui_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).opt_in_to_open_tickets_with_beta_ui_android(
          overlaid.opt_in_to_open_tickets_with_beta_ui_android);
    }
    if (overlaid.opt_in_to_store_and_forward_payments != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).opt_in_to_store_and_forward_payments(
          overlaid.opt_in_to_store_and_forward_payments);
    }
    if (overlaid.payment_cards != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).payment_cards(overlaid.payment_cards);
    }
    if (overlaid.protect_edit_tax != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).protect_edit_tax(overlaid.protect_edit_tax);
    }
    if (overlaid.privacy_policy_url != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).privacy_policy_url(
          overlaid.privacy_policy_url);
    }
    if (overlaid.reduce_printing_waste_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).reduce_printing_waste_android(
          overlaid.reduce_printing_waste_android);
    }
    if (overlaid.require_secure_session_for_r6_swipe != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).require_secure_session_for_r6_swipe(
          overlaid.require_secure_session_for_r6_swipe);
    }
    if (overlaid.requires_track_2_if_not_amex != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).requires_track_2_if_not_amex(
          overlaid.requires_track_2_if_not_amex);
    }
    if (overlaid.rounding_type != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).rounding_type(overlaid.rounding_type);
    }
    if (overlaid.see_advanced_modifiers != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).see_advanced_modifiers(
          overlaid.see_advanced_modifiers);
    }
    if (overlaid.see_payroll_register_feature_tour != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).see_payroll_register_feature_tour(
          overlaid.see_payroll_register_feature_tour);
    }
    if (overlaid.see_payroll_register_learn_more_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).see_payroll_register_learn_more_android(
          overlaid.see_payroll_register_learn_more_android);
    }
    if (overlaid.seller_agreement_url != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).seller_agreement_url(
          overlaid.seller_agreement_url);
    }
    if (overlaid.skip_modifier_detail_screen_in_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).skip_modifier_detail_screen_in_android(
          overlaid.skip_modifier_detail_screen_in_android);
    }
    if (overlaid.skip_signatures_for_small_payments != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).skip_signatures_for_small_payments(
          overlaid.skip_signatures_for_small_payments);
    }
    if (overlaid.show_feature_tour != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).show_feature_tour(
          overlaid.show_feature_tour);
    }
    if (overlaid.show_inclusive_taxes_in_cart != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).show_inclusive_taxes_in_cart(
          overlaid.show_inclusive_taxes_in_cart);
    }
    if (overlaid.show_o1_jp_deprecation_warning_in_app != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).show_o1_jp_deprecation_warning_in_app(
          overlaid.show_o1_jp_deprecation_warning_in_app);
    }
    if (overlaid.show_items_library_after_login != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).show_items_library_after_login(
          overlaid.show_items_library_after_login);
    }
    if (overlaid.sms != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).sms(overlaid.sms);
    }
    if (overlaid.placeholder != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).placeholder(overlaid.placeholder);
    }
    if (overlaid.support_restaurant_items != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).support_restaurant_items(
          overlaid.support_restaurant_items);
    }
    if (overlaid.support_retail_items != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).support_retail_items(
          overlaid.support_retail_items);
    }
    // Repeated fields have no null state and are read here without a null check, so they must
    // always be non-null lists. An empty list counts as "not set". As a result, an overlay can
    // replace the brand list but cannot empty it.
    if (!overlaid.supported_card_brands_offline.isEmpty()) {
      overlaidBuilder = requireBuilder(overlaidBuilder).supported_card_brands_offline(
          overlaid.supported_card_brands_offline);
    }
    // Same rule as the offline list. A non-empty list in overlaid replaces the whole list; it is
    // not appended to.
    if (!overlaid.supported_card_brands_online.isEmpty()) {
      overlaidBuilder = requireBuilder(overlaidBuilder).supported_card_brands_online(
          overlaid.supported_card_brands_online);
    }
    if (overlaid.swipe_to_create_open_ticket_with_name != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).swipe_to_create_open_ticket_with_name(
          overlaid.swipe_to_create_open_ticket_with_name);
    }
    if (overlaid.transfer_open_tickets_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).transfer_open_tickets_android(
          overlaid.transfer_open_tickets_android);
    }
    if (overlaid.upload_support_ledger != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).upload_support_ledger(
          overlaid.upload_support_ledger);
    }
    if (overlaid.use_a10 != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_a10(overlaid.use_a10);
    }
    if (overlaid.use_android_printer_stations != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_android_printer_stations(
          overlaid.use_android_printer_stations);
    }
    if (overlaid.use_android_barcode_scanning != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_android_barcode_scanning(
          overlaid.use_android_barcode_scanning);
    }
    if (overlaid.use_android_employee_management != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_android_employee_management(
          overlaid.use_android_employee_management);
    }
    if (overlaid.use_australian_gross_sales != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_australian_gross_sales(
          overlaid.use_australian_gross_sales);
    }
    if (overlaid.use_card_associated_coupons != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_card_associated_coupons(
          overlaid.use_card_associated_coupons);
    }
    if (overlaid.use_card_on_file_in_android_register != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_card_on_file_in_android_register(
          overlaid.use_card_on_file_in_android_register);
    }
    if (overlaid.use_card_on_file_in_android_register_on_mobile != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_card_on_file_in_android_register_on_mobile(
          overlaid.use_card_on_file_in_android_register_on_mobile);
    }
    if (overlaid.use_conditional_taxes != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_conditional_taxes(
          overlaid.use_conditional_taxes);
    }
    if (overlaid.use_crm_messaging != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_crm_messaging(overlaid.use_crm_messaging);
    }
    if (overlaid.use_crm_notes != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_crm_notes(overlaid.use_crm_notes);
    }
    if (overlaid.use_customer_directory_with_invoices != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_customer_directory_with_invoices(
          overlaid.use_customer_directory_with_invoices);
    }
    if (overlaid.use_customer_list_activity_list_in_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_customer_list_activity_list_in_android(
          overlaid.use_customer_list_activity_list_in_android);
    }
    if (overlaid.use_customer_list_applet_in_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_customer_list_applet_in_android(
          overlaid.use_customer_list_applet_in_android);
    }
    if (overlaid.use_customer_list_applet_in_android_mobile != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_customer_list_applet_in_android_mobile(
          overlaid.use_customer_list_applet_in_android_mobile);
    }
    if (overlaid.use_customer_list_in_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_customer_list_in_android(
          overlaid.use_customer_list_in_android);
    }
    if (overlaid.use_customer_list_in_android_mobile != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_customer_list_in_android_mobile(
          overlaid.use_customer_list_in_android_mobile);
    }
    if (overlaid.use_dining_options != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_dining_options(
          overlaid.use_dining_options);
    }
    if (overlaid.employee_cancel_transaction != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).employee_cancel_transaction(
          overlaid.employee_cancel_transaction);
    }
    if (overlaid.use_employee_filtering_for_open_tickets_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_employee_filtering_for_open_tickets_android(
          overlaid.use_employee_filtering_for_open_tickets_android);
    }
    if (overlaid.use_employee_filtering_for_paper_signature_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_employee_filtering_for_paper_signature_android(
          overlaid.use_employee_filtering_for_paper_signature_android);
    }
    if (overlaid.use_employee_timecards != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_employee_timecards(
          overlaid.use_employee_timecards);
    }
    if (overlaid.use_enforce_location_fix != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_enforce_location_fix(
          overlaid.use_enforce_location_fix);
    }
    if (overlaid.use_gift_cards_v2 != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_gift_cards_v2(overlaid.use_gift_cards_v2);
    }
    if (overlaid.use_in_app_timecards != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_in_app_timecards(
          overlaid.use_in_app_timecards);
    }
    if (overlaid.use_inventory_plus != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_inventory_plus(
          overlaid.use_inventory_plus);
    }
    if (overlaid.use_invoice_applet_in_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_invoice_applet_in_android(
          overlaid.use_invoice_applet_in_android);
    }
    if (overlaid.use_magstripe_only_readers != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_magstripe_only_readers(
          overlaid.use_magstripe_only_readers);
    }
    if (overlaid.use_mobile_invoices != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_mobile_invoices(overlaid.use_mobile_invoices);
    }
    if (overlaid.use_mobile_invoices_with_discounts != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_mobile_invoices_with_discounts(
          overlaid.use_mobile_invoices_with_discounts);
    }
    if (overlaid.use_mobile_invoices_with_modifiers != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_mobile_invoices_with_modifiers(
          overlaid.use_mobile_invoices_with_modifiers);
    }
    if (overlaid.use_open_tickets_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_open_tickets_android(
          overlaid.use_open_tickets_android);
    }
    if (overlaid.use_open_tickets_mobile_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_open_tickets_mobile_android(
          overlaid.use_open_tickets_mobile_android);
    }
    if (overlaid.use_paper_signature_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_paper_signature_android(
          overlaid.use_paper_signature_android);
    }
    if (overlaid.use_pre_tax_tipping_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_pre_tax_tipping_android(
          overlaid.use_pre_tax_tipping_android);
    }
    if (overlaid.use_predefined_tickets_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_predefined_tickets_android(
          overlaid.use_predefined_tickets_android);
    }
    if (overlaid.use_r12 != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_r12(overlaid.use_r12);
    }
    if (overlaid.use_r12_pairing_v2 != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_r12_pairing_v2(overlaid.use_r12_pairing_v2);
    }
    if (overlaid.use_r6 != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_r6(overlaid.use_r6);
    }
    if (overlaid.use_safetynet != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_safetynet(overlaid.use_safetynet);
    }
    if (overlaid.use_split_tickets_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_split_tickets_android(
          overlaid.use_split_tickets_android);
    }
    if (overlaid.use_split_tender != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_split_tender(overlaid.use_split_tender);
    }
    if (overlaid.use_v3_catalog != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_v3_catalog(overlaid.use_v3_catalog);
    }
    if (overlaid.use_void_comp_android != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_void_comp_android(
          overlaid.use_void_comp_android);
    }
    if (overlaid.use_zero_amount_tender != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).use_zero_amount_tender(
          overlaid.use_zero_amount_tender);
    }
    if (overlaid.uses_device_profile != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).uses_device_profile(
          overlaid.uses_device_profile);
    }
    if (overlaid.using_time_tracking != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).using_time_tracking(
          overlaid.using_time_tracking);
    }
    if (overlaid.zero_amount_contactless_arqc_experiment != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).zero_amount_contactless_arqc_experiment(
          overlaid.zero_amount_contactless_arqc_experiment);
    }
    if (overlaid.order_hub_sync_period_with_notifications != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).order_hub_sync_period_with_notifications(
          overlaid.order_hub_sync_period_with_notifications);
    }
    if (overlaid.order_hub_sync_period_without_notifications != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).order_hub_sync_period_without_notifications(
          overlaid.order_hub_sync_period_without_notifications);
    }
    if (overlaid.has_bazaar_online_store != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).has_bazaar_online_store(
          overlaid.has_bazaar_online_store);
    }
    if (overlaid.display_learn_more_r4 != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).display_learn_more_r4(
          overlaid.display_learn_more_r4);
    }
    // From here on, the fields are nested per-area messages. Each one is swapped whole when
    // present in overlaid, so any subfield the overlay's copy leaves unset is lost from the result
    // rather than kept from this message.
    if (overlaid.catalog != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).catalog(overlaid.catalog);
    }
    if (overlaid.loyalty != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).loyalty(overlaid.loyalty);
    }
    if (overlaid.onboard != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).onboard(overlaid.onboard);
    }
    if (overlaid.crm != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).crm(overlaid.crm);
    }
    if (overlaid.regex != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).regex(overlaid.regex);
    }
    if (overlaid.reports != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).reports(overlaid.reports);
    }
    if (overlaid.invoices != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).invoices(overlaid.invoices);
    }
    if (overlaid.deposits != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).deposits(overlaid.deposits);
    }
    if (overlaid.giftcard != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).giftcard(overlaid.giftcard);
    }
    if (overlaid.paymentflow != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).paymentflow(overlaid.paymentflow);
    }
    if (overlaid.pos != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).pos(overlaid.pos);
    }
    if (overlaid.posfeatures != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).posfeatures(overlaid.posfeatures);
    }
    if (overlaid.employee != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).employee(overlaid.employee);
    }
    if (overlaid.terminal != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).terminal(overlaid.terminal);
    }
    if (overlaid.timecards != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).timecards(overlaid.timecards);
    }
    if (overlaid.devplatmobile != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).devplatmobile(overlaid.devplatmobile);
    }
    if (overlaid.bfd != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).bfd(overlaid.bfd);
    }
    if (overlaid.bizbank != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).bizbank(overlaid.bizbank);
    }
    if (overlaid.fees != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).fees(overlaid.fees);
    }
    if (overlaid.readerfw != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).readerfw(overlaid.readerfw);
    }
    if (overlaid.support != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).support(overlaid.support);
    }
    if (overlaid.billing != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).billing(overlaid.billing);
    }
    if (overlaid.items != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).items(overlaid.items);
    }
    if (overlaid.squaredevice != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).squaredevice(overlaid.squaredevice);
    }
    if (overlaid.employeejobs != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).employeejobs(overlaid.employeejobs);
    }
    if (overlaid.restaurants != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).restaurants(overlaid.restaurants);
    }
    if (overlaid.appointments != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).appointments(overlaid.appointments);
    }
    if (overlaid.discount != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).discount(overlaid.discount);
    }
    if (overlaid.spoc != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).spoc(overlaid.spoc);
    }
    if (overlaid.retailer != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).retailer(overlaid.retailer);
    }
    if (overlaid.prices != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).prices(overlaid.prices);
    }
    if (overlaid.orderhub != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).orderhub(overlaid.orderhub);
    }
    if (overlaid.payments != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).payments(overlaid.payments);
    }
    if (overlaid.ecom != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).ecom(overlaid.ecom);
    }
    if (overlaid.printers != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).printers(overlaid.printers);
    }
    if (overlaid.capital != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).capital(overlaid.capital);
    }
    if (overlaid.marketing != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).marketing(overlaid.marketing);
    }
    if (overlaid.auth != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).auth(overlaid.auth);
    }
    if (overlaid.externalpayments != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).externalpayments(overlaid.externalpayments);
    }
    if (overlaid.ackpush != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).ackpush(overlaid.ackpush);
    }
    if (overlaid.kds != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).kds(overlaid.kds);
    }
    if (overlaid.mobileabtesting != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).mobileabtesting(overlaid.mobileabtesting);
    }
    if (overlaid.regis != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).regis(overlaid.regis);
    }
    if (overlaid.coupons != null) {
      overlaidBuilder = requireBuilder(overlaidBuilder).coupons(overlaid.coupons);
    }
    // When overlaid sets no field at all, this exact instance is returned and no copy is made.
    // Callers must not rely on getting a distinct object back.
    return overlaidBuilder != null ? overlaidBuilder.build() : this;
  }
}
