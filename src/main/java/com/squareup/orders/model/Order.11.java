package com.squareup.orders.model;

import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Protobuf message for an order. Wire tags on the fields below are the on-wire identity, so a tag
 * number must never be reused or changed once data has been written with it.
 */
public final class Order extends Message<Order, Order.Builder> {

    /**
     * Information about a return of a previously processed order.
     */
    public static final class Return
            extends Message<Return, Return.Builder> {

        public static final String DEFAULT_SOURCE_ORDER_ID = "";
        public static final String DEFAULT_UID = "";
        private static final long serialVersionUID = 0L;
        public static final ProtoAdapter<Return> ADAPTER = new ProtoAdapter_Return();
        /**
         * UID that identifies this return.
         */
        @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String uid;
        /**
         * ID of the source order for this return.
         */
        @WireField(
                tag = 2,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String source_order_id;
        /**
         * Line items included in this return.
         */
        @WireField(
                tag = 3,
                adapter = "com.squareup.orders.model.Order$ReturnLineItem#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<ReturnLineItem> return_line_items;
        /**
         * Service charges included in this return.
         */
        @WireField(
                tag = 4,
                adapter = "com.squareup.orders.model.Order$ReturnServiceCharge#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<ReturnServiceCharge> return_service_charges;
        /**
         * Taxes included in this return.
         */
        @WireField(
                tag = 5,
                adapter = "com.squareup.orders.model.Order$ReturnTax#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<ReturnTax> return_taxes;
        /**
         * Discounts included in this return.
         */
        @WireField(
                tag = 6,
                adapter = "com.squareup.orders.model.Order$ReturnDiscount#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<ReturnDiscount> return_discounts;
        /**
         * Tips included in this return.
         */
        @WireField(
                tag = 7,
                adapter = "com.squareup.orders.model.Order$ReturnTip#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<ReturnTip> return_tips;
        /**
         * Rounding adjustment included in this return.
         */
        @WireField(
                tag = 8,
                adapter = "com.squareup.orders.model.Order$RoundingAdjustment#ADAPTER"
        )
        public final RoundingAdjustment rounding_adjustment;
        /**
         * Total amounts included in this return.
         */
        @WireField(
                tag = 9,
                adapter = "com.squareup.orders.model.Order$MoneyAmounts#ADAPTER"
        )
        public final MoneyAmounts return_amounts;

        public Return(String uid, String source_order_id, List<ReturnLineItem> return_line_items, List<ReturnServiceCharge> return_service_charges, List<ReturnTax> return_taxes, List<ReturnDiscount> return_discounts, List<ReturnTip> return_tips, RoundingAdjustment rounding_adjustment, MoneyAmounts return_amounts) {
            this(uid, source_order_id, return_line_items, return_service_charges, return_taxes, return_discounts, return_tips, rounding_adjustment, return_amounts, ByteString.EMPTY);
        }

        /**
         * Keeps unknownFields so that fields this schema does not know survive a decode and
         * re-encode round trip. The one-argument-shorter constructor passes an empty ByteString.
         */
        public Return(String uid, String source_order_id, List<ReturnLineItem> return_line_items, List<ReturnServiceCharge> return_service_charges, List<ReturnTax> return_taxes, List<ReturnDiscount> return_discounts, List<ReturnTip> return_tips, RoundingAdjustment rounding_adjustment, MoneyAmounts return_amounts, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.uid = uid;
            this.source_order_id = source_order_id;
            // The list fields are read in equals, hashCode and toString without a null check, so
            // they must be non-null once construction finishes.
            this.return_line_items = Internal.immutableCopyOf("return_line_items", return_line_items);
            this.return_service_charges = Internal.immutableCopyOf("return_service_charges", return_service_charges);
            this.return_taxes = Internal.immutableCopyOf("return_taxes", return_taxes);
            this.return_discounts = Internal.immutableCopyOf("return_discounts", return_discounts);
            this.return_tips = Internal.immutableCopyOf("return_tips", return_tips);
            this.rounding_adjustment = rounding_adjustment;
            this.return_amounts = return_amounts;
        }

        @Override
        public Return.Builder newBuilder() {
            // The lists are copied into the builder because decode and redact add to or rewrite
            // them in place. Handing over the message's own lists would let a builder change a
            // built message.
            Return.Builder builder = new Return.Builder();
            builder.uid = uid;
            builder.source_order_id = source_order_id;
            builder.return_line_items = Internal.copyOf(return_line_items);
            builder.return_service_charges = Internal.copyOf(return_service_charges);
            builder.return_taxes = Internal.copyOf(return_taxes);
            builder.return_discounts = Internal.copyOf(return_discounts);
            builder.return_tips = Internal.copyOf(return_tips);
            builder.rounding_adjustment = rounding_adjustment;
            builder.return_amounts = return_amounts;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Return)) return false;
            Return o = (Return) other;
            // Unknown fields take part in equality, so two returns with identical known fields but
            // different unrecognised bytes are not equal.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(uid, o.uid)
                    && Internal.equals(source_order_id, o.source_order_id)
                    && return_line_items.equals(o.return_line_items)
                    && return_service_charges.equals(o.return_service_charges)
                    && return_taxes.equals(o.return_taxes)
                    && return_discounts.equals(o.return_discounts)
                    && return_tips.equals(o.return_tips)
                    && Internal.equals(rounding_adjustment, o.rounding_adjustment)
                    && Internal.equals(return_amounts, o.return_amounts);
        }

        @Override
        public int hashCode() {
            // The hash is cached in the inherited hashCode field, with 0 meaning "not yet
            // computed". A value whose real hash is 0 is simply recomputed on every call. Any
            // field added to equals must also be folded in here, in the same style.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (uid != null ? uid.hashCode() : 0);
                result = result * 37 + (source_order_id != null ? source_order_id.hashCode() : 0);
                result = result * 37 + return_line_items.hashCode();
                result = result * 37 + return_service_charges.hashCode();
                result = result * 37 + return_taxes.hashCode();
                result = result * 37 + return_discounts.hashCode();
                result = result * 37 + return_tips.hashCode();
                result = result * 37 + (rounding_adjustment != null ? rounding_adjustment.hashCode() : 0);
                result = result * 37 + (return_amounts != null ? return_amounts.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Each part starts with ", " so that the replace below can swap the first separator
            // for "Return{". With only uid "a" set, ", uid=a" becomes "Return{uid=a}". With
            // nothing set, the builder is empty and the result is "Return{}". Null fields and
            // empty lists are omitted.
            if (uid != null) builder.append(", uid=").append(uid);
            if (source_order_id != null) builder.append(", source_order_id=").append(source_order_id);
            if (!return_line_items.isEmpty()) builder.append(", return_line_items=").append(return_line_items);
            if (!return_service_charges.isEmpty()) builder.append(", return_service_charges=").append(return_service_charges);
            if (!return_taxes.isEmpty()) builder.append(", return_taxes=").append(return_taxes);
            if (!return_discounts.isEmpty()) builder.append(", return_discounts=").append(return_discounts);
            if (!return_tips.isEmpty()) builder.append(", return_tips=").append(return_tips);
            if (rounding_adjustment != null) builder.append(", rounding_adjustment=").append(rounding_adjustment);
            if (return_amounts != null) builder.append(", return_amounts=").append(return_amounts);
            return builder.replace(0, 2, "Return{").append('}').toString();
        }

        private static final class ProtoAdapter_Return extends ProtoAdapter<Return> {
            public ProtoAdapter_Return() {
                // LENGTH_DELIMITED because a Return is written as an embedded message with a
                // length prefix.
                super(FieldEncoding.LENGTH_DELIMITED, Return.class);
            }

            @Override
            public int encodedSize(Return value) {
                // This must add up to exactly the bytes that encode writes, including the raw
                // unknown fields. An enclosing message uses this size as the length prefix, so any
                // mismatch corrupts the stream.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_order_id)
                        + ReturnLineItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.return_line_items)
                        + ReturnServiceCharge.ADAPTER.asRepeated().encodedSizeWithTag(4, value.return_service_charges)
                        + ReturnTax.ADAPTER.asRepeated().encodedSizeWithTag(5, value.return_taxes)
                        + ReturnDiscount.ADAPTER.asRepeated().encodedSizeWithTag(6, value.return_discounts)
                        + ReturnTip.ADAPTER.asRepeated().encodedSizeWithTag(7, value.return_tips)
                        + RoundingAdjustment.ADAPTER.encodedSizeWithTag(8, value.rounding_adjustment)
                        + MoneyAmounts.ADAPTER.encodedSizeWithTag(9, value.return_amounts)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Return value) throws IOException {
                // Known fields are written in tag order, and the preserved unknown bytes are
                // appended last. Each tag here must match its @WireField tag and its case in
                // decode.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_order_id);
                ReturnLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.return_line_items);
                ReturnServiceCharge.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.return_service_charges);
                ReturnTax.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.return_taxes);
                ReturnDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.return_discounts);
                ReturnTip.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.return_tips);
                RoundingAdjustment.ADAPTER.encodeWithTag(writer, 8, value.rounding_adjustment);
                MoneyAmounts.ADAPTER.encodeWithTag(writer, 9, value.return_amounts);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Return decode(ProtoReader reader) throws IOException {
                Return.Builder builder = new Return.Builder();
                long token = reader.beginMessage();
                // nextTag returns -1 at the end of this message's bytes. A repeated tag appends
                // one element per occurrence. For a singular tag, the last occurrence wins.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.source_order_id(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.return_line_items.add(ReturnLineItem.ADAPTER.decode(reader)); break;
                        case 4: builder.return_service_charges.add(ReturnServiceCharge.ADAPTER.decode(reader)); break;
                        case 5: builder.return_taxes.add(ReturnTax.ADAPTER.decode(reader)); break;
                        case 6: builder.return_discounts.add(ReturnDiscount.ADAPTER.decode(reader)); break;
                        case 7: builder.return_tips.add(ReturnTip.ADAPTER.decode(reader)); break;
                        case 8: builder.rounding_adjustment(RoundingAdjustment.ADAPTER.decode(reader)); break;
                        case 9: builder.return_amounts(MoneyAmounts.ADAPTER.decode(reader)); break;
                        // Tags this schema does not list are buffered rather than dropped. They
                        // are reattached below so they are written out again on encode.
                        default: reader.readUnknownField(tag); break;
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public Return redact(Return value) {
                Return.Builder builder = value.newBuilder();
                Internal.redactElements(builder.return_line_items, ReturnLineItem.ADAPTER);
                Internal.redactElements(builder.return_service_charges, ReturnServiceCharge.ADAPTER);
                Internal.redactElements(builder.return_taxes, ReturnTax.ADAPTER);
                Internal.redactElements(builder.return_discounts, ReturnDiscount.ADAPTER);
                Internal.redactElements(builder.return_tips, ReturnTip.ADAPTER);
                // Singular message fields are redacted only when present. An absent field stays
                // null.
                if (builder.rounding_adjustment != null) builder.rounding_adjustment = RoundingAdjustment.ADAPTER.redact(builder.rounding_adjustment);
                if (builder.return_amounts != null) builder.return_amounts = MoneyAmounts.ADAPTER.redact(builder.return_amounts);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<Return, Return.Builder> {

            public String uid;

            public String source_order_id;

            public List<ReturnLineItem> return_line_items;

            public List<ReturnServiceCharge> return_service_charges;

            public List<ReturnTax> return_taxes;

            public List<ReturnDiscount> return_discounts;

            public List<ReturnTip> return_tips;

            public RoundingAdjustment rounding_adjustment;

            public MoneyAmounts return_amounts;

            /**
             * The lists start as empty mutable lists because decode calls add on them directly,
             * without going through a setter.
             */
            public Builder() {
                return_line_items = Internal.newMutableList();
                return_service_charges = Internal.newMutableList();
                return_taxes = Internal.newMutableList();
                return_discounts = Internal.newMutableList();
                return_tips = Internal.newMutableList();
            }

            public Return.Builder uid(String uid) {
                this.uid = uid;
                return this;
            }

            public Return.Builder source_order_id(String source_order_id) {
                this.source_order_id = source_order_id;
                return this;
            }

            /**
             * Replaces the whole list rather than appending to it. The list passed in is held by
             * reference until build, so changes the caller makes to it before then are seen.
             */
            public Return.Builder return_line_items(List<ReturnLineItem> return_line_items) {
                Internal.checkElementsNotNull(return_line_items);
                this.return_line_items = return_line_items;
                return this;
            }

            public Return.Builder return_service_charges(List<ReturnServiceCharge> return_service_charges) {
                Internal.checkElementsNotNull(return_service_charges);
                this.return_service_charges = return_service_charges;
                return this;
            }

            public Return.Builder return_taxes(List<ReturnTax> return_taxes) {
                Internal.checkElementsNotNull(return_taxes);
                this.return_taxes = return_taxes;
                return this;
            }

            public Return.Builder return_discounts(List<ReturnDiscount> return_discounts) {
                Internal.checkElementsNotNull(return_discounts);
                this.return_discounts = return_discounts;
                return this;
            }

            public Return.Builder return_tips(List<ReturnTip> return_tips) {
                Internal.checkElementsNotNull(return_tips);
                this.return_tips = return_tips;
                return this;
            }

            public Return.Builder rounding_adjustment(RoundingAdjustment rounding_adjustment) {
                this.rounding_adjustment = rounding_adjustment;
                return this;
            }

            public Return.Builder return_amounts(MoneyAmounts return_amounts) {
                this.return_amounts = return_amounts;
                return this;
            }

            @Override
            public Return build() {
                // Unknown fields collected through addUnknownFields are attached to the built
                // message. Fields that were never set stay null, and no defaults are filled in.
                return new Return(uid, source_order_id, return_line_items, return_service_charges, return_taxes, return_discounts, return_tips, rounding_adjustment, return_amounts, super.buildUnknownFields());
            }
        }
    }

    public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

    /**
     * Tag 39 on Order carries the order-level totals for returns. It is separate from the
     * per-return return_amounts at tag 9 inside Return.
     */
    @WireField(
            tag = 39,
            adapter = "com.squareup.orders.model.Order$MoneyAmounts#ADAPTER"
    )
    public final MoneyAmounts return_amounts;

    @WireField(
            tag = 42,
            adapter = "com.squareup.orders.model.Order$RoundingAdjustment#ADAPTER"
    )
    public final RoundingAdjustment rounding_adjustment;
}
