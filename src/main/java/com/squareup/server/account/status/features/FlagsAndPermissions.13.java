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
 * Message whose nested messages (MobileAbTesting, Kds, AckPush) each hold optional Boolean flags.
 * A null flag means the sender left it unset, which is distinct from false until
 * populateDefaults() fills it in.
 */
public final class FlagsAndPermissions extends
        AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
        implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    /**
     * ADAPTER must be declared before CREATOR: static fields initialise in source order, so if the
     * two were swapped, newCreator would receive a null adapter.
     */
    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER =
            new ProtoAdapter_FlagsAndPermissions();
    public static final Parcelable.Creator<FlagsAndPermissions> CREATOR =
            AndroidMessage.newCreator(ADAPTER);
    /**
     * Use KDS
     */
    @WireField(adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Kds#ADAPTER",
            tag = 197)
    public final Kds kds;

    /**
     * Holds one optional flag. Every read, write, compare, default and overlay below handles tag 1
     * plus the preserved unknown fields.
     */
    public static final class MobileAbTesting extends
            AndroidMessage<MobileAbTesting, MobileAbTesting.Builder>
            implements PopulatesDefaults<MobileAbTesting>, OverlaysMessage<MobileAbTesting> {
        private static final long serialVersionUID = 0L;
        /**
         * Declared ahead of CREATOR for the same static-order reason as the outer ADAPTER.
         */
        public static final ProtoAdapter<MobileAbTesting> ADAPTER =
                new ProtoAdapter_MobileAbTesting();
        public static final Parcelable.Creator<MobileAbTesting> CREATOR =
                AndroidMessage.newCreator(ADAPTER);
        /**
         * Used only by populateDefaults(), so an unset flag reads as false once defaults are
         * populated.
         */
        public static final Boolean DEFAULT_ENABLE_EXPERIMENTS_PERIODIC_REFRESH = false;
        /**
         * Whether or not to refresh experiments periodically.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 1)
        public final Boolean enable_experiments_periodic_refresh;

        /**
         * Convenience form for code-built instances, which carry no unknown fields.
         */
        public MobileAbTesting(Boolean enable_experiments_periodic_refresh) {
            this(enable_experiments_periodic_refresh, ByteString.EMPTY);
        }

        public MobileAbTesting(Boolean enable_experiments_periodic_refresh, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.enable_experiments_periodic_refresh = enable_experiments_periodic_refresh;
        }

        /**
         * Copies unknown fields as well, so a message rebuilt from its builder re-encodes the
         * bytes it was decoded with.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.enable_experiments_periodic_refresh = enable_experiments_periodic_refresh;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Unknown fields take part in equality: two messages with the same flag but different
         * unrecognised bytes are not equal. Internal.equals lets two nulls compare equal.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof MobileAbTesting)) return false;
            MobileAbTesting o = (MobileAbTesting) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(enable_experiments_periodic_refresh, o.enable_experiments_periodic_refresh);
        }

        /**
         * Caches in the inherited hashCode field, with 0 meaning "not yet computed". A message
         * whose hash really is 0 is recomputed on each call. For example, a null flag with empty
         * unknown fields gives 0 * 37 + 0 = 0.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (enable_experiments_periodic_refresh != null ? enable_experiments_periodic_refresh.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Each set field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
         * the type name. With no field set the buffer is empty, and replace still gives
         * "MobileAbTesting{}".
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (enable_experiments_periodic_refresh != null) builder.append(", enable_experiments_periodic_refresh=").append(enable_experiments_periodic_refresh);
            return builder.replace(0, 2, "MobileAbTesting{").append('}').toString();
        }

        /**
         * Returns this unchanged when nothing is null. Otherwise it returns a copy with the
         * default filled in and unknown fields kept.
         */
        @Override
        public MobileAbTesting populateDefaults() {
            Builder builder = null;

            if (enable_experiments_periodic_refresh == null) {
                builder = requireBuilder(builder).enable_experiments_periodic_refresh(DEFAULT_ENABLE_EXPERIMENTS_PERIODIC_REFRESH);
            }

            return builder != null ? builder.build() : this;
        }

        /**
         * Non-null values in the mask win, and null mask values leave this message's value alone.
         * Only this message's unknown fields survive, never the mask's. An all-null mask returns
         * this itself.
         */
        @Override
        public MobileAbTesting overlay(MobileAbTesting newValueMask) {
            Builder builder = null;

            if (newValueMask.enable_experiments_periodic_refresh != null) {
                builder = requireBuilder(builder).enable_experiments_periodic_refresh(newValueMask.enable_experiments_periodic_refresh);
            }

            return builder != null ? builder.build() : this;
        }

        /**
         * Creates the builder lazily, so populateDefaults() and overlay() allocate nothing when
         * they change nothing.
         */
        private Builder requireBuilder(Builder builder) {
            return builder != null ? builder : newBuilder();
        }

        public static final class Builder extends Message.Builder<MobileAbTesting, Builder> {
            public Boolean enable_experiments_periodic_refresh;

            /**
             * Whether or not to refresh experiments periodically.
             */
            public Builder enable_experiments_periodic_refresh(Boolean enable_experiments_periodic_refresh) {
                this.enable_experiments_periodic_refresh = enable_experiments_periodic_refresh;
                return this;
            }

            @Override
            public MobileAbTesting build() {
                // Unknown fields gathered by addUnknownFields are folded into the built message
                // here.
                return new MobileAbTesting(enable_experiments_periodic_refresh, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_MobileAbTesting extends ProtoAdapter<MobileAbTesting> {
            public ProtoAdapter_MobileAbTesting() {
                // Nested messages are always framed with a length prefix on the wire.
                super(FieldEncoding.LENGTH_DELIMITED, MobileAbTesting.class);
            }

            /**
             * Must stay in step with encode(). A null flag adds no bytes, and unknown fields count
             * at their raw size.
             */
            @Override
            public int encodedSize(MobileAbTesting value) {
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_experiments_periodic_refresh)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, MobileAbTesting value) throws IOException {
                // Known field first, then the preserved unknown bytes verbatim. A null flag writes
                // nothing, so it stays unset after a round trip.
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_experiments_periodic_refresh);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * nextTag() returns -1 at the end of this message's bytes. The token ties
             * endMessageAndGetUnknownFields to the matching beginMessage. If tag 1 appears more
             * than once, the last value wins because the setter overwrites.
             */
            @Override
            public MobileAbTesting decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1:
                            builder.enable_experiments_periodic_refresh(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are buffered rather than dropped, so newer fields
                            // survive a decode/encode round trip.
                            reader.readUnknownField(tag);
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Only unknown fields are stripped; the flag is kept as is.
             */
            @Override
            public MobileAbTesting redact(MobileAbTesting value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Same shape as MobileAbTesting, but the single flag defaults to true.
     */
    public static final class Kds extends AndroidMessage<Kds, Kds.Builder>
            implements PopulatesDefaults<Kds>, OverlaysMessage<Kds> {
        private static final long serialVersionUID = 0L;
        public static final ProtoAdapter<Kds> ADAPTER = new ProtoAdapter_Kds();
        public static final Parcelable.Creator<Kds> CREATOR = AndroidMessage.newCreator(ADAPTER);
        /**
         * Unlike the other defaults, this one is true: after populateDefaults() an unset use_kds
         * reads as enabled, not disabled.
         */
        public static final Boolean DEFAULT_USE_KDS = true;
        /**
         * Use KDS
         */
        @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean use_kds;

        public Kds(Boolean use_kds) {
            this(use_kds, ByteString.EMPTY);
        }

        public Kds(Boolean use_kds, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.use_kds = use_kds;
        }

        @Override
        public Kds.Builder newBuilder() {
            Kds.Builder builder = new Kds.Builder();
            builder.use_kds = use_kds;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Kds)) return false;
            Kds o = (Kds) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(use_kds, o.use_kds);
        }

        /**
         * Same caching rule as MobileAbTesting: a computed hash of 0 is not remembered.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (use_kds != null ? use_kds.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Same ", " prefix trick as MobileAbTesting, giving "Kds{}" when use_kds is null.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (use_kds != null) builder.append(", use_kds=").append(use_kds);
            return builder.replace(0, 2, "Kds{").append('}').toString();
        }

        /**
         * Fills only a null use_kds, with true. An explicit false is left as false.
         */
        @Override
        public Kds populateDefaults() {
            Kds.Builder builder = null;

            if (use_kds == null) {
                builder = requireBuilder(builder).use_kds(DEFAULT_USE_KDS);
            }

            return builder != null ? builder.build() : this;
        }

        /**
         * An explicit false in the mask overrides true here, since only null counts as "no
         * change".
         */
        @Override
        public Kds overlay(Kds newValueMask) {
            Kds.Builder builder = null;

            if (newValueMask.use_kds != null) {
                builder = requireBuilder(builder).use_kds(newValueMask.use_kds);
            }

            return builder != null ? builder.build() : this;
        }

        private Kds.Builder requireBuilder(Kds.Builder builder) {
            return builder != null ? builder : newBuilder();
        }

        public static final class Builder extends Message.Builder<Kds, Builder> {
            public Boolean use_kds;

            /**
             * Use KDS
             */
            public Builder use_kds(Boolean use_kds) {
                this.use_kds = use_kds;
                return this;
            }

            @Override
            public Kds build() {
                return new Kds(use_kds, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Kds extends ProtoAdapter<Kds> {
            public ProtoAdapter_Kds() {
                super(FieldEncoding.LENGTH_DELIMITED, Kds.class);
            }

            @Override
            public int encodedSize(Kds value) {
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_kds)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Kds value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_kds);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Unknown tags are kept and a repeated tag 1 keeps its last value, as in
             * MobileAbTesting.
             */
            @Override
            public Kds decode(ProtoReader reader) throws IOException {
                Kds.Builder builder = new Kds.Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.use_kds(ProtoAdapter.BOOL.decode(reader)); break;
                        default: reader.readUnknownField(tag);
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Clears only unknown fields; use_kds passes through.
             */
            @Override
            public Kds redact(Kds value) {
                Kds.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
    /**
     * Eighteen optional flags on tags 1 to 18, all defaulting to false. A new flag has to be added
     * to the constructor, newBuilder() and equals() together. Otherwise copies lose it or equality
     * ignores it.
     */
    public static final class AckPush extends AndroidMessage<AckPush,
            AckPush.Builder>
            implements PopulatesDefaults<AckPush>, OverlaysMessage<AckPush> {
        private static final long serialVersionUID = 0L;
        public static final ProtoAdapter<AckPush> ADAPTER =
                new ProtoAdapter_AckPush();
        public static final Parcelable.Creator<AckPush> CREATOR =
                AndroidMessage.newCreator(ADAPTER);
        /**
         * All defaults here are false, so populating defaults never turns a notification or sync
         * kind on.
         */
        public static final Boolean DEFAULT_ENABLE_PUSH_ACKNOWLEDGEMENTS = false;
        public static final Boolean DEFAULT_PUSH_NOTIFICATION = false;
        public static final Boolean DEFAULT_TICKETS_SYNC = false;
        public static final Boolean DEFAULT_APPOINTMENTS_PUSH_NOTIFICATION =
                false;
        public static final Boolean DEFAULT_SUPPORT_MESSAGING_NOTIFICATION =
                false;
        public static final Boolean DEFAULT_COGS_SYNC_PUSH_MESSAGE = false;
        public static final Boolean DEFAULT_APPOINTMENTS_SYNC_PUSH_MESSAGE =
                false;
        public static final Boolean DEFAULT_INVOICES_UNIT_SETTINGS_SYNC =
                false;
        public static final Boolean DEFAULT_INVOICES_METRICS_SYNC = false;
        public static final Boolean DEFAULT_ESTIMATE_DEFAULTS_SYNC = false;
        public static final Boolean DEFAULT_ORDERS_UPDATED = false;
        public static final Boolean DEFAULT_CHECKOUT_CREATED = false;
        public static final Boolean DEFAULT_MESSAGES_SYNC = false;
        public static final Boolean DEFAULT_UPLOAD_CLIENT_LEDGER = false;
        public static final Boolean DEFAULT_INVENTORY_AVAILABILITY_UPDATED =
                false;
        public static final Boolean DEFAULT_PUSH_NOTIFICATION_WITH_LINK = false;
        public static final Boolean DEFAULT_REFUND_CREATED = false;
        public static final Boolean DEFAULT_CHECKOUT_UPDATED = false;
        /**
         * Tags follow field order 1 to 18. A tag already sent must keep its number, or older
         * encoded bytes decode into the wrong flag.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean enable_push_acknowledgements;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        public final Boolean push_notification;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
        public final Boolean tickets_sync;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
        public final Boolean appointments_push_notification;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
        public final Boolean support_messaging_notification;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
        public final Boolean cogs_sync_push_message;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
        public final Boolean appointments_sync_push_message;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
        public final Boolean invoices_unit_settings_sync;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
        public final Boolean invoices_metrics_sync;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
        public final Boolean estimate_defaults_sync;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
        public final Boolean orders_updated;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
        public final Boolean checkout_created;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
        public final Boolean messages_sync;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
        public final Boolean upload_client_ledger;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
        public final Boolean inventory_availability_updated;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 16)
        public final Boolean push_notification_with_link;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 17)
        public final Boolean refund_created;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 18)
        public final Boolean checkout_updated;

        /**
         * Takes values straight from the builder, including nulls, so unset flags stay null until
         * populateDefaults().
         */
        public AckPush(AckPush.Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.enable_push_acknowledgements = builder
                    .enable_push_acknowledgements;
            this.push_notification = builder.push_notification;
            this.tickets_sync = builder.tickets_sync;
            this.appointments_push_notification = builder
                    .appointments_push_notification;
            this.support_messaging_notification = builder
                    .support_messaging_notification;
            this.cogs_sync_push_message = builder.cogs_sync_push_message;
            this.appointments_sync_push_message = builder
                    .appointments_sync_push_message;
            this.invoices_unit_settings_sync = builder
                    .invoices_unit_settings_sync;
            this.invoices_metrics_sync = builder.invoices_metrics_sync;
            this.estimate_defaults_sync = builder.estimate_defaults_sync;
            this.orders_updated = builder.orders_updated;
            this.checkout_created = builder.checkout_created;
            this.messages_sync = builder.messages_sync;
            this.upload_client_ledger = builder.upload_client_ledger;
            this.inventory_availability_updated = builder
                    .inventory_availability_updated;
            this.push_notification_with_link = builder
                    .push_notification_with_link;
            this.refund_created = builder.refund_created;
            this.checkout_updated = builder.checkout_updated;
        }

        /**
         * Copies every flag plus unknown fields, so newBuilder().build() yields an equal message.
         */
        @Override
        public AckPush.Builder newBuilder() {
            AckPush.Builder builder = new AckPush.Builder();
            builder.enable_push_acknowledgements =
                    enable_push_acknowledgements;
            builder.push_notification = push_notification;
            builder.tickets_sync = tickets_sync;
            builder.appointments_push_notification =
                    appointments_push_notification;
            builder.support_messaging_notification =
                    support_messaging_notification;
            builder.cogs_sync_push_message = cogs_sync_push_message;
            builder.appointments_sync_push_message =
                    appointments_sync_push_message;
            builder.invoices_unit_settings_sync = invoices_unit_settings_sync;
            builder.invoices_metrics_sync = invoices_metrics_sync;
            builder.estimate_defaults_sync = estimate_defaults_sync;
            builder.orders_updated = orders_updated;
            builder.checkout_created = checkout_created;
            builder.messages_sync = messages_sync;
            builder.upload_client_ledger = upload_client_ledger;
            builder.inventory_availability_updated =
                    inventory_availability_updated;
            builder.push_notification_with_link = push_notification_with_link;
            builder.refund_created = refund_created;
            builder.checkout_updated = checkout_updated;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Compares unknown fields and then all eighteen flags in tag order. Null equals null, but
         * null does not equal false.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof AckPush)) return false;
            AckPush o = (AckPush) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(enable_push_acknowledgements,
                    o.enable_push_acknowledgements)
                    && Internal.equals(push_notification, o.push_notification)
                    && Internal.equals(tickets_sync, o.tickets_sync)
                    && Internal.equals(appointments_push_notification,
                    o.appointments_push_notification)
                    && Internal.equals(support_messaging_notification,
                    o.support_messaging_notification)
                    && Internal.equals(cogs_sync_push_message,
                    o.cogs_sync_push_message)
                    && Internal.equals(appointments_sync_push_message,
                    o.appointments_sync_push_message)
                    && Internal.equals(invoices_unit_settings_sync,
                    o.invoices_unit_settings_sync)
                    && Internal.equals(invoices_metrics_sync,
                    o.invoices_metrics_sync)
                    && Internal.equals(estimate_defaults_sync,
                    o.estimate_defaults_sync)
                    && Internal.equals(orders_updated, o.orders_updated)
                    && Internal.equals(checkout_created, o.checkout_created)
                    && Internal.equals(messages_sync, o.messages_sync)
                    && Internal.equals(upload_client_ledger,
                    o.upload_client_ledger)
                    && Internal.equals(inventory_availability_updated,
                    o.inventory_availability_updated)
                    && Internal.equals(push_notification_with_link,
                    o.push_notification_with_link)
                    && Internal.equals(refund_created, o.refund_created)
                    && Internal.equals(checkout_updated, o.checkout_updated);
        }
    }
}
