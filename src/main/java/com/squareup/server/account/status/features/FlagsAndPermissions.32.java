package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Only the nested SquareDevice message is declared in this class.
 */
public final class FlagsAndPermissions
        extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
        implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

    /**
     * Immutable set of device flags. Each flag is a boxed Boolean so an absent value (null) stays
     * distinct from an explicit false. Readers must check for null before unboxing, or they will
     * get a NullPointerException.
     */
    public static final class SquareDevice
            extends AndroidMessage<SquareDevice, SquareDevice.Builder>
            implements PopulatesDefaults<SquareDevice>, OverlaysMessage<SquareDevice> {
        /**
         * The tag number, not the field name or its order in the class, identifies this value on
         * the wire. Changing the tag of an existing field makes already-encoded data decode into
         * the wrong flag. Tags 1, 2, 4, 6, 14, 17 and 18 are not declared in this message, so any
         * data carrying them ends up in the unknown fields.
         */
        @WireField(
                tag = 3,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean printer_dithering_t2;
        @WireField(
                tag = 5,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean status_bar_fullscreen_t2;
        @WireField(
                tag = 7,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean spe_fwup_without_matching_tms;
        @WireField(
                tag = 8,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean jumbotron_service_key_t2;
        @WireField(
                tag = 9,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean bran_display_api_x2;
        @WireField(
                tag = 10,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean spe_fwup_crq;
        @WireField(
                tag = 11,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean bran_display_cart_monitor_workflow_x2;
        @WireField(
                tag = 12,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean spm;
        @WireField(
                tag = 13,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean check_pts_compliance;
        @WireField(
                tag = 15,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean spe_tms_login_check;
        @WireField(
                tag = 16,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean bran_multiple_images;
        @WireField(
                tag = 19,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean use_buyer_display_settings_v2_x2;
        @WireField(
                tag = 20,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean diagnostic_data_reporter_2_finger_bug_reports;
        @WireField(
                tag = 21,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean use_accessible_pin_tutorial;
        @WireField(
                tag = 22,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean t2_buyer_checkout_defaults_to_us_english;
        @WireField(
                tag = 23,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean x2_use_payment_workflows;
        @WireField(
                tag = 24,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean use_file_size_analytics;
        @WireField(
                tag = 25,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean bran_cart_scroll_logging;
        @WireField(
                tag = 26,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean bran_use_secure_touch;

        /**
         * Mutable counterpart of SquareDevice. Its fields are public and no setter validates its
         * input. Any flag left null stays unset in the built message.
         */
        public static final class Builder extends Message.Builder<SquareDevice, Builder> {
            public Boolean printer_dithering_t2;
            public Boolean status_bar_fullscreen_t2;
            public Boolean spe_fwup_without_matching_tms;
            public Boolean jumbotron_service_key_t2;
            public Boolean bran_display_api_x2;
            public Boolean spe_fwup_crq;
            public Boolean bran_display_cart_monitor_workflow_x2;
            public Boolean spm;
            public Boolean check_pts_compliance;
            public Boolean spe_tms_login_check;
            public Boolean bran_multiple_images;
            public Boolean use_buyer_display_settings_v2_x2;
            public Boolean diagnostic_data_reporter_2_finger_bug_reports;
            public Boolean use_accessible_pin_tutorial;
            public Boolean t2_buyer_checkout_defaults_to_us_english;
            public Boolean x2_use_payment_workflows;
            public Boolean use_file_size_analytics;
            public Boolean bran_cart_scroll_logging;
            public Boolean bran_use_secure_touch;

            /**
             * Returns this so calls can be chained. Passing null clears a value that was set
             * earlier.
             */
            public Builder printer_dithering_t2(Boolean printer_dithering_t2) {
                this.printer_dithering_t2 = printer_dithering_t2;
                return this;
            }

            public Builder status_bar_fullscreen_t2(Boolean status_bar_fullscreen_t2) {
                this.status_bar_fullscreen_t2 = status_bar_fullscreen_t2;
                return this;
            }

            public Builder spe_fwup_without_matching_tms(Boolean spe_fwup_without_matching_tms) {
                this.spe_fwup_without_matching_tms = spe_fwup_without_matching_tms;
                return this;
            }

            public Builder jumbotron_service_key_t2(Boolean jumbotron_service_key_t2) {
                this.jumbotron_service_key_t2 = jumbotron_service_key_t2;
                return this;
            }

            public Builder bran_display_api_x2(Boolean bran_display_api_x2) {
                this.bran_display_api_x2 = bran_display_api_x2;
                return this;
            }

            public Builder spe_fwup_crq(Boolean spe_fwup_crq) {
                this.spe_fwup_crq = spe_fwup_crq;
                return this;
            }

            public Builder bran_display_cart_monitor_workflow_x2(Boolean bran_display_cart_monitor_workflow_x2) {
                this.bran_display_cart_monitor_workflow_x2 = bran_display_cart_monitor_workflow_x2;
                return this;
            }

            public Builder spm(Boolean spm) {
                this.spm = spm;
                return this;
            }

            public Builder check_pts_compliance(Boolean check_pts_compliance) {
                this.check_pts_compliance = check_pts_compliance;
                return this;
            }

            public Builder spe_tms_login_check(Boolean spe_tms_login_check) {
                this.spe_tms_login_check = spe_tms_login_check;
                return this;
            }

            public Builder bran_multiple_images(Boolean bran_multiple_images) {
                this.bran_multiple_images = bran_multiple_images;
                return this;
            }

            public Builder use_buyer_display_settings_v2_x2(Boolean use_buyer_display_settings_v2_x2) {
                this.use_buyer_display_settings_v2_x2 = use_buyer_display_settings_v2_x2;
                return this;
            }

            public Builder diagnostic_data_reporter_2_finger_bug_reports(
                    Boolean diagnostic_data_reporter_2_finger_bug_reports) {
                this.diagnostic_data_reporter_2_finger_bug_reports =
                        diagnostic_data_reporter_2_finger_bug_reports;
                return this;
            }

            public Builder use_accessible_pin_tutorial(Boolean use_accessible_pin_tutorial) {
                this.use_accessible_pin_tutorial = use_accessible_pin_tutorial;
                return this;
            }

            public Builder t2_buyer_checkout_defaults_to_us_english(
                    Boolean t2_buyer_checkout_defaults_to_us_english) {
                this.t2_buyer_checkout_defaults_to_us_english =
                        t2_buyer_checkout_defaults_to_us_english;
                return this;
            }

            public Builder x2_use_payment_workflows(Boolean x2_use_payment_workflows) {
                this.x2_use_payment_workflows = x2_use_payment_workflows;
                return this;
            }

            public Builder use_file_size_analytics(Boolean use_file_size_analytics) {
                this.use_file_size_analytics = use_file_size_analytics;
                return this;
            }

            public Builder bran_cart_scroll_logging(Boolean bran_cart_scroll_logging) {
                this.bran_cart_scroll_logging = bran_cart_scroll_logging;
                return this;
            }

            public Builder bran_use_secure_touch(Boolean bran_use_secure_touch) {
                this.bran_use_secure_touch = bran_use_secure_touch;
                return this;
            }

            @Override
            public SquareDevice build() {
                // Unknown fields collected while decoding are handed to the new message, so tags
                // this class does not declare survive a decode and re-encode instead of being
                // dropped.
                return new SquareDevice(this, super.buildUnknownFields());
            }
        }
    }
}
