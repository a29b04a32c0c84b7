package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

public final class FlagsAndPermissions
        extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
        implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    /**
     * This field is deprecated but still carried on the wire under tag 131. Reusing that tag for a
     * different field would misread data written with the old meaning.
     */
    @Deprecated
    @WireField(
            tag = 131,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean use_pre_tax_tipping_android;

    /**
     * RegEx numbers its tags on its own, separate from the outer message. Its
     * use_pre_tax_tipping_android is tag 1 here but tag 131 outside, so encoded bytes from one
     * message cannot be read as the other.
     */
    public static final class RegEx
            extends AndroidMessage<RegEx, RegEx.Builder>
            implements PopulatesDefaults<RegEx>, OverlaysMessage<RegEx> {
        /**
         * This field is deprecated but still decoded and still compared in equals. Removing it
         * changes equality, and its tag 1 must not be given to a field with another meaning.
         */
        @Deprecated
        @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean use_pre_tax_tipping_android;
        /**
         * Each flag is a nullable Boolean, so it has three states: unset (null), true and false.
         * Callers must handle null rather than unboxing directly.
         */
        @WireField(
                tag = 2,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean use_api_url_list_android;
        @WireField(
                tag = 3,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean ignore_pii_accessibility_scrubber_android;
        @WireField(
                tag = 4,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean upload_x2_wifi_events;
        @WireField(
                tag = 5,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean loyalty_checkout_x2;
        @WireField(
                tag = 6,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean use_clock_skew_lockout_android;
        /**
         * The tag number, not the field name or its position, identifies the field on the wire.
         * Tags jump here from 6 to 12, and later skip 15, 20, 24 and 25. Changing a tag, or giving
         * a skipped one a new meaning, breaks decoding of bytes written with the old numbering.
         */
        @WireField(
                tag = 12,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean use_jedi_help_applet;
        @WireField(
                tag = 13,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean use_persistent_bundle_android;
        @WireField(
                tag = 14,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean dip_tap_to_create_open_ticket_with_name;
        @WireField(
                tag = 16,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean use_session_token_encryption_android;
        @WireField(
                tag = 17,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean use_jedi_help_applet_x2;
        @WireField(
                tag = 18,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean upload_ledger_and_diagnostics_x2;
        @WireField(
                tag = 19,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean print_itemized_discounts;
        @WireField(
                tag = 21,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean use_feature_tour_x2;
        @WireField(
                tag = 22,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean printer_debugging;
        @WireField(
                tag = 23,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean restart_app_after_crash;
        @WireField(
                tag = 26,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean intercept_magswipe_events_during_printing_t2;
        @WireField(
                tag = 27,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean use_device_settings_android;
        @WireField(
                tag = 28,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean use_jedi_help_applet_t2;
        /**
         * Tags jump from 28 to 155. Field order in the class has no effect on encoding; only the
         * tag does.
         */
        @WireField(
                tag = 155,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean firmware_update_t2;
        @WireField(
                tag = 157,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean separated_printouts;
        @WireField(
                tag = 158,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean use_predefined_tickets_t2;
        @WireField(
                tag = 159,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean resilient_bus;
        @WireField(
                tag = 160,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean firmware_update_jail_t2;
        @WireField(
                tag = 165,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean hardware_secure_touch;
        @WireField(
                tag = 166,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean can_close_remote_cash_drawers_android;
        @WireField(
                tag = 168,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean wait_for_bran_x2;
        @WireField(
                tag = 169,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean skyhook_integration_v2;
        @WireField(
                tag = 170,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean skyhook_x2_use_24_hour_cache_lifespan;

        @Override
        public boolean equals(Object obj) {
            boolean equals;
            // z is never reassigned, so the result is true exactly when the whole condition in the
            // chain holds.
            boolean z = true;
            // Identity shortcut, which skips the long field-by-field comparison below.
            if (obj == this) {
                return true;
            }
            // A null argument or any other type is not equal. RegEx is final, so no subclass can
            // make this check asymmetric.
            if (!(obj instanceof RegEx)) {
                return false;
            }
            RegEx o = (RegEx) obj;
            // Two messages are equal only when the retained unknown fields and every listed field
            // match. Internal.equals treats two nulls as equal, so an unset flag matches only
            // another unset flag and never an explicit false. Because unknown fields count too, a
            // message decoded with tags this class does not declare is not equal to one carrying
            // the same declared flags without them. A field left out of this chain is ignored by
            // equality, so two instances differing only in that field compare equal.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.use_pre_tax_tipping_android, o.use_pre_tax_tipping_android) && Internal.equals(this.use_api_url_list_android, o.use_api_url_list_android) && Internal.equals(this.ignore_pii_accessibility_scrubber_android, o.ignore_pii_accessibility_scrubber_android) && Internal.equals(this.upload_x2_wifi_events, o.upload_x2_wifi_events) && Internal.equals(this.loyalty_checkout_x2, o.loyalty_checkout_x2) && Internal.equals(this.use_clock_skew_lockout_android, o.use_clock_skew_lockout_android) && Internal.equals(this.use_jedi_help_applet, o.use_jedi_help_applet) && Internal.equals(this.use_persistent_bundle_android, o.use_persistent_bundle_android) && Internal.equals(this.dip_tap_to_create_open_ticket_with_name, o.dip_tap_to_create_open_ticket_with_name) && Internal.equals(this.use_session_token_encryption_android, o.use_session_token_encryption_android) && Internal.equals(this.use_jedi_help_applet_x2, o.use_jedi_help_applet_x2) && Internal.equals(this.upload_ledger_and_diagnostics_x2, o.upload_ledger_and_diagnostics_x2) && Internal.equals(this.print_itemized_discounts, o.print_itemized_discounts) && Internal.equals(this.use_feature_tour_x2, o.use_feature_tour_x2) && Internal.equals(this.printer_debugging, o.printer_debugging) && Internal.equals(this.restart_app_after_crash, o.restart_app_after_crash) && Internal.equals(this.intercept_magswipe_events_during_printing_t2, o.intercept_magswipe_events_during_printing_t2) && Internal.equals(this.use_device_settings_android, o.use_device_settings_android) && Internal.equals(this.use_jedi_help_applet_t2, o.use_jedi_help_applet_t2) && Internal.equals(this.firmware_update_t2, o.firmware_update_t2) && Internal.equals(this.separated_printouts, o.separated_printouts) && Internal.equals(this.use_predefined_tickets_t2, o.use_predefined_tickets_t2) && Internal.equals(this.resilient_bus, o.resilient_bus) && Internal.equals(this.firmware_update_jail_t2, o.firmware_update_jail_t2) && Internal.equals(this.hardware_secure_touch, o.hardware_secure_touch) && Internal.equals(this.can_close_remote_cash_drawers_android, o.can_close_remote_cash_drawers_android) && Internal.equals(this.wait_for_bran_x2, o.wait_for_bran_x2) && Internal.equals(this.skyhook_integration_v2, o.skyhook_integration_v2) && Internal.equals(this.skyhook_x2_use_24_hour_cache_lifespan, o.skyhook_x2_use_24_hour_cache_lifespan) && Internal.equals(this.skyhook_t2_use_3_hour_check_interval, o.skyhook_t2_use_3_hour_check_interval) && Internal.equals(this.skyhook_t2_use_6_hour_cache_lifespan, o.skyhook_t2_use_6_hour_cache_lifespan) && Internal.equals(this.skyhook_v2_only_use_ip_location_with_no_wps, o.skyhook_v2_only_use_ip_location_with_no_wps) && Internal.equals(this.buyer_checkout_display_transaction_type, o.buyer_checkout_display_transaction_type) && Internal.equals(this.receipts_print_disposition, o.receipts_print_disposition) && Internal.equals(this.order_entry_library_create_new_item, o.order_entry_library_create_new_item) && Internal.equals(this.show_fee_breakdown_table, o.show_fee_breakdown_table) && Internal.equals(this.order_entry_library_hide_giftcards_rewards_if_no_items, o.order_entry_library_hide_giftcards_rewards_if_no_items) && Internal.equals(this.use_order_entry_screen_v2_android, o.use_order_entry_screen_v2_android) && Internal.equals(this.order_entry_library_item_suggestions, o.order_entry_library_item_suggestions) && Internal.equals(this.can_print_single_ticket_per_item, o.can_print_single_ticket_per_item) && Internal.equals(this.hardware_secure_touch_accessibility_mode, o.hardware_secure_touch_accessibility_mode) && Internal.equals(this.enhanced_transaction_search_android, o.enhanced_transaction_search_android) && Internal.equals(this.delete_session_token_plaintext, o.delete_session_token_plaintext) && Internal.equals(this.enable_verbose_login_response_cache_logging, o.enable_verbose_login_response_cache_logging) && Internal.equals(this.use_session_token_encryption_android_v2, o.use_session_token_encryption_android_v2) && Internal.equals(this.hardware_secure_touch_high_contrast_mode, o.hardware_secure_touch_high_contrast_mode) && Internal.equals(this.checkout_applet_v2_android, o.checkout_applet_v2_android) && Internal.equals(this.print_non_default_single_variation_name, o.print_non_default_single_variation_name) && Internal.equals(this.checkout_applet_v2_open_tickets_android, o.checkout_applet_v2_open_tickets_android) && Internal.equals(this.allow_drm_id_collection, o.allow_drm_id_collection)) {
                equals = z;
            } else {
                equals = false;
            }
            return equals;
        }
    }
}
