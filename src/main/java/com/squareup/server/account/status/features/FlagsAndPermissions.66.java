package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * The field shown here is a boxed Boolean, so null means the value was absent rather than false.
 * The nested RegEx message keeps the same rule, and overlay relies on it.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  /**
   * This field is deprecated but still occupies tag 131 in this message. That number is unrelated
   * to tag 1, which the field of the same name uses inside RegEx.
   */
  @Deprecated
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 131
  )
  public final Boolean use_pre_tax_tipping_android;

  /**
   * Every field is a boxed Boolean, so null means the value was not set, which is distinct from
   * false. overlay depends on this rule: false is a real override, while null leaves the other
   * message's value in place.
   */
  public static final class RegEx extends AndroidMessage<RegEx, RegEx.Builder> implements PopulatesDefaults<RegEx>, OverlaysMessage<RegEx> {
    /**
     * This field is deprecated, but overlay still copies it and encodedSize still counts it. A
     * value sent under tag 1 therefore keeps passing through.
     */
    @Deprecated
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 1
    )
    public final Boolean use_pre_tax_tipping_android;
    /**
     * Keep each annotation tag equal to the literal tag passed for the same field in
     * ProtoAdapter_RegEx.encodedSize. That sum uses its own numbers and does not read these
     * annotations.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 2
    )
    public final Boolean use_api_url_list_android;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 3
    )
    public final Boolean ignore_pii_accessibility_scrubber_android;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 4
    )
    public final Boolean upload_x2_wifi_events;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 5
    )
    public final Boolean loyalty_checkout_x2;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 6
    )
    public final Boolean use_clock_skew_lockout_android;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 12
    )
    public final Boolean use_jedi_help_applet;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 13
    )
    public final Boolean use_persistent_bundle_android;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 14
    )
    public final Boolean dip_tap_to_create_open_ticket_with_name;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 16
    )
    public final Boolean use_session_token_encryption_android;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 17
    )
    public final Boolean use_jedi_help_applet_x2;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 18
    )
    public final Boolean upload_ledger_and_diagnostics_x2;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 19
    )
    public final Boolean print_itemized_discounts;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 21
    )
    public final Boolean use_feature_tour_x2;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 22
    )
    public final Boolean printer_debugging;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 23
    )
    public final Boolean restart_app_after_crash;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 26
    )
    public final Boolean intercept_magswipe_events_during_printing_t2;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 27
    )
    public final Boolean use_device_settings_android;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 28
    )
    public final Boolean use_jedi_help_applet_t2;
    /**
     * The tags jump from 28 to 155. Numbers in between are not used by this message, so a new
     * field must not take one of them without also adding it to overlay and encodedSize.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 155
    )
    public final Boolean firmware_update_t2;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 157
    )
    public final Boolean separated_printouts;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 158
    )
    public final Boolean use_predefined_tickets_t2;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 159
    )
    public final Boolean resilient_bus;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 160
    )
    public final Boolean firmware_update_jail_t2;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 165
    )
    public final Boolean hardware_secure_touch;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 166
    )
    public final Boolean can_close_remote_cash_drawers_android;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 168
    )
    public final Boolean wait_for_bran_x2;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 169
    )
    public final Boolean skyhook_integration_v2;
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 170
    )
    public final Boolean skyhook_x2_use_24_hour_cache_lifespan;

    /**
     * Builds a message in which every field that secondPass sets replaces this message's value,
     * and every field that secondPass leaves null keeps this message's value. Neither input is
     * changed. A field is copied even when both sides already hold the same value, because no
     * comparison is made. Unknown fields of secondPass are never carried over; only the named
     * fields below are read.
     */
    @Override
    public RegEx overlay(RegEx secondPass) {
      // Stays null until the first non-null field of secondPass is found, so a secondPass with
      // nothing set allocates no builder at all.
      Builder result = null;
      // Each block touches a different field, so the order of the blocks does not change the
      // result. A field added to the message needs its own block here, or overlay quietly ignores
      // it.
      if (secondPass.use_pre_tax_tipping_android != null) {
        result = requireBuilder(result).use_pre_tax_tipping_android(secondPass.use_pre_tax_tipping_android);
      }
      if (secondPass.use_api_url_list_android != null) {
        result = requireBuilder(result).use_api_url_list_android(secondPass.use_api_url_list_android);
      }
      if (secondPass.ignore_pii_accessibility_scrubber_android != null) {
        result = requireBuilder(result).ignore_pii_accessibility_scrubber_android(secondPass.ignore_pii_accessibility_scrubber_android);
      }
      if (secondPass.upload_x2_wifi_events != null) {
        result = requireBuilder(result).upload_x2_wifi_events(secondPass.upload_x2_wifi_events);
      }
      if (secondPass.loyalty_checkout_x2 != null) {
        result = requireBuilder(result).loyalty_checkout_x2(secondPass.loyalty_checkout_x2);
      }
      if (secondPass.use_clock_skew_lockout_android != null) {
        result = requireBuilder(result).use_clock_skew_lockout_android(secondPass.use_clock_skew_lockout_android);
      }
      if (secondPass.use_jedi_help_applet != null) {
        result = requireBuilder(result).use_jedi_help_applet(secondPass.use_jedi_help_applet);
      }
      if (secondPass.use_persistent_bundle_android != null) {
        result = requireBuilder(result).use_persistent_bundle_android(secondPass.use_persistent_bundle_android);
      }
      if (secondPass.dip_tap_to_create_open_ticket_with_name != null) {
        result = requireBuilder(result).dip_tap_to_create_open_ticket_with_name(secondPass.dip_tap_to_create_open_ticket_with_name);
      }
      if (secondPass.use_session_token_encryption_android != null) {
        result = requireBuilder(result).use_session_token_encryption_android(secondPass.use_session_token_encryption_android);
      }
      if (secondPass.use_jedi_help_applet_x2 != null) {
        result = requireBuilder(result).use_jedi_help_applet_x2(secondPass.use_jedi_help_applet_x2);
      }
      if (secondPass.upload_ledger_and_diagnostics_x2 != null) {
        result = requireBuilder(result).upload_ledger_and_diagnostics_x2(secondPass.upload_ledger_and_diagnostics_x2);
      }
      if (secondPass.print_itemized_discounts != null) {
        result = requireBuilder(result).print_itemized_discounts(secondPass.print_itemized_discounts);
      }
      if (secondPass.use_feature_tour_x2 != null) {
        result = requireBuilder(result).use_feature_tour_x2(secondPass.use_feature_tour_x2);
      }
      if (secondPass.printer_debugging != null) {
        result = requireBuilder(result).printer_debugging(secondPass.printer_debugging);
      }
      if (secondPass.restart_app_after_crash != null) {
        result = requireBuilder(result).restart_app_after_crash(secondPass.restart_app_after_crash);
      }
      if (secondPass.intercept_magswipe_events_during_printing_t2 != null) {
        result = requireBuilder(result).intercept_magswipe_events_during_printing_t2(secondPass.intercept_magswipe_events_during_printing_t2);
      }
      if (secondPass.use_device_settings_android != null) {
        result = requireBuilder(result).use_device_settings_android(secondPass.use_device_settings_android);
      }
      if (secondPass.use_jedi_help_applet_t2 != null) {
        result = requireBuilder(result).use_jedi_help_applet_t2(secondPass.use_jedi_help_applet_t2);
      }
      if (secondPass.firmware_update_t2 != null) {
        result = requireBuilder(result).firmware_update_t2(secondPass.firmware_update_t2);
      }
      if (secondPass.separated_printouts != null) {
        result = requireBuilder(result).separated_printouts(secondPass.separated_printouts);
      }
      if (secondPass.use_predefined_tickets_t2 != null) {
        result = requireBuilder(result).use_predefined_tickets_t2(secondPass.use_predefined_tickets_t2);
      }
      if (secondPass.resilient_bus != null) {
        result = requireBuilder(result).resilient_bus(secondPass.resilient_bus);
      }
      if (secondPass.firmware_update_jail_t2 != null) {
        result = requireBuilder(result).firmware_update_jail_t2(secondPass.firmware_update_jail_t2);
      }
      if (secondPass.hardware_secure_touch != null) {
        result = requireBuilder(result).hardware_secure_touch(secondPass.hardware_secure_touch);
      }
      if (secondPass.can_close_remote_cash_drawers_android != null) {
        result = requireBuilder(result).can_close_remote_cash_drawers_android(secondPass.can_close_remote_cash_drawers_android);
      }
      if (secondPass.wait_for_bran_x2 != null) {
        result = requireBuilder(result).wait_for_bran_x2(secondPass.wait_for_bran_x2);
      }
      if (secondPass.skyhook_integration_v2 != null) {
        result = requireBuilder(result).skyhook_integration_v2(secondPass.skyhook_integration_v2);
      }
      if (secondPass.skyhook_x2_use_24_hour_cache_lifespan != null) {
        result = requireBuilder(result).skyhook_x2_use_24_hour_cache_lifespan(secondPass.skyhook_x2_use_24_hour_cache_lifespan);
      }
      if (secondPass.skyhook_t2_use_3_hour_check_interval != null) {
        result = requireBuilder(result).skyhook_t2_use_3_hour_check_interval(secondPass.skyhook_t2_use_3_hour_check_interval);
      }
      if (secondPass.skyhook_t2_use_6_hour_cache_lifespan != null) {
        result = requireBuilder(result).skyhook_t2_use_6_hour_cache_lifespan(secondPass.skyhook_t2_use_6_hour_cache_lifespan);
      }
      if (secondPass.skyhook_v2_only_use_ip_location_with_no_wps != null) {
        result = requireBuilder(result).skyhook_v2_only_use_ip_location_with_no_wps(secondPass.skyhook_v2_only_use_ip_location_with_no_wps);
      }
      if (secondPass.buyer_checkout_display_transaction_type != null) {
        result = requireBuilder(result).buyer_checkout_display_transaction_type(secondPass.buyer_checkout_display_transaction_type);
      }
      if (secondPass.receipts_print_disposition != null) {
        result = requireBuilder(result).receipts_print_disposition(secondPass.receipts_print_disposition);
      }
      if (secondPass.order_entry_library_create_new_item != null) {
        result = requireBuilder(result).order_entry_library_create_new_item(secondPass.order_entry_library_create_new_item);
      }
      if (secondPass.show_fee_breakdown_table != null) {
        result = requireBuilder(result).show_fee_breakdown_table(secondPass.show_fee_breakdown_table);
      }
      if (secondPass.order_entry_library_hide_giftcards_rewards_if_no_items != null) {
        result = requireBuilder(result).order_entry_library_hide_giftcards_rewards_if_no_items(secondPass.order_entry_library_hide_giftcards_rewards_if_no_items);
      }
      if (secondPass.use_order_entry_screen_v2_android != null) {
        result = requireBuilder(result).use_order_entry_screen_v2_android(secondPass.use_order_entry_screen_v2_android);
      }
      if (secondPass.order_entry_library_item_suggestions != null) {
        result = requireBuilder(result).order_entry_library_item_suggestions(secondPass.order_entry_library_item_suggestions);
      }
      if (secondPass.can_print_single_ticket_per_item != null) {
        result = requireBuilder(result).can_print_single_ticket_per_item(secondPass.can_print_single_ticket_per_item);
      }
      if (secondPass.hardware_secure_touch_accessibility_mode != null) {
        result = requireBuilder(result).hardware_secure_touch_accessibility_mode(secondPass.hardware_secure_touch_accessibility_mode);
      }
      if (secondPass.enhanced_transaction_search_android != null) {
        result = requireBuilder(result).enhanced_transaction_search_android(secondPass.enhanced_transaction_search_android);
      }
      if (secondPass.delete_session_token_plaintext != null) {
        result = requireBuilder(result).delete_session_token_plaintext(secondPass.delete_session_token_plaintext);
      }
      if (secondPass.enable_verbose_login_response_cache_logging != null) {
        result = requireBuilder(result).enable_verbose_login_response_cache_logging(secondPass.enable_verbose_login_response_cache_logging);
      }
      if (secondPass.use_session_token_encryption_android_v2 != null) {
        result = requireBuilder(result).use_session_token_encryption_android_v2(secondPass.use_session_token_encryption_android_v2);
      }
      if (secondPass.hardware_secure_touch_high_contrast_mode != null) {
        result = requireBuilder(result).hardware_secure_touch_high_contrast_mode(secondPass.hardware_secure_touch_high_contrast_mode);
      }
      if (secondPass.checkout_applet_v2_android != null) {
        result = requireBuilder(result).checkout_applet_v2_android(secondPass.checkout_applet_v2_android);
      }
      if (secondPass.print_non_default_single_variation_name != null) {
        result = requireBuilder(result).print_non_default_single_variation_name(secondPass.print_non_default_single_variation_name);
      }
      if (secondPass.checkout_applet_v2_open_tickets_android != null) {
        result = requireBuilder(result).checkout_applet_v2_open_tickets_android(secondPass.checkout_applet_v2_open_tickets_android);
      }
      if (secondPass.allow_drm_id_collection != null) {
        result = requireBuilder(result).allow_drm_id_collection(secondPass.allow_drm_id_collection);
      }
      // When nothing was overridden, this exact instance comes back rather than a copy.
      return result == null ? this : result.build();
    }

    /**
     * Starts the builder from this message's values on first use and returns the same builder
     * afterwards. All overrides therefore collect in one builder, and build() runs at most once
     * per overlay call.
     */
    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    /**
     * Computes the wire size of a RegEx. It covers every field listed in overlay, each under its
     * own literal tag.
     */
    private static final class ProtoAdapter_RegEx extends ProtoAdapter<RegEx> {
      /**
       * Uses LENGTH_DELIMITED because a RegEx nested inside another message is written as a length
       * prefix followed by its bytes.
       */
      public ProtoAdapter_RegEx() {
        super(FieldEncoding.LENGTH_DELIMITED, RegEx.class);
      }

      /**
       * The result must equal the number of bytes that encoding this value writes. A message that
       * embeds RegEx uses this number as the length prefix.
       */
      @Override
      public int encodedSize(RegEx value) {
        // A null field adds 0 bytes. A set field adds its key plus one byte for the bool. For
        // example, tag 1 gives key 1<<3 = 8, one varint byte, so the field takes 2 bytes in all.
        // Tag 155 gives key 1240, which needs two varint bytes, so that field takes 3. Keys fit in
        // one byte only for tags up to 15. With all 50 fields set, the total is 9 × 2 + 41 × 3 =
        // 141 bytes plus the unknown fields. The unknown fields are counted so that bytes read
        // under tags this class does not name keep their space when written out again.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_pre_tax_tipping_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.use_api_url_list_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ignore_pii_accessibility_scrubber_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.upload_x2_wifi_events)
            + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.loyalty_checkout_x2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.use_clock_skew_lockout_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.use_jedi_help_applet)
            + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.use_persistent_bundle_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.dip_tap_to_create_open_ticket_with_name)
            + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.use_session_token_encryption_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.use_jedi_help_applet_x2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.upload_ledger_and_diagnostics_x2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.print_itemized_discounts)
            + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.use_feature_tour_x2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(22, value.printer_debugging)
            + ProtoAdapter.BOOL.encodedSizeWithTag(23, value.restart_app_after_crash)
            + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.intercept_magswipe_events_during_printing_t2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(27, value.use_device_settings_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(28, value.use_jedi_help_applet_t2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(155, value.firmware_update_t2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(157, value.separated_printouts)
            + ProtoAdapter.BOOL.encodedSizeWithTag(158, value.use_predefined_tickets_t2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(159, value.resilient_bus)
            + ProtoAdapter.BOOL.encodedSizeWithTag(160, value.firmware_update_jail_t2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(165, value.hardware_secure_touch)
            + ProtoAdapter.BOOL.encodedSizeWithTag(166, value.can_close_remote_cash_drawers_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(168, value.wait_for_bran_x2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(169, value.skyhook_integration_v2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(170, value.skyhook_x2_use_24_hour_cache_lifespan)
            + ProtoAdapter.BOOL.encodedSizeWithTag(171, value.skyhook_t2_use_3_hour_check_interval)
            + ProtoAdapter.BOOL.encodedSizeWithTag(172, value.skyhook_t2_use_6_hour_cache_lifespan)
            + ProtoAdapter.BOOL.encodedSizeWithTag(173, value.skyhook_v2_only_use_ip_location_with_no_wps)
            + ProtoAdapter.BOOL.encodedSizeWithTag(174, value.buyer_checkout_display_transaction_type)
            + ProtoAdapter.BOOL.encodedSizeWithTag(175, value.receipts_print_disposition)
            + ProtoAdapter.BOOL.encodedSizeWithTag(176, value.order_entry_library_create_new_item)
            + ProtoAdapter.BOOL.encodedSizeWithTag(177, value.show_fee_breakdown_table)
            + ProtoAdapter.BOOL.encodedSizeWithTag(178, value.order_entry_library_hide_giftcards_rewards_if_no_items)
            + ProtoAdapter.BOOL.encodedSizeWithTag(181, value.use_order_entry_screen_v2_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(183, value.order_entry_library_item_suggestions)
            + ProtoAdapter.BOOL.encodedSizeWithTag(184, value.can_print_single_ticket_per_item)
            + ProtoAdapter.BOOL.encodedSizeWithTag(185, value.hardware_secure_touch_accessibility_mode)
            + ProtoAdapter.BOOL.encodedSizeWithTag(186, value.enhanced_transaction_search_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(188, value.delete_session_token_plaintext)
            + ProtoAdapter.BOOL.encodedSizeWithTag(189, value.enable_verbose_login_response_cache_logging)
            + ProtoAdapter.BOOL.encodedSizeWithTag(190, value.use_session_token_encryption_android_v2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(191, value.hardware_secure_touch_high_contrast_mode)
            + ProtoAdapter.BOOL.encodedSizeWithTag(195, value.checkout_applet_v2_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(196, value.print_non_default_single_variation_name)
            + ProtoAdapter.BOOL.encodedSizeWithTag(197, value.checkout_applet_v2_open_tickets_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(200, value.allow_drm_id_collection)
            + value.unknownFields().size();
      }

    }
  }
}
