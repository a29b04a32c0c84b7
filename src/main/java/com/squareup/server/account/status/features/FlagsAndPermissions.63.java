package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Immutable message whose wire format is fixed by the tag numbers in the WireField annotations.
 * Renaming a field does not change the encoding, but changing a tag does.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
        implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    /**
     * Keep tag 131 for this field even while it is deprecated. If another field reuses the number,
     * older payloads would decode into that field.
     */
    @Deprecated
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 131
    )
    public final Boolean use_pre_tax_tipping_android;

    /**
     * Nested message with its own tag space. Its tags can repeat numbers used by the outer message
     * without conflict.
     */
    public static final class RegEx extends AndroidMessage<RegEx, RegEx.Builder> implements PopulatesDefaults<RegEx>,
            OverlaysMessage<RegEx> {
        /**
         * Tag 1 here is separate from tag 131 on the outer field of the same name. The two fields
         * are decoded independently.
         */
        @Deprecated
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 1
        )
        public final Boolean use_pre_tax_tipping_android;
        /**
         * Every flag is a boxed Boolean. Null means the tag was absent on the wire, which is not
         * the same as false.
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
         * Tags jump from 28 to 155. Only uniqueness within this message matters for decoding, so
         * gaps are allowed.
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
         * Hash covers unknownFields and every field, so messages that compare equal hash alike.
         */
        @Override
        public int hashCode() {
            // The cached hash uses 0 to mean "not yet computed". A message whose real hash is 0
            // gets recomputed on every call, which costs time but still gives the same answer.
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Seeding with unknownFields makes two messages that differ only in unrecognized tags
            // hash differently.
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash. Null
            // adds 0, while Boolean.hashCode gives 1231 for true and 1237 for false, so null,
            // false and true all hash differently. For example, with an unknownFields hash of 0
            // and only the first flag set to true, the value after that step is 0 * 37 + 1231 =
            // 1231. Int overflow wraps silently, which is expected here.
            result = (((((((((((((((((((((((((((((((((((((((((((((((((((((((((result * 37)
                    + (this.use_pre_tax_tipping_android != null ? this.use_pre_tax_tipping_android.hashCode() : 0)) * 37)
                    + (this.use_api_url_list_android != null ? this.use_api_url_list_android.hashCode() : 0)) * 37)
                    + (this.ignore_pii_accessibility_scrubber_android != null ? this.ignore_pii_accessibility_scrubber_android.hashCode() : 0)) * 37)
                    + (this.upload_x2_wifi_events != null ? this.upload_x2_wifi_events.hashCode() : 0)) * 37)
                    + (this.loyalty_checkout_x2 != null ? this.loyalty_checkout_x2.hashCode() : 0)) * 37)
                    + (this.use_clock_skew_lockout_android != null ? this.use_clock_skew_lockout_android.hashCode() : 0)) * 37)
                    + (this.use_jedi_help_applet != null ? this.use_jedi_help_applet.hashCode() : 0)) * 37)
                    + (this.use_persistent_bundle_android != null ? this.use_persistent_bundle_android.hashCode() : 0)) * 37)
                    + (this.dip_tap_to_create_open_ticket_with_name != null ? this.dip_tap_to_create_open_ticket_with_name.hashCode() : 0)) * 37)
                    + (this.use_session_token_encryption_android != null ? this.use_session_token_encryption_android.hashCode() : 0)) * 37)
                    + (this.use_jedi_help_applet_x2 != null ? this.use_jedi_help_applet_x2.hashCode() : 0)) * 37)
                    + (this.upload_ledger_and_diagnostics_x2 != null ? this.upload_ledger_and_diagnostics_x2.hashCode() : 0)) * 37)
                    + (this.print_itemized_discounts != null ? this.print_itemized_discounts.hashCode() : 0)) * 37)
                    + (this.use_feature_tour_x2 != null ? this.use_feature_tour_x2.hashCode() : 0)) * 37)
                    + (this.printer_debugging != null ? this.printer_debugging.hashCode() : 0)) * 37)
                    + (this.restart_app_after_crash != null ? this.restart_app_after_crash.hashCode() : 0)) * 37)
                    + (this.intercept_magswipe_events_during_printing_t2 != null ? this.intercept_magswipe_events_during_printing_t2.hashCode() : 0)) * 37)
                    + (this.use_device_settings_android != null ? this.use_device_settings_android.hashCode() : 0)) * 37)
                    + (this.use_jedi_help_applet_t2 != null ? this.use_jedi_help_applet_t2.hashCode() : 0)) * 37)
                    + (this.firmware_update_t2 != null ? this.firmware_update_t2.hashCode() : 0)) * 37)
                    + (this.separated_printouts != null ? this.separated_printouts.hashCode() : 0)) * 37)
                    + (this.use_predefined_tickets_t2 != null ? this.use_predefined_tickets_t2.hashCode() : 0)) * 37)
                    + (this.resilient_bus != null ? this.resilient_bus.hashCode() : 0)) * 37)
                    + (this.firmware_update_jail_t2 != null ? this.firmware_update_jail_t2.hashCode() : 0)) * 37)
                    + (this.hardware_secure_touch != null ? this.hardware_secure_touch.hashCode() : 0)) * 37)
                    + (this.can_close_remote_cash_drawers_android != null ? this.can_close_remote_cash_drawers_android.hashCode() : 0)) * 37)
                    + (this.wait_for_bran_x2 != null ? this.wait_for_bran_x2.hashCode() : 0)) * 37)
                    + (this.skyhook_integration_v2 != null ? this.skyhook_integration_v2.hashCode() : 0)) * 37)
                    + (this.skyhook_x2_use_24_hour_cache_lifespan != null ? this.skyhook_x2_use_24_hour_cache_lifespan.hashCode() : 0);
            // Continues the same running value in a second statement. Field order determines the
            // result, so reordering or inserting a field changes every hash. Hashes must not be
            // persisted or compared across builds.
            result = (((((((((((((((((((((((((((((((((((((((((result * 37)
                    + (this.skyhook_t2_use_3_hour_check_interval != null ? this.skyhook_t2_use_3_hour_check_interval.hashCode() : 0)) * 37)
                    + (this.skyhook_t2_use_6_hour_cache_lifespan != null ? this.skyhook_t2_use_6_hour_cache_lifespan.hashCode() : 0)) * 37)
                    + (this.skyhook_v2_only_use_ip_location_with_no_wps != null ? this.skyhook_v2_only_use_ip_location_with_no_wps.hashCode() : 0)) * 37)
                    + (this.buyer_checkout_display_transaction_type != null ? this.buyer_checkout_display_transaction_type.hashCode() : 0)) * 37)
                    + (this.receipts_print_disposition != null ? this.receipts_print_disposition.hashCode() : 0)) * 37)
                    + (this.order_entry_library_create_new_item != null ? this.order_entry_library_create_new_item.hashCode() : 0)) * 37)
                    + (this.show_fee_breakdown_table != null ? this.show_fee_breakdown_table.hashCode() : 0)) * 37)
                    + (this.order_entry_library_hide_giftcards_rewards_if_no_items != null ? this.order_entry_library_hide_giftcards_rewards_if_no_items.hashCode() : 0)) * 37)
                    + (this.use_order_entry_screen_v2_android != null ? this.use_order_entry_screen_v2_android.hashCode() : 0)) * 37)
                    + (this.order_entry_library_item_suggestions != null ? this.order_entry_library_item_suggestions.hashCode() : 0)) * 37)
                    + (this.can_print_single_ticket_per_item != null ? this.can_print_single_ticket_per_item.hashCode() : 0)) * 37)
                    + (this.hardware_secure_touch_accessibility_mode != null ? this.hardware_secure_touch_accessibility_mode.hashCode() : 0)) * 37)
                    + (this.enhanced_transaction_search_android != null ? this.enhanced_transaction_search_android.hashCode() : 0)) * 37)
                    + (this.delete_session_token_plaintext != null ? this.delete_session_token_plaintext.hashCode() : 0)) * 37)
                    + (this.enable_verbose_login_response_cache_logging != null ? this.enable_verbose_login_response_cache_logging.hashCode() : 0)) * 37)
                    + (this.use_session_token_encryption_android_v2 != null ? this.use_session_token_encryption_android_v2.hashCode() : 0)) * 37)
                    + (this.hardware_secure_touch_high_contrast_mode != null ? this.hardware_secure_touch_high_contrast_mode.hashCode() : 0)) * 37)
                    + (this.checkout_applet_v2_android != null ? this.checkout_applet_v2_android.hashCode() : 0)) * 37)
                    + (this.print_non_default_single_variation_name != null ? this.print_non_default_single_variation_name.hashCode() : 0)) * 37)
                    + (this.checkout_applet_v2_open_tickets_android != null ? this.checkout_applet_v2_open_tickets_android.hashCode() : 0)) * 37)
                    + (this.allow_drm_id_collection != null ? this.allow_drm_id_collection.hashCode() : 0);
            // The cache write may race between threads. Each thread computes the same value and
            // int writes are atomic, so the worst outcome is a duplicate computation.
            this.hashCode = result;
            return result;
        }
    }
}
