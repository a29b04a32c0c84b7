/*
 * Holds the reply to a fulfillment action as a protobuf message with an optional Status at tag 1,
 * an optional Order at tag 2, and any wire bytes it did not recognise. Values are put together
 * through the nested Builder: newBuilder refills a Builder from an existing message, and build
 * passes the fields and the collected unknown bytes to the full constructor. ADAPTER converts to
 * and from the wire. Decode fills a Builder tag by tag, encode writes tags 1 and 2 followed by the
 * kept unknown bytes, and redact rebuilds a copy whose nested messages are redacted.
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

public final class PerformFulfillmentActionResponse extends Message<PerformFulfillmentActionResponse, PerformFulfillmentActionResponse.Builder> {
  /**
   * Shared codec for this type; it is also handed to the Message base through the constructor.
   */
  public static final ProtoAdapter<PerformFulfillmentActionResponse> ADAPTER = new ProtoAdapter_PerformFulfillmentActionResponse();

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

  public PerformFulfillmentActionResponse(Status status, Order order) {
    // Use this for a message with no unrecognised fields; either argument may be null, and a null
    // field is left out of toString and adds 0 to hashCode.
    this(status, order, ByteString.EMPTY);
  }

  public PerformFulfillmentActionResponse(Status status, Order order, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.order = order;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.order = order;
    // Carries the unknown bytes over, so a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PerformFulfillmentActionResponse)) return false;
    PerformFulfillmentActionResponse o = (PerformFulfillmentActionResponse) other;
    // Unknown bytes count toward equality, so two responses with the same status and order but
    // different unrecognised fields are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(order, o.order);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed; a message
    // whose hash really works out to 0 is therefore recomputed on each call.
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
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the class prefix. With only order set this gives
    // PerformFulfillmentActionResponse{order=...}; with nothing set, the empty buffer becomes
    // PerformFulfillmentActionResponse{}.
    return builder.replace(0, 2, "PerformFulfillmentActionResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PerformFulfillmentActionResponse, Builder> {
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
    public PerformFulfillmentActionResponse build() {
      // buildUnknownFields returns the bytes added through addUnknownFields, so fields left over
      // from decode survive into the message.
      return new PerformFulfillmentActionResponse(status, order, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PerformFulfillmentActionResponse extends ProtoAdapter<PerformFulfillmentActionResponse> {
    public ProtoAdapter_PerformFulfillmentActionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PerformFulfillmentActionResponse.class);
    }

    @Override
    public int encodedSize(PerformFulfillmentActionResponse value) {
      // Must stay in step with encode: the size of each tag plus the raw unknown bytes, so the
      // total matches what encode writes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Order.ADAPTER.encodedSizeWithTag(2, value.order)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PerformFulfillmentActionResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Order.ADAPTER.encodeWithTag(writer, 2, value.order);
      // Unknown bytes go last, after the known tags, and are already in wire form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PerformFulfillmentActionResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
      // loop; nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.order(Order.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read into the reader rather than dropped, and they come back
            // from endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PerformFulfillmentActionResponse redact(PerformFulfillmentActionResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.order != null) builder.order = Order.ADAPTER.redact(builder.order);
      // Unknown bytes are cleared, so the redacted copy holds only the two known fields, each
      // already redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
