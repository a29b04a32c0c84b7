package com.squareup.server.account.status.features;
import java.util.List;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Immutable Wire message holding per-account feature flags and settings. Each field is a boxed
 * type, so null means the value was absent on the wire and is distinct from false, zero or an
 * empty string. Readers must handle null for every field. The type parameters bind
 * PopulatesDefaults and OverlaysMessage to this class.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  /**
   * The tag, not the field name or its position, identifies the field in encoded bytes. Changing a
   * tag makes existing payloads decode into the wrong field or into unknown fields. Every tag must
   * stay unique within this message. The key byte is tag << 3 | wire type, so this field (tag 3,
   * varint) is written as 0x18.
   */
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 3
  )
  public final Boolean can_enable_tipping;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 5
  )
  public final Boolean can_onboard;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 6
  )
  public final Boolean print_logo_on_paper_android;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 7
  )
  public final Boolean can_publish_merchant_card;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 8
  )
  public final Boolean can_refer_friend_in_app;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 9
  )
  public final Boolean can_skip_receipt_screen;
  /**
   * Deprecated only warns Java callers. The tag stays, so older payloads that still carry 10
   * decode into this field rather than into unknown fields.
   */
  @Deprecated
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 10
  )
  public final Boolean can_transfer_open_tickets_android;
  /**
   * Declaration order does not follow tag order, and encoding goes by tag, so fields can be
   * reordered here without affecting the bytes. Tags above 15 need a two-byte key. Here 161 << 3 =
   * 1288, written as two varint bytes, one more than tag 3 needs.
   */
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 161
  )
  public final Boolean can_use_android_ecr;
  /**
   * Kept for wire compatibility like tag 10. A null here reads the same as never sent.
   */
  @Deprecated
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 97
  )
  public final Boolean cardholder_name_on_dip_android;
  /**
   * A nested message whose adapter is named by the string below. The class and its ADAPTER field
   * must keep that exact name and package, or adapter lookup fails.
   */
  @WireField(
          adapter = "com.squareup.server.account.status.features.Cardreaders#ADAPTER",
          tag = 130
  )
  public final Cardreaders cardreaders;
  /**
   * This and tag 139 are independent Booleans. Nothing in this class forbids "required" being true
   * while "preferred" is false or null, so callers decide how the pair combines.
   */
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 138
  )
  public final Boolean collect_tip_before_authorization_preferred;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 139
  )
  public final Boolean collect_tip_before_authorization_required;
  /**
   * Free text passed through as received. No format is checked here, and null and "" are separate
   * states.
   */
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          tag = 13
  )
  public final String contact_support_phone_number;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          tag = 14
  )
  public final String contact_support_twitter;
  /**
   * This and tag 123 are separate fields, and this class does not keep them exclusive. Both can be
   * true, both null, or any mix.
   */
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 122
  )
  public final Boolean country_prefers_contactless_cards;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 123
  )
  public final Boolean country_prefers_no_contactless_cards;
  /**
   * Tag 143 sits apart from the 122/123 pair. Grouping by name here has no effect on encoding.
   */
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 143
  )
  public final Boolean country_prefers_emv;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 15
  )
  public final Boolean disable_item_editing;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 16
  )
  public final Boolean disable_mobile_reports_applet_android;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 17
  )
  public final Boolean eligible_for_square_card_processing;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 18
  )
  public final Boolean eligible_for_third_party_card_processing;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 19
  )
  public final Boolean email_transaction_ledger;
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
          tag = 20
  )
  public final Boolean disable_register_api;
  /**
   * Stored as a plain string. Nothing here parses it or requires it to be a well-formed URL.
   */
  @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          tag = 21
  )
  public final String help_center_url;

  /**
   * Mutable builder for the message. Each setter stores its argument and returns this, so calls
   * can be chained. Apart from the two list setters, no setter checks its input, so passing null
   * clears a value back to absent.
   */
  public static final class Builder extends Message.Builder<FlagsAndPermissions, Builder> {
    /**
     * Builder fields mirror the message fields by name. Leaving one null means that field is
     * absent from the built message.
     */
    public Boolean can_enable_tipping;
    public Boolean can_onboard;
    public Boolean print_logo_on_paper_android;
    public Boolean can_publish_merchant_card;
    public Boolean can_refer_friend_in_app;
    public Boolean can_skip_receipt_screen;
    public Boolean can_transfer_open_tickets_android;
    public Boolean can_use_android_ecr;
    public Boolean cardholder_name_on_dip_android;
    public Cardreaders cardreaders;
    public Boolean collect_tip_before_authorization_preferred;
    public Boolean collect_tip_before_authorization_required;
    public String contact_support_phone_number;
    public String contact_support_twitter;
    public Boolean country_prefers_contactless_cards;
    public Boolean country_prefers_no_contactless_cards;
    public Boolean country_prefers_emv;
    public Boolean disable_item_editing;
    public Boolean disable_mobile_reports_applet_android;
    public Boolean eligible_for_square_card_processing;
    public Boolean eligible_for_third_party_card_processing;
    public Boolean email_transaction_ledger;
    public Boolean disable_register_api;
    public String help_center_url;
    public Boolean invoice_tipping;

    /**
     * Last write wins. Calling a setter twice keeps only the second value.
     */
    public Builder can_enable_tipping(Boolean can_enable_tipping) {
      this.can_enable_tipping = can_enable_tipping;
      return this;
    }

    public Builder can_onboard(Boolean can_onboard) {
      this.can_onboard = can_onboard;
      return this;
    }

    public Builder print_logo_on_paper_android(Boolean print_logo_on_paper_android) {
      this.print_logo_on_paper_android = print_logo_on_paper_android;
      return this;
    }

    public Builder can_publish_merchant_card(Boolean can_publish_merchant_card) {
      this.can_publish_merchant_card = can_publish_merchant_card;
      return this;
    }

    public Builder can_refer_friend_in_app(Boolean can_refer_friend_in_app) {
      this.can_refer_friend_in_app = can_refer_friend_in_app;
      return this;
    }

    public Builder can_skip_receipt_screen(Boolean can_skip_receipt_screen) {
      this.can_skip_receipt_screen = can_skip_receipt_screen;
      return this;
    }

    /**
     * Deprecated to match the message field with tag 10. It still sets the value, so existing
     * callers keep working while being warned.
     */
    @Deprecated
    public Builder can_transfer_open_tickets_android(Boolean can_transfer_open_tickets_android) {
      this.can_transfer_open_tickets_android = can_transfer_open_tickets_android;
      return this;
    }

    public Builder can_use_android_ecr(Boolean can_use_android_ecr) {
      this.can_use_android_ecr = can_use_android_ecr;
      return this;
    }

    /**
     * Deprecated to match the message field with tag 97. It behaves like the other setters.
     */
    @Deprecated
    public Builder cardholder_name_on_dip_android(Boolean cardholder_name_on_dip_android) {
      this.cardholder_name_on_dip_android = cardholder_name_on_dip_android;
      return this;
    }

    /**
     * Stores the nested message as given. Nothing in the shown builder validates its contents.
     */
    public Builder cardreaders(Cardreaders cardreaders) {
      this.cardreaders = cardreaders;
      return this;
    }

    public Builder collect_tip_before_authorization_preferred(Boolean collect_tip_before_authorization_preferred) {
      this.collect_tip_before_authorization_preferred = collect_tip_before_authorization_preferred;
      return this;
    }

    public Builder collect_tip_before_authorization_required(Boolean collect_tip_before_authorization_required) {
      this.collect_tip_before_authorization_required = collect_tip_before_authorization_required;
      return this;
    }

    public Builder contact_support_phone_number(String contact_support_phone_number) {
      this.contact_support_phone_number = contact_support_phone_number;
      return this;
    }

    public Builder contact_support_twitter(String contact_support_twitter) {
      this.contact_support_twitter = contact_support_twitter;
      return this;
    }

    public Builder country_prefers_contactless_cards(Boolean country_prefers_contactless_cards) {
      this.country_prefers_contactless_cards = country_prefers_contactless_cards;
      return this;
    }

    public Builder country_prefers_no_contactless_cards(Boolean country_prefers_no_contactless_cards) {
      this.country_prefers_no_contactless_cards = country_prefers_no_contactless_cards;
      return this;
    }

    public Builder country_prefers_emv(Boolean country_prefers_emv) {
      this.country_prefers_emv = country_prefers_emv;
      return this;
    }

    public Builder disable_item_editing(Boolean disable_item_editing) {
      this.disable_item_editing = disable_item_editing;
      return this;
    }

    public Builder disable_mobile_reports_applet_android(Boolean disable_mobile_reports_applet_android) {
      this.disable_mobile_reports_applet_android = disable_mobile_reports_applet_android;
      return this;
    }

    public Builder eligible_for_square_card_processing(Boolean eligible_for_square_card_processing) {
      this.eligible_for_square_card_processing = eligible_for_square_card_processing;
      return this;
    }

    public Builder eligible_for_third_party_card_processing(Boolean eligible_for_third_party_card_processing) {
      this.eligible_for_third_party_card_processing = eligible_for_third_party_card_processing;
      return this;
    }

    public Builder email_transaction_ledger(Boolean email_transaction_ledger) {
      this.email_transaction_ledger = email_transaction_ledger;
      return this;
    }

    public Builder disable_register_api(Boolean disable_register_api) {
      this.disable_register_api = disable_register_api;
      return this;
    }

    public Builder help_center_url(String help_center_url) {
      this.help_center_url = help_center_url;
      return this;
    }

    public Builder hide_modifiers_on_receipts_in_android(Boolean hide_modifiers_on_receipts_in_android) {
      this.hide_modifiers_on_receipts_in_android = hide_modifiers_on_receipts_in_android;
      return this;
    }

    public Builder invoice_tipping(Boolean invoice_tipping) {
      this.invoice_tipping = invoice_tipping;
      return this;
    }

    /**
     * Takes a Long, so null (absent) is distinct from 0.
     */
    public Builder items_batch_size(Long items_batch_size) {
      this.items_batch_size = items_batch_size;
      return this;
    }

    public Builder login_type(String login_type) {
      this.login_type = login_type;
      return this;
    }

    public Builder merge_open_tickets_android(Boolean merge_open_tickets_android) {
      this.merge_open_tickets_android = merge_open_tickets_android;
      return this;
    }

    public Builder opt_in_to_open_tickets_with_beta_ui_android(Boolean opt_in_to_open_tickets_with_beta_ui_android) {
      this.opt_in_to_open_tickets_with_beta_ui_android = opt_in_to_open_tickets_with_beta_ui_android;
      return this;
    }

    public Builder opt_in_to_store_and_forward_payments(Boolean opt_in_to_store_and_forward_payments) {
      this.opt_in_to_store_and_forward_payments = opt_in_to_store_and_forward_payments;
      return this;
    }

    public Builder payment_cards(Boolean payment_cards) {
      this.payment_cards = payment_cards;
      return this;
    }

    public Builder protect_edit_tax(Boolean protect_edit_tax) {
      this.protect_edit_tax = protect_edit_tax;
      return this;
    }

    public Builder privacy_policy_url(String privacy_policy_url) {
      this.privacy_policy_url = privacy_policy_url;
      return this;
    }

    public Builder reduce_printing_waste_android(Boolean reduce_printing_waste_android) {
      this.reduce_printing_waste_android = reduce_printing_waste_android;
      return this;
    }

    public Builder require_secure_session_for_r6_swipe(Boolean require_secure_session_for_r6_swipe) {
      this.require_secure_session_for_r6_swipe = require_secure_session_for_r6_swipe;
      return this;
    }

    public Builder requires_track_2_if_not_amex(Boolean requires_track_2_if_not_amex) {
      this.requires_track_2_if_not_amex = requires_track_2_if_not_amex;
      return this;
    }

    /**
     * Takes the RoundingType enum. Null leaves the value absent rather than selecting any
     * constant.
     */
    public Builder rounding_type(RoundingType rounding_type) {
      this.rounding_type = rounding_type;
      return this;
    }

    public Builder see_advanced_modifiers(Boolean see_advanced_modifiers) {
      this.see_advanced_modifiers = see_advanced_modifiers;
      return this;
    }

    public Builder see_payroll_register_feature_tour(Boolean see_payroll_register_feature_tour) {
      this.see_payroll_register_feature_tour = see_payroll_register_feature_tour;
      return this;
    }

    public Builder see_payroll_register_learn_more_android(Boolean see_payroll_register_learn_more_android) {
      this.see_payroll_register_learn_more_android = see_payroll_register_learn_more_android;
      return this;
    }

    public Builder seller_agreement_url(String seller_agreement_url) {
      this.seller_agreement_url = seller_agreement_url;
      return this;
    }

    public Builder skip_modifier_detail_screen_in_android(Boolean skip_modifier_detail_screen_in_android) {
      this.skip_modifier_detail_screen_in_android = skip_modifier_detail_screen_in_android;
      return this;
    }

    public Builder skip_signatures_for_small_payments(Boolean skip_signatures_for_small_payments) {
      this.skip_signatures_for_small_payments = skip_signatures_for_small_payments;
      return this;
    }

    public Builder show_feature_tour(Boolean show_feature_tour) {
      this.show_feature_tour = show_feature_tour;
      return this;
    }

    public Builder show_inclusive_taxes_in_cart(Boolean show_inclusive_taxes_in_cart) {
      this.show_inclusive_taxes_in_cart = show_inclusive_taxes_in_cart;
      return this;
    }

    public Builder show_o1_jp_deprecation_warning_in_app(Boolean show_o1_jp_deprecation_warning_in_app) {
      this.show_o1_jp_deprecation_warning_in_app = show_o1_jp_deprecation_warning_in_app;
      return this;
    }

    public Builder show_items_library_after_login(Boolean show_items_library_after_login) {
      this.show_items_library_after_login = show_items_library_after_login;
      return this;
    }

    public Builder sms(Boolean sms) {
      this.sms = sms;
      return this;
    }

    public Builder placeholder(Boolean placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder support_restaurant_items(Boolean support_restaurant_items) {
      this.support_restaurant_items = support_restaurant_items;
      return this;
    }

    public Builder support_retail_items(Boolean support_retail_items) {
      this.support_retail_items = support_retail_items;
      return this;
    }

    /**
     * Internal.checkElementsNotNull throws NullPointerException on a null element before the
     * assignment. A rejected list leaves the builder's previous value in place. Duplicate and
     * empty strings pass the check.
     */
    public Builder supported_card_brands_offline(List<String> supported_card_brands_offline) {
      Internal.checkElementsNotNull(supported_card_brands_offline);
      this.supported_card_brands_offline = supported_card_brands_offline;
      return this;
    }

    /**
     * Same rule as the offline list. A null element throws before assignment, and an empty list is
     * accepted.
     */
    public Builder supported_card_brands_online(List<String> supported_card_brands_online) {
      Internal.checkElementsNotNull(supported_card_brands_online);
      this.supported_card_brands_online = supported_card_brands_online;
      return this;
    }

    public Builder swipe_to_create_open_ticket_with_name(Boolean swipe_to_create_open_ticket_with_name) {
      this.swipe_to_create_open_ticket_with_name = swipe_to_create_open_ticket_with_name;
      return this;
    }

    public Builder transfer_open_tickets_android(Boolean transfer_open_tickets_android) {
      this.transfer_open_tickets_android = transfer_open_tickets_android;
      return this;
    }

    public Builder upload_support_ledger(Boolean upload_support_ledger) {
      this.upload_support_ledger = upload_support_ledger;
      return this;
    }

    public Builder use_a10(Boolean use_a10) {
      this.use_a10 = use_a10;
      return this;
    }

    public Builder use_android_printer_stations(Boolean use_android_printer_stations) {
      this.use_android_printer_stations = use_android_printer_stations;
      return this;
    }

    public Builder use_android_barcode_scanning(Boolean use_android_barcode_scanning) {
      this.use_android_barcode_scanning = use_android_barcode_scanning;
      return this;
    }

    public Builder use_android_employee_management(Boolean use_android_employee_management) {
      this.use_android_employee_management = use_android_employee_management;
      return this;
    }

    /**
     * Deprecated, but it still assigns the value so current callers compile and run.
     */
    @Deprecated
    public Builder use_australian_gross_sales(Boolean use_australian_gross_sales) {
      this.use_australian_gross_sales = use_australian_gross_sales;
      return this;
    }

    public Builder use_card_associated_coupons(Boolean use_card_associated_coupons) {
      this.use_card_associated_coupons = use_card_associated_coupons;
      return this;
    }

    public Builder use_card_on_file_in_android_register(Boolean use_card_on_file_in_android_register) {
      this.use_card_on_file_in_android_register = use_card_on_file_in_android_register;
      return this;
    }

    public Builder use_card_on_file_in_android_register_on_mobile(Boolean use_card_on_file_in_android_register_on_mobile) {
      this.use_card_on_file_in_android_register_on_mobile = use_card_on_file_in_android_register_on_mobile;
      return this;
    }

    public Builder use_conditional_taxes(Boolean use_conditional_taxes) {
      this.use_conditional_taxes = use_conditional_taxes;
      return this;
    }

    public Builder use_crm_messaging(Boolean use_crm_messaging) {
      this.use_crm_messaging = use_crm_messaging;
      return this;
    }

    public Builder use_crm_notes(Boolean use_crm_notes) {
      this.use_crm_notes = use_crm_notes;
      return this;
    }

    public Builder use_customer_directory_with_invoices(Boolean use_customer_directory_with_invoices) {
      this.use_customer_directory_with_invoices = use_customer_directory_with_invoices;
      return this;
    }

    public Builder use_customer_list_activity_list_in_android(Boolean use_customer_list_activity_list_in_android) {
      this.use_customer_list_activity_list_in_android = use_customer_list_activity_list_in_android;
      return this;
    }

    public Builder use_customer_list_applet_in_android(Boolean use_customer_list_applet_in_android) {
      this.use_customer_list_applet_in_android = use_customer_list_applet_in_android;
      return this;
    }

    public Builder use_customer_list_applet_in_android_mobile(Boolean use_customer_list_applet_in_android_mobile) {
      this.use_customer_list_applet_in_android_mobile = use_customer_list_applet_in_android_mobile;
      return this;
    }

    public Builder use_customer_list_in_android(Boolean use_customer_list_in_android) {
      this.use_customer_list_in_android = use_customer_list_in_android;
      return this;
    }

    public Builder use_customer_list_in_android_mobile(Boolean use_customer_list_in_android_mobile) {
      this.use_customer_list_in_android_mobile = use_customer_list_in_android_mobile;
      return this;
    }

    public Builder use_dining_options(Boolean use_dining_options) {
      this.use_dining_options = use_dining_options;
      return this;
    }

    public Builder employee_cancel_transaction(Boolean employee_cancel_transaction) {
      this.employee_cancel_transaction = employee_cancel_transaction;
      return this;
    }

    public Builder use_employee_filtering_for_open_tickets_android(Boolean use_employee_filtering_for_open_tickets_android) {
      this.use_employee_filtering_for_open_tickets_android = use_employee_filtering_for_open_tickets_android;
      return this;
    }

    public Builder use_employee_filtering_for_paper_signature_android(Boolean use_employee_filtering_for_paper_signature_android) {
      this.use_employee_filtering_for_paper_signature_android = use_employee_filtering_for_paper_signature_android;
      return this;
    }

    public Builder use_employee_timecards(Boolean use_employee_timecards) {
      this.use_employee_timecards = use_employee_timecards;
      return this;
    }

    public Builder use_enforce_location_fix(Boolean use_enforce_location_fix) {
      this.use_enforce_location_fix = use_enforce_location_fix;
      return this;
    }

    public Builder use_gift_cards_v2(Boolean use_gift_cards_v2) {
      this.use_gift_cards_v2 = use_gift_cards_v2;
      return this;
    }

    public Builder use_in_app_timecards(Boolean use_in_app_timecards) {
      this.use_in_app_timecards = use_in_app_timecards;
      return this;
    }

    public Builder use_inventory_plus(Boolean use_inventory_plus) {
      this.use_inventory_plus = use_inventory_plus;
      return this;
    }

    public Builder use_invoice_applet_in_android(Boolean use_invoice_applet_in_android) {
      this.use_invoice_applet_in_android = use_invoice_applet_in_android;
      return this;
    }

    public Builder use_magstripe_only_readers(Boolean use_magstripe_only_readers) {
      this.use_magstripe_only_readers = use_magstripe_only_readers;
      return this;
    }

    public Builder use_mobile_invoices(Boolean use_mobile_invoices) {
      this.use_mobile_invoices = use_mobile_invoices;
      return this;
    }

    public Builder use_mobile_invoices_with_discounts(Boolean use_mobile_invoices_with_discounts) {
      this.use_mobile_invoices_with_discounts = use_mobile_invoices_with_discounts;
      return this;
    }

    public Builder use_mobile_invoices_with_modifiers(Boolean use_mobile_invoices_with_modifiers) {
      this.use_mobile_invoices_with_modifiers = use_mobile_invoices_with_modifiers;
      return this;
    }
  }
}
