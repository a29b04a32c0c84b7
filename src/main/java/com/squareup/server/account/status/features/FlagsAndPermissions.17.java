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
 * This is the top-level container for the feature groups. Each group is a nested message stored
 * under its own tag, and a group that is absent stays null.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();
    /**
     * Parceling goes through ADAPTER, so a parcel carries the same proto bytes as the wire form.
     */
    public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(ADAPTER);
    @WireField(adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Capital#ADAPTER", tag = 190)
    public final Capital capital;
    @WireField(adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Printers#ADAPTER", tag = 189)
    public final Printers printers;

    /**
     * This message holds the boolean permissions for the Capital group. Null means the flag was
     * not sent, which is kept separate from an explicit false.
     */
    public static final class Capital extends AndroidMessage<Capital, Capital.Builder> implements PopulatesDefaults<Capital>, OverlaysMessage<Capital> {
        public static final ProtoAdapter<Capital> ADAPTER = new ProtoAdapter_Capital();
        public static final Parcelable.Creator<Capital> CREATOR = AndroidMessage.newCreator(ADAPTER);
        public static final Boolean DEFAULT_CAN_MANAGE_FLEX_OFFER_IN_POS_ANDROID = Boolean.valueOf(false);
        public static final Boolean DEFAULT_CAN_MANAGE_FLEX_PLAN_IN_POS_ANDROID;
        private static final long serialVersionUID = 0;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean can_manage_flex_offer_in_pos_android;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        @Deprecated
        public final Boolean can_manage_flex_plan_in_pos_android;

        static {
            // This default is a copy of the offer default, so both are false. It works because
            // static initializers run in textual order and the offer default is assigned first.
            DEFAULT_CAN_MANAGE_FLEX_PLAN_IN_POS_ANDROID = DEFAULT_CAN_MANAGE_FLEX_OFFER_IN_POS_ANDROID;
        }

        public Capital(Boolean can_manage_flex_offer_in_pos_android, Boolean can_manage_flex_plan_in_pos_android) {
            this(can_manage_flex_offer_in_pos_android, can_manage_flex_plan_in_pos_android, ByteString.EMPTY);
        }

        public Capital(Boolean can_manage_flex_offer_in_pos_android, Boolean can_manage_flex_plan_in_pos_android, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.can_manage_flex_offer_in_pos_android = can_manage_flex_offer_in_pos_android;
            this.can_manage_flex_plan_in_pos_android = can_manage_flex_plan_in_pos_android;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.can_manage_flex_offer_in_pos_android = this.can_manage_flex_offer_in_pos_android;
            builder.can_manage_flex_plan_in_pos_android = this.can_manage_flex_plan_in_pos_android;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Capital)) {
                return false;
            }
            Capital o = (Capital) other;
            // Unknown fields take part in equality, so two messages with the same known values but
            // different unread tags are not equal.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.can_manage_flex_offer_in_pos_android, o.can_manage_flex_offer_in_pos_android) && Internal.equals(this.can_manage_flex_plan_in_pos_android, o.can_manage_flex_plan_in_pos_android)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // The cached hash uses 0 to mean "not yet computed", so a message whose hash really is
            // 0 is recomputed on every call. The variable result is reused below and is still 0
            // here, which is what the null case of the second field relies on.
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            int result2;
            // Hash is ((u * 37 + a) * 37) + b, where u is the unknown-fields hash and a and b are
            // the field hashes, with 0 for null. For example, offer = TRUE (hash 1231) and plan =
            // null give (u * 37 + 1231) * 37 + 0.
            int result3 = unknownFields().hashCode() * 37;
            if (this.can_manage_flex_offer_in_pos_android != null) {
                result2 = this.can_manage_flex_offer_in_pos_android.hashCode();
            } else {
                result2 = 0;
            }
            int result4 = (result3 + result2) * 37;
            // There is no else branch because result is still 0 from the cache check, so a null
            // field adds 0. Assigning result anywhere above would break this.
            if (this.can_manage_flex_plan_in_pos_android != null) {
                result = this.can_manage_flex_plan_in_pos_android.hashCode();
            }
            result += result4;
            this.hashCode = result;
            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.can_manage_flex_offer_in_pos_android != null) {
                builder.append(", can_manage_flex_offer_in_pos_android=");
                builder.append(this.can_manage_flex_offer_in_pos_android);
            }
            if (this.can_manage_flex_plan_in_pos_android != null) {
                builder.append(", can_manage_flex_plan_in_pos_android=");
                builder.append(this.can_manage_flex_plan_in_pos_android);
            }
            // Every appended entry starts with ", ", so replacing the first two characters turns
            // the leading separator into the type name. When every field is null the builder is
            // empty, and replace clamps the end index, which gives "Capital{}".
            return builder.replace(0, 2, "Capital{").append('}').toString();
        }

        /**
         * This fills only the fields that are null and leaves explicit values alone, even false.
         * It returns this unchanged when nothing is null, and it creates at most one builder.
         */
        public Capital populateDefaults() {
            Builder builder = null;
            if (this.can_manage_flex_offer_in_pos_android == null) {
                builder = requireBuilder(null).can_manage_flex_offer_in_pos_android(DEFAULT_CAN_MANAGE_FLEX_OFFER_IN_POS_ANDROID);
            }
            if (this.can_manage_flex_plan_in_pos_android == null) {
                builder = requireBuilder(builder).can_manage_flex_plan_in_pos_android(DEFAULT_CAN_MANAGE_FLEX_PLAN_IN_POS_ANDROID);
            }
            return builder == null ? this : builder.build();
        }

        /**
         * Each non-null field of the argument replaces the value here, and a null field keeps the
         * current value. Unknown fields of the argument are not carried over. A null argument
         * throws NullPointerException.
         */
        public Capital overlay(Capital capital) {
            Builder builder = null;
            if (capital.can_manage_flex_offer_in_pos_android != null) {
                builder = requireBuilder(null).can_manage_flex_offer_in_pos_android(capital.can_manage_flex_offer_in_pos_android);
            }
            if (capital.can_manage_flex_plan_in_pos_android != null) {
                builder = requireBuilder(builder).can_manage_flex_plan_in_pos_android(capital.can_manage_flex_plan_in_pos_android);
            }
            return builder == null ? this : builder.build();
        }

        /**
         * This creates the builder lazily the first time, then passes the same builder on, so all
         * changes build one new message.
         */
        private Builder requireBuilder(Builder builder) {
            return builder == null ? newBuilder() : builder;
        }

        private static final class ProtoAdapter_Capital extends ProtoAdapter<Capital> {
            public ProtoAdapter_Capital() {
                super(FieldEncoding.LENGTH_DELIMITED, Capital.class);
            }

            /**
             * This must match what encode writes byte for byte. A null field contributes 0 bytes,
             * the same as an absent field.
             */
            public int encodedSize(Capital value) {
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_manage_flex_offer_in_pos_android) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_manage_flex_plan_in_pos_android) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, Capital value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_manage_flex_offer_in_pos_android);
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_manage_flex_plan_in_pos_android);
                // Unknown fields are written after the known ones, so tags this class does not
                // know survive a decode and encode round trip.
                writer.writeBytes(value.unknownFields());
            }

            public Capital decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // nextTag returns -1 at the end of this message. A tag seen twice keeps its last
                // value. Unknown tags are kept, not dropped.
                for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                    switch (tag) {
                        case 1:
                            builder.can_manage_flex_offer_in_pos_android(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 2:
                            builder.can_manage_flex_plan_in_pos_android(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                            break;
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * This clears only the unknown fields, because no field here is marked redacted.
             */
            public Capital redact(Capital value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<Capital, Builder> {
            public Boolean can_manage_flex_offer_in_pos_android;
            public Boolean can_manage_flex_plan_in_pos_android;

            public Builder can_manage_flex_offer_in_pos_android(Boolean can_manage_flex_offer_in_pos_android) {
                this.can_manage_flex_offer_in_pos_android = can_manage_flex_offer_in_pos_android;
                return this;
            }

            @Deprecated
            public Builder can_manage_flex_plan_in_pos_android(Boolean can_manage_flex_plan_in_pos_android) {
                this.can_manage_flex_plan_in_pos_android = can_manage_flex_plan_in_pos_android;
                return this;
            }

            /**
             * Fields left unset stay null, and populateDefaults is the step that replaces null
             * with the defaults.
             */
            public Capital build() {
                return new Capital(this.can_manage_flex_offer_in_pos_android, this.can_manage_flex_plan_in_pos_android, super.buildUnknownFields());
            }
        }
    }

    /**
     * This message holds the boolean printer flags. Field declaration order does not follow tag
     * order: constructor and builder arguments go by tag (1 to 4), not by declaration.
     */
    public static final class Printers extends AndroidMessage<Printers, Printers.Builder> implements PopulatesDefaults<Printers>, OverlaysMessage<Printers> {
        public static final ProtoAdapter<Printers> ADAPTER = new ProtoAdapter_Printers();
        public static final Parcelable.Creator<Printers> CREATOR = AndroidMessage.newCreator(ADAPTER);
        public static final Boolean DEFAULT_CAN_PRINT_COMPACT_TICKETS = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ENABLE_EPSON_PRINTERS = Boolean.valueOf(false);
        public static final Boolean DEFAULT_EPSON_DEBUGGING;
        public static final Boolean DEFAULT_RETAIN_PRINTER_CONNECTION;
        private static final long serialVersionUID = 0;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
        public final Boolean can_print_compact_tickets;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean enable_epson_printers;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        public final Boolean epson_debugging;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
        public final Boolean retain_printer_connection;

        static {
            // Autoboxing turns these into Boolean.FALSE. Both are set here instead of at their
            // declarations, but the effect is the same.
            DEFAULT_EPSON_DEBUGGING = false;
            DEFAULT_RETAIN_PRINTER_CONNECTION = false;
        }

        /**
         * Arguments are in tag order: 1 enable_epson_printers, 2 epson_debugging, 3
         * can_print_compact_tickets, 4 retain_printer_connection.
         */
        public Printers(Boolean enable_epson_printers, Boolean epson_debugging, Boolean can_print_compact_tickets, Boolean retain_printer_connection) {
            this(enable_epson_printers, epson_debugging, can_print_compact_tickets, retain_printer_connection, ByteString.EMPTY);
        }

        public Printers(Boolean enable_epson_printers, Boolean epson_debugging, Boolean can_print_compact_tickets, Boolean retain_printer_connection, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.enable_epson_printers = enable_epson_printers;
            this.epson_debugging = epson_debugging;
            this.can_print_compact_tickets = can_print_compact_tickets;
            this.retain_printer_connection = retain_printer_connection;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.enable_epson_printers = this.enable_epson_printers;
            builder.epson_debugging = this.epson_debugging;
            builder.can_print_compact_tickets = this.can_print_compact_tickets;
            builder.retain_printer_connection = this.retain_printer_connection;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Printers)) {
                return false;
            }
            Printers o = (Printers) other;
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.enable_epson_printers, o.enable_epson_printers) && Internal.equals(this.epson_debugging, o.epson_debugging) && Internal.equals(this.can_print_compact_tickets, o.can_print_compact_tickets) && Internal.equals(this.retain_printer_connection, o.retain_printer_connection)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int hashCode;
            // This works like Capital: 0 means "not cached", and hashCode2 is still 0 when it
            // reaches the last field. A null retain_printer_connection therefore adds 0 without an
            // else branch.
            int hashCode2 = this.hashCode;
            if (hashCode2 != 0) {
                return hashCode2;
            }
            int result = unknownFields().hashCode() * 37;
            if (this.enable_epson_printers != null) {
                hashCode = this.enable_epson_printers.hashCode();
            } else {
                hashCode = 0;
            }
            int result2 = (result + hashCode) * 37;
            if (this.epson_debugging != null) {
                hashCode = this.epson_debugging.hashCode();
            } else {
                hashCode = 0;
            }
            result = (result2 + hashCode) * 37;
            if (this.can_print_compact_tickets != null) {
                hashCode = this.can_print_compact_tickets.hashCode();
            } else {
                hashCode = 0;
            }
            result = (result + hashCode) * 37;
            if (this.retain_printer_connection != null) {
                hashCode2 = this.retain_printer_connection.hashCode();
            }
            hashCode2 += result;
            this.hashCode = hashCode2;
            return hashCode2;
        }

        /**
         * This uses the same ", " trimming as Capital. If all four fields are null, the result is
         * "Printers{}".
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.enable_epson_printers != null) {
                builder.append(", enable_epson_printers=");
                builder.append(this.enable_epson_printers);
            }
            if (this.epson_debugging != null) {
                builder.append(", epson_debugging=");
                builder.append(this.epson_debugging);
            }
            if (this.can_print_compact_tickets != null) {
                builder.append(", can_print_compact_tickets=");
                builder.append(this.can_print_compact_tickets);
            }
            if (this.retain_printer_connection != null) {
                builder.append(", retain_printer_connection=");
                builder.append(this.retain_printer_connection);
            }
            return builder.replace(0, 2, "Printers{").append('}').toString();
        }

        /**
         * This fills nulls with false and keeps explicit values. It returns this when all four
         * fields are already set.
         */
        public Printers populateDefaults() {
            Builder builder = null;
            if (this.enable_epson_printers == null) {
                builder = requireBuilder(null).enable_epson_printers(DEFAULT_ENABLE_EPSON_PRINTERS);
            }
            if (this.epson_debugging == null) {
                builder = requireBuilder(builder).epson_debugging(DEFAULT_EPSON_DEBUGGING);
            }
            if (this.can_print_compact_tickets == null) {
                builder = requireBuilder(builder).can_print_compact_tickets(DEFAULT_CAN_PRINT_COMPACT_TICKETS);
            }
            if (this.retain_printer_connection == null) {
                builder = requireBuilder(builder).retain_printer_connection(DEFAULT_RETAIN_PRINTER_CONNECTION);
            }
            return builder == null ? this : builder.build();
        }

        /**
         * Non-null values from the argument win field by field. The argument's unknown fields are
         * ignored.
         */
        public Printers overlay(Printers printers) {
            Builder builder = null;
            if (printers.enable_epson_printers != null) {
                builder = requireBuilder(null).enable_epson_printers(printers.enable_epson_printers);
            }
            if (printers.epson_debugging != null) {
                builder = requireBuilder(builder).epson_debugging(printers.epson_debugging);
            }
            if (printers.can_print_compact_tickets != null) {
                builder = requireBuilder(builder).can_print_compact_tickets(printers.can_print_compact_tickets);
            }
            if (printers.retain_printer_connection != null) {
                builder = requireBuilder(builder).retain_printer_connection(printers.retain_printer_connection);
            }
            return builder == null ? this : builder.build();
        }

        private Builder requireBuilder(Builder builder) {
            return builder == null ? newBuilder() : builder;
        }

        private static final class ProtoAdapter_Printers extends ProtoAdapter<Printers> {
            public ProtoAdapter_Printers() {
                super(FieldEncoding.LENGTH_DELIMITED, Printers.class);
            }

            /**
             * The order of terms here is free, but encode writes the fields in tag order 1 to 4.
             */
            public int encodedSize(Printers value) {
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_epson_printers) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.epson_debugging) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.can_print_compact_tickets) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.retain_printer_connection) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, Printers value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_epson_printers);
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.epson_debugging);
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_print_compact_tickets);
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.retain_printer_connection);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Tags 1 to 4 map to the four flags. Any other tag is kept as an unknown field and
             * written again by encode.
             */
            public Printers decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                    switch (tag) {
                        case 1:
                            builder.enable_epson_printers(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 2:
                            builder.epson_debugging(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 3:
                            builder.can_print_compact_tickets(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 4:
                            builder.retain_printer_connection(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                            break;
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Only the unknown fields are removed, and all four flags pass through unchanged.
             */
            public Printers redact(Printers value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<Printers, Builder> {
            public Boolean can_print_compact_tickets;
            public Boolean enable_epson_printers;
            public Boolean epson_debugging;
            public Boolean retain_printer_connection;

            public Builder enable_epson_printers(Boolean enable_epson_printers) {
                this.enable_epson_printers = enable_epson_printers;
                return this;
            }

            public Builder epson_debugging(Boolean epson_debugging) {
                this.epson_debugging = epson_debugging;
                return this;
            }

            public Builder can_print_compact_tickets(Boolean can_print_compact_tickets) {
                this.can_print_compact_tickets = can_print_compact_tickets;
                return this;
            }

            public Builder retain_printer_connection(Boolean retain_printer_connection) {
                this.retain_printer_connection = retain_printer_connection;
                return this;
            }

            public Printers build() {
                return new Printers(this.enable_epson_printers, this.epson_debugging, this.can_print_compact_tickets, this.retain_printer_connection, super.buildUnknownFields());
            }
        }
    }

    /**
     * This message follows the same pattern as the others: nullable boolean flags, false defaults,
     * and unknown-tag preservation.
     */
    public static final class Ecom extends AndroidMessage<Ecom, Ecom.Builder> implements PopulatesDefaults<Ecom>, OverlaysMessage<Ecom> {
        public static final ProtoAdapter<Ecom> ADAPTER = new ProtoAdapter_Ecom();
        public static final Parcelable.Creator<Ecom> CREATOR = AndroidMessage.newCreator(ADAPTER);
        public static final Boolean DEFAULT_EDIT_CHECKOUT_TITLE = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ENABLE_BUY_LINKS_SILENT_AUTH = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ENABLE_ONLINE_CHECKOUT_SETTINGS_DONATIONS = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ENABLE_ONLINE_CHECKOUT_SETTINGS_ITEM_LINKS = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ENABLE_ONLINE_CHECKOUT_SETTINGS_PRINTING = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ENABLE_PAY_LINKS_ON_CHECKOUT = Boolean.valueOf(false);
        public static final Boolean DEFAULT_MANAGE_DTC_SETTINGS = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ONLINE_CHECKOUT_CHECKOUT_FLOW_V2 = Boolean.valueOf(false);
        public static final Boolean DEFAULT_SHOW_BUY_BUTTON = Boolean.valueOf(false);
        public static final Boolean DEFAULT_SHOW_CHECKOUT_LINKS_SETTINGS = Boolean.valueOf(false);
        public static final Boolean DEFAULT_SHOW_DTC_SETTINGS_SALES_TAX = Boolean.valueOf(false);
        public static final Boolean DEFAULT_SHOW_ONLINE_CHECKOUT_SETTINGS_V2 = Boolean.valueOf(false);
        public static final Boolean DEFAULT_SHOW_PAY_ONLINE_TENDER_OPTION = Boolean.valueOf(false);
        public static final Boolean DEFAULT_SOC_TENDER_NAME_AB_TEST = Boolean.valueOf(false);
        private static final long serialVersionUID = 0;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean show_buy_button;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        public final Boolean show_checkout_links_settings;

    }

}
