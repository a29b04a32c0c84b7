/*
 * Models a protobuf message with no declared fields, so everything an instance holds is the raw
 * bytes of tags it does not recognise. decode gathers those bytes, encode writes them back
 * unchanged and redact discards them. Builder and newBuilder() only move those unknown bytes
 * between an instance and a builder.
 */
package com.squareup.protos.client.rewards;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class GetMerchantBalanceRequest extends Message<GetMerchantBalanceRequest, GetMerchantBalanceRequest.Builder> {
  public static final ProtoAdapter<GetMerchantBalanceRequest> ADAPTER = new ProtoAdapter_GetMerchantBalanceRequest();

  private static final long serialVersionUID = 0L;

  public GetMerchantBalanceRequest() {
    this(ByteString.EMPTY);
  }

  public GetMerchantBalanceRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMerchantBalanceRequest)) return false;
    GetMerchantBalanceRequest o = (GetMerchantBalanceRequest) other;
    // With no fields, equality and hash rest entirely on the unknown bytes, so any two instances
    // from the no-argument constructor are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The StringBuilder is empty, so replace(0, 2, ...) on zero characters simply inserts the
    // prefix, and the result is always GetMerchantBalanceRequest{}.
    return builder.replace(0, 2, "GetMerchantBalanceRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetMerchantBalanceRequest extends ProtoAdapter<GetMerchantBalanceRequest> {
    public ProtoAdapter_GetMerchantBalanceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMerchantBalanceRequest.class);
    }

    @Override
    public int encodedSize(GetMerchantBalanceRequest value) {
      // The encoded size is just the unknown byte count, so an instance from the no-argument
      // constructor encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMerchantBalanceRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMerchantBalanceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag falls to the default branch and is kept through readUnknownField, so any field
        // found on the wire is re-emitted by encode().
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMerchantBalanceRequest redact(GetMerchantBalanceRequest value) {
      Builder builder = value.newBuilder();
      // Redaction leaves an empty message equal to new GetMerchantBalanceRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetMerchantBalanceRequest, Builder> {
    @Override
    public GetMerchantBalanceRequest build() {
      return new GetMerchantBalanceRequest(super.buildUnknownFields());
    }
  }
}
