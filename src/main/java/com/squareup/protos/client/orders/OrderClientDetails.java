/*
 * Holds the data a client uses to show an order: a repeated list of OrderGroup, a Channel, an
 * OrderDisplayStateData and four optional strings under tags 1 to 7. The constructor freezes the
 * group list into an immutable copy, while the Builder holds a mutable list. newBuilder copies
 * that list back, so edits on a Builder never reach an existing message. The private adapter
 * writes each field in tag order through the nested types' adapters. It decodes by appending one
 * group per tag-1 record and setting the other fields, and it redacts by recursing into the two
 * nested messages.
 */
package com.squareup.protos.client.orders;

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
 * Order details used by clients to render order information.
 */
public final class OrderClientDetails
    extends Message<OrderClientDetails, OrderClientDetails.Builder>
{
    /**
     * One adapter is shared by all instances and passed to the superclass; encoders of other
     * messages can use it to embed this one as a length-delimited field.
     */
    public static final ProtoAdapter<OrderClientDetails> ADAPTER = new ProtoAdapter_OrderClientDetails();

    private static final long serialVersionUID = 0L;

    /**
     * None of these string defaults is applied by the constructor or decode, so an absent string
     * field stays null.
     */
    public static final String DEFAULT_FULFILLMENTS_DISPLAY_NAME = "";

    public static final String DEFAULT_LOCALIZED_PROMPT_TITLE = "";

    public static final String DEFAULT_LOCALIZED_PROMPT_DESCRIPTION = "";

    public static final String DEFAULT_EXTERNAL_LINK = "";

    /**
     * Groups of records associated with the order.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.orders.OrderGroup#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<OrderGroup> groups;

    /**
     * Channel the order was placed in.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.orders.Channel#ADAPTER"
    )
    public final Channel channel;

    /**
     * An optional display name for the fulfillments.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String fulfillments_display_name;

    /**
     * Localized title of the prompt shown for the order.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String localized_prompt_title;

    /**
     * Optional localized description of the prompt shown for the order.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String localized_prompt_description;

    /**
     * Information to display the customer display state for an order.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.client.orders.OrderDisplayStateData#ADAPTER"
    )
    public final OrderDisplayStateData order_display_state_data;

    /**
     * Link to an external source.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String external_link;

    public OrderClientDetails(List<OrderGroup> groups, Channel channel, String fulfillments_display_name, String localized_prompt_title, String localized_prompt_description, OrderDisplayStateData order_display_state_data, String external_link) {
        this(groups, channel, fulfillments_display_name, localized_prompt_title, localized_prompt_description, order_display_state_data, external_link, ByteString.EMPTY);
    }

    public OrderClientDetails(List<OrderGroup> groups, Channel channel, String fulfillments_display_name, String localized_prompt_title, String localized_prompt_description, OrderDisplayStateData order_display_state_data, String external_link, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Internal.immutableCopyOf rejects a null list and stores a copy that cannot be modified,
        // so groups is never null here. That is why equals, hashCode and toString use it without
        // null checks, while every other field is stored as given and may be null.
        this.groups = Internal.immutableCopyOf("groups", groups);
        this.channel = channel;
        this.fulfillments_display_name = fulfillments_display_name;
        this.localized_prompt_title = localized_prompt_title;
        this.localized_prompt_description = localized_prompt_description;
        this.order_display_state_data = order_display_state_data;
        this.external_link = external_link;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the Builder its own mutable list, so adding or removing groups on
        // the Builder leaves this message unchanged.
        builder.groups = Internal.copyOf(groups);
        builder.channel = channel;
        builder.fulfillments_display_name = fulfillments_display_name;
        builder.localized_prompt_title = localized_prompt_title;
        builder.localized_prompt_description = localized_prompt_description;
        builder.order_display_state_data = order_display_state_data;
        builder.external_link = external_link;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OrderClientDetails)) return false;
        OrderClientDetails o = (OrderClientDetails) other;
        // groups is compared with List.equals, element by element in order, so the same groups in
        // a different order make two details unequal; unknown bytes count as well.
        return unknownFields().equals(o.unknownFields())
                && groups.equals(o.groups)
                && Internal.equals(channel, o.channel)
                && Internal.equals(fulfillments_display_name, o.fulfillments_display_name)
                && Internal.equals(localized_prompt_title, o.localized_prompt_title)
                && Internal.equals(localized_prompt_description, o.localized_prompt_description)
                && Internal.equals(order_display_state_data, o.order_display_state_data)
                && Internal.equals(external_link, o.external_link);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // groups needs no null guard because the constructor never stores null. An empty list
            // still adds its List hash, which is 1 for no elements.
            result = result * 37 + groups.hashCode();
            result = result * 37 + (channel != null ? channel.hashCode() : 0);
            result = result * 37 + (fulfillments_display_name != null ? fulfillments_display_name.hashCode() : 0);
            result = result * 37 + (localized_prompt_title != null ? localized_prompt_title.hashCode() : 0);
            result = result * 37 + (localized_prompt_description != null ? localized_prompt_description.hashCode() : 0);
            result = result * 37 + (order_display_state_data != null ? order_display_state_data.hashCode() : 0);
            result = result * 37 + (external_link != null ? external_link.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty group list is left out, just as a null field is for the others. With only
        // external_link="x" set, the result is "OrderClientDetails{external_link=x}".
        if (!groups.isEmpty()) builder.append(", groups=").append(groups);
        if (channel != null) builder.append(", channel=").append(channel);
        if (fulfillments_display_name != null) builder.append(", fulfillments_display_name=").append(fulfillments_display_name);
        if (localized_prompt_title != null) builder.append(", localized_prompt_title=").append(localized_prompt_title);
        if (localized_prompt_description != null) builder.append(", localized_prompt_description=").append(localized_prompt_description);
        if (order_display_state_data != null) builder.append(", order_display_state_data=").append(order_display_state_data);
        if (external_link != null) builder.append(", external_link=").append(external_link);
        return builder.replace(0, 2, "OrderClientDetails{").append('}').toString();
    }

    /**
     * A Builder starts with an empty mutable group list and null for every other field, and
     * setters return this for chaining. It can be built more than once, because each build copies
     * the list.
     */
    public static final class Builder extends Message.Builder<OrderClientDetails, Builder> {
        public List<OrderGroup> groups;

        public Channel channel;

        public String fulfillments_display_name;

        public String localized_prompt_title;

        public String localized_prompt_description;

        public OrderDisplayStateData order_display_state_data;

        public String external_link;

        public Builder() {
            // Starting with an empty mutable list lets decode append groups directly, without
            // going through the groups setter.
            groups = Internal.newMutableList();
        }

        /**
         * Groups of records associated with the order.
         */
        public Builder groups(List<OrderGroup> groups) {
            // A null list or a null element is rejected at once. The list itself is stored without
            // a copy, so changes the caller makes to it before build still show up in the built
            // message.
            Internal.checkElementsNotNull(groups);
            this.groups = groups;
            return this;
        }

        /**
         * Channel the order was placed in.
         */
        public Builder channel(Channel channel) {
            this.channel = channel;
            return this;
        }

        /**
         * An optional display name for the fulfillments.
         */
        public Builder fulfillments_display_name(String fulfillments_display_name) {
            this.fulfillments_display_name = fulfillments_display_name;
            return this;
        }

        /**
         * Localized title of the prompt shown for the order.
         */
        public Builder localized_prompt_title(String localized_prompt_title) {
            this.localized_prompt_title = localized_prompt_title;
            return this;
        }

        /**
         * Optional localized description of the prompt shown for the order.
         */
        public Builder localized_prompt_description(String localized_prompt_description) {
            this.localized_prompt_description = localized_prompt_description;
            return this;
        }

        /**
         * Information to display the customer display state for an order.
         */
        public Builder order_display_state_data(OrderDisplayStateData order_display_state_data) {
            this.order_display_state_data = order_display_state_data;
            return this;
        }

        /**
         * Link to an external source.
         */
        public Builder external_link(String external_link) {
            this.external_link = external_link;
            return this;
        }

        @Override
        public OrderClientDetails build() {
            // The constructor turns groups into an immutable copy here, so later changes to this
            // Builder do not alter messages it has already built.
            return new OrderClientDetails(groups, channel, fulfillments_display_name, localized_prompt_title, localized_prompt_description, order_display_state_data, external_link, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_OrderClientDetails extends ProtoAdapter<OrderClientDetails> {
        public ProtoAdapter_OrderClientDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, OrderClientDetails.class);
        }

        @Override
        public int encodedSize(OrderClientDetails value) {
            int size = 0;
            // asRepeated writes one tag-1 record per group, each length-delimited, and an empty
            // list adds 0 bytes; the nested messages and strings add 0 when null.
            size += OrderGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.groups);
            size += Channel.ADAPTER.encodedSizeWithTag(2, value.channel);
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.fulfillments_display_name);
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.localized_prompt_title);
            size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.localized_prompt_description);
            size += OrderDisplayStateData.ADAPTER.encodedSizeWithTag(6, value.order_display_state_data);
            size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.external_link);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, OrderClientDetails value) throws IOException {
            // Fields are written in ascending tag order, and this list has to stay in step with
            // encodedSize so the precomputed length matches the bytes written.
            OrderGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.groups);
            Channel.ADAPTER.encodeWithTag(writer, 2, value.channel);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fulfillments_display_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.localized_prompt_title);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.localized_prompt_description);
            OrderDisplayStateData.ADAPTER.encodeWithTag(writer, 6, value.order_display_state_data);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.external_link);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public OrderClientDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags are handled as they arrive until nextTag returns -1 at the end of this
            // message's bounds.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // Each tag-1 record appends one group, so groups keep their wire order
                            // and repeated records accumulate rather than replace one another.
                            builder.groups.add(OrderGroup.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // If decoding a group raises EnumConstantNotFoundException, its number
                            // is kept as an unknown varint under tag 1, and the rest of the
                            // message still decodes.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Singular fields take the last value seen when a tag repeats; a nested
                    // message that never appears stays null.
                    case 2: builder.channel(Channel.ADAPTER.decode(reader)); break;
                    case 3: builder.fulfillments_display_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.localized_prompt_title(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.localized_prompt_description(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.order_display_state_data(OrderDisplayStateData.ADAPTER.decode(reader)); break;
                    case 7: builder.external_link(ProtoAdapter.STRING.decode(reader)); break;
                    // An unrecognised tag is read and recorded, so it is re-emitted as raw bytes
                    // when this message is encoded.
                    default: reader.readUnknownField(tag); break;
                }
            }
            // The token from beginMessage closes this message's bounds on the reader; the unknown
            // bytes collected since then become the built message's unknown fields.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public OrderClientDetails redact(OrderClientDetails value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters, and null ones are skipped,
            // while groups and all four strings are copied unchanged.
            if (builder.channel != null) builder.channel = Channel.ADAPTER.redact(builder.channel);
            if (builder.order_display_state_data != null) builder.order_display_state_data = OrderDisplayStateData.ADAPTER.redact(builder.order_display_state_data);
            // Unknown fields are dropped, since the redacted copy keeps only fields this class
            // knows.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
