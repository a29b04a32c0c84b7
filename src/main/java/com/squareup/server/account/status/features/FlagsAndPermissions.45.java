package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * This outer message is immutable once built. Changes go through newBuilder and a fresh build,
 * which creates a new instance.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    /**
     * This single shared adapter is the one the message superclass receives for encoding and
     * decoding.
     */
    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

    /**
     * Pos is a nested message with twenty nullable Boolean flags. In every field, null means the
     * flag was absent, which is kept distinct from false. The constructor, newBuilder, equals,
     * hashCode and toString each list all twenty fields. A field added to one of them has to be
     * added to all of them in the same position.
     */
    public static final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {
        /**
         * Pos has its own adapter, separate from the outer message's, and the Pos constructor
         * hands it to the superclass.
         */
        public static final ProtoAdapter<Pos> ADAPTER = new ProtoAdapter_Pos();
        // Every default chains back to DEFAULT_CAN_USE_SPOS_ORDER_HUB.
        public static final Boolean DEFAULT_USE_DEVICE_LEVEL_PAPER_SIGNATURE = Pos.DEFAULT_CAN_USE_SPOS_ORDER_HUB;
        /**
         * Each default copies the constant declared on the line above it. Java initializes static
         * fields in textual order, so each line must stay below the field it reads. A qualified
         * read of a field declared further down sees it before it has been assigned.
         */
        public static final Boolean DEFAULT_CAN_SHOW_SALES_REPORT_V2_FEATURE_CAROUSEL = Pos.DEFAULT_USE_DEVICE_LEVEL_PAPER_SIGNATURE;
        public static final Boolean DEFAULT_SETUP_GUIDE = Pos.DEFAULT_CAN_SHOW_SALES_REPORT_V2_FEATURE_CAROUSEL;
        public static final Boolean DEFAULT_CAN_USE_SCALES = Pos.DEFAULT_SETUP_GUIDE;
        public static final Boolean DEFAULT_CAN_USE_BLE_SCALES = Pos.DEFAULT_CAN_USE_SCALES;
        public static final Boolean DEFAULT_ENABLE_FELICA_CERTIFICATION_ENVIRONMENT = Pos.DEFAULT_CAN_USE_BLE_SCALES;
        public static final Boolean DEFAULT_CAN_USE_CASH_MANAGEMENT = Pos.DEFAULT_ENABLE_FELICA_CERTIFICATION_ENVIRONMENT;
        public static final Boolean DEFAULT_SANITIZE_EVENTSTREAM_COORDINATES = Pos.DEFAULT_CAN_USE_CASH_MANAGEMENT;
        public static final Boolean DEFAULT_CAN_SHOW_SETTINGS_V2 = Pos.DEFAULT_SANITIZE_EVENTSTREAM_COORDINATES;
        public static final Boolean DEFAULT_CAN_USE_INCLUDE_ITEMIZATION_ON_AUTH_SLIP_SETTING = Pos.DEFAULT_CAN_SHOW_SETTINGS_V2;
        public static final Boolean DEFAULT_CAN_CREATE_ORDERS = Pos.DEFAULT_CAN_USE_INCLUDE_ITEMIZATION_ON_AUTH_SLIP_SETTING;
        public static final Boolean DEFAULT_FIRST_PARTY_TERMINAL_API = Pos.DEFAULT_CAN_CREATE_ORDERS;
        public static final Boolean DEFAULT_CAN_SHOW_APP_REVIEW_PROMPT = Pos.DEFAULT_FIRST_PARTY_TERMINAL_API;
        public static final Boolean DEFAULT_CAN_USE_TAB_NAVIGATION = Pos.DEFAULT_CAN_SHOW_APP_REVIEW_PROMPT;
        public static final Boolean DEFAULT_CPM_STATUS_BAR = Pos.DEFAULT_CAN_USE_TAB_NAVIGATION;
        public static final Boolean DEFAULT_USE_APP_REFRESH = Pos.DEFAULT_CPM_STATUS_BAR;
        public static final Boolean DEFAULT_CAN_SHOW_SPOS_COMMS_PLAT_MODAL = Pos.DEFAULT_USE_APP_REFRESH;
        /**
         * The tag number, not the declaration order, identifies a field on the wire. The tags here
         * are sparse, ranging from 1 to 208. Changing a tag or reusing a retired one breaks
         * compatibility with already encoded data.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean can_use_forced_offline_mode;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        public final Boolean can_show_notification_center;
        /**
         * Tags jump from 2 to 168. Only tags declared here become fields, and any other tag read
         * from the wire ends up among the unknown fields.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 168)
        public final Boolean can_use_spos_order_hub;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 170)
        public final Boolean use_device_level_paper_signature;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 179)
        public final Boolean can_show_sales_report_v2_feature_carousel;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 180)
        public final Boolean setup_guide;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 181)
        public final Boolean can_use_scales;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 182)
        public final Boolean can_use_ble_scales;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 183)
        public final Boolean enable_felica_certification_environment;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 189)
        public final Boolean can_use_cash_management;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 195)
        public final Boolean sanitize_eventstream_coordinates;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 196)
        public final Boolean can_show_settings_v2;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 197)
        public final Boolean can_use_include_itemization_on_auth_slip_setting;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 199)
        public final Boolean can_create_orders;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 200)
        public final Boolean first_party_terminal_api;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 201)
        public final Boolean can_show_app_review_prompt;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 202)
        public final Boolean can_use_tab_navigation;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 203)
        public final Boolean cpm_status_bar;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 207)
        public final Boolean use_app_refresh;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 208)
        public final Boolean can_show_spos_comms_plat_modal;

        /**
         * The builder's values are copied as they stand, and no DEFAULT_* constant is applied
         * here. An unset field stays null. byteString holds the unknown fields and goes to the
         * superclass along with ADAPTER.
         */
        public Pos(Pos.Builder builder, ByteString byteString) {
            super(ADAPTER, byteString);
            this.can_use_forced_offline_mode = builder.can_use_forced_offline_mode;
            this.can_show_notification_center = builder.can_show_notification_center;
            this.can_use_spos_order_hub = builder.can_use_spos_order_hub;
            this.use_device_level_paper_signature = builder.use_device_level_paper_signature;
            this.can_show_sales_report_v2_feature_carousel = builder.can_show_sales_report_v2_feature_carousel;
            this.setup_guide = builder.setup_guide;
            this.can_use_scales = builder.can_use_scales;
            this.can_use_ble_scales = builder.can_use_ble_scales;
            this.enable_felica_certification_environment = builder.enable_felica_certification_environment;
            this.can_use_cash_management = builder.can_use_cash_management;
            this.sanitize_eventstream_coordinates = builder.sanitize_eventstream_coordinates;
            this.can_show_settings_v2 = builder.can_show_settings_v2;
            this.can_use_include_itemization_on_auth_slip_setting = builder.can_use_include_itemization_on_auth_slip_setting;
            this.can_create_orders = builder.can_create_orders;
            this.first_party_terminal_api = builder.first_party_terminal_api;
            this.can_show_app_review_prompt = builder.can_show_app_review_prompt;
            this.can_use_tab_navigation = builder.can_use_tab_navigation;
            this.cpm_status_bar = builder.cpm_status_bar;
            this.use_app_refresh = builder.use_app_refresh;
            this.can_show_spos_comms_plat_modal = builder.can_show_spos_comms_plat_modal;
        }

        @Override
        public Pos.Builder newBuilder() {
            // The builder receives the same Boolean references. Boolean is immutable, so sharing
            // them cannot change this message.
            Pos.Builder builder = new Pos.Builder();
            builder.can_use_forced_offline_mode = this.can_use_forced_offline_mode;
            builder.can_show_notification_center = this.can_show_notification_center;
            builder.can_use_spos_order_hub = this.can_use_spos_order_hub;
            builder.use_device_level_paper_signature = this.use_device_level_paper_signature;
            builder.can_show_sales_report_v2_feature_carousel = this.can_show_sales_report_v2_feature_carousel;
            builder.setup_guide = this.setup_guide;
            builder.can_use_scales = this.can_use_scales;
            builder.can_use_ble_scales = this.can_use_ble_scales;
            builder.enable_felica_certification_environment = this.enable_felica_certification_environment;
            builder.can_use_cash_management = this.can_use_cash_management;
            builder.sanitize_eventstream_coordinates = this.sanitize_eventstream_coordinates;
            builder.can_show_settings_v2 = this.can_show_settings_v2;
            builder.can_use_include_itemization_on_auth_slip_setting = this.can_use_include_itemization_on_auth_slip_setting;
            builder.can_create_orders = this.can_create_orders;
            builder.first_party_terminal_api = this.first_party_terminal_api;
            builder.can_show_app_review_prompt = this.can_show_app_review_prompt;
            builder.can_use_tab_navigation = this.can_use_tab_navigation;
            builder.cpm_status_bar = this.cpm_status_bar;
            builder.use_app_refresh = this.use_app_refresh;
            builder.can_show_spos_comms_plat_modal = this.can_show_spos_comms_plat_modal;
            // Unknown fields are carried into the builder so that rebuilding a message keeps tags
            // this class does not recognise.
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object obj) {
            // The identity check returns early before the twenty field comparisons. The instanceof
            // test also rejects null.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Pos)) {
                return false;
            }
            Pos pos = (Pos) obj;
            // Unknown fields take part in equality. Two messages with identical flags but
            // different unrecognised tags are not equal. Internal.equals treats null as equal only
            // to null, so an unset flag never equals an explicit false.
            return unknownFields().equals(pos.unknownFields()) && Internal.equals(this.can_use_forced_offline_mode, pos.can_use_forced_offline_mode) && Internal.equals(this.can_show_notification_center, pos.can_show_notification_center) && Internal.equals(this.can_use_spos_order_hub, pos.can_use_spos_order_hub) && Internal.equals(this.use_device_level_paper_signature, pos.use_device_level_paper_signature) && Internal.equals(this.can_show_sales_report_v2_feature_carousel, pos.can_show_sales_report_v2_feature_carousel) && Internal.equals(this.setup_guide, pos.setup_guide) && Internal.equals(this.can_use_scales, pos.can_use_scales) && Internal.equals(this.can_use_ble_scales, pos.can_use_ble_scales) && Internal.equals(this.enable_felica_certification_environment, pos.enable_felica_certification_environment) && Internal.equals(this.can_use_cash_management, pos.can_use_cash_management) && Internal.equals(this.sanitize_eventstream_coordinates, pos.sanitize_eventstream_coordinates) && Internal.equals(this.can_show_settings_v2, pos.can_show_settings_v2) && Internal.equals(this.can_use_include_itemization_on_auth_slip_setting, pos.can_use_include_itemization_on_auth_slip_setting) && Internal.equals(this.can_create_orders, pos.can_create_orders) && Internal.equals(this.first_party_terminal_api, pos.first_party_terminal_api) && Internal.equals(this.can_show_app_review_prompt, pos.can_show_app_review_prompt) && Internal.equals(this.can_use_tab_navigation, pos.can_use_tab_navigation) && Internal.equals(this.cpm_status_bar, pos.cpm_status_bar) && Internal.equals(this.use_app_refresh, pos.use_app_refresh) && Internal.equals(this.can_show_spos_comms_plat_modal, pos.can_show_spos_comms_plat_modal);
        }

        /**
         * Any override of equals has to keep this hash consistent with it. Messages that compare
         * equal must produce the same value here.
         */
        @Override
        public int hashCode() {
            // The hash is cached in this.hashCode, and 0 means it has not been computed yet.
            // Caching is valid because every field is final. A message whose real hash is 0 is
            // recomputed on every call.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                // The unknown fields seed the hash, matching equals, which compares them too. Each
                // step is (previous + field hash) * 37, and int overflow simply wraps. For
                // example, with a previous result of 10 and a field set to true (Boolean hash
                // 1231), the next result is (10 + 1231) * 37 = 45917.
                int result1 = unknownFields().hashCode() * 37;
                Boolean can_use_forced_offline_mode = this.can_use_forced_offline_mode;
                // A null field adds 0. False adds 1237, so an unset flag and an explicit false
                // usually hash differently, as equals requires.
                int result2 = (result1 + (can_use_forced_offline_mode != null ? can_use_forced_offline_mode.hashCode() : 0)) * 37;
                Boolean can_show_notification_center = this.can_show_notification_center;
                int result3 = (result2 + (can_show_notification_center != null ? can_show_notification_center.hashCode() : 0)) * 37;
                Boolean can_use_spos_order_hub = this.can_use_spos_order_hub;
                int result4 = (result3 + (can_use_spos_order_hub != null ? can_use_spos_order_hub.hashCode() : 0)) * 37;
                Boolean use_device_level_paper_signature = this.use_device_level_paper_signature;
                int result5 = (result4 + (use_device_level_paper_signature != null ? use_device_level_paper_signature.hashCode() : 0)) * 37;
                Boolean can_show_sales_report_v2_feature_carousel = this.can_show_sales_report_v2_feature_carousel;
                int result6 = (result5 + (can_show_sales_report_v2_feature_carousel != null ? can_show_sales_report_v2_feature_carousel.hashCode() : 0)) * 37;
                Boolean setup_guide = this.setup_guide;
                int result7 = (result6 + (setup_guide != null ? setup_guide.hashCode() : 0)) * 37;
                Boolean can_use_scales = this.can_use_scales;
                int result8 = (result7 + (can_use_scales != null ? can_use_scales.hashCode() : 0)) * 37;
                Boolean can_use_ble_scales = this.can_use_ble_scales;
                int result9 = (result8 + (can_use_ble_scales != null ? can_use_ble_scales.hashCode() : 0)) * 37;
                Boolean enable_felica_certification_environment = this.enable_felica_certification_environment;
                int result10 = (result9 + (enable_felica_certification_environment != null ? enable_felica_certification_environment.hashCode() : 0)) * 37;
                Boolean can_use_cash_management = this.can_use_cash_management;
                int result11 = (result10 + (can_use_cash_management != null ? can_use_cash_management.hashCode() : 0)) * 37;
                Boolean sanitize_eventstream_coordinates = this.sanitize_eventstream_coordinates;
                int result12 = (result11 + (sanitize_eventstream_coordinates != null ? sanitize_eventstream_coordinates.hashCode() : 0)) * 37;
                Boolean can_show_settings_v2 = this.can_show_settings_v2;
                int result13 = (result12 + (can_show_settings_v2 != null ? can_show_settings_v2.hashCode() : 0)) * 37;
                Boolean can_use_include_itemization_on_auth_slip_setting = this.can_use_include_itemization_on_auth_slip_setting;
                int result14 = (result13 + (can_use_include_itemization_on_auth_slip_setting != null ? can_use_include_itemization_on_auth_slip_setting.hashCode() : 0)) * 37;
                Boolean can_create_orders = this.can_create_orders;
                int result15 = (result14 + (can_create_orders != null ? can_create_orders.hashCode() : 0)) * 37;
                Boolean first_party_terminal_api = this.first_party_terminal_api;
                int result16 = (result15 + (first_party_terminal_api != null ? first_party_terminal_api.hashCode() : 0)) * 37;
                Boolean can_show_app_review_prompt = this.can_show_app_review_prompt;
                int result17 = (result16 + (can_show_app_review_prompt != null ? can_show_app_review_prompt.hashCode() : 0)) * 37;
                Boolean can_use_tab_navigation = this.can_use_tab_navigation;
                int result18 = (result17 + (can_use_tab_navigation != null ? can_use_tab_navigation.hashCode() : 0)) * 37;
                Boolean cpm_status_bar = this.cpm_status_bar;
                int result19 = (result18 + (cpm_status_bar != null ? cpm_status_bar.hashCode() : 0)) * 37;
                Boolean use_app_refresh = this.use_app_refresh;
                int result20 = (result19 + (use_app_refresh != null ? use_app_refresh.hashCode() : 0)) * 37;
                Boolean can_show_spos_comms_plat_modal = this.can_show_spos_comms_plat_modal;
                // The last field is added without the trailing * 37. Adding, removing or
                // reordering fields changes every hash value, so this must stay in step with
                // equals.
                hashCode = result20 + (can_show_spos_comms_plat_modal != null ? can_show_spos_comms_plat_modal.hashCode() : 0);
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Null fields are left out, so the output lists only the flags that were present.
            if (this.can_use_forced_offline_mode != null) {
                sb.append(", can_use_forced_offline_mode=");
                sb.append(this.can_use_forced_offline_mode);
            }
            if (this.can_show_notification_center != null) {
                sb.append(", can_show_notification_center=");
                sb.append(this.can_show_notification_center);
            }
            if (this.can_use_spos_order_hub != null) {
                sb.append(", can_use_spos_order_hub=");
                sb.append(this.can_use_spos_order_hub);
            }
            if (this.use_device_level_paper_signature != null) {
                sb.append(", use_device_level_paper_signature=");
                sb.append(this.use_device_level_paper_signature);
            }
            if (this.can_show_sales_report_v2_feature_carousel != null) {
                sb.append(", can_show_sales_report_v2_feature_carousel=");
                sb.append(this.can_show_sales_report_v2_feature_carousel);
            }
            if (this.setup_guide != null) {
                sb.append(", setup_guide=");
                sb.append(this.setup_guide);
            }
            if (this.can_use_scales != null) {
                sb.append(", can_use_scales=");
                sb.append(this.can_use_scales);
            }
            if (this.can_use_ble_scales != null) {
                sb.append(", can_use_ble_scales=");
                sb.append(this.can_use_ble_scales);
            }
            if (this.enable_felica_certification_environment != null) {
                sb.append(", enable_felica_certification_environment=");
                sb.append(this.enable_felica_certification_environment);
            }
            if (this.can_use_cash_management != null) {
                sb.append(", can_use_cash_management=");
                sb.append(this.can_use_cash_management);
            }
            if (this.sanitize_eventstream_coordinates != null) {
                sb.append(", sanitize_eventstream_coordinates=");
                sb.append(this.sanitize_eventstream_coordinates);
            }
            if (this.can_show_settings_v2 != null) {
                sb.append(", can_show_settings_v2=");
                sb.append(this.can_show_settings_v2);
            }
            if (this.can_use_include_itemization_on_auth_slip_setting != null) {
                sb.append(", can_use_include_itemization_on_auth_slip_setting=");
                sb.append(this.can_use_include_itemization_on_auth_slip_setting);
            }
            if (this.can_create_orders != null) {
                sb.append(", can_create_orders=");
                sb.append(this.can_create_orders);
            }
            if (this.first_party_terminal_api != null) {
                sb.append(", first_party_terminal_api=");
                sb.append(this.first_party_terminal_api);
            }
            if (this.can_show_app_review_prompt != null) {
                sb.append(", can_show_app_review_prompt=");
                sb.append(this.can_show_app_review_prompt);
            }
            if (this.can_use_tab_navigation != null) {
                sb.append(", can_use_tab_navigation=");
                sb.append(this.can_use_tab_navigation);
            }
            if (this.cpm_status_bar != null) {
                sb.append(", cpm_status_bar=");
                sb.append(this.cpm_status_bar);
            }
            if (this.use_app_refresh != null) {
                sb.append(", use_app_refresh=");
                sb.append(this.use_app_refresh);
            }
            if (this.can_show_spos_comms_plat_modal != null) {
                sb.append(", can_show_spos_comms_plat_modal=");
                sb.append(this.can_show_spos_comms_plat_modal);
            }
            // Every appended field starts with ", ", and the leading two characters are replaced
            // by "Pos{". One set field gives ", setup_guide=true", which becomes
            // "Pos{setup_guide=true}". When no field is set the builder is empty, replace clamps
            // its end index, and the result is "Pos{}".
            return sb.replace(0, 2, "Pos{").append('}').toString();
        }
    }
}
