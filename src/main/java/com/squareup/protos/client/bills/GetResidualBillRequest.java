/*
 * A request message with a single optional string, bill_server_token, at tag 1. It is built,
 * encoded and decoded the same way as the other messages: a Builder feeds the constructor, and a
 * private adapter sizes, writes and reads the field. Unknown tags are kept on decode and written
 * back on encode.
 */
package com.squareup.protos.client.bills;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Asks for what is left to refund of a bill. No schema gives the tags: they are numbered in order.
 */
public final class GetResidualBillRequest extends Message<GetResidualBillRequest, GetResidualBillRequest.Builder> {
  public static final ProtoAdapter<GetResidualBillRequest> ADAPTER = new ProtoAdapter_GetResidualBillRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 here must match the number used in encodedSize, encode and decode. Otherwise the token
   * is written and read under different numbers.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bill_server_token;

  public GetResidualBillRequest(String bill_server_token) {
    this(bill_server_token, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes go to Message, which returns them through unknownFields() for equals,
   * hashCode and encode.
   */
  public GetResidualBillRequest(String bill_server_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bill_server_token = bill_server_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bill_server_token = bill_server_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetResidualBillRequest)) return false;
    GetResidualBillRequest o = (GetResidualBillRequest) other;
    // Two requests with the same token but different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_server_token, o.bill_server_token);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With one field, the hash is u*37 + t, where t is the token's String hash, or 0 when the
      // token is null.
      result = result * 37 + (bill_server_token != null ? bill_server_token.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bill_server_token != null) builder.append(", bill_server_token=").append(bill_server_token);
    // A token of "t" gives "GetResidualBillRequest{bill_server_token=t}". A null token gives
    // "GetResidualBillRequest{}", because replace clamps to the empty length.
    return builder.replace(0, 2, "GetResidualBillRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetResidualBillRequest, Builder> {
    public String bill_server_token;

    public Builder() {
    }

    public Builder bill_server_token(String bill_server_token) {
      this.bill_server_token = bill_server_token;
      return this;
    }

    @Override
    public GetResidualBillRequest build() {
      return new GetResidualBillRequest(bill_server_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetResidualBillRequest extends ProtoAdapter<GetResidualBillRequest> {
    public ProtoAdapter_GetResidualBillRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetResidualBillRequest.class);
    }

    @Override
    public int encodedSize(GetResidualBillRequest value) {
      // A null token adds 0 bytes, so the size is then just the unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bill_server_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetResidualBillRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bill_server_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetResidualBillRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last string read is the one kept.
          case 1: builder.bill_server_token(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are buffered by the reader and returned with the token on the next
          // line.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetResidualBillRequest redact(GetResidualBillRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped. bill_server_token passes through unchanged from
      // newBuilder.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
