/*
 * Holds an update reply made of an optional Status and the resulting Order, with tags 1 and 2.
 * ADAPTER writes both nested messages and then any unknown bytes, and reads them back through a
 * Builder that build() turns into this immutable message. newBuilder copies the fields and unknown
 * bytes into a fresh Builder, and redact relies on that copy to redact both nested messages and
 * clear unknown fields.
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

public final class UpdateOrderResponse extends Message<UpdateOrderResponse, UpdateOrderResponse.Builder> {
  public static final ProtoAdapter<UpdateOrderResponse> ADAPTER = new ProtoAdapter_UpdateOrderResponse();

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

  /**
   * Used for messages built in code, with no unknown fields attached.
   */
  public UpdateOrderResponse(Status status, Order order) {
    this(status, order, ByteString.EMPTY);
  }

  public UpdateOrderResponse(Status status, Order order, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.order = order;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.order = order;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateOrderResponse)) return false;
    UpdateOrderResponse o = (UpdateOrderResponse) other;
    // Unknown bytes count as well, so a reply decoded with extra tags does not equal one built
    // from the same status and order alone.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(order, o.order);
  }

  @Override
  public int hashCode() {
    // Cached after the first call unless the result is 0. It starts from the unknown-field hash,
    // then multiplies by 37 and adds the status hash, then does the same for the order hash, with
    // null counting as 0.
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
    // Drops the leading ", " of the first present field. With both fields null the output is
    // "UpdateOrderResponse{}".
    return builder.replace(0, 2, "UpdateOrderResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateOrderResponse extends ProtoAdapter<UpdateOrderResponse> {
    public ProtoAdapter_UpdateOrderResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateOrderResponse.class);
    }

    @Override
    public int encodedSize(UpdateOrderResponse value) {
      // Must equal the byte count encode writes. A null status or order contributes no bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Order.ADAPTER.encodedSizeWithTag(2, value.order)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateOrderResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Order.ADAPTER.encodeWithTag(writer, 2, value.order);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateOrderResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end with -1. If a tag appears twice, the later value
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.order(Order.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Any skipped tags come back here as raw bytes and are attached to the built message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateOrderResponse redact(UpdateOrderResponse value) {
      Builder builder = value.newBuilder();
      // Each nested message present is replaced by its own adapter's redacted copy. Then the
      // unknown fields are cleared, so the redacted reply carries only known data.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.order != null) builder.order = Order.ADAPTER.redact(builder.order);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateOrderResponse, Builder> {
    public Status status;

    public Order order;

    /**
     * No list fields exist, so there is nothing to set up. Both fields start null and are left out
     * when encoding.
     */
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
    public UpdateOrderResponse build() {
      // Builds the message from the current field values plus any unknown bytes added through the
      // superclass.
      return new UpdateOrderResponse(status, order, super.buildUnknownFields());
    }
  }
}
