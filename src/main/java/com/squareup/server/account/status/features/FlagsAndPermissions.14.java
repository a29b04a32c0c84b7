package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * populateDefaults fills unset fields with defaults, and overlay merges a later message over an
 * earlier one field by field. AckPush follows the same pattern.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
        implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

    /**
     * A message of eighteen optional boolean flags with tags 1 through 18. Every field may be
     * null, meaning unset, and hashCode, toString, populateDefaults and overlay all treat null as
     * "not present" rather than false.
     */
    public static final class AckPush extends AndroidMessage<AckPush, AckPush.Builder>
            implements PopulatesDefaults<AckPush>, OverlaysMessage<AckPush> {
        public static final Boolean DEFAULT_ENABLE_PUSH_ACKNOWLEDGEMENTS = false;
        /**
         * Each default is chained to the one before it, so every DEFAULT_ constant from here to
         * DEFAULT_MESSAGES_SYNC ends up false. Changing DEFAULT_ENABLE_PUSH_ACKNOWLEDGEMENTS
         * changes all of them, so give a field its own literal before giving it a different
         * default.
         */
        public static final Boolean DEFAULT_PUSH_NOTIFICATION = AckPush.DEFAULT_ENABLE_PUSH_ACKNOWLEDGEMENTS;
        public static final Boolean DEFAULT_TICKETS_SYNC = AckPush.DEFAULT_PUSH_NOTIFICATION;
        public static final Boolean DEFAULT_APPOINTMENTS_PUSH_NOTIFICATION = AckPush.DEFAULT_TICKETS_SYNC;
        public static final Boolean DEFAULT_SUPPORT_MESSAGING_NOTIFICATION = AckPush.DEFAULT_APPOINTMENTS_PUSH_NOTIFICATION;
        public static final Boolean DEFAULT_COGS_SYNC_PUSH_MESSAGE = AckPush.DEFAULT_SUPPORT_MESSAGING_NOTIFICATION;
        public static final Boolean DEFAULT_APPOINTMENTS_SYNC_PUSH_MESSAGE = AckPush.DEFAULT_COGS_SYNC_PUSH_MESSAGE;
        public static final Boolean DEFAULT_INVOICES_UNIT_SETTINGS_SYNC = AckPush.DEFAULT_APPOINTMENTS_SYNC_PUSH_MESSAGE;
        public static final Boolean DEFAULT_INVOICES_METRICS_SYNC = AckPush.DEFAULT_INVOICES_UNIT_SETTINGS_SYNC;
        public static final Boolean DEFAULT_ESTIMATE_DEFAULTS_SYNC = AckPush.DEFAULT_INVOICES_METRICS_SYNC;
        public static final Boolean DEFAULT_ORDERS_UPDATED = AckPush.DEFAULT_ESTIMATE_DEFAULTS_SYNC;
        public static final Boolean DEFAULT_CHECKOUT_CREATED = AckPush.DEFAULT_ORDERS_UPDATED;
        public static final Boolean DEFAULT_MESSAGES_SYNC = AckPush.DEFAULT_CHECKOUT_CREATED;
        /**
         * The tag number, not the field name, identifies the value on the wire. Renaming a field
         * keeps encoded data readable, but changing or reusing a tag does not.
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

        public int hashCode() {
            // The hash is cached in the inherited hashCode field, and 0 means not yet computed.
            // This is valid only because every field is final. A message whose real hash is 0 is
            // recomputed on every call, which gives the same value but is not cached.
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            int i;
            // The fold order is unknownFields, then tags 1 through 18, multiplying by 37 before
            // each step and wrapping on int overflow. Reordering the steps changes every hash.
            int hashCode = unknownFields().hashCode() * 37;
            // A null field adds 0, while Boolean.hashCode gives 1231 for true and 1237 for false,
            // so an unset flag hashes differently from false. For example, with only
            // checkout_updated set to true and unknownFields hashing to 0, the result is 1231.
            if (this.enable_push_acknowledgements != null) {
                i = this.enable_push_acknowledgements.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.push_notification != null) {
                i = this.push_notification.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.tickets_sync != null) {
                i = this.tickets_sync.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.appointments_push_notification != null) {
                i = this.appointments_push_notification.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.support_messaging_notification != null) {
                i = this.support_messaging_notification.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.cogs_sync_push_message != null) {
                i = this.cogs_sync_push_message.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.appointments_sync_push_message != null) {
                i = this.appointments_sync_push_message.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.invoices_unit_settings_sync != null) {
                i = this.invoices_unit_settings_sync.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.invoices_metrics_sync != null) {
                i = this.invoices_metrics_sync.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.estimate_defaults_sync != null) {
                i = this.estimate_defaults_sync.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.orders_updated != null) {
                i = this.orders_updated.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.checkout_created != null) {
                i = this.checkout_created.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.messages_sync != null) {
                i = this.messages_sync.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.upload_client_ledger != null) {
                i = this.upload_client_ledger.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.inventory_availability_updated != null) {
                i = this.inventory_availability_updated.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.push_notification_with_link != null) {
                i = this.push_notification_with_link.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.refund_created != null) {
                i = this.refund_created.hashCode();
            } else {
                i = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.checkout_updated != null) {
                i = this.checkout_updated.hashCode();
            } else {
                i = 0;
            }
            // The last field is added without a trailing multiply, so it contributes its plain
            // hash value.
            result = hashCode + i;
            this.hashCode = result;
            return result;
        }

        public String toString() {
            // Null fields are skipped entirely, so the output lists only the flags that are set.
            StringBuilder builder = new StringBuilder();
            if (this.enable_push_acknowledgements != null) {
                builder.append(", enable_push_acknowledgements=").append(this.enable_push_acknowledgements);
            }
            if (this.push_notification != null) {
                builder.append(", push_notification=").append(this.push_notification);
            }
            if (this.tickets_sync != null) {
                builder.append(", tickets_sync=").append(this.tickets_sync);
            }
            if (this.appointments_push_notification != null) {
                builder.append(", appointments_push_notification=").append(this.appointments_push_notification);
            }
            if (this.support_messaging_notification != null) {
                builder.append(", support_messaging_notification=").append(this.support_messaging_notification);
            }
            if (this.cogs_sync_push_message != null) {
                builder.append(", cogs_sync_push_message=").append(this.cogs_sync_push_message);
            }
            if (this.appointments_sync_push_message != null) {
                builder.append(", appointments_sync_push_message=").append(this.appointments_sync_push_message);
            }
            if (this.invoices_unit_settings_sync != null) {
                builder.append(", invoices_unit_settings_sync=").append(this.invoices_unit_settings_sync);
            }
            if (this.invoices_metrics_sync != null) {
                builder.append(", invoices_metrics_sync=").append(this.invoices_metrics_sync);
            }
            if (this.estimate_defaults_sync != null) {
                builder.append(", estimate_defaults_sync=").append(this.estimate_defaults_sync);
            }
            if (this.orders_updated != null) {
                builder.append(", orders_updated=").append(this.orders_updated);
            }
            if (this.checkout_created != null) {
                builder.append(", checkout_created=").append(this.checkout_created);
            }
            if (this.messages_sync != null) {
                builder.append(", messages_sync=").append(this.messages_sync);
            }
            if (this.upload_client_ledger != null) {
                builder.append(", upload_client_ledger=").append(this.upload_client_ledger);
            }
            if (this.inventory_availability_updated != null) {
                builder.append(", inventory_availability_updated=").append(this.inventory_availability_updated);
            }
            if (this.push_notification_with_link != null) {
                builder.append(", push_notification_with_link=").append(this.push_notification_with_link);
            }
            if (this.refund_created != null) {
                builder.append(", refund_created=").append(this.refund_created);
            }
            if (this.checkout_updated != null) {
                builder.append(", checkout_updated=").append(this.checkout_updated);
            }
            // Every entry starts with ", ", and this replaces the first two characters with the
            // type name. With only tickets_sync set to true, the result is
            // "AckPush{tickets_sync=true}". With every field null, the buffer is empty,
            // StringBuilder.replace clamps the end index to the length, and the result is
            // "AckPush{}".
            return builder.replace(0, 2, "AckPush{").append('}').toString();
        }

        /**
         * Fills only the null fields with their DEFAULT_ values and keeps every value that is
         * already set. A builder is created only when the first null field is found, so a fully
         * populated message is returned as the same instance with no allocation.
         */
        public AckPush populateDefaults() {
            // This stays null until a field needs writing. Each branch passes it through
            // requireBuilder, so all writes land on one builder whichever field is null first.
            Builder builder = null;
            if (this.enable_push_acknowledgements == null) {
                builder = requireBuilder(null).enable_push_acknowledgements(DEFAULT_ENABLE_PUSH_ACKNOWLEDGEMENTS);
            }
            if (this.push_notification == null) {
                builder = requireBuilder(builder).push_notification(DEFAULT_PUSH_NOTIFICATION);
            }
            if (this.tickets_sync == null) {
                builder = requireBuilder(builder).tickets_sync(DEFAULT_TICKETS_SYNC);
            }
            if (this.appointments_push_notification == null) {
                builder = requireBuilder(builder).appointments_push_notification(DEFAULT_APPOINTMENTS_PUSH_NOTIFICATION);
            }
            if (this.support_messaging_notification == null) {
                builder = requireBuilder(builder).support_messaging_notification(DEFAULT_SUPPORT_MESSAGING_NOTIFICATION);
            }
            if (this.cogs_sync_push_message == null) {
                builder = requireBuilder(builder).cogs_sync_push_message(DEFAULT_COGS_SYNC_PUSH_MESSAGE);
            }
            if (this.appointments_sync_push_message == null) {
                builder = requireBuilder(builder).appointments_sync_push_message(DEFAULT_APPOINTMENTS_SYNC_PUSH_MESSAGE);
            }
            if (this.invoices_unit_settings_sync == null) {
                builder = requireBuilder(builder).invoices_unit_settings_sync(DEFAULT_INVOICES_UNIT_SETTINGS_SYNC);
            }
            if (this.invoices_metrics_sync == null) {
                builder = requireBuilder(builder).invoices_metrics_sync(DEFAULT_INVOICES_METRICS_SYNC);
            }
            if (this.estimate_defaults_sync == null) {
                builder = requireBuilder(builder).estimate_defaults_sync(DEFAULT_ESTIMATE_DEFAULTS_SYNC);
            }
            if (this.orders_updated == null) {
                builder = requireBuilder(builder).orders_updated(DEFAULT_ORDERS_UPDATED);
            }
            if (this.checkout_created == null) {
                builder = requireBuilder(builder).checkout_created(DEFAULT_CHECKOUT_CREATED);
            }
            if (this.messages_sync == null) {
                builder = requireBuilder(builder).messages_sync(DEFAULT_MESSAGES_SYNC);
            }
            if (this.upload_client_ledger == null) {
                builder = requireBuilder(builder).upload_client_ledger(DEFAULT_UPLOAD_CLIENT_LEDGER);
            }
            if (this.inventory_availability_updated == null) {
                builder = requireBuilder(builder).inventory_availability_updated(DEFAULT_INVENTORY_AVAILABILITY_UPDATED);
            }
            if (this.push_notification_with_link == null) {
                builder = requireBuilder(builder).push_notification_with_link(DEFAULT_PUSH_NOTIFICATION_WITH_LINK);
            }
            if (this.refund_created == null) {
                builder = requireBuilder(builder).refund_created(DEFAULT_REFUND_CREATED);
            }
            if (this.checkout_updated == null) {
                builder = requireBuilder(builder).checkout_updated(DEFAULT_CHECKOUT_UPDATED);
            }
            // A null builder means no field was null, so there is nothing to fill.
            if (builder == null) {
                return this;
            }
            return builder.build();
        }

        /**
         * Returns this message with each non-null field of next written over it. A null in next
         * keeps the value from this, so next can never clear a flag back to unset. For example,
         * this {tickets_sync=true} overlaid with next {tickets_sync=false, orders_updated=true}
         * gives {tickets_sync=false, orders_updated=true}. next must not be null, because its
         * first field is read without a check. Only the declared fields of next are read.
         */
        public AckPush overlay(AckPush next) {
            Builder builder = null;
            // The first branch passes null explicitly because no builder can exist yet.
            if (next.enable_push_acknowledgements != null) {
                builder = requireBuilder(null).enable_push_acknowledgements(next.enable_push_acknowledgements);
            }
            if (next.push_notification != null) {
                builder = requireBuilder(builder).push_notification(next.push_notification);
            }
            if (next.tickets_sync != null) {
                builder = requireBuilder(builder).tickets_sync(next.tickets_sync);
            }
            if (next.appointments_push_notification != null) {
                builder = requireBuilder(builder).appointments_push_notification(next.appointments_push_notification);
            }
            if (next.support_messaging_notification != null) {
                builder = requireBuilder(builder).support_messaging_notification(next.support_messaging_notification);
            }
            if (next.cogs_sync_push_message != null) {
                builder = requireBuilder(builder).cogs_sync_push_message(next.cogs_sync_push_message);
            }
            if (next.appointments_sync_push_message != null) {
                builder = requireBuilder(builder).appointments_sync_push_message(next.appointments_sync_push_message);
            }
            if (next.invoices_unit_settings_sync != null) {
                builder = requireBuilder(builder).invoices_unit_settings_sync(next.invoices_unit_settings_sync);
            }
            if (next.invoices_metrics_sync != null) {
                builder = requireBuilder(builder).invoices_metrics_sync(next.invoices_metrics_sync);
            }
            if (next.estimate_defaults_sync != null) {
                builder = requireBuilder(builder).estimate_defaults_sync(next.estimate_defaults_sync);
            }
            if (next.orders_updated != null) {
                builder = requireBuilder(builder).orders_updated(next.orders_updated);
            }
            if (next.checkout_created != null) {
                builder = requireBuilder(builder).checkout_created(next.checkout_created);
            }
            if (next.messages_sync != null) {
                builder = requireBuilder(builder).messages_sync(next.messages_sync);
            }
            if (next.upload_client_ledger != null) {
                builder = requireBuilder(builder).upload_client_ledger(next.upload_client_ledger);
            }
            if (next.inventory_availability_updated != null) {
                builder = requireBuilder(builder).inventory_availability_updated(next.inventory_availability_updated);
            }
            if (next.push_notification_with_link != null) {
                builder = requireBuilder(builder).push_notification_with_link(next.push_notification_with_link);
            }
            if (next.refund_created != null) {
                builder = requireBuilder(builder).refund_created(next.refund_created);
            }
            if (next.checkout_updated != null) {
                builder = requireBuilder(builder).checkout_updated(next.checkout_updated);
            }
            // A null builder means next set none of the declared fields, so this instance is
            // returned unchanged.
            if (builder == null) {
                return this;
            }
            return builder.build();
        }

        /**
         * Creates the builder on first use from newBuilder(), which starts from this message's
         * current values. Later calls return the same builder so that the writes accumulate.
         * Returning a fresh builder each time would drop every field set earlier in the same pass.
         */
        private Builder requireBuilder(Builder builder) {
            if (builder == null) {
                return newBuilder();
            }
            return builder;
        }
    }
}
