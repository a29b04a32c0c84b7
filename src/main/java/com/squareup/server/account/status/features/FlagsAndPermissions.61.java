package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Immutable wire message: every field is final and set once, so a changed value means a new
 * instance. Fields are boxed Booleans, so an absent tag stays null rather than reading as false.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * One shared codec encodes and decodes every FlagsAndPermissions instance, since it is static
   * and final.
   */
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Deprecated but still mapped to tag 131, so payloads that carry it still decode into this
   * field. Tag numbers are the wire identity of a field, and renumbering or reusing 131 would make
   * old and new encodings disagree.
   */
  @Deprecated
  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 131)
  public final Boolean use_pre_tax_tipping_android;

  /**
   * Nested message with its own tag space. Its tag 1 is unrelated to the outer tag 131, even
   * though both fields are named use_pre_tax_tipping_android, and setting one never touches the
   * other.
   */
  public static final class RegEx extends AndroidMessage<RegEx, RegEx.Builder>
      implements PopulatesDefaults<RegEx>, OverlaysMessage<RegEx> {

    /**
     * Set during class initialisation, before any constructor runs, so the super call below never
     * receives a null adapter.
     */
    public static final ProtoAdapter<RegEx> ADAPTER = new ProtoAdapter_RegEx();

    /**
     * Still read from tag 1 despite the deprecation, so tag 1 must not be given to another field
     * in this message.
     */
    @Deprecated
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean use_pre_tax_tipping_android;

    /**
     * Each flag is a nullable Boolean, where null means the sender left it out, not false.
     * Unboxing into a boolean without a null check throws NullPointerException.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean use_api_url_list_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean ignore_pii_accessibility_scrubber_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean upload_x2_wifi_events;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean loyalty_checkout_x2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean use_clock_skew_lockout_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
    public final Boolean use_jedi_help_applet;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
    public final Boolean use_persistent_bundle_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
    public final Boolean dip_tap_to_create_open_ticket_with_name;

    /**
     * Tags from 16 up need two bytes for the field key. Tag 16 gives key (16 << 3) | 0 = 128,
     * which no longer fits a single varint byte, while tags 1 to 15 fit in one.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 16)
    public final Boolean use_session_token_encryption_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 17)
    public final Boolean use_jedi_help_applet_x2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 18)
    public final Boolean upload_ledger_and_diagnostics_x2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 19)
    public final Boolean print_itemized_discounts;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 21)
    public final Boolean use_feature_tour_x2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 22)
    public final Boolean printer_debugging;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 23)
    public final Boolean restart_app_after_crash;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 26)
    public final Boolean intercept_magswipe_events_during_printing_t2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 27)
    public final Boolean use_device_settings_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 28)
    public final Boolean use_jedi_help_applet_t2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 155)
    public final Boolean firmware_update_t2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 157)
    public final Boolean separated_printouts;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 158)
    public final Boolean use_predefined_tickets_t2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 159)
    public final Boolean resilient_bus;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 160)
    public final Boolean firmware_update_jail_t2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 165)
    public final Boolean hardware_secure_touch;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 166)
    public final Boolean can_close_remote_cash_drawers_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 168)
    public final Boolean wait_for_bran_x2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 169)
    public final Boolean skyhook_integration_v2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 170)
    public final Boolean skyhook_x2_use_24_hour_cache_lifespan;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 171)
    public final Boolean skyhook_t2_use_3_hour_check_interval;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 172)
    public final Boolean skyhook_t2_use_6_hour_cache_lifespan;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 173)
    public final Boolean skyhook_v2_only_use_ip_location_with_no_wps;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 174)
    public final Boolean buyer_checkout_display_transaction_type;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 175)
    public final Boolean receipts_print_disposition;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 176)
    public final Boolean order_entry_library_create_new_item;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 177)
    public final Boolean show_fee_breakdown_table;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 178)
    public final Boolean order_entry_library_hide_giftcards_rewards_if_no_items;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 181)
    public final Boolean use_order_entry_screen_v2_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 183)
    public final Boolean order_entry_library_item_suggestions;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 184)
    public final Boolean can_print_single_ticket_per_item;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 185)
    public final Boolean hardware_secure_touch_accessibility_mode;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 186)
    public final Boolean enhanced_transaction_search_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 188)
    public final Boolean delete_session_token_plaintext;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 189)
    public final Boolean enable_verbose_login_response_cache_logging;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 190)
    public final Boolean use_session_token_encryption_android_v2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 191)
    public final Boolean hardware_secure_touch_high_contrast_mode;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 195)
    public final Boolean checkout_applet_v2_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 196)
    public final Boolean print_non_default_single_variation_name;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 197)
    public final Boolean checkout_applet_v2_open_tickets_android;

    /**
     * Highest tag in this message. Its key is (200 << 3) | 0 = 1600, which still takes two varint
     * bytes, because two bytes hold keys up to 16383, that is, tags up to 2047.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 200)
    public final Boolean allow_drm_id_collection;

    /**
     * Copies every builder field as it is, so nulls stay null and no defaults are filled in here.
     * A field added to the message must be assigned here and in newBuilder, or it is dropped when
     * the message is built or copied.
     */
    public RegEx(RegEx.Builder builder, ByteString unknownFields) {
      // Must be the first statement. unknownFields carries tags this class does not declare, so
      // they survive re-encoding.
      super(ADAPTER, unknownFields);
      this.use_pre_tax_tipping_android = builder.use_pre_tax_tipping_android;
      this.use_api_url_list_android = builder.use_api_url_list_android;
      this.ignore_pii_accessibility_scrubber_android = builder.ignore_pii_accessibility_scrubber_android;
      this.upload_x2_wifi_events = builder.upload_x2_wifi_events;
      this.loyalty_checkout_x2 = builder.loyalty_checkout_x2;
      this.use_clock_skew_lockout_android = builder.use_clock_skew_lockout_android;
      this.use_jedi_help_applet = builder.use_jedi_help_applet;
      this.use_persistent_bundle_android = builder.use_persistent_bundle_android;
      this.dip_tap_to_create_open_ticket_with_name = builder.dip_tap_to_create_open_ticket_with_name;
      this.use_session_token_encryption_android = builder.use_session_token_encryption_android;
      this.use_jedi_help_applet_x2 = builder.use_jedi_help_applet_x2;
      this.upload_ledger_and_diagnostics_x2 = builder.upload_ledger_and_diagnostics_x2;
      this.print_itemized_discounts = builder.print_itemized_discounts;
      this.use_feature_tour_x2 = builder.use_feature_tour_x2;
      this.printer_debugging = builder.printer_debugging;
      this.restart_app_after_crash = builder.restart_app_after_crash;
      this.intercept_magswipe_events_during_printing_t2 = builder.intercept_magswipe_events_during_printing_t2;
      this.use_device_settings_android = builder.use_device_settings_android;
      this.use_jedi_help_applet_t2 = builder.use_jedi_help_applet_t2;
      this.firmware_update_t2 = builder.firmware_update_t2;
      this.separated_printouts = builder.separated_printouts;
      this.use_predefined_tickets_t2 = builder.use_predefined_tickets_t2;
      this.resilient_bus = builder.resilient_bus;
      this.firmware_update_jail_t2 = builder.firmware_update_jail_t2;
      this.hardware_secure_touch = builder.hardware_secure_touch;
      this.can_close_remote_cash_drawers_android = builder.can_close_remote_cash_drawers_android;
      this.wait_for_bran_x2 = builder.wait_for_bran_x2;
      this.skyhook_integration_v2 = builder.skyhook_integration_v2;
      this.skyhook_x2_use_24_hour_cache_lifespan = builder.skyhook_x2_use_24_hour_cache_lifespan;
      this.skyhook_t2_use_3_hour_check_interval = builder.skyhook_t2_use_3_hour_check_interval;
      this.skyhook_t2_use_6_hour_cache_lifespan = builder.skyhook_t2_use_6_hour_cache_lifespan;
      this.skyhook_v2_only_use_ip_location_with_no_wps = builder.skyhook_v2_only_use_ip_location_with_no_wps;
      this.buyer_checkout_display_transaction_type = builder.buyer_checkout_display_transaction_type;
      this.receipts_print_disposition = builder.receipts_print_disposition;
      this.order_entry_library_create_new_item = builder.order_entry_library_create_new_item;
      this.show_fee_breakdown_table = builder.show_fee_breakdown_table;
      this.order_entry_library_hide_giftcards_rewards_if_no_items = builder.order_entry_library_hide_giftcards_rewards_if_no_items;
      this.use_order_entry_screen_v2_android = builder.use_order_entry_screen_v2_android;
      this.order_entry_library_item_suggestions = builder.order_entry_library_item_suggestions;
      this.can_print_single_ticket_per_item = builder.can_print_single_ticket_per_item;
      this.hardware_secure_touch_accessibility_mode = builder.hardware_secure_touch_accessibility_mode;
      this.enhanced_transaction_search_android = builder.enhanced_transaction_search_android;
      this.delete_session_token_plaintext = builder.delete_session_token_plaintext;
      this.enable_verbose_login_response_cache_logging = builder.enable_verbose_login_response_cache_logging;
      this.use_session_token_encryption_android_v2 = builder.use_session_token_encryption_android_v2;
      this.hardware_secure_touch_high_contrast_mode = builder.hardware_secure_touch_high_contrast_mode;
      this.checkout_applet_v2_android = builder.checkout_applet_v2_android;
      this.print_non_default_single_variation_name = builder.print_non_default_single_variation_name;
      this.checkout_applet_v2_open_tickets_android = builder.checkout_applet_v2_open_tickets_android;
      this.allow_drm_id_collection = builder.allow_drm_id_collection;
    }

    /**
     * Returns a fresh builder seeded with this message's values. Editing the builder never alters
     * this instance, whose fields are final.
     */
    @Override
    public RegEx.Builder newBuilder() {
      RegEx.Builder builder = new RegEx.Builder();
      // Field for field, this list mirrors the constructor, so build() on an unedited builder
      // gives an equal message.
      builder.use_pre_tax_tipping_android = this.use_pre_tax_tipping_android;
      builder.use_api_url_list_android = this.use_api_url_list_android;
      builder.ignore_pii_accessibility_scrubber_android = this.ignore_pii_accessibility_scrubber_android;
      builder.upload_x2_wifi_events = this.upload_x2_wifi_events;
      builder.loyalty_checkout_x2 = this.loyalty_checkout_x2;
      builder.use_clock_skew_lockout_android = this.use_clock_skew_lockout_android;
      builder.use_jedi_help_applet = this.use_jedi_help_applet;
      builder.use_persistent_bundle_android = this.use_persistent_bundle_android;
      builder.dip_tap_to_create_open_ticket_with_name = this.dip_tap_to_create_open_ticket_with_name;
      builder.use_session_token_encryption_android = this.use_session_token_encryption_android;
      builder.use_jedi_help_applet_x2 = this.use_jedi_help_applet_x2;
      builder.upload_ledger_and_diagnostics_x2 = this.upload_ledger_and_diagnostics_x2;
      builder.print_itemized_discounts = this.print_itemized_discounts;
      builder.use_feature_tour_x2 = this.use_feature_tour_x2;
      builder.printer_debugging = this.printer_debugging;
      builder.restart_app_after_crash = this.restart_app_after_crash;
      builder.intercept_magswipe_events_during_printing_t2 = this.intercept_magswipe_events_during_printing_t2;
      builder.use_device_settings_android = this.use_device_settings_android;
      builder.use_jedi_help_applet_t2 = this.use_jedi_help_applet_t2;
      builder.firmware_update_t2 = this.firmware_update_t2;
      builder.separated_printouts = this.separated_printouts;
      builder.use_predefined_tickets_t2 = this.use_predefined_tickets_t2;
      builder.resilient_bus = this.resilient_bus;
      builder.firmware_update_jail_t2 = this.firmware_update_jail_t2;
      builder.hardware_secure_touch = this.hardware_secure_touch;
      builder.can_close_remote_cash_drawers_android = this.can_close_remote_cash_drawers_android;
      builder.wait_for_bran_x2 = this.wait_for_bran_x2;
      builder.skyhook_integration_v2 = this.skyhook_integration_v2;
      builder.skyhook_x2_use_24_hour_cache_lifespan = this.skyhook_x2_use_24_hour_cache_lifespan;
      builder.skyhook_t2_use_3_hour_check_interval = this.skyhook_t2_use_3_hour_check_interval;
      builder.skyhook_t2_use_6_hour_cache_lifespan = this.skyhook_t2_use_6_hour_cache_lifespan;
      builder.skyhook_v2_only_use_ip_location_with_no_wps = this.skyhook_v2_only_use_ip_location_with_no_wps;
      builder.buyer_checkout_display_transaction_type = this.buyer_checkout_display_transaction_type;
      builder.receipts_print_disposition = this.receipts_print_disposition;
      builder.order_entry_library_create_new_item = this.order_entry_library_create_new_item;
      builder.show_fee_breakdown_table = this.show_fee_breakdown_table;
      builder.order_entry_library_hide_giftcards_rewards_if_no_items = this.order_entry_library_hide_giftcards_rewards_if_no_items;
      builder.use_order_entry_screen_v2_android = this.use_order_entry_screen_v2_android;
      builder.order_entry_library_item_suggestions = this.order_entry_library_item_suggestions;
      builder.can_print_single_ticket_per_item = this.can_print_single_ticket_per_item;
      builder.hardware_secure_touch_accessibility_mode = this.hardware_secure_touch_accessibility_mode;
      builder.enhanced_transaction_search_android = this.enhanced_transaction_search_android;
      builder.delete_session_token_plaintext = this.delete_session_token_plaintext;
      builder.enable_verbose_login_response_cache_logging = this.enable_verbose_login_response_cache_logging;
      builder.use_session_token_encryption_android_v2 = this.use_session_token_encryption_android_v2;
      builder.hardware_secure_touch_high_contrast_mode = this.hardware_secure_touch_high_contrast_mode;
      builder.checkout_applet_v2_android = this.checkout_applet_v2_android;
      builder.print_non_default_single_variation_name = this.print_non_default_single_variation_name;
      builder.checkout_applet_v2_open_tickets_android = this.checkout_applet_v2_open_tickets_android;
      builder.allow_drm_id_collection = this.allow_drm_id_collection;
      // Without this, tags unknown to this class, such as a tag 201 present in the decoded bytes,
      // would be lost when the builder is built and re-encoded.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

  }

}
