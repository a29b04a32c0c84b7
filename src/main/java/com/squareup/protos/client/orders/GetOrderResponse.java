/*
 * Immutable protobuf message answering an order lookup with a Status and an Order, both optional
 * nested messages. Instances come from the constructors, from Builder, or from ADAPTER.decode.
 * Encoding writes status as field 1, order as field 2, then any preserved unknown bytes. Decoding
 * rebuilds through a Builder, so unrecognised fields survive a round trip. equals and hashCode
 * include unknown fields, and redact hands each nested value to its own adapter while dropping
 * unknown bytes.
 */
package com.squareup.protos.client.orders;

import com.squareup.orders.model.Order;
import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetOrderResponse extends Message<GetOrderResponse, GetOrderResponse.Builder> {
  /**
   * Single shared adapter that every constructor passes to the base class; it does all encoding,
   * decoding and redaction for this type.
   */
  public static final ProtoAdapter<GetOrderResponse> ADAPTER = new ProtoAdapter_GetOrderResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.orders.model.Order#ADAPTER"
  )
  public final Order order;

  public GetOrderResponse(Status status, Order order) {
    this(status, order, ByteString.EMPTY);
  }

  public GetOrderResponse(Status status, Order order, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.order = order;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field references and the unknown bytes, so building the untouched builder gives
    // an equal message.
    Builder builder = new Builder();
    builder.status = status;
    builder.order = order;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetOrderResponse)) return false;
    GetOrderResponse o = (GetOrderResponse) other;
    // Unknown bytes count, so two responses with the same status and order but different unknown
    // fields are not equal; Internal.equals also matches two nulls.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(order, o.order);
  }

  @Override
  public int hashCode() {
    // The hash is cached in a field inherited from Message, and 0 means not yet computed. A null
    // field adds 0, so with unknown hash u, status hash s and no order the result is (u*37 +
    // s)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (order != null ? order.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (order != null) builder.append(", order=").append(order);
    // Each present field is written with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class name. With neither field set the builder is empty, replace clamps to
    // its length, and the result is GetOrderResponse{}.
    return builder.replace(0, 2, "GetOrderResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetOrderResponse, Builder> {
    public Status status;

    public Order order;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder order(Order order) {
      this.order = order;
      return this;
    }

    @Override
    public GetOrderResponse build() {
      return new GetOrderResponse(status, order, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetOrderResponse extends ProtoAdapter<GetOrderResponse> {
    public ProtoAdapter_GetOrderResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetOrderResponse.class);
    }

    @Override
    public int encodedSize(GetOrderResponse value) {
      // Must equal the exact byte count that encode writes; each field's size includes its tag,
      // and unknown bytes are counted at their raw length.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Order.ADAPTER.encodedSizeWithTag(2, value.order)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetOrderResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Order.ADAPTER.encodeWithTag(writer, 2, value.order);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetOrderResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this nested message's scope and must be handed back to
      // endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message; a tag seen twice overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.status(Status.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.order(Order.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Skips an unrecognised field while the reader keeps its bytes for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetOrderResponse redact(GetOrderResponse value) {
      Builder builder = value.newBuilder();
      // The null guards keep absent values absent; unknown fields are cleared because their
      // contents cannot be inspected.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.order != null) builder.order = Order.ADAPTER.redact(builder.order);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
