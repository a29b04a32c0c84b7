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
 * Protobuf message holding per-account feature flags. Besides encode and decode, it can fill
 * defaults and overlay one message onto another.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

    /**
     * Must stay below ADAPTER: static fields initialise in source order, and moving this line up
     * would hand a null adapter to the parcel creator. Parcels carry the protobuf encoding
     * produced by that adapter.
     */
    public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(FlagsAndPermissions.ADAPTER);

    /**
     * The tag, not the field name, identifies this field on the wire. Changing 187 breaks reading
     * of data written with it. Being above 15, its key takes two varint bytes: (187 << 3) | 2 =
     * 1498.
     */
    @WireField(tag = 187, adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Payments#ADAPTER")
    public final Payments payments;

    /**
     * Protobuf message of optional boolean flags with tags 1 to 18. Each flag is null when absent
     * from the encoded bytes.
     */
    public static final class AckPush extends AndroidMessage<FlagsAndPermissions.AckPush, FlagsAndPermissions.AckPush.Builder> implements PopulatesDefaults<FlagsAndPermissions.AckPush>, OverlaysMessage<FlagsAndPermissions.AckPush> {
        @WireField(tag = 1, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean enable_push_acknowledgements;

        @WireField(tag = 2, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean push_notification;

        @WireField(tag = 3, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean tickets_sync;

        @WireField(tag = 4, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean appointments_push_notification;

        @WireField(tag = 5, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean support_messaging_notification;

        @WireField(tag = 6, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean cogs_sync_push_message;

        @WireField(tag = 7, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean appointments_sync_push_message;

        @WireField(tag = 8, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean invoices_unit_settings_sync;

        @WireField(tag = 9, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean invoices_metrics_sync;

        @WireField(tag = 10, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean estimate_defaults_sync;

        @WireField(tag = 11, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean orders_updated;

        @WireField(tag = 12, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean checkout_created;

        @WireField(tag = 13, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean messages_sync;

        @WireField(tag = 14, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean upload_client_ledger;

        @WireField(tag = 15, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean inventory_availability_updated;

        @WireField(tag = 16, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean push_notification_with_link;

        @WireField(tag = 17, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean refund_created;

        @WireField(tag = 18, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean checkout_updated;

        /**
         * Builder for {@link FlagsAndPermissions.AckPush}.
         */
        public static final class Builder extends Message.Builder<FlagsAndPermissions.AckPush, FlagsAndPermissions.AckPush.Builder> {
            public Boolean enable_push_acknowledgements;

            public Boolean push_notification;

            public Boolean tickets_sync;

            public Boolean appointments_push_notification;

            public Boolean support_messaging_notification;

            public Boolean cogs_sync_push_message;

            public Boolean appointments_sync_push_message;

            public Boolean invoices_unit_settings_sync;

            public Boolean invoices_metrics_sync;

            public Boolean estimate_defaults_sync;

            public Boolean orders_updated;

            public Boolean checkout_created;

            public Boolean messages_sync;

            public Boolean upload_client_ledger;

            public Boolean inventory_availability_updated;

            public Boolean push_notification_with_link;

            public Boolean refund_created;

            public Boolean checkout_updated;

            public FlagsAndPermissions.AckPush.Builder enable_push_acknowledgements(Boolean enable_push_acknowledgements) {
                this.enable_push_acknowledgements = enable_push_acknowledgements;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder push_notification(Boolean push_notification) {
                this.push_notification = push_notification;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder tickets_sync(Boolean tickets_sync) {
                this.tickets_sync = tickets_sync;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder appointments_push_notification(Boolean appointments_push_notification) {
                this.appointments_push_notification = appointments_push_notification;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder support_messaging_notification(Boolean support_messaging_notification) {
                this.support_messaging_notification = support_messaging_notification;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder cogs_sync_push_message(Boolean cogs_sync_push_message) {
                this.cogs_sync_push_message = cogs_sync_push_message;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder appointments_sync_push_message(Boolean appointments_sync_push_message) {
                this.appointments_sync_push_message = appointments_sync_push_message;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder invoices_unit_settings_sync(Boolean invoices_unit_settings_sync) {
                this.invoices_unit_settings_sync = invoices_unit_settings_sync;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder invoices_metrics_sync(Boolean invoices_metrics_sync) {
                this.invoices_metrics_sync = invoices_metrics_sync;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder estimate_defaults_sync(Boolean estimate_defaults_sync) {
                this.estimate_defaults_sync = estimate_defaults_sync;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder orders_updated(Boolean orders_updated) {
                this.orders_updated = orders_updated;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder checkout_created(Boolean checkout_created) {
                this.checkout_created = checkout_created;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder messages_sync(Boolean messages_sync) {
                this.messages_sync = messages_sync;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder upload_client_ledger(Boolean upload_client_ledger) {
                this.upload_client_ledger = upload_client_ledger;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder inventory_availability_updated(Boolean inventory_availability_updated) {
                this.inventory_availability_updated = inventory_availability_updated;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder push_notification_with_link(Boolean push_notification_with_link) {
                this.push_notification_with_link = push_notification_with_link;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder refund_created(Boolean refund_created) {
                this.refund_created = refund_created;
                return this;
            }

            public FlagsAndPermissions.AckPush.Builder checkout_updated(Boolean checkout_updated) {
                this.checkout_updated = checkout_updated;
                return this;
            }

            @java.lang.Override
            public FlagsAndPermissions.AckPush build() {
                // The builder's unknown fields go into the new message, so decode then build
                // preserves unrecognised tags.
                return new FlagsAndPermissions.AckPush(this, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_AckPush extends ProtoAdapter<FlagsAndPermissions.AckPush> {
            public ProtoAdapter_AckPush() {
                super(FieldEncoding.LENGTH_DELIMITED, FlagsAndPermissions.AckPush.class);
            }

            @java.lang.Override
            public int encodedSize(FlagsAndPermissions.AckPush value) {
                // Must list exactly the fields and tags that encode() writes, or length prefixes
                // computed from it will be wrong. A set flag with tag 1 to 15 costs 2 bytes (key
                // plus value). Tags 16 to 18 need a two-byte key, so they cost 3 bytes. Null flags
                // cost nothing.
                return BOOL.encodedSizeWithTag(1, value.enable_push_acknowledgements) + BOOL.encodedSizeWithTag(2, value.push_notification) + BOOL.encodedSizeWithTag(3, value.tickets_sync) + BOOL.encodedSizeWithTag(4, value.appointments_push_notification) + BOOL.encodedSizeWithTag(5, value.support_messaging_notification) + BOOL.encodedSizeWithTag(6, value.cogs_sync_push_message) + BOOL.encodedSizeWithTag(7, value.appointments_sync_push_message) + BOOL.encodedSizeWithTag(8, value.invoices_unit_settings_sync) + BOOL.encodedSizeWithTag(9, value.invoices_metrics_sync) + BOOL.encodedSizeWithTag(10, value.estimate_defaults_sync) + BOOL.encodedSizeWithTag(11, value.orders_updated) + BOOL.encodedSizeWithTag(12, value.checkout_created) + BOOL.encodedSizeWithTag(13, value.messages_sync) + BOOL.encodedSizeWithTag(14, value.upload_client_ledger) + BOOL.encodedSizeWithTag(15, value.inventory_availability_updated) + BOOL.encodedSizeWithTag(16, value.push_notification_with_link) + BOOL.encodedSizeWithTag(17, value.refund_created) + BOOL.encodedSizeWithTag(18, value.checkout_updated) + value.unknownFields().size();
            }

            @java.lang.Override
            public void encode(ProtoWriter writer, FlagsAndPermissions.AckPush value) throws IOException {
                // Null flags are skipped, so unset and explicitly false stay distinguishable after
                // a round trip.
                BOOL.encodeWithTag(writer, 1, value.enable_push_acknowledgements);
                BOOL.encodeWithTag(writer, 2, value.push_notification);
                BOOL.encodeWithTag(writer, 3, value.tickets_sync);
                BOOL.encodeWithTag(writer, 4, value.appointments_push_notification);
                BOOL.encodeWithTag(writer, 5, value.support_messaging_notification);
                BOOL.encodeWithTag(writer, 6, value.cogs_sync_push_message);
                BOOL.encodeWithTag(writer, 7, value.appointments_sync_push_message);
                BOOL.encodeWithTag(writer, 8, value.invoices_unit_settings_sync);
                BOOL.encodeWithTag(writer, 9, value.invoices_metrics_sync);
                BOOL.encodeWithTag(writer, 10, value.estimate_defaults_sync);
                BOOL.encodeWithTag(writer, 11, value.orders_updated);
                BOOL.encodeWithTag(writer, 12, value.checkout_created);
                BOOL.encodeWithTag(writer, 13, value.messages_sync);
                BOOL.encodeWithTag(writer, 14, value.upload_client_ledger);
                BOOL.encodeWithTag(writer, 15, value.inventory_availability_updated);
                BOOL.encodeWithTag(writer, 16, value.push_notification_with_link);
                BOOL.encodeWithTag(writer, 17, value.refund_created);
                BOOL.encodeWithTag(writer, 18, value.checkout_updated);
                // Unknown fields are written last, after all known tags, keeping bytes from newer
                // schemas intact on re-encode.
                writer.writeBytes(value.unknownFields());
            }

            @java.lang.Override
            public FlagsAndPermissions.AckPush decode(ProtoReader reader) throws IOException {
                FlagsAndPermissions.AckPush.Builder builder = new FlagsAndPermissions.AckPush.Builder();
                long token = reader.beginMessage();
                // nextTag() returns -1 at the end of this message. If a tag repeats, the later
                // value overwrites the earlier one in the builder.
                for (int tag; ((tag = reader.nextTag()) != (-1));) {
                    switch (tag) {
                        case 1 :
                            builder.enable_push_acknowledgements(BOOL.decode(reader));
                            break;
                        case 2 :
                            builder.push_notification(BOOL.decode(reader));
                            break;
                        case 3 :
                            builder.tickets_sync(BOOL.decode(reader));
                            break;
                        case 4 :
                            builder.appointments_push_notification(BOOL.decode(reader));
                            break;
                        case 5 :
                            builder.support_messaging_notification(BOOL.decode(reader));
                            break;
                        case 6 :
                            builder.cogs_sync_push_message(BOOL.decode(reader));
                            break;
                        case 7 :
                            builder.appointments_sync_push_message(BOOL.decode(reader));
                            break;
                        case 8 :
                            builder.invoices_unit_settings_sync(BOOL.decode(reader));
                            break;
                        case 9 :
                            builder.invoices_metrics_sync(BOOL.decode(reader));
                            break;
                        case 10 :
                            builder.estimate_defaults_sync(BOOL.decode(reader));
                            break;
                        case 11 :
                            builder.orders_updated(BOOL.decode(reader));
                            break;
                        case 12 :
                            builder.checkout_created(BOOL.decode(reader));
                            break;
                        case 13 :
                            builder.messages_sync(BOOL.decode(reader));
                            break;
                        case 14 :
                            builder.upload_client_ledger(BOOL.decode(reader));
                            break;
                        case 15 :
                            builder.inventory_availability_updated(BOOL.decode(reader));
                            break;
                        case 16 :
                            builder.push_notification_with_link(BOOL.decode(reader));
                            break;
                        case 17 :
                            builder.refund_created(BOOL.decode(reader));
                            break;
                        case 18 :
                            builder.checkout_updated(BOOL.decode(reader));
                            break;
                        default :
                            // Unrecognised tags are kept rather than dropped, so they can be
                            // re-emitted by encode().
                            reader.readUnknownField(tag);
                    }
                }
                // Collects the bytes saved by readUnknownField into the built message. This must
                // run after the loop, once the message end is reached.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @java.lang.Override
            public FlagsAndPermissions.AckPush redact(FlagsAndPermissions.AckPush value) {
                // Redaction here only drops unknown fields; every declared flag is kept as is.
                FlagsAndPermissions.AckPush.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Protobuf message with one optional flag. populateDefaults() and overlay() return this
     * instance when nothing changes.
     */
    public static final class ExternalPayments extends AndroidMessage<FlagsAndPermissions.ExternalPayments, FlagsAndPermissions.ExternalPayments.Builder> implements PopulatesDefaults<FlagsAndPermissions.ExternalPayments>, OverlaysMessage<FlagsAndPermissions.ExternalPayments> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<FlagsAndPermissions.ExternalPayments> ADAPTER = new ProtoAdapter_ExternalPayments();

        /**
         * Must follow ADAPTER for the same static-initialisation-order reason as the outer
         * CREATOR.
         */
        public static final Parcelable.Creator<FlagsAndPermissions.ExternalPayments> CREATOR = AndroidMessage.newCreator(FlagsAndPermissions.ExternalPayments.ADAPTER);

        /**
         * Value substituted for a null flag by populateDefaults().
         */
        public static final Boolean DEFAULT_PAY_WITH_CASH_APP = false;

        @WireField(tag = 1, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean pay_with_cash_app;

        public ExternalPayments(Boolean pay_with_cash_app) {
            // Builds a message with no unknown fields.
            this(pay_with_cash_app, ByteString.EMPTY);
        }

        public ExternalPayments(Boolean pay_with_cash_app, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.pay_with_cash_app = pay_with_cash_app;
        }

        @java.lang.Override
        public FlagsAndPermissions.ExternalPayments.Builder newBuilder() {
            // The copy carries the unknown fields too, so a message rebuilt from it encodes to the
            // same bytes.
            FlagsAndPermissions.ExternalPayments.Builder builder = new FlagsAndPermissions.ExternalPayments.Builder();
            builder.pay_with_cash_app = pay_with_cash_app;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @java.lang.Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof FlagsAndPermissions.ExternalPayments)) {
                return false;
            }
            FlagsAndPermissions.ExternalPayments o = (FlagsAndPermissions.ExternalPayments) other;
            // Unknown fields take part in equality, so two messages with the same flag but
            // different unrecognised bytes are not equal.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(pay_with_cash_app, o.pay_with_cash_app);
        }

        @java.lang.Override
        public int hashCode() {
            // The hash is cached in the inherited hashCode field, with 0 meaning "not yet
            // computed". A message whose real hash is 0 is recomputed on every call, which is
            // still correct. Worked example: an unknown-fields hash of 1 with pay_with_cash_app
            // true gives 1 * 37 + 1231 = 1268.
            int result = this.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode() * 37 + (pay_with_cash_app != null ? pay_with_cash_app.hashCode() : 0);
                this.hashCode = result;
            }
            return result;
        }

        @java.lang.Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (pay_with_cash_app != null) {
                builder.append(", pay_with_cash_app=");
                builder.append(pay_with_cash_app);
            }
            // With no flag set the buffer is empty, and replace(0, 2, ...) on an empty
            // StringBuilder inserts rather than replaces, giving "ExternalPayments{}". Otherwise
            // it swaps the leading ", " for the prefix, e.g.
            // "ExternalPayments{pay_with_cash_app=true}". Each new field appended above must start
            // with ", " for this to stay correct.
            return builder.replace(0, 2, "ExternalPayments{").append('}').toString();
        }

        @java.lang.Override
        public FlagsAndPermissions.ExternalPayments populateDefaults() {
            // A missing flag becomes DEFAULT_PAY_WITH_CASH_APP (false). A value that is already
            // set, even false, is left as is.
            FlagsAndPermissions.ExternalPayments.Builder builder = null;
            if (this.pay_with_cash_app == null) {
                builder = requireBuilder(null).pay_with_cash_app(DEFAULT_PAY_WITH_CASH_APP);
            }
            // Returns the same instance when nothing was null, so callers can detect "no change"
            // by identity.
            return builder == null ? this : builder.build();
        }

        @java.lang.Override
        public FlagsAndPermissions.ExternalPayments overlay(FlagsAndPermissions.ExternalPayments overlay) {
            // Only non-null fields of the overlay win; a null there keeps this message's value.
            // The result keeps this message's unknown fields, not the overlay's. The overlay
            // argument itself must not be null.
            FlagsAndPermissions.ExternalPayments.Builder builder = null;
            if (overlay.pay_with_cash_app != null) {
                builder = requireBuilder(null).pay_with_cash_app(overlay.pay_with_cash_app);
            }
            return builder == null ? this : builder.build();
        }

        /**
         * Creates a builder only on first need, so a message with nothing to change is never
         * copied.
         */
        private FlagsAndPermissions.ExternalPayments.Builder requireBuilder(FlagsAndPermissions.ExternalPayments.Builder builder) {
            return builder == null ? newBuilder() : builder;
        }

        /**
         * Builder for {@link FlagsAndPermissions.ExternalPayments}.
         */
        public static final class Builder extends Message.Builder<FlagsAndPermissions.ExternalPayments, FlagsAndPermissions.ExternalPayments.Builder> {
            public Boolean pay_with_cash_app;

            public FlagsAndPermissions.ExternalPayments.Builder pay_with_cash_app(Boolean pay_with_cash_app) {
                this.pay_with_cash_app = pay_with_cash_app;
                return this;
            }

            @java.lang.Override
            public FlagsAndPermissions.ExternalPayments build() {
                return new FlagsAndPermissions.ExternalPayments(pay_with_cash_app, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_ExternalPayments extends ProtoAdapter<FlagsAndPermissions.ExternalPayments> {
            public ProtoAdapter_ExternalPayments() {
                super(FieldEncoding.LENGTH_DELIMITED, FlagsAndPermissions.ExternalPayments.class);
            }

            @java.lang.Override
            public int encodedSize(FlagsAndPermissions.ExternalPayments value) {
                // Must match encode(): at most 2 bytes for tag 1 when set, plus the unknown-field
                // bytes.
                return BOOL.encodedSizeWithTag(1, value.pay_with_cash_app) + value.unknownFields().size();
            }

            @java.lang.Override
            public void encode(ProtoWriter writer, FlagsAndPermissions.ExternalPayments value) throws IOException {
                BOOL.encodeWithTag(writer, 1, value.pay_with_cash_app);
                writer.writeBytes(value.unknownFields());
            }

            @java.lang.Override
            public FlagsAndPermissions.ExternalPayments decode(ProtoReader reader) throws IOException {
                FlagsAndPermissions.ExternalPayments.Builder builder = new FlagsAndPermissions.ExternalPayments.Builder();
                long token = reader.beginMessage();
                // Same loop contract as AckPush: -1 ends the message, and a repeated tag 1 keeps
                // the last value.
                for (int tag; ((tag = reader.nextTag()) != (-1));) {
                    switch (tag) {
                        case 1 :
                            builder.pay_with_cash_app(BOOL.decode(reader));
                            break;
                        default :
                            reader.readUnknownField(tag);
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @java.lang.Override
            public FlagsAndPermissions.ExternalPayments redact(FlagsAndPermissions.ExternalPayments value) {
                // Only unknown fields are cleared; pay_with_cash_app survives redaction.
                FlagsAndPermissions.ExternalPayments.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
