package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Every scalar field is boxed, so null means the field was absent from the payload and is kept
 * apart from false or an empty string. Unboxing one directly, as in if (flags.can_onboard), throws
 * NullPointerException when the sender omitted it. Fields are final, so an instance is changed
 * only by building a new one through Builder.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  /**
   * The tag, not the field name or declaration order, identifies the field on the wire. Renaming
   * the Java field is harmless, but changing or reusing a tag misreads payloads encoded with the
   * old number. Tags here are sparse and unordered (1, 3, 5 ... 161), and each must stay unique
   * within the message. Tag 108 with the varint wire type gives key (108 << 3) | 0 = 864, written
   * as the two bytes 0xE0 0x06.
   */
  @WireField(
      tag = 108,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean accept_third_party_gift_cards;

  /**
   * STRING fields use the length-delimited wire type 2 and UTF-8 text; key (102 << 3) | 2 = 818,
   * encoded as 0xB2 0x06. Null means absent, which is distinct from an empty URL.
   */
  @WireField(
      tag = 102,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String activation_url;

  @WireField(
      tag = 124,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_payment_for_invoice_android;

  /**
   * Tags 1 to 15 fit their key in one byte: (1 << 3) | 0 = 8, so this field costs 0x08 plus one
   * value byte.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean auto_capture_payments;

  @WireField(
      tag = 105,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_allow_swipe_for_chip_cards_android;

  @WireField(
      tag = 103,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_bulk_delete_open_tickets_android;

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
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_publish_merchant_card;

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
   * Still decoded and still part of equals, so a payload that sets it keeps affecting equality
   * even though Java callers are warned off it. Tag 10 must not be given to a new field while
   * payloads may still carry the old meaning.
   */
  @Deprecated
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_transfer_open_tickets_android;

  /**
   * Tag 161 needs a two-byte key: (161 << 3) | 0 = 1288, written 0x88 0x0A.
   */
  @WireField(
      tag = 161,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_android_ecr;

  @Deprecated
  @WireField(
      tag = 97,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cardholder_name_on_dip_android;

  /**
   * The adapter is named by a string and resolved at runtime, so renaming or moving Cardreaders
   * breaks decoding of tag 130 without a compile error. Nested messages compare with their own
   * equals, so any difference inside cardreaders makes the outer messages unequal.
   */
  @WireField(
      tag = 130,
      adapter = "com.squareup.server.account.status.features.Cardreaders#ADAPTER"
  )
  public final Cardreaders cardreaders;

  /**
   * The preferred and required flags are independent fields. Nothing in this class keeps them
   * consistent, so readers must handle any combination, including both null.
   */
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

  /**
   * The phone number is carried as plain text. This class applies no format check, so callers get
   * whatever string the sender put there, or null.
   */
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
   * Like the tip flags, this and country_prefers_no_contactless_cards (tag 123) are separate
   * values. Both may be true, false or absent at once.
   */
  @WireField(
      tag = 122,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean country_prefers_contactless_cards;

  @WireField(
      tag = 123,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean country_prefers_no_contactless_cards;

  @WireField(
      tag = 143,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean country_prefers_emv;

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

  @WireField(
      tag = 146,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String login_type;

  @Override
  public boolean equals(Object o) {
    // Identity shortcut; x.equals(x) returns true without walking every field.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here rather than throwing.
    if (!(o instanceof FlagsAndPermissions)) {
      return false;
    }
    FlagsAndPermissions other = (FlagsAndPermissions) o;
    // unknownFields() is compared first, so two messages whose known fields all match still differ
    // when they were decoded from bytes carrying different unrecognized tags.
    // supported_card_brands_offline and supported_card_brands_online call equals() directly
    // instead of Internal.equals, so those lists must never be null; an absent repeated field has
    // to be an empty list. Every field takes part, deprecated ones included, and a field left out
    // of this chain would let messages that differ only in it compare equal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(accept_third_party_gift_cards, other.accept_third_party_gift_cards)
        && Internal.equals(activation_url, other.activation_url)
        && Internal.equals(allow_payment_for_invoice_android, other.allow_payment_for_invoice_android)
        && Internal.equals(auto_capture_payments, other.auto_capture_payments)
        && Internal.equals(can_allow_swipe_for_chip_cards_android,
            other.can_allow_swipe_for_chip_cards_android)
        && Internal.equals(can_bulk_delete_open_tickets_android,
            other.can_bulk_delete_open_tickets_android)
        && Internal.equals(can_enable_tipping, other.can_enable_tipping)
        && Internal.equals(can_onboard, other.can_onboard)
        && Internal.equals(print_logo_on_paper_android, other.print_logo_on_paper_android)
        && Internal.equals(can_publish_merchant_card, other.can_publish_merchant_card)
        && Internal.equals(can_refer_friend_in_app, other.can_refer_friend_in_app)
        && Internal.equals(can_skip_receipt_screen, other.can_skip_receipt_screen)
        && Internal.equals(can_transfer_open_tickets_android, other.can_transfer_open_tickets_android)
        && Internal.equals(can_use_android_ecr, other.can_use_android_ecr)
        && Internal.equals(cardholder_name_on_dip_android, other.cardholder_name_on_dip_android)
        && Internal.equals(cardreaders, other.cardreaders)
        && Internal.equals(collect_tip_before_authorization_preferred,
            other.collect_tip_before_authorization_preferred)
        && Internal.equals(collect_tip_before_authorization_required,
            other.collect_tip_before_authorization_required)
        && Internal.equals(contact_support_phone_number, other.contact_support_phone_number)
        && Internal.equals(contact_support_twitter, other.contact_support_twitter)
        && Internal.equals(country_prefers_contactless_cards, other.country_prefers_contactless_cards)
        && Internal.equals(country_prefers_no_contactless_cards,
            other.country_prefers_no_contactless_cards)
        && Internal.equals(country_prefers_emv, other.country_prefers_emv)
        && Internal.equals(disable_item_editing, other.disable_item_editing)
        && Internal.equals(disable_mobile_reports_applet_android,
            other.disable_mobile_reports_applet_android)
        && Internal.equals(eligible_for_square_card_processing,
            other.eligible_for_square_card_processing)
        && Internal.equals(eligible_for_third_party_card_processing,
            other.eligible_for_third_party_card_processing)
        && Internal.equals(email_transaction_ledger, other.email_transaction_ledger)
        && Internal.equals(disable_register_api, other.disable_register_api)
        && Internal.equals(help_center_url, other.help_center_url)
        && Internal.equals(hide_modifiers_on_receipts_in_android,
            other.hide_modifiers_on_receipts_in_android)
        && Internal.equals(invoice_tipping, other.invoice_tipping)
        && Internal.equals(items_batch_size, other.items_batch_size)
        && Internal.equals(login_type, other.login_type)
        && Internal.equals(merge_open_tickets_android, other.merge_open_tickets_android)
        && Internal.equals(opt_in_to_open_tickets_with_beta_ui_android,
            other.opt_in_to_open_tickets_with_beta_ui_android)
        && Internal.equals(opt_in_to_store_and_forward_payments,
            other.opt_in_to_store_and_forward_payments)
        && Internal.equals(payment_cards, other.payment_cards)
        && Internal.equals(protect_edit_tax, other.protect_edit_tax)
        && Internal.equals(privacy_policy_url, other.privacy_policy_url)
        && Internal.equals(reduce_printing_waste_android, other.reduce_printing_waste_android)
        && Internal.equals(require_secure_session_for_r6_swipe,
            other.require_secure_session_for_r6_swipe)
        && Internal.equals(requires_track_2_if_not_amex, other.requires_track_2_if_not_amex)
        && Internal.equals(rounding_type, other.rounding_type)
        && Internal.equals(see_advanced_modifiers, other.see_advanced_modifiers)
        && Internal.equals(see_payroll_register_feature_tour, other.see_payroll_register_feature_tour)
        && Internal.equals(see_payroll_register_learn_more_android,
            other.see_payroll_register_learn_more_android)
        && Internal.equals(seller_agreement_url, other.seller_agreement_url)
        && Internal.equals(skip_modifier_detail_screen_in_android,
            other.skip_modifier_detail_screen_in_android)
        && Internal.equals(skip_signatures_for_small_payments, other.skip_signatures_for_small_payments)
        && Internal.equals(show_feature_tour, other.show_feature_tour)
        && Internal.equals(show_inclusive_taxes_in_cart, other.show_inclusive_taxes_in_cart)
        && Internal.equals(show_o1_jp_deprecation_warning_in_app,
            other.show_o1_jp_deprecation_warning_in_app)
        && Internal.equals(show_items_library_after_login, other.show_items_library_after_login)
        && Internal.equals(sms, other.sms)
        && Internal.equals(placeholder, other.placeholder)
        && Internal.equals(support_restaurant_items, other.support_restaurant_items)
        && Internal.equals(support_retail_items, other.support_retail_items)
        && supported_card_brands_offline.equals(other.supported_card_brands_offline)
        && supported_card_brands_online.equals(other.supported_card_brands_online)
        && Internal.equals(swipe_to_create_open_ticket_with_name,
            other.swipe_to_create_open_ticket_with_name)
        && Internal.equals(transfer_open_tickets_android, other.transfer_open_tickets_android)
        && Internal.equals(upload_support_ledger, other.upload_support_ledger)
        && Internal.equals(use_a10, other.use_a10)
        && Internal.equals(use_android_printer_stations, other.use_android_printer_stations)
        && Internal.equals(use_android_barcode_scanning, other.use_android_barcode_scanning)
        && Internal.equals(use_android_employee_management, other.use_android_employee_management)
        && Internal.equals(use_australian_gross_sales, other.use_australian_gross_sales)
        && Internal.equals(use_card_associated_coupons, other.use_card_associated_coupons)
        && Internal.equals(use_card_on_file_in_android_register,
            other.use_card_on_file_in_android_register)
        && Internal.equals(use_card_on_file_in_android_register_on_mobile,
            other.use_card_on_file_in_android_register_on_mobile)
        && Internal.equals(use_conditional_taxes, other.use_conditional_taxes)
        && Internal.equals(use_crm_messaging, other.use_crm_messaging)
        && Internal.equals(use_crm_notes, other.use_crm_notes)
        && Internal.equals(use_customer_directory_with_invoices,
            other.use_customer_directory_with_invoices)
        && Internal.equals(use_customer_list_activity_list_in_android,
            other.use_customer_list_activity_list_in_android)
        && Internal.equals(use_customer_list_applet_in_android,
            other.use_customer_list_applet_in_android)
        && Internal.equals(use_customer_list_applet_in_android_mobile,
            other.use_customer_list_applet_in_android_mobile)
        && Internal.equals(use_customer_list_in_android, other.use_customer_list_in_android)
        && Internal.equals(use_customer_list_in_android_mobile,
            other.use_customer_list_in_android_mobile)
        && Internal.equals(use_dining_options, other.use_dining_options)
        && Internal.equals(employee_cancel_transaction, other.employee_cancel_transaction)
        && Internal.equals(use_employee_filtering_for_open_tickets_android,
            other.use_employee_filtering_for_open_tickets_android)
        && Internal.equals(use_employee_filtering_for_paper_signature_android,
            other.use_employee_filtering_for_paper_signature_android)
        && Internal.equals(use_employee_timecards, other.use_employee_timecards)
        && Internal.equals(use_enforce_location_fix, other.use_enforce_location_fix)
        && Internal.equals(use_gift_cards_v2, other.use_gift_cards_v2)
        && Internal.equals(use_in_app_timecards, other.use_in_app_timecards)
        && Internal.equals(use_inventory_plus, other.use_inventory_plus)
        && Internal.equals(use_invoice_applet_in_android, other.use_invoice_applet_in_android)
        && Internal.equals(use_magstripe_only_readers, other.use_magstripe_only_readers)
        && Internal.equals(use_mobile_invoices, other.use_mobile_invoices)
        && Internal.equals(use_mobile_invoices_with_discounts, other.use_mobile_invoices_with_discounts)
        && Internal.equals(use_mobile_invoices_with_modifiers, other.use_mobile_invoices_with_modifiers)
        && Internal.equals(use_open_tickets_android, other.use_open_tickets_android)
        && Internal.equals(use_open_tickets_mobile_android, other.use_open_tickets_mobile_android)
        && Internal.equals(use_paper_signature_android, other.use_paper_signature_android)
        && Internal.equals(use_pre_tax_tipping_android, other.use_pre_tax_tipping_android)
        && Internal.equals(use_predefined_tickets_android, other.use_predefined_tickets_android)
        && Internal.equals(use_r12, other.use_r12)
        && Internal.equals(use_r12_pairing_v2, other.use_r12_pairing_v2)
        && Internal.equals(use_r6, other.use_r6)
        && Internal.equals(use_safetynet, other.use_safetynet)
        && Internal.equals(use_split_tickets_android, other.use_split_tickets_android)
        && Internal.equals(use_split_tender, other.use_split_tender)
        && Internal.equals(use_v3_catalog, other.use_v3_catalog)
        && Internal.equals(use_void_comp_android, other.use_void_comp_android)
        && Internal.equals(use_zero_amount_tender, other.use_zero_amount_tender)
        && Internal.equals(uses_device_profile, other.uses_device_profile)
        && Internal.equals(using_time_tracking, other.using_time_tracking)
        && Internal.equals(zero_amount_contactless_arqc_experiment,
            other.zero_amount_contactless_arqc_experiment)
        && Internal.equals(order_hub_sync_period_with_notifications,
            other.order_hub_sync_period_with_notifications)
        && Internal.equals(order_hub_sync_period_without_notifications,
            other.order_hub_sync_period_without_notifications)
        && Internal.equals(has_bazaar_online_store, other.has_bazaar_online_store)
        && Internal.equals(display_learn_more_r4, other.display_learn_more_r4)
        && Internal.equals(catalog, other.catalog)
        && Internal.equals(loyalty, other.loyalty)
        && Internal.equals(onboard, other.onboard)
        && Internal.equals(crm, other.crm)
        && Internal.equals(regex, other.regex)
        && Internal.equals(reports, other.reports)
        && Internal.equals(invoices, other.invoices)
        && Internal.equals(deposits, other.deposits)
        && Internal.equals(giftcard, other.giftcard)
        && Internal.equals(paymentflow, other.paymentflow)
        && Internal.equals(pos, other.pos)
        && Internal.equals(posfeatures, other.posfeatures)
        && Internal.equals(employee, other.employee)
        && Internal.equals(terminal, other.terminal)
        && Internal.equals(timecards, other.timecards)
        && Internal.equals(devplatmobile, other.devplatmobile)
        && Internal.equals(bfd, other.bfd)
        && Internal.equals(bizbank, other.bizbank)
        && Internal.equals(fees, other.fees)
        && Internal.equals(readerfw, other.readerfw)
        && Internal.equals(support, other.support)
        && Internal.equals(billing, other.billing)
        && Internal.equals(items, other.items)
        && Internal.equals(squaredevice, other.squaredevice)
        && Internal.equals(employeejobs, other.employeejobs)
        && Internal.equals(restaurants, other.restaurants)
        && Internal.equals(appointments, other.appointments)
        && Internal.equals(discount, other.discount)
        && Internal.equals(spoc, other.spoc)
        && Internal.equals(retailer, other.retailer)
        && Internal.equals(prices, other.prices)
        && Internal.equals(orderhub, other.orderhub)
        && Internal.equals(payments, other.payments)
        && Internal.equals(ecom, other.ecom)
        && Internal.equals(printers, other.printers)
        && Internal.equals(capital, other.capital)
        && Internal.equals(marketing, other.marketing)
        && Internal.equals(auth, other.auth)
        && Internal.equals(externalpayments, other.externalpayments)
        && Internal.equals(ackpush, other.ackpush)
        && Internal.equals(kds, other.kds)
        && Internal.equals(mobileabtesting, other.mobileabtesting)
        && Internal.equals(regis, other.regis)
        && Internal.equals(coupons, other.coupons);
  }
}
