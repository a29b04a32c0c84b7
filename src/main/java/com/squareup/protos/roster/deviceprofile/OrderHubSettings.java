/*
 * Wraps one optional bool flag at tag 1 as an immutable Wire protobuf message with its own adapter
 * and Builder. Decoding loops over tags into the Builder and keeps any other tag as unknown bytes,
 * and build turns the Builder back into a message. Encoding writes the flag and then those bytes,
 * so unknown data survives a round trip.
 */
package com.squareup.protos.roster.deviceprofile;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class OrderHubSettings extends Message<OrderHubSettings, OrderHubSettings.Builder> {
  public static final ProtoAdapter<OrderHubSettings> ADAPTER = new ProtoAdapter_OrderHubSettings();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the Builder applies this, so an unset use_order_hub stays null.
   */
  public static final Boolean DEFAULT_USE_ORDER_HUB = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_order_hub;

  /**
   * Starts with no unknown fields.
   */
  public OrderHubSettings(Boolean use_order_hub) {
    this(use_order_hub, ByteString.EMPTY);
  }

  public OrderHubSettings(Boolean use_order_hub, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.use_order_hub = use_order_hub;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.use_order_hub = use_order_hub;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderHubSettings)) return false;
    OrderHubSettings o = (OrderHubSettings) other;
    // Unknown bytes count toward equality; two null flags compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(use_order_hub, o.use_order_hub);
  }

  @Override
  public int hashCode() {
    // Cached hash where 0 means not yet computed; reusing it is sound because every field is
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (use_order_hub != null ? use_order_hub.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (use_order_hub != null) builder.append(", use_order_hub=").append(use_order_hub);
    // With use_order_hub=false this gives "OrderHubSettings{use_order_hub=false}", and with null
    // it gives "OrderHubSettings{}".
    return builder.replace(0, 2, "OrderHubSettings{").append('}').toString();
  }

  private static final class ProtoAdapter_OrderHubSettings extends ProtoAdapter<OrderHubSettings> {
    public ProtoAdapter_OrderHubSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderHubSettings.class);
    }

    @Override
    public int encodedSize(OrderHubSettings value) {
      // 2 bytes when the flag is set and 0 when null, plus the unknown bytes; this must match what
      // encode writes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_order_hub)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderHubSettings value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_order_hub);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderHubSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until -1 marks the end; a later tag 1 overwrites an earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.use_order_hub(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Other tags are read past and kept as unknown bytes rather than raising an error.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message opened with this token and hands its recorded unknown bytes to the
      // Builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OrderHubSettings redact(OrderHubSettings value) {
      // Drops only the unknown bytes; use_order_hub itself is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<OrderHubSettings, Builder> {
    public Boolean use_order_hub;

    public Builder() {
    }

    public Builder use_order_hub(Boolean use_order_hub) {
      this.use_order_hub = use_order_hub;
      return this;
    }

    @Override
    public OrderHubSettings build() {
      // An unset flag stays null here.
      return new OrderHubSettings(use_order_hub, super.buildUnknownFields());
    }
  }
}
