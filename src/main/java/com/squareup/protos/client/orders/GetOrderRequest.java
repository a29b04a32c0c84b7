/*
 * Defines a request for a single order: a nested ClientSupport message under tag 1 and an order id
 * string under tag 2, each optional and null when absent. Messages come from the Builder or the
 * constructors, and newBuilder turns one back into a Builder that keeps its unknown fields.
 * ProtoAdapter_GetOrderRequest handles wire encoding and decoding and keeps unrecognized tags as
 * unknown fields. Its redact passes client_support through ClientSupport's own adapter.
 */
package com.squareup.protos.client.orders;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetOrderRequest extends Message<GetOrderRequest, GetOrderRequest.Builder> {
  public static final ProtoAdapter<GetOrderRequest> ADAPTER = new ProtoAdapter_GetOrderRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this value; a missing order id is left null.
   */
  public static final String DEFAULT_ORDER_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.orders.ClientSupport#ADAPTER"
  )
  public final ClientSupport client_support;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  public GetOrderRequest(ClientSupport client_support, String order_id) {
    this(client_support, order_id, ByteString.EMPTY);
  }

  public GetOrderRequest(ClientSupport client_support, String order_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_support = client_support;
    this.order_id = order_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_support = client_support;
    builder.order_id = order_id;
    // Carrying the unknown fields into the builder keeps unrecognized tags through a
    // newBuilder().build() round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetOrderRequest)) return false;
    GetOrderRequest o = (GetOrderRequest) other;
    // Both fields use the null-aware Internal.equals, and unknown fields take part, so messages
    // that differ only in unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_support, o.client_support)
        && Internal.equals(order_id, o.order_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 means "not yet computed" in the inherited cache; fields fold in as result * 37 + hash,
    // with null counted as 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_support != null ? client_support.hashCode() : 0);
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_support != null) builder.append(", client_support=").append(client_support);
    if (order_id != null) builder.append(", order_id=").append(order_id);
    // Example: with only order_id set, ", order_id=..." has its leading ", " replaced to give
    // "GetOrderRequest{order_id=...}"; with neither field set the result is "GetOrderRequest{}".
    return builder.replace(0, 2, "GetOrderRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetOrderRequest, Builder> {
    public ClientSupport client_support;

    public String order_id;

    public Builder() {
    }

    public Builder client_support(ClientSupport client_support) {
      this.client_support = client_support;
      return this;
    }

    public Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    @Override
    public GetOrderRequest build() {
      return new GetOrderRequest(client_support, order_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetOrderRequest extends ProtoAdapter<GetOrderRequest> {
    public ProtoAdapter_GetOrderRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetOrderRequest.class);
    }

    @Override
    public int encodedSize(GetOrderRequest value) {
      // Must stay in step with encode: the nested message under tag 1, the string under tag 2,
      // then the unknown bytes.
      return ClientSupport.ADAPTER.encodedSizeWithTag(1, value.client_support)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetOrderRequest value) throws IOException {
      // Known fields are written in tag order, with unknown fields appended last as raw bytes.
      ClientSupport.ADAPTER.encodeWithTag(writer, 1, value.client_support);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetOrderRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // ClientSupport.ADAPTER reads the nested bytes. A repeated tag replaces the earlier
          // value instead of merging with it, and the same holds for tag 2.
          case 1: builder.client_support(ClientSupport.ADAPTER.decode(reader)); break;
          case 2: builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetOrderRequest redact(GetOrderRequest value) {
      Builder builder = value.newBuilder();
      // client_support is redacted only when present, and order_id passes through unchanged;
      // unknown fields are then dropped.
      if (builder.client_support != null) builder.client_support = ClientSupport.ADAPTER.redact(builder.client_support);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
