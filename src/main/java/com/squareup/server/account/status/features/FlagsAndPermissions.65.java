package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions,
        FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>,
        OverlaysMessage<FlagsAndPermissions> {

  /**
   * This default is an alias of DEFAULT_USE_PAPER_SIGNATURE_ANDROID rather than a literal, so
   * changing that constant also changes the default used for use_pre_tax_tipping_android.
   */
  public static final Boolean DEFAULT_USE_PRE_TAX_TIPPING_ANDROID = FlagsAndPermissions.DEFAULT_USE_PAPER_SIGNATURE_ANDROID;

  /**
   * Tag 131 is this field's identity on the wire. Renumbering it would stop already-encoded
   * messages from decoding into this field, so keep the tag even though the field is deprecated.
   */
  @WireField(tag = 131, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
  @Deprecated
  public final Boolean use_pre_tax_tipping_android;

  /**
   * Each default below is declared by referring to the one before it instead of repeating a
   * literal. That makes the declaration order part of their meaning.
   */
  public static final class RegEx extends AndroidMessage<RegEx, RegEx.Builder>
          implements PopulatesDefaults<RegEx>, OverlaysMessage<RegEx> {

    /**
     * This literal is the root of the alias chain. Every default from
     * DEFAULT_USE_API_URL_LIST_ANDROID through DEFAULT_CAN_CLOSE_REMOTE_CASH_DRAWERS_ANDROID
     * resolves to this value, so flipping it to true flips all of them. To change one flag alone,
     * give that flag its own literal and point the next constant at whatever the chain previously
     * supplied.
     */
    public static final Boolean DEFAULT_USE_PRE_TAX_TIPPING_ANDROID = false;

    public static final Boolean DEFAULT_USE_API_URL_LIST_ANDROID = DEFAULT_USE_PRE_TAX_TIPPING_ANDROID;

    /**
     * This is the only default here that is true. It sits outside the chain, because
     * DEFAULT_UPLOAD_X2_WIFI_EVENTS refers to DEFAULT_USE_API_URL_LIST_ANDROID and not to this
     * constant, so changing it affects no other flag.
     */
    public static final Boolean DEFAULT_IGNORE_PII_ACCESSIBILITY_SCRUBBER_ANDROID = true;

    /**
     * This links back to DEFAULT_USE_API_URL_LIST_ANDROID and skips the constant just above it. If
     * it is relinked to the previous line, every later default becomes true.
     */
    public static final Boolean DEFAULT_UPLOAD_X2_WIFI_EVENTS = DEFAULT_USE_API_URL_LIST_ANDROID;

    public static final Boolean DEFAULT_LOYALTY_CHECKOUT_X2 = DEFAULT_UPLOAD_X2_WIFI_EVENTS;

    public static final Boolean DEFAULT_USE_CLOCK_SKEW_LOCKOUT_ANDROID = DEFAULT_LOYALTY_CHECKOUT_X2;

    public static final Boolean DEFAULT_USE_JEDI_HELP_APPLET = DEFAULT_USE_CLOCK_SKEW_LOCKOUT_ANDROID;

    public static final Boolean DEFAULT_USE_PERSISTENT_BUNDLE_ANDROID = DEFAULT_USE_JEDI_HELP_APPLET;

    public static final Boolean DEFAULT_DIP_TAP_TO_CREATE_OPEN_TICKET_WITH_NAME = DEFAULT_USE_PERSISTENT_BUNDLE_ANDROID;

    public static final Boolean DEFAULT_USE_SESSION_TOKEN_ENCRYPTION_ANDROID = DEFAULT_DIP_TAP_TO_CREATE_OPEN_TICKET_WITH_NAME;

    public static final Boolean DEFAULT_USE_JEDI_HELP_APPLET_X2 = DEFAULT_USE_SESSION_TOKEN_ENCRYPTION_ANDROID;

    public static final Boolean DEFAULT_UPLOAD_LEDGER_AND_DIAGNOSTICS_X2 = DEFAULT_USE_JEDI_HELP_APPLET_X2;

    public static final Boolean DEFAULT_PRINT_ITEMIZED_DISCOUNTS = DEFAULT_UPLOAD_LEDGER_AND_DIAGNOSTICS_X2;

    public static final Boolean DEFAULT_USE_FEATURE_TOUR_X2 = DEFAULT_PRINT_ITEMIZED_DISCOUNTS;

    public static final Boolean DEFAULT_PRINTER_DEBUGGING = DEFAULT_USE_FEATURE_TOUR_X2;
    public static final Boolean DEFAULT_RESTART_APP_AFTER_CRASH = DEFAULT_PRINTER_DEBUGGING;

    public static final Boolean DEFAULT_INTERCEPT_MAGSWIPE_EVENTS_DURING_PRINTING_T2 = DEFAULT_RESTART_APP_AFTER_CRASH;

    public static final Boolean DEFAULT_USE_DEVICE_SETTINGS_ANDROID = DEFAULT_INTERCEPT_MAGSWIPE_EVENTS_DURING_PRINTING_T2;

    public static final Boolean DEFAULT_USE_JEDI_HELP_APPLET_T2 = DEFAULT_USE_DEVICE_SETTINGS_ANDROID;

    public static final Boolean DEFAULT_FIRMWARE_UPDATE_T2 = DEFAULT_USE_JEDI_HELP_APPLET_T2;

    public static final Boolean DEFAULT_SEPARATED_PRINTOUTS = DEFAULT_FIRMWARE_UPDATE_T2;

    public static final Boolean DEFAULT_USE_PREDEFINED_TICKETS_T2 = DEFAULT_SEPARATED_PRINTOUTS;

    public static final Boolean DEFAULT_RESILIENT_BUS = DEFAULT_USE_PREDEFINED_TICKETS_T2;

    public static final Boolean DEFAULT_FIRMWARE_UPDATE_JAIL_T2 = DEFAULT_RESILIENT_BUS;

    public static final Boolean DEFAULT_HARDWARE_SECURE_TOUCH = DEFAULT_FIRMWARE_UPDATE_JAIL_T2;

    public static final Boolean DEFAULT_CAN_CLOSE_REMOTE_CASH_DRAWERS_ANDROID = DEFAULT_HARDWARE_SECURE_TOUCH;

    /**
     * This fills each field that is still null with its DEFAULT_ constant and leaves set fields
     * alone. A field explicitly sent as false stays false; only an absent field picks up the
     * default. The checks are independent, so their order does not matter.
     */
    @Override public RegEx populateDefaults() {
      // The builder stays null until the first missing field is found. A message with every field
      // set therefore never creates one.
      RegEx.Builder builder = null;

      // The test is a null check and not a falsy check, because the Boolean wrapper is what
      // separates "not sent" from "sent as false".
      if (this.use_pre_tax_tipping_android == null) {
        builder = requireBuilder(builder).use_pre_tax_tipping_android(DEFAULT_USE_PRE_TAX_TIPPING_ANDROID);
      }

      if (this.use_api_url_list_android == null) {
        builder = requireBuilder(builder).use_api_url_list_android(DEFAULT_USE_API_URL_LIST_ANDROID);
      }

      if (this.ignore_pii_accessibility_scrubber_android == null) {
        builder = requireBuilder(builder).ignore_pii_accessibility_scrubber_android(DEFAULT_IGNORE_PII_ACCESSIBILITY_SCRUBBER_ANDROID);
      }

      if(this.upload_x2_wifi_events == null) {
        builder = requireBuilder(builder).upload_x2_wifi_events(DEFAULT_UPLOAD_X2_WIFI_EVENTS);
      }

      if (this.loyalty_checkout_x2 == null) {
        builder = requireBuilder(builder).loyalty_checkout_x2(DEFAULT_LOYALTY_CHECKOUT_X2);
      }

      if (this.use_clock_skew_lockout_android == null) {
        builder = requireBuilder(builder).use_clock_skew_lockout_android(DEFAULT_USE_CLOCK_SKEW_LOCKOUT_ANDROID);
      }

      if (this.use_jedi_help_applet == null) {
        builder = requireBuilder(builder).use_jedi_help_applet(DEFAULT_USE_JEDI_HELP_APPLET);
      }

      if (this.use_persistent_bundle_android == null) {
        builder = requireBuilder(builder).use_persistent_bundle_android(DEFAULT_USE_PERSISTENT_BUNDLE_ANDROID);
      }

      if (this.dip_tap_to_create_open_ticket_with_name == null) {
        builder = requireBuilder(builder).dip_tap_to_create_open_ticket_with_name(DEFAULT_DIP_TAP_TO_CREATE_OPEN_TICKET_WITH_NAME);
      }

      if (this.use_session_token_encryption_android == null) {
        builder = requireBuilder(builder).use_session_token_encryption_android(DEFAULT_USE_SESSION_TOKEN_ENCRYPTION_ANDROID);
      }

      if (this.use_jedi_help_applet_x2 == null) {
        builder = requireBuilder(builder).use_jedi_help_applet_x2(DEFAULT_USE_JEDI_HELP_APPLET_X2);
      }

      if (this.upload_ledger_and_diagnostics_x2 == null) {
        builder = requireBuilder(builder).upload_ledger_and_diagnostics_x2(DEFAULT_UPLOAD_LEDGER_AND_DIAGNOSTICS_X2);
      }

      if (this.print_itemized_discounts == null) {
        builder = requireBuilder(builder).print_itemized_discounts(DEFAULT_PRINT_ITEMIZED_DISCOUNTS);
      }

      if (this.use_feature_tour_x2 == null) {
        builder = requireBuilder(builder).use_feature_tour_x2(DEFAULT_USE_FEATURE_TOUR_X2);
      }

      if (this.printer_debugging == null) {
        builder = requireBuilder(builder).printer_debugging(DEFAULT_PRINTER_DEBUGGING);
      }

      if (this.restart_app_after_crash == null) {
        builder = requireBuilder(builder).restart_app_after_crash(DEFAULT_RESTART_APP_AFTER_CRASH);
      }

      if (this.intercept_magswipe_events_during_printing_t2 == null) {
        builder = requireBuilder(builder).intercept_magswipe_events_during_printing_t2(DEFAULT_INTERCEPT_MAGSWIPE_EVENTS_DURING_PRINTING_T2);
      }

      if (this.use_device_settings_android == null) {
        builder = requireBuilder(builder).use_device_settings_android(DEFAULT_USE_DEVICE_SETTINGS_ANDROID);
      }

      if (this.use_jedi_help_applet_t2 == null) {
        builder = requireBuilder(builder).use_jedi_help_applet_t2(DEFAULT_USE_JEDI_HELP_APPLET_T2);
      }

      if (this.firmware_update_t2 == null) {
        builder = requireBuilder(builder).firmware_update_t2(DEFAULT_FIRMWARE_UPDATE_T2);
      }

      if (this.separated_printouts == null) {
        builder = requireBuilder(builder).separated_printouts(DEFAULT_SEPARATED_PRINTOUTS);
      }

      if (this.use_predefined_tickets_t2 == null) {
        builder = requireBuilder(builder).use_predefined_tickets_t2(DEFAULT_USE_PREDEFINED_TICKETS_T2);
      }

      if (this.resilient_bus == null) {
        builder = requireBuilder(builder).resilient_bus(DEFAULT_RESILIENT_BUS);
      }

      if (this.firmware_update_jail_t2 == null) {
        builder = requireBuilder(builder).firmware_update_jail_t2(DEFAULT_FIRMWARE_UPDATE_JAIL_T2);
      }

      if (this.hardware_secure_touch == null) {
        builder = requireBuilder(builder).hardware_secure_touch(DEFAULT_HARDWARE_SECURE_TOUCH);
      }

      if (this.can_close_remote_cash_drawers_android == null) {
        builder = requireBuilder(builder).can_close_remote_cash_drawers_android(DEFAULT_CAN_CLOSE_REMOTE_CASH_DRAWERS_ANDROID);
      }

      // The defaults from here on are not part of the chain that ends at
      // DEFAULT_CAN_CLOSE_REMOTE_CASH_DRAWERS_ANDROID, so their values do not follow
      // DEFAULT_USE_PRE_TAX_TIPPING_ANDROID.
      if(this.wait_for_bran_x2 == null) {
        builder = requireBuilder(builder).wait_for_bran_x2(DEFAULT_WAIT_FOR_BRAN_X2);
      }

      if (this.skyhook_integration_v2 == null) {
        builder = requireBuilder(builder).skyhook_integration_v2(DEFAULT_SKYHOOK_INTEGRATION_V2);
      }

      if (this.skyhook_x2_use_24_hour_cache_lifespan == null) {
        builder = requireBuilder(builder).skyhook_x2_use_24_hour_cache_lifespan(DEFAULT_SKYHOOK_X2_USE_24_HOUR_CACHE_LIFESPAN);
      }

      if (this.skyhook_t2_use_3_hour_check_interval == null) {
        builder = requireBuilder(builder).skyhook_t2_use_3_hour_check_interval(DEFAULT_SKYHOOK_T2_USE_3_HOUR_CHECK_INTERVAL);
      }

      if (this.skyhook_t2_use_6_hour_cache_lifespan == null) {
        builder = requireBuilder(builder).skyhook_t2_use_6_hour_cache_lifespan(DEFAULT_SKYHOOK_T2_USE_6_HOUR_CACHE_LIFESPAN);
      }

      if (this.skyhook_v2_only_use_ip_location_with_no_wps == null) {
        builder = requireBuilder(builder).skyhook_v2_only_use_ip_location_with_no_wps(DEFAULT_SKYHOOK_V2_ONLY_USE_IP_LOCATION_WITH_NO_WPS);
      }
      if (this.buyer_checkout_display_transaction_type == null) {
        builder = requireBuilder(builder).buyer_checkout_display_transaction_type(DEFAULT_BUYER_CHECKOUT_DISPLAY_TRANSACTION_TYPE);
      }

      if (this.receipts_print_disposition == null) {
        builder = requireBuilder(builder).receipts_print_disposition(DEFAULT_RECEIPTS_PRINT_DISPOSITION);
      }

      if (this.order_entry_library_create_new_item == null) {
        builder = requireBuilder(builder).order_entry_library_create_new_item(
            DEFAULT_ORDER_ENTRY_LIBRARY_CREATE_NEW_ITEM);
      }

      if (this.show_fee_breakdown_table == null) {
        builder = requireBuilder(builder).show_fee_breakdown_table(DEFAULT_SHOW_FEE_BREAKDOWN_TABLE);
      }

      if (this.order_entry_library_hide_giftcards_rewards_if_no_items == null) {
        builder = requireBuilder(builder).order_entry_library_hide_giftcards_rewards_if_no_items(DEFAULT_ORDER_ENTRY_LIBRARY_HIDE_GIFTCARDS_REWARDS_IF_NO_ITEMS);
      }

      if (this.use_order_entry_screen_v2_android == null) {
        builder = requireBuilder(builder).use_order_entry_screen_v2_android(DEFAULT_USE_ORDER_ENTRY_SCREEN_V2_ANDROID);
      }

      if (this.order_entry_library_item_suggestions == null) {
        builder = requireBuilder(builder).order_entry_library_item_suggestions(DEFAULT_ORDER_ENTRY_LIBRARY_ITEM_SUGGESTIONS);
      }

      if (this.can_print_single_ticket_per_item == null) {
        builder = requireBuilder(builder).can_print_single_ticket_per_item(DEFAULT_CAN_PRINT_SINGLE_TICKET_PER_ITEM);
      }

      if (this.hardware_secure_touch_accessibility_mode == null) {
        builder = requireBuilder(builder).hardware_secure_touch_accessibility_mode(DEFAULT_HARDWARE_SECURE_TOUCH_ACCESSIBILITY_MODE);
      }

      if (this.enhanced_transaction_search_android == null) {
        builder = requireBuilder(builder).enhanced_transaction_search_android(DEFAULT_ENHANCED_TRANSACTION_SEARCH_ANDROID);
      }

      if (this.delete_session_token_plaintext == null) {
        builder = requireBuilder(builder).delete_session_token_plaintext(DEFAULT_DELETE_SESSION_TOKEN_PLAINTEXT);
      }

      if (this.enable_verbose_login_response_cache_logging == null) {
        builder = requireBuilder(builder).enable_verbose_login_response_cache_logging(DEFAULT_ENABLE_VERBOSE_LOGIN_RESPONSE_CACHE_LOGGING);
      }

      if (this.use_session_token_encryption_android_v2 == null) {
        builder = requireBuilder(builder).use_session_token_encryption_android_v2(DEFAULT_USE_SESSION_TOKEN_ENCRYPTION_ANDROID_V2);
      }

      if (this.hardware_secure_touch_high_contrast_mode == null) {
        builder = requireBuilder(builder).hardware_secure_touch_high_contrast_mode(DEFAULT_HARDWARE_SECURE_TOUCH_HIGH_CONTRAST_MODE);
      }

      if (this.checkout_applet_v2_android == null) {
        builder = requireBuilder(builder).checkout_applet_v2_android(DEFAULT_CHECKOUT_APPLET_V2_ANDROID);
      }

      if (this.print_non_default_single_variation_name == null) {
        builder = requireBuilder(builder).print_non_default_single_variation_name(DEFAULT_PRINT_NON_DEFAULT_SINGLE_VARIATION_NAME);
      }

      if (this.checkout_applet_v2_open_tickets_android == null) {
        builder = requireBuilder(builder).checkout_applet_v2_open_tickets_android(DEFAULT_CHECKOUT_APPLET_V2_OPEN_TICKETS_ANDROID);
      }

      if (this.allow_drm_id_collection == null) {
        builder = requireBuilder(builder).allow_drm_id_collection(DEFAULT_ALLOW_DRM_ID_COLLECTION);
      }

      // If no field was null, builder is still null and this same instance is returned uncopied.
      // Otherwise a new message is built that holds the original values plus the filled-in
      // defaults.
      return builder == null ? this : builder.build();
    }
  }
}
