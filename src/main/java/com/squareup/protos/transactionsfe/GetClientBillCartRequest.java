/*
 * Wraps a single order id as a protobuf message used to ask for a client cart, with a Builder and
 * a nested ProtoAdapter for the wire form. The adapter decodes into a Builder, keeps any tag other
 * than 1 as unknown bytes, and calls build to produce the immutable message. Encoding writes the
 * id under tag 1 followed by those unknown bytes, so unrecognized fields survive a decode and
 * re-encode.
 */
package com.squareup.protos.transactionsfe;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetClientBillCartRequest extends Message<GetClientBillCartRequest, GetClientBillCartRequest.Builder> {
  public static final ProtoAdapter<GetClientBillCartRequest> ADAPTER = new ProtoAdapter_GetClientBillCartRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ORDER_ID = "";

  /**
   * Null when not set. A null id is skipped by encode and adds nothing to encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  public GetClientBillCartRequest(String order_id) {
    this(order_id, ByteString.EMPTY);
  }

  public GetClientBillCartRequest(String order_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_id = order_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order_id = order_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetClientBillCartRequest)) return false;
    GetClientBillCartRequest o = (GetClientBillCartRequest) other;
    // Unknown bytes are compared as well, so two messages with equal ids can still differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order_id, o.order_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash starts from the unknown bytes and folds in the id with a multiplier of 37, with a
      // null id counting as 0.
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order_id != null) builder.append(", order_id=").append(order_id);
    // With order_id null the buffer is empty and the result is GetClientBillCartRequest{}.
    return builder.replace(0, 2, "GetClientBillCartRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetClientBillCartRequest, Builder> {
    public String order_id;

    public Builder() {
    }

    public Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    @Override
    public GetClientBillCartRequest build() {
      return new GetClientBillCartRequest(order_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetClientBillCartRequest extends ProtoAdapter<GetClientBillCartRequest> {
    public ProtoAdapter_GetClientBillCartRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetClientBillCartRequest.class);
    }

    @Override
    public int encodedSize(GetClientBillCartRequest value) {
      // For order_id "abc" this is one tag byte, one length byte holding 3, and 3 bytes of text,
      // giving 5 plus any unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetClientBillCartRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetClientBillCartRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch(tag) {
          // If tag 1 appears again, the later id overwrites the earlier one.
          case 1: builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetClientBillCartRequest redact(GetClientBillCartRequest value) {
      // Only the unknown fields are removed; the order id passes through redaction unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
