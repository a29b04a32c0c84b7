package com.squareup.server.account.status.features;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Top-level account message. Each nested message can fill its unset flags with false defaults and
 * can be overlaid by a second copy of itself.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();
    public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(FlagsAndPermissions.ADAPTER);
    /**
     * Tag 169 is this field's identity on the wire. Renumbering it would make existing encoded
     * bytes decode into the wrong field or into unknown fields.
     */
    @WireField(adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Discount#ADAPTER", tag = 169)
    public final Discount discount;

    /**
     * Message with one optional flag. Null means the flag was never set, which is distinct from
     * false until populateDefaults runs.
     */
    public static final class SPoC extends AndroidMessage<SPoC, SPoC.Builder> implements PopulatesDefaults<SPoC>, OverlaysMessage<SPoC> {
        /**
         * Fixed at 0 so serialized instances stay compatible while the class shape changes.
         */
        private static final long serialVersionUID = 0L;
        public static final ProtoAdapter<SPoC> ADAPTER = new ProtoAdapter_SPoC();
        public static final Parcelable.Creator<SPoC> CREATOR = AndroidMessage.newCreator(SPoC.ADAPTER);
        public static final Boolean DEFAULT_SHOW_SPOC_VERSION_NUMBER = Boolean.valueOf(false);
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean show_spoc_version_number;

        private static final class ProtoAdapter_SPoC extends ProtoAdapter<SPoC> {
            public ProtoAdapter_SPoC() {
                // The message is written as a length-prefixed field when nested inside a parent
                // message.
                super(FieldEncoding.LENGTH_DELIMITED, SPoC.class);
            }

            @Override
            public int encodedSize(SPoC value) {
                // This total must equal exactly the bytes encode writes. Otherwise the parent's
                // length prefix no longer matches the payload. A null flag contributes no bytes.
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show_spoc_version_number) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, SPoC value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_spoc_version_number);
                // Unknown fields are written back after the known field, so data from a newer
                // schema survives a decode and encode round trip.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public SPoC decode(ProtoReader reader) throws IOException {
                SPoC.Builder builder = new SPoC.Builder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    // -1 marks the end of this message's bytes, not a field number.
                    if (tag == -1) {
                        break;
                    } else if (tag != 1) {
                        // Unrecognized tags are buffered rather than dropped, so they can be
                        // re-emitted on encode.
                        reader.readUnknownField(tag);
                    } else {
                        builder.show_spoc_version_number(ProtoAdapter.BOOL.decode(reader));
                    }
                }
                // This must run after the loop. The token from beginMessage closes this message's
                // bounds and hands back the buffered unknown fields.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public SPoC redact(SPoC value) {
                SPoC.Builder builder = value.newBuilder();
                // Only unknown fields are removed. The flag carries no redaction marker, so its
                // value is kept.
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<SPoC, SPoC.Builder> {
            public Boolean show_spoc_version_number;

            public SPoC.Builder show_spoc_version_number(Boolean show_spoc_version_number) {
                this.show_spoc_version_number = show_spoc_version_number;
                return this;
            }

            @Override
            public SPoC build() {
                // A null flag is allowed here and stays null in the built message.
                return new SPoC(this.show_spoc_version_number, super.buildUnknownFields());
            }
        }

        public SPoC(Boolean show_spoc_version_number) {
            this(show_spoc_version_number, ByteString.EMPTY);
        }

        public SPoC(Boolean show_spoc_version_number, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.show_spoc_version_number = show_spoc_version_number;
        }

        @Override
        public SPoC.Builder newBuilder() {
            SPoC.Builder builder = new SPoC.Builder();
            builder.show_spoc_version_number = this.show_spoc_version_number;
            // Unknown fields are carried into the builder, so a message rebuilt from it re-encodes
            // them.
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof SPoC)) {
                return false;
            }
            SPoC o = (SPoC) other;
            // Unknown fields take part in equality. Two messages with the same flag but different
            // unknown bytes are not equal.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.show_spoc_version_number, o.show_spoc_version_number)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = 0;
            // Zero means not yet computed. A hash that works out to 0 is recomputed on every call,
            // which gives the same result because the message is immutable.
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // 37 is the per-field multiplier. With more fields, each one's hash would be folded in
            // as result * 37 + fieldHash.
            int hashCode = unknownFields().hashCode() * 37;
            if (this.show_spoc_version_number != null) {
                i = this.show_spoc_version_number.hashCode();
            }
            result = hashCode + i;
            this.hashCode = result;
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.show_spoc_version_number != null) {
                builder.append(", show_spoc_version_number=").append(this.show_spoc_version_number);
            }
            // The replace overwrites the leading ", " of the first field. For true this turns ",
            // show_spoc_version_number=true" into "SPoC{show_spoc_version_number=true}". When no
            // field is set, replace on the empty buffer gives "SPoC{}".
            return builder.replace(0, 2, "SPoC{").append('}').toString();
        }

        /**
         * A builder is created only once a change is needed, so unchanged messages are returned as
         * they are.
         */
        private SPoC.Builder requireBuilder(SPoC.Builder builder) {
            return builder == null ? newBuilder() : builder;
        }

        @Override
        public SPoC populateDefaults() {
            SPoC.Builder builder = null;
            if (this.show_spoc_version_number == null) {
                builder = requireBuilder(null).show_spoc_version_number(DEFAULT_SHOW_SPOC_VERSION_NUMBER);
            }
            if (builder == null) {
                return this;
            }
            return builder.build();
        }

        @Override
        public SPoC overlay(SPoC overlaysMessage) {
            SPoC.Builder builder = null;
            if (overlaysMessage.show_spoc_version_number != null) {
                builder = requireBuilder(null).show_spoc_version_number(overlaysMessage.show_spoc_version_number);
            }
            // Nothing was set in the overlay, so the original instance is returned without
            // copying.
            if (builder == null) {
                return this;
            }
            return builder.build();
        }
    }

    /**
     * Discount flags. Encoding, equality, hashing, defaults and overlay follow the same rules as
     * SPoC.
     */
    public static final class Discount extends AndroidMessage<Discount, Discount.Builder> implements PopulatesDefaults<Discount>, OverlaysMessage<Discount> {
        private static final long serialVersionUID = 0L;
        public static final ProtoAdapter<Discount> ADAPTER = new ProtoAdapter_Discount();
        public static final Parcelable.Creator<Discount> CREATOR = AndroidMessage.newCreator(Discount.ADAPTER);
        public static final Boolean DEFAULT_ALLOW_STACKING_COUPONS_OF_SAME_DISCOUNT = Boolean.valueOf(false);
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean allow_stacking_coupons_of_same_discount;

        private static final class ProtoAdapter_Discount extends ProtoAdapter<Discount> {
            public ProtoAdapter_Discount() {
                super(FieldEncoding.LENGTH_DELIMITED, Discount.class);
            }

            @Override
            public int encodedSize(Discount value) {
                // This must match the bytes encode writes. A null flag adds nothing.
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.allow_stacking_coupons_of_same_discount) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Discount value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.allow_stacking_coupons_of_same_discount);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Discount decode(ProtoReader reader) throws IOException {
                Discount.Builder builder = new Discount.Builder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    } else if (tag != 1) {
                        // Unrecognized tags are kept as unknown fields so they round-trip.
                        reader.readUnknownField(tag);
                    } else {
                        builder.allow_stacking_coupons_of_same_discount(ProtoAdapter.BOOL.decode(reader));
                    }
                }
                // This closes the message opened by beginMessage and attaches the buffered unknown
                // fields.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public Discount redact(Discount value) {
                Discount.Builder builder = value.newBuilder();
                // Only unknown fields are removed. The flag value stays.
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<Discount, Discount.Builder> {
            public Boolean allow_stacking_coupons_of_same_discount;

            public Discount.Builder allow_stacking_coupons_of_same_discount(Boolean allow_stacking_coupons_of_same_discount) {
                this.allow_stacking_coupons_of_same_discount = allow_stacking_coupons_of_same_discount;
                return this;
            }

            @Override
            public Discount build() {
                return new Discount(this.allow_stacking_coupons_of_same_discount, super.buildUnknownFields());
            }
        }

        public Discount(Boolean allow_stacking_coupons_of_same_discount) {
            this(allow_stacking_coupons_of_same_discount, ByteString.EMPTY);
        }

        public Discount(Boolean allow_stacking_coupons_of_same_discount, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.allow_stacking_coupons_of_same_discount = allow_stacking_coupons_of_same_discount;
        }

        @Override
        public Discount.Builder newBuilder() {
            Discount.Builder builder = new Discount.Builder();
            builder.allow_stacking_coupons_of_same_discount = this.allow_stacking_coupons_of_same_discount;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Discount)) {
                return false;
            }
            Discount o = (Discount) other;
            // Unknown fields count toward equality.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.allow_stacking_coupons_of_same_discount, o.allow_stacking_coupons_of_same_discount)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = 0;
            // A cached 0 is indistinguishable from not computed, so a zero hash is recomputed each
            // call.
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            int hashCode = unknownFields().hashCode() * 37;
            if (this.allow_stacking_coupons_of_same_discount != null) {
                i = this.allow_stacking_coupons_of_same_discount.hashCode();
            }
            result = hashCode + i;
            this.hashCode = result;
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.allow_stacking_coupons_of_same_discount != null) {
                builder.append(", allow_stacking_coupons_of_same_discount=").append(this.allow_stacking_coupons_of_same_discount);
            }
            // This strips the leading ", ". With no flag set, the result is "Discount{}".
            return builder.replace(0, 2, "Discount{").append('}').toString();
        }

        private Discount.Builder requireBuilder(Discount.Builder builder) {
            return builder == null ? newBuilder() : builder;
        }

        @Override
        public Discount populateDefaults() {
            Discount.Builder builder = null;
            if (this.allow_stacking_coupons_of_same_discount == null) {
                builder = requireBuilder(null).allow_stacking_coupons_of_same_discount(DEFAULT_ALLOW_STACKING_COUPONS_OF_SAME_DISCOUNT);
            }
            if (builder == null) {
                return this;
            }
            return builder.build();
        }

        @Override
        public Discount overlay(Discount overlaysMessage) {
            Discount.Builder builder = null;
            if (overlaysMessage.allow_stacking_coupons_of_same_discount != null) {
                builder = requireBuilder(null).allow_stacking_coupons_of_same_discount(overlaysMessage.allow_stacking_coupons_of_same_discount);
            }
            if (builder == null) {
                return this;
            }
            return builder.build();
        }
    }

    /**
     * Appointment feature flags. Every field is an optional Boolean whose declared default is
     * false.
     */
    public static final class Appointments extends AndroidMessage<Appointments, Appointments.Builder> implements PopulatesDefaults<Appointments>, OverlaysMessage<Appointments> {
        private static final long serialVersionUID = 0L;
        public static final ProtoAdapter<Appointments> ADAPTER = new ProtoAdapter_Appointments();
        public static final Parcelable.Creator<Appointments> CREATOR = AndroidMessage.newCreator(Appointments.ADAPTER);
        public static final Boolean DEFAULT_ANDROID_APPOINTMENT_LOCATION_EDITING_ENABLED = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ANDROID_ASSIGN_STAFF_ENABLED = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ANDROID_CONFIRMATIONS_ENABLED = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ANDROID_CUSTOMER_LOCATION_FORM_ENABLED = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ANDROID_INCREASE_CALENDAR_MAX_VISIBLE_STAFF = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ANDROID_ONLINE_BOOKING_GOOGLE_ENABLED = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ANDROID_ONLINE_BOOKING_INSTAGRAM_ENABLED = Boolean.valueOf(false);
        public static final Boolean DEFAULT_APPOINTMENTS_X2_USE_JEDI = Boolean.valueOf(false);
        public static final Boolean DEFAULT_CONFIRMATIONS_AND_SQUARE_ASSISTANT_EDUCATIONAL_MODAL = Boolean.valueOf(false);
        public static final Boolean DEFAULT_CONFIRMATIONS_BACKEND = Boolean.valueOf(false);
        public static final Boolean DEFAULT_DISMISS_REFERRALS = Boolean.valueOf(false);
        public static final Boolean DEFAULT_DISMISS_TUTORIALS = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ENABLE_RATE_BASED_SERVICES = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ENABLE_SERVICES_CATALOG_INTEGRATION = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ENABLE_VIDEO_CALL_APPOINTMENTS = Boolean.valueOf(false);
        public static final Boolean DEFAULT_FIXED_PRICE_SERVICE_ITEMIZATION_PRICE_OVERRIDE = Boolean.valueOf(false);
        public static final Boolean DEFAULT_MULTI_STAFF_APPOINTMENTS = Boolean.valueOf(false);
        public static final Boolean DEFAULT_RESOURCE_BOOKING = Boolean.valueOf(false);
        public static final Boolean DEFAULT_SHOW_WEEKVIEW_ANDROID = Boolean.valueOf(false);
        public static final Boolean DEFAULT_STAFF_SWITCHER_ANDROID = Boolean.valueOf(false);
        public static final Boolean DEFAULT_SUPPORT_COMMS_PLATFORM_CONTENT_MODAL = Boolean.valueOf(false);
        public static final Boolean DEFAULT_SUPPRESS_UPDATE_FLAG_ANDROID = Boolean.valueOf(false);
        public static final Boolean DEFAULT_USE_CONVERSATIONS_SMS = Boolean.valueOf(false);
        /**
         * Fields are declared alphabetically, so tag numbers appear out of order. The tag, not the
         * declaration position, identifies a field on the wire, and tags must not be reused or
         * renumbered.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 21)
        public final Boolean android_appointment_location_editing_enabled;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 33)
        public final Boolean android_assign_staff_enabled;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
        public final Boolean android_confirmations_enabled;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 28)
        public final Boolean android_customer_location_form_enabled;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 34)
        public final Boolean android_increase_calendar_max_visible_staff;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 32)
        public final Boolean android_online_booking_google_enabled;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 31)
        public final Boolean android_online_booking_instagram_enabled;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 35)
        public final Boolean appointments_x2_use_jedi;
        /**
         * Deprecated fields still keep their tags, so older payloads that carry them continue to
         * map to these fields.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 17)
        @Deprecated
        public final Boolean confirmations_and_square_assistant_educational_modal;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
        public final Boolean confirmations_backend;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        public final Boolean dismiss_referrals;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean dismiss_tutorials;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
        public final Boolean enable_rate_based_services;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
        public final Boolean enable_services_catalog_integration;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 29)
        public final Boolean enable_video_call_appointments;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
        public final Boolean fixed_price_service_itemization_price_override;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 36)
        public final Boolean multi_staff_appointments;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 25)
        public final Boolean resource_booking;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
        public final Boolean show_weekview_android;
        @Deprecated
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
        public final Boolean staff_switcher_android;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 30)
        public final Boolean support_comms_platform_content_modal;
        @Deprecated
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
        public final Boolean suppress_update_flag_android;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 18)
        public final Boolean use_conversations_sms;

        /**
         * Values are copied from the builder one by one. A new field needs a line here as well, or
         * it is always null in the built message. Unknown fields go to the superclass, which
         * re-emits them.
         */
        public Appointments(Appointments.Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.dismiss_tutorials = builder.dismiss_tutorials;
            this.dismiss_referrals = builder.dismiss_referrals;
            this.suppress_update_flag_android = builder.suppress_update_flag_android;
            this.show_weekview_android = builder.show_weekview_android;
            this.android_confirmations_enabled = builder.android_confirmations_enabled;
            this.enable_services_catalog_integration = builder.enable_services_catalog_integration;
            this.staff_switcher_android = builder.staff_switcher_android;
            this.fixed_price_service_itemization_price_override = builder.fixed_price_service_itemization_price_override;
            this.confirmations_backend = builder.confirmations_backend;
            this.enable_rate_based_services = builder.enable_rate_based_services;
            this.confirmations_and_square_assistant_educational_modal = builder.confirmations_and_square_assistant_educational_modal;
            this.use_conversations_sms = builder.use_conversations_sms;
            this.android_appointment_location_editing_enabled = builder.android_appointment_location_editing_enabled;
            this.resource_booking = builder.resource_booking;
            this.android_customer_location_form_enabled = builder.android_customer_location_form_enabled;
            this.enable_video_call_appointments = builder.enable_video_call_appointments;
            this.support_comms_platform_content_modal = builder.support_comms_platform_content_modal;
            this.android_online_booking_instagram_enabled = builder.android_online_booking_instagram_enabled;
            this.android_online_booking_google_enabled = builder.android_online_booking_google_enabled;
            this.android_assign_staff_enabled = builder.android_assign_staff_enabled;
            this.android_increase_calendar_max_visible_staff = builder.android_increase_calendar_max_visible_staff;
            this.appointments_x2_use_jedi = builder.appointments_x2_use_jedi;
            this.multi_staff_appointments = builder.multi_staff_appointments;
        }
    }
}
