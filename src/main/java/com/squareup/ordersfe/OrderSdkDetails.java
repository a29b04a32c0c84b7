/*
 * Protobuf message bundling a repeated list of OrderGroup values, an optional nested
 * OrderDisplayStateData and a text link, with a Builder and a Wire adapter. Decoding fills a
 * Builder tag by tag: it appends each group as it arrives, hands the nested message to
 * OrderDisplayStateData.ADAPTER, then builds. Encoding and sizing go the other way through the
 * same adapters. Unknown tags and unrecognised group numbers are kept as raw unknown fields and
 * written again on encode. Redaction recurses into the nested message and drops unknown fields at
 * both levels.
 */
package com.squareup.ordersfe;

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

public final class OrderSdkDetails extends Message<OrderSdkDetails, OrderSdkDetails.Builder> {
  public static final ProtoAdapter<OrderSdkDetails> ADAPTER = new ProtoAdapter_OrderSdkDetails();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EXTERNAL_LINK = "";

  /**
   * Elements keep the order in which tag-1 records were decoded or in which the list was given,
   * and duplicates are allowed.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.ordersfe.OrderGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OrderGroup> groups;

  @WireField(
      tag = 2,
      adapter = "com.squareup.ordersfe.OrderDisplayStateData#ADAPTER"
  )
  public final OrderDisplayStateData order_display_state_data;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String external_link;

  public OrderSdkDetails(List<OrderGroup> groups, OrderDisplayStateData order_display_state_data, String external_link) {
    this(groups, order_display_state_data, external_link, ByteString.EMPTY);
  }

  public OrderSdkDetails(List<OrderGroup> groups, OrderDisplayStateData order_display_state_data, String external_link,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call methods on groups with no null check, so this field must
    // never end up null.
    this.groups = Internal.immutableCopyOf("groups", groups);
    this.order_display_state_data = order_display_state_data;
    this.external_link = external_link;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets Internal.copyOf(groups) rather than groups itself, since decode and callers
    // may add to builder.groups.
    builder.groups = Internal.copyOf(groups);
    builder.order_display_state_data = order_display_state_data;
    builder.external_link = external_link;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderSdkDetails)) return false;
    OrderSdkDetails o = (OrderSdkDetails) other;
    // groups is compared with List.equals, element by element and in order, so [ACTIVE, NEW] does
    // not equal [NEW, ACTIVE].
    return unknownFields().equals(o.unknownFields())
        && groups.equals(o.groups)
        && Internal.equals(order_display_state_data, o.order_display_state_data)
        && Internal.equals(external_link, o.external_link);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + groups.hashCode();
      result = result * 37 + (order_display_state_data != null ? order_display_state_data.hashCode() : 0);
      result = result * 37 + (external_link != null ? external_link.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out like a null field. Example: groups [ACTIVE] with no other field
    // set prints "OrderSdkDetails{groups=[ACTIVE]}".
    if (!groups.isEmpty()) builder.append(", groups=").append(groups);
    if (order_display_state_data != null) builder.append(", order_display_state_data=").append(order_display_state_data);
    if (external_link != null) builder.append(", external_link=").append(external_link);
    return builder.replace(0, 2, "OrderSdkDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderSdkDetails, Builder> {
    public List<OrderGroup> groups;

    public OrderDisplayStateData order_display_state_data;

    public String external_link;

    /**
     * groups starts as a mutable list because decode appends to it with builder.groups.add rather
     * than through the setter.
     */
    public Builder() {
      groups = Internal.newMutableList();
    }

    /**
     * Stores the caller's own list object, not a copy, so changes the caller makes to it before
     * build() are seen. checkElementsNotNull runs on it first.
     */
    public Builder groups(List<OrderGroup> groups) {
      Internal.checkElementsNotNull(groups);
      this.groups = groups;
      return this;
    }

    public Builder order_display_state_data(OrderDisplayStateData order_display_state_data) {
      this.order_display_state_data = order_display_state_data;
      return this;
    }

    public Builder external_link(String external_link) {
      this.external_link = external_link;
      return this;
    }

    @Override
    public OrderSdkDetails build() {
      return new OrderSdkDetails(groups, order_display_state_data, external_link, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderSdkDetails extends ProtoAdapter<OrderSdkDetails> {
    public ProtoAdapter_OrderSdkDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderSdkDetails.class);
    }

    @Override
    public int encodedSize(OrderSdkDetails value) {
      // asRepeated handles each element as its own tag-1 record, so the size sums over the list
      // and an empty list adds nothing.
      return OrderGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.groups)
          + OrderDisplayStateData.ADAPTER.encodedSizeWithTag(2, value.order_display_state_data)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.external_link)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderSdkDetails value) throws IOException {
      OrderGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.groups);
      OrderDisplayStateData.ADAPTER.encodeWithTag(writer, 2, value.order_display_state_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.external_link);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderSdkDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Each tag-1 record adds one element, in arrival order.
              builder.groups.add(OrderGroup.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown group number, for example 12, is kept as a tag-1 unknown varint and not
              // added, so the list can be shorter than the number of tag-1 records read.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // The nested message is decoded by its own adapter from the length-delimited bytes,
            // and a second tag-2 record replaces the first.
            builder.order_display_state_data(OrderDisplayStateData.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.external_link(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OrderSdkDetails redact(OrderSdkDetails value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted through its adapter, which also clears its unknown fields;
      // groups and external_link keep their values.
      if (builder.order_display_state_data != null) builder.order_display_state_data = OrderDisplayStateData.ADAPTER.redact(builder.order_display_state_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
