package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Wire message with final fields. Fields are identified on the wire by tag number, not by name or
 * declaration order. Renaming a field keeps encoded data readable. Changing or reusing a tag does
 * not, because older data would be read into the wrong field. Optional scalar fields are boxed, so
 * null means the field was absent, which is distinct from false or an empty value.
 */
public final class FlagsAndPermissions extends
    AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements
    PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  /**
   * Declared first yet tagged 108, so tags here are not sequential. A new field needs a tag
   * checked against every existing one, not just the neighbouring declarations. The key for this
   * bool is (108 << 3) | 0 = 864, which takes a two-byte varint on the wire.
   */
  @WireField(
      tag = 108,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean accept_third_party_gift_cards;

  /**
   * Adapter names are plain strings in the relocated shadow.com.squareup.wire package. The
   * compiler does not check them, so they must match where the adapter classes actually live or
   * decoding fails at runtime.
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
   * Tags 1 to 15 fit the field key into one byte. Tag 1 costs a single key byte here, while tags
   * 16 to 2047 cost two.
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
   * This field is deprecated but keeps its tag and still takes part in hashCode. If the field were
   * dropped and tag 10 handed to a new field, older encoded messages would fill that new field
   * with this value.
   */
  @Deprecated
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_transfer_open_tickets_android;

  @WireField(
      tag = 161,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_android_ecr;

  /**
   * Same rule as the other deprecated field. Tag 97 also sits out of order among the low-numbered
   * tags.
   */
  @Deprecated
  @WireField(
      tag = 97,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cardholder_name_on_dip_android;

  /**
   * Nested message resolved through Cardreaders#ADAPTER by name. Moving or renaming Cardreaders or
   * its ADAPTER breaks reading tag 130 without a compile error.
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

  /**
   * Tag 146 is declared last. In hashCode it is folded in by name order, between items_batch_size
   * and merge_open_tickets_android. Declaration order, tag order and hash order are independent of
   * each other.
   */
  @WireField(
      tag = 146,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String login_type;

  // Computed once over every field and cached in the message's hashCode slot.
  @Override
  public int hashCode() {
    // Read once into a local so the value tested and the value returned are the same, even if
    // another thread stores the cache meanwhile. Racing threads compute the same number, so
    // duplicate work is the only cost.
    int result = this.hashCode;
    // Zero means "not computed yet". A message whose hash genuinely comes out as 0 is recomputed
    // on every call. The result stays correct; only the caching is lost.
    if (result == 0) {
      // Unknown fields seed the sum. Two messages with identical known fields but different
      // unrecognised tags therefore usually hash differently.
      result = unknownFields().hashCode();
      // Each step is result * 37 + fieldHash in int arithmetic, and overflow wraps silently. A
      // null field adds 0, while a Boolean adds 1231 for true and 1237 for false, so null, true
      // and false all differ. For example, with seed h, a true value here gives h * 37 + 1231.
      // Earlier terms are multiplied again at every later step, so reordering these lines changes
      // every hash value. Equal messages still agree, so that is harmless unless hashes are stored
      // somewhere.
      result = result * 37 + (accept_third_party_gift_cards != null ? accept_third_party_gift_cards.hashCode() : 0);
      result = result * 37 + (activation_url != null ? activation_url.hashCode() : 0);
      result = result * 37 + (allow_payment_for_invoice_android != null ? allow_payment_for_invoice_android.hashCode() : 0);
      result = result * 37 + (auto_capture_payments != null ? auto_capture_payments.hashCode() : 0);
      result = result * 37 + (can_allow_swipe_for_chip_cards_android != null ? can_allow_swipe_for_chip_cards_android.hashCode() : 0);
      result = result * 37 + (can_bulk_delete_open_tickets_android != null ? can_bulk_delete_open_tickets_android.hashCode() : 0);
      result = result * 37 + (can_enable_tipping != null ? can_enable_tipping.hashCode() : 0);
      result = result * 37 + (can_onboard != null ? can_onboard.hashCode() : 0);
      result = result * 37 + (print_logo_on_paper_android != null ? print_logo_on_paper_android.hashCode() : 0);
      result = result * 37 + (can_publish_merchant_card != null ? can_publish_merchant_card.hashCode() : 0);
      result = result * 37 + (can_refer_friend_in_app != null ? can_refer_friend_in_app.hashCode() : 0);
      result = result * 37 + (can_skip_receipt_screen != null ? can_skip_receipt_screen.hashCode() : 0);
      result = result * 37 + (can_transfer_open_tickets_android != null ? can_transfer_open_tickets_android.hashCode() : 0);
      result = result * 37 + (can_use_android_ecr != null ? can_use_android_ecr.hashCode() : 0);
      result = result * 37 + (cardholder_name_on_dip_android != null ? cardholder_name_on_dip_android.hashCode() : 0);
      result = result * 37 + (cardreaders != null ? cardreaders.hashCode() : 0);
      result = result * 37 + (collect_tip_before_authorization_preferred != null ? collect_tip_before_authorization_preferred.hashCode() : 0);
      result = result * 37 + (collect_tip_before_authorization_required != null ? collect_tip_before_authorization_required.hashCode() : 0);
      result = result * 37 + (contact_support_phone_number != null ? contact_support_phone_number.hashCode() : 0);
      result = result * 37 + (contact_support_twitter != null ? contact_support_twitter.hashCode() : 0);
      result = result * 37 + (country_prefers_contactless_cards != null ? country_prefers_contactless_cards.hashCode() : 0);
      result = result * 37 + (country_prefers_no_contactless_cards != null ? country_prefers_no_contactless_cards.hashCode() : 0);
      result = result * 37 + (country_prefers_emv != null ? country_prefers_emv.hashCode() : 0);
      result = result * 37 + (disable_item_editing != null ? disable_item_editing.hashCode() : 0);
      result = result * 37 + (disable_mobile_reports_applet_android != null ? disable_mobile_reports_applet_android.hashCode() : 0);
      result = result * 37 + (eligible_for_square_card_processing != null ? eligible_for_square_card_processing.hashCode() : 0);
      result = result * 37 + (eligible_for_third_party_card_processing != null ? eligible_for_third_party_card_processing.hashCode() : 0);
      result = result * 37 + (email_transaction_ledger != null ? email_transaction_ledger.hashCode() : 0);
      result = result * 37 + (disable_register_api != null ? disable_register_api.hashCode() : 0);
      result = result * 37 + (help_center_url != null ? help_center_url.hashCode() : 0);
      result = result * 37 + (hide_modifiers_on_receipts_in_android != null ? hide_modifiers_on_receipts_in_android.hashCode() : 0);
      result = result * 37 + (invoice_tipping != null ? invoice_tipping.hashCode() : 0);
      result = result * 37 + (items_batch_size != null ? items_batch_size.hashCode() : 0);
      result = result * 37 + (login_type != null ? login_type.hashCode() : 0);
      result = result * 37 + (merge_open_tickets_android != null ? merge_open_tickets_android.hashCode() : 0);
      result = result * 37 + (opt_in_to_open_tickets_with_beta_ui_android != null ? opt_in_to_open_tickets_with_beta_ui_android.hashCode() : 0);
      result = result * 37 + (opt_in_to_store_and_forward_payments != null ? opt_in_to_store_and_forward_payments.hashCode() : 0);
      result = result * 37 + (payment_cards != null ? payment_cards.hashCode() : 0);
      result = result * 37 + (protect_edit_tax != null ? protect_edit_tax.hashCode() : 0);
      result = result * 37 + (privacy_policy_url != null ? privacy_policy_url.hashCode() : 0);
      result = result * 37 + (reduce_printing_waste_android != null ? reduce_printing_waste_android.hashCode() : 0);
      result = result * 37 + (require_secure_session_for_r6_swipe != null ? require_secure_session_for_r6_swipe.hashCode() : 0);
      result = result * 37 + (requires_track_2_if_not_amex != null ? requires_track_2_if_not_amex.hashCode() : 0);
      result = result * 37 + (rounding_type != null ? rounding_type.hashCode() : 0);
      result = result * 37 + (see_advanced_modifiers != null ? see_advanced_modifiers.hashCode() : 0);
      result = result * 37 + (see_payroll_register_feature_tour != null ? see_payroll_register_feature_tour.hashCode() : 0);
      result = result * 37 + (see_payroll_register_learn_more_android != null ? see_payroll_register_learn_more_android.hashCode() : 0);
      result = result * 37 + (seller_agreement_url != null ? seller_agreement_url.hashCode() : 0);
      result = result * 37 + (skip_modifier_detail_screen_in_android != null ? skip_modifier_detail_screen_in_android.hashCode() : 0);
      result = result * 37 + (skip_signatures_for_small_payments != null ? skip_signatures_for_small_payments.hashCode() : 0);
      result = result * 37 + (show_feature_tour != null ? show_feature_tour.hashCode() : 0);
      result = result * 37 + (show_inclusive_taxes_in_cart != null ? show_inclusive_taxes_in_cart.hashCode() : 0);
      result = result * 37 + (show_o1_jp_deprecation_warning_in_app != null ? show_o1_jp_deprecation_warning_in_app.hashCode() : 0);
      result = result * 37 + (show_items_library_after_login != null ? show_items_library_after_login.hashCode() : 0);
      result = result * 37 + (sms != null ? sms.hashCode() : 0);
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + (support_restaurant_items != null ? support_restaurant_items.hashCode() : 0);
      result = result * 37 + (support_retail_items != null ? support_retail_items.hashCode() : 0);
      // Unlike every other term, these two lists are dereferenced without a null check. Both must
      // be non-null whenever hashCode runs, or it throws NullPointerException.
      result = result * 37 + supported_card_brands_offline.hashCode();
      result = result * 37 + supported_card_brands_online.hashCode();
      result = result * 37 + (swipe_to_create_open_ticket_with_name != null ? swipe_to_create_open_ticket_with_name.hashCode() : 0);
      result = result * 37 + (transfer_open_tickets_android != null ? transfer_open_tickets_android.hashCode() : 0);
      result = result * 37 + (upload_support_ledger != null ? upload_support_ledger.hashCode() : 0);
      result = result * 37 + (use_a10 != null ? use_a10.hashCode() : 0);
      result = result * 37 + (use_android_printer_stations != null ? use_android_printer_stations.hashCode() : 0);
      result = result * 37 + (use_android_barcode_scanning != null ? use_android_barcode_scanning.hashCode() : 0);
      result = result * 37 + (use_android_employee_management != null ? use_android_employee_management.hashCode() : 0);
      result = result * 37 + (use_australian_gross_sales != null ? use_australian_gross_sales.hashCode() : 0);
      result = result * 37 + (use_card_associated_coupons != null ? use_card_associated_coupons.hashCode() : 0);
      result = result * 37 + (use_card_on_file_in_android_register != null ? use_card_on_file_in_android_register.hashCode() : 0);
      result = result * 37 + (use_card_on_file_in_android_register_on_mobile != null ? use_card_on_file_in_android_register_on_mobile.hashCode() : 0);
      result = result * 37 + (use_conditional_taxes != null ? use_conditional_taxes.hashCode() : 0);
      result = result * 37 + (use_crm_messaging != null ? use_crm_messaging.hashCode() : 0);
      result = result * 37 + (use_crm_notes != null ? use_crm_notes.hashCode() : 0);
      result = result * 37 + (use_customer_directory_with_invoices != null ? use_customer_directory_with_invoices.hashCode() : 0);
      result = result * 37 + (use_customer_list_activity_list_in_android != null ? use_customer_list_activity_list_in_android.hashCode() : 0);
      result = result * 37 + (use_customer_list_applet_in_android != null ? use_customer_list_applet_in_android.hashCode() : 0);
      result = result * 37 + (use_customer_list_applet_in_android_mobile != null ? use_customer_list_applet_in_android_mobile.hashCode() : 0);
      result = result * 37 + (use_customer_list_in_android != null ? use_customer_list_in_android.hashCode() : 0);
      result = result * 37 + (use_customer_list_in_android_mobile != null ? use_customer_list_in_android_mobile.hashCode() : 0);
      result = result * 37 + (use_dining_options != null ? use_dining_options.hashCode() : 0);
      result = result * 37 + (employee_cancel_transaction != null ? employee_cancel_transaction.hashCode() : 0);
      result = result * 37 + (use_employee_filtering_for_open_tickets_android != null ? use_employee_filtering_for_open_tickets_android.hashCode() : 0);
      result = result * 37 + (use_employee_filtering_for_paper_signature_android != null ? use_employee_filtering_for_paper_signature_android.hashCode() : 0);
      result = result * 37 + (use_employee_timecards != null ? use_employee_timecards.hashCode() : 0);
      result = result * 37 + (use_enforce_location_fix != null ? use_enforce_location_fix.hashCode() : 0);
      result = result * 37 + (use_gift_cards_v2 != null ? use_gift_cards_v2.hashCode() : 0);
      result = result * 37 + (use_in_app_timecards != null ? use_in_app_timecards.hashCode() : 0);
      result = result * 37 + (use_inventory_plus != null ? use_inventory_plus.hashCode() : 0);
      result = result * 37 + (use_invoice_applet_in_android != null ? use_invoice_applet_in_android.hashCode() : 0);
      result = result * 37 + (use_magstripe_only_readers != null ? use_magstripe_only_readers.hashCode() : 0);
      result = result * 37 + (use_mobile_invoices != null ? use_mobile_invoices.hashCode() : 0);
      result = result * 37 + (use_mobile_invoices_with_discounts != null ? use_mobile_invoices_with_discounts.hashCode() : 0);
      result = result * 37 + (use_mobile_invoices_with_modifiers != null ? use_mobile_invoices_with_modifiers.hashCode() : 0);
      result = result * 37 + (use_open_tickets_android != null ? use_open_tickets_android.hashCode() : 0);
      result = result * 37 + (use_open_tickets_mobile_android != null ? use_open_tickets_mobile_android.hashCode() : 0);
      result = result * 37 + (use_paper_signature_android != null ? use_paper_signature_android.hashCode() : 0);
      result = result * 37 + (use_pre_tax_tipping_android != null ? use_pre_tax_tipping_android.hashCode() : 0);
      result = result * 37 + (use_predefined_tickets_android != null ? use_predefined_tickets_android.hashCode() : 0);
      result = result * 37 + (use_r12 != null ? use_r12.hashCode() : 0);
      result = result * 37 + (use_r12_pairing_v2 != null ? use_r12_pairing_v2.hashCode() : 0);
      result = result * 37 + (use_r6 != null ? use_r6.hashCode() : 0);
      result = result * 37 + (use_safetynet != null ? use_safetynet.hashCode() : 0);
      result = result * 37 + (use_split_tickets_android != null ? use_split_tickets_android.hashCode() : 0);
      result = result * 37 + (use_split_tender != null ? use_split_tender.hashCode() : 0);
      result = result * 37 + (use_v3_catalog != null ? use_v3_catalog.hashCode() : 0);
      result = result * 37 + (use_void_comp_android != null ? use_void_comp_android.hashCode() : 0);
      result = result * 37 + (use_zero_amount_tender != null ? use_zero_amount_tender.hashCode() : 0);
      result = result * 37 + (uses_device_profile != null ? uses_device_profile.hashCode() : 0);
      result = result * 37 + (using_time_tracking != null ? using_time_tracking.hashCode() : 0);
      result = result * 37 + (zero_amount_contactless_arqc_experiment != null ? zero_amount_contactless_arqc_experiment.hashCode() : 0);
      result = result * 37 + (order_hub_sync_period_with_notifications != null ? order_hub_sync_period_with_notifications.hashCode() : 0);
      result = result * 37 + (order_hub_sync_period_without_notifications != null ? order_hub_sync_period_without_notifications.hashCode() : 0);
      result = result * 37 + (has_bazaar_online_store != null ? has_bazaar_online_store.hashCode() : 0);
      result = result * 37 + (display_learn_more_r4 != null ? display_learn_more_r4.hashCode() : 0);
      // From here on the terms are nested messages. Each contributes its own hashCode, so this
      // hash depends on their full contents, not on their identity.
      result = result * 37 + (catalog != null ? catalog.hashCode() : 0);
      result = result * 37 + (loyalty != null ? loyalty.hashCode() : 0);
      result = result * 37 + (onboard != null ? onboard.hashCode() : 0);
      result = result * 37 + (crm != null ? crm.hashCode() : 0);
      result = result * 37 + (regex != null ? regex.hashCode() : 0);
      result = result * 37 + (reports != null ? reports.hashCode() : 0);
      result = result * 37 + (invoices != null ? invoices.hashCode() : 0);
      result = result * 37 + (deposits != null ? deposits.hashCode() : 0);
      result = result * 37 + (giftcard != null ? giftcard.hashCode() : 0);
      result = result * 37 + (paymentflow != null ? paymentflow.hashCode() : 0);
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (posfeatures != null ? posfeatures.hashCode() : 0);
      result = result * 37 + (employee != null ? employee.hashCode() : 0);
      result = result * 37 + (terminal != null ? terminal.hashCode() : 0);
      result = result * 37 + (timecards != null ? timecards.hashCode() : 0);
      result = result * 37 + (devplatmobile != null ? devplatmobile.hashCode() : 0);
      result = result * 37 + (bfd != null ? bfd.hashCode() : 0);
      result = result * 37 + (bizbank != null ? bizbank.hashCode() : 0);
      result = result * 37 + (fees != null ? fees.hashCode() : 0);
      result = result * 37 + (readerfw != null ? readerfw.hashCode() : 0);
      result = result * 37 + (support != null ? support.hashCode() : 0);
      result = result * 37 + (billing != null ? billing.hashCode() : 0);
      result = result * 37 + (items != null ? items.hashCode() : 0);
      result = result * 37 + (squaredevice != null ? squaredevice.hashCode() : 0);
      result = result * 37 + (employeejobs != null ? employeejobs.hashCode() : 0);
      result = result * 37 + (restaurants != null ? restaurants.hashCode() : 0);
      result = result * 37 + (appointments != null ? appointments.hashCode() : 0);
      result = result * 37 + (discount != null ? discount.hashCode() : 0);
      result = result * 37 + (spoc != null ? spoc.hashCode() : 0);
      result = result * 37 + (retailer != null ? retailer.hashCode() : 0);
      result = result * 37 + (prices != null ? prices.hashCode() : 0);
      result = result * 37 + (orderhub != null ? orderhub.hashCode() : 0);
      result = result * 37 + (payments != null ? payments.hashCode() : 0);
      result = result * 37 + (ecom != null ? ecom.hashCode() : 0);
      result = result * 37 + (printers != null ? printers.hashCode() : 0);
      result = result * 37 + (capital != null ? capital.hashCode() : 0);
      result = result * 37 + (marketing != null ? marketing.hashCode() : 0);
      result = result * 37 + (auth != null ? auth.hashCode() : 0);
      result = result * 37 + (externalpayments != null ? externalpayments.hashCode() : 0);
      result = result * 37 + (ackpush != null ? ackpush.hashCode() : 0);
      result = result * 37 + (kds != null ? kds.hashCode() : 0);
      result = result * 37 + (mobileabtesting != null ? mobileabtesting.hashCode() : 0);
      result = result * 37 + (regis != null ? regis.hashCode() : 0);
      result = result * 37 + (coupons != null ? coupons.hashCode() : 0);
      // Stored only after every field has been folded in, so the cache never holds a partial sum.
      // Any field added to the class must also be added to the chain above. Otherwise messages
      // differing only in that field always collide, and if equals compares it, the collisions
      // still follow the hashCode contract but cost lookups.
      this.hashCode = result;
    }
    return result;
  }
}
