package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Protobuf message class. Each field's identity on the wire is its tag number, not its Java name,
 * so tags must stay unique within this class and must never be renumbered or reused. Data encoded
 * under the old number would otherwise decode into the wrong field or be dropped.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * Nested message type holding boolean flags. Its tags are a separate numbering space from the
   * outer class, so a tag here may repeat a number used outside without conflict.
   */
  public static final class RegEx extends AndroidMessage<RegEx, RegEx.Builder> implements PopulatesDefaults<RegEx>,
      OverlaysMessage<RegEx> {

    /**
     * Kept despite the deprecation so that tag 1 stays claimed. Removing the field while reusing
     * tag 1 for another flag would let older payloads set that new flag.
     */
    @Deprecated
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_pre_tax_tipping_android;

    /**
     * Every flag is a boxed Boolean, so null means the sender did not set the field at all, which
     * is distinct from an explicit false. Callers that unbox without a null check will throw on
     * unset flags.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_api_url_list_android;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ignore_pii_accessibility_scrubber_android;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean upload_x2_wifi_events;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean loyalty_checkout_x2;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_clock_skew_lockout_android;

    /**
     * Tags jump from 6 to 12 here, and later skip 15, 20, 24, 25 and others. A new field should
     * not simply take the next gap without knowing those numbers were never used before.
     */
    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_jedi_help_applet;

    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_persistent_bundle_android;

    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean dip_tap_to_create_open_ticket_with_name;

    @WireField(
        tag = 16,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_session_token_encryption_android;

    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_jedi_help_applet_x2;

    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean upload_ledger_and_diagnostics_x2;

    @WireField(
        tag = 19,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean print_itemized_discounts;

    @WireField(
        tag = 21,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_feature_tour_x2;

    @WireField(
        tag = 22,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean printer_debugging;

    @WireField(
        tag = 23,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean restart_app_after_crash;

    @WireField(
        tag = 26,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean intercept_magswipe_events_during_printing_t2;

    @WireField(
        tag = 27,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_device_settings_android;

    @WireField(
        tag = 28,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_jedi_help_applet_t2;

    /**
     * The sequence jumps from 28 to 155. New flags should take numbers above the highest tag in
     * use rather than fill this range, unless the range is known to be unused.
     */
    @WireField(
        tag = 155,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean firmware_update_t2;

    @WireField(
        tag = 157,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean separated_printouts;

    @WireField(
        tag = 158,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_predefined_tickets_t2;

    @WireField(
        tag = 159,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean resilient_bus;

    @WireField(
        tag = 160,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean firmware_update_jail_t2;

    @WireField(
        tag = 165,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hardware_secure_touch;

    @WireField(
        tag = 166,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_close_remote_cash_drawers_android;

    @WireField(
        tag = 168,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean wait_for_bran_x2;

    @WireField(
        tag = 169,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean skyhook_integration_v2;

    @WireField(
        tag = 170,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean skyhook_x2_use_24_hour_cache_lifespan;

    /**
     * Builds a readable dump that lists only flags that are set. Unset (null) flags are left out
     * entirely, so a flag that is false still appears, but one that was never sent does not.
     */
    @Override public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each set flag is written with a leading ", ". The final step swaps the first separator for
      // the prefix, which avoids tracking whether an entry is the first one.
      if (use_pre_tax_tipping_android != null) {
        builder.append(", use_pre_tax_tipping_android=");
        builder.append(use_pre_tax_tipping_android);
      }
      if (use_api_url_list_android != null) {
        builder.append(", use_api_url_list_android=");
        builder.append(use_api_url_list_android);
      }
      if (ignore_pii_accessibility_scrubber_android != null) {
        builder.append(", ignore_pii_accessibility_scrubber_android=");
        builder.append(ignore_pii_accessibility_scrubber_android);
      }
      if (upload_x2_wifi_events != null) {
        builder.append(", upload_x2_wifi_events=");
        builder.append(upload_x2_wifi_events);
      }
      if (loyalty_checkout_x2 != null) {
        builder.append(", loyalty_checkout_x2=");
        builder.append(loyalty_checkout_x2);
      }
      if (use_clock_skew_lockout_android != null) {
        builder.append(", use_clock_skew_lockout_android=");
        builder.append(use_clock_skew_lockout_android);
      }
      if (use_jedi_help_applet != null) {
        builder.append(", use_jedi_help_applet=");
        builder.append(use_jedi_help_applet);
      }
      if (use_persistent_bundle_android != null) {
        builder.append(", use_persistent_bundle_android=");
        builder.append(use_persistent_bundle_android);
      }
      if (dip_tap_to_create_open_ticket_with_name != null) {
        builder.append(", dip_tap_to_create_open_ticket_with_name=");
        builder.append(dip_tap_to_create_open_ticket_with_name);
      }
      if (use_session_token_encryption_android != null) {
        builder.append(", use_session_token_encryption_android=");
        builder.append(use_session_token_encryption_android);
      }
      if (use_jedi_help_applet_x2 != null) {
        builder.append(", use_jedi_help_applet_x2=");
        builder.append(use_jedi_help_applet_x2);
      }
      if (upload_ledger_and_diagnostics_x2 != null) {
        builder.append(", upload_ledger_and_diagnostics_x2=");
        builder.append(upload_ledger_and_diagnostics_x2);
      }
      if (print_itemized_discounts != null) {
        builder.append(", print_itemized_discounts=");
        builder.append(print_itemized_discounts);
      }
      if (use_feature_tour_x2 != null) {
        builder.append(", use_feature_tour_x2=");
        builder.append(use_feature_tour_x2);
      }
      if (printer_debugging != null) {
        builder.append(", printer_debugging=");
        builder.append(printer_debugging);
      }
      if (restart_app_after_crash != null) {
        builder.append(", restart_app_after_crash=");
        builder.append(restart_app_after_crash);
      }
      if (intercept_magswipe_events_during_printing_t2 != null) {
        builder.append(", intercept_magswipe_events_during_printing_t2=");
        builder.append(intercept_magswipe_events_during_printing_t2);
      }
      if (use_device_settings_android != null) {
        builder.append(", use_device_settings_android=");
        builder.append(use_device_settings_android);
      }
      if (use_jedi_help_applet_t2 != null) {
        builder.append(", use_jedi_help_applet_t2=");
        builder.append(use_jedi_help_applet_t2);
      }
      if (firmware_update_t2 != null) {
        builder.append(", firmware_update_t2=");
        builder.append(firmware_update_t2);
      }
      if (separated_printouts != null) {
        builder.append(", separated_printouts=");
        builder.append(separated_printouts);
      }
      if (use_predefined_tickets_t2 != null) {
        builder.append(", use_predefined_tickets_t2=");
        builder.append(use_predefined_tickets_t2);
      }
      if (resilient_bus != null) {
        builder.append(", resilient_bus=");
        builder.append(resilient_bus);
      }
      if (firmware_update_jail_t2 != null) {
        builder.append(", firmware_update_jail_t2=");
        builder.append(firmware_update_jail_t2);
      }
      if (hardware_secure_touch != null) {
        builder.append(", hardware_secure_touch=");
        builder.append(hardware_secure_touch);
      }
      if (can_close_remote_cash_drawers_android != null) {
        builder.append(", can_close_remote_cash_drawers_android=");
        builder.append(can_close_remote_cash_drawers_android);
      }
      if (wait_for_bran_x2 != null) {
        builder.append(", wait_for_bran_x2=");
        builder.append(wait_for_bran_x2);
      }
      if (skyhook_integration_v2 != null) {
        builder.append(", skyhook_integration_v2=");
        builder.append(skyhook_integration_v2);
      }
      if (skyhook_x2_use_24_hour_cache_lifespan != null) {
        builder.append(", skyhook_x2_use_24_hour_cache_lifespan=");
        builder.append(skyhook_x2_use_24_hour_cache_lifespan);
      }
      if (skyhook_t2_use_3_hour_check_interval != null) {
        builder.append(", skyhook_t2_use_3_hour_check_interval=");
        builder.append(skyhook_t2_use_3_hour_check_interval);
      }
      if (skyhook_t2_use_6_hour_cache_lifespan != null) {
        builder.append(", skyhook_t2_use_6_hour_cache_lifespan=");
        builder.append(skyhook_t2_use_6_hour_cache_lifespan);
      }
      if (skyhook_v2_only_use_ip_location_with_no_wps != null) {
        builder.append(", skyhook_v2_only_use_ip_location_with_no_wps=");
        builder.append(skyhook_v2_only_use_ip_location_with_no_wps);
      }
      if (buyer_checkout_display_transaction_type != null) {
        builder.append(", buyer_checkout_display_transaction_type=");
        builder.append(buyer_checkout_display_transaction_type);
      }
      if (receipts_print_disposition != null) {
        builder.append(", receipts_print_disposition=");
        builder.append(receipts_print_disposition);
      }
      if (order_entry_library_create_new_item != null) {
        builder.append(", order_entry_library_create_new_item=");
        builder.append(order_entry_library_create_new_item);
      }
      if (show_fee_breakdown_table != null) {
        builder.append(", show_fee_breakdown_table=");
        builder.append(show_fee_breakdown_table);
      }
      if (order_entry_library_hide_giftcards_rewards_if_no_items != null) {
        builder.append(", order_entry_library_hide_giftcards_rewards_if_no_items=");
        builder.append(order_entry_library_hide_giftcards_rewards_if_no_items);
      }
      if (use_order_entry_screen_v2_android != null) {
        builder.append(", use_order_entry_screen_v2_android=");
        builder.append(use_order_entry_screen_v2_android);
      }
      if (order_entry_library_item_suggestions != null) {
        builder.append(", order_entry_library_item_suggestions=");
        builder.append(order_entry_library_item_suggestions);
      }
      if (can_print_single_ticket_per_item != null) {
        builder.append(", can_print_single_ticket_per_item=");
        builder.append(can_print_single_ticket_per_item);
      }
      if (hardware_secure_touch_accessibility_mode != null) {
        builder.append(", hardware_secure_touch_accessibility_mode=");
        builder.append(hardware_secure_touch_accessibility_mode);
      }
      if (enhanced_transaction_search_android != null) {
        builder.append(", enhanced_transaction_search_android=");
        builder.append(enhanced_transaction_search_android);
      }
      if (delete_session_token_plaintext != null) {
        builder.append(", delete_session_token_plaintext=");
        builder.append(delete_session_token_plaintext);
      }
      if (enable_verbose_login_response_cache_logging != null) {
        builder.append(", enable_verbose_login_response_cache_logging=");
        builder.append(enable_verbose_login_response_cache_logging);
      }
      if (use_session_token_encryption_android_v2 != null) {
        builder.append(", use_session_token_encryption_android_v2=");
        builder.append(use_session_token_encryption_android_v2);
      }
      if (hardware_secure_touch_high_contrast_mode != null) {
        builder.append(", hardware_secure_touch_high_contrast_mode=");
        builder.append(hardware_secure_touch_high_contrast_mode);
      }
      if (checkout_applet_v2_android != null) {
        builder.append(", checkout_applet_v2_android=");
        builder.append(checkout_applet_v2_android);
      }
      if (print_non_default_single_variation_name != null) {
        builder.append(", print_non_default_single_variation_name=");
        builder.append(print_non_default_single_variation_name);
      }
      if (checkout_applet_v2_open_tickets_android != null) {
        builder.append(", checkout_applet_v2_open_tickets_android=");
        builder.append(checkout_applet_v2_open_tickets_android);
      }
      if (allow_drm_id_collection != null) {
        builder.append(", allow_drm_id_collection=");
        builder.append(allow_drm_id_collection);
      }
      // Replaces the leading ", " with "RegEx{". With two flags set, ", a=true, b=false" becomes
      // "RegEx{a=true, b=false}". When no flag is set the builder is empty, and
      // StringBuilder.replace clamps an end past the length to the length, so the result is
      // "RegEx{}" rather than an exception.
      return builder.replace(0, 2, "RegEx{").append('}').toString();
    }
  }

  /**
   * This is separate from the same-named field inside RegEx, which uses tag 1. Here the outer
   * message uses tag 131. The two are never read into each other. It is kept, like its nested
   * counterpart, so that tag 131 is not reassigned.
   */
  @Deprecated
  @WireField(
      tag = 131,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_pre_tax_tipping_android;
}
