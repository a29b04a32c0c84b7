/*
 * Defines a request message that has no declared fields, together with its Builder and Wire
 * adapter. Everything it holds is unknown-field bytes. decode() therefore stores every tag it
 * reads as unknown bytes, encode() writes those bytes back unchanged, and equals and hashCode
 * depend only on them. redact() returns a request with no bytes at all.
 */
package com.squareup.protos.client.loyalty;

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
 * Looks up one loyalty account.
 */
public final class GetLoyaltyAccountRequest extends Message<GetLoyaltyAccountRequest, GetLoyaltyAccountRequest.Builder> {
  /**
   * The codec that both constructors hand to Message.
   */
  public static final ProtoAdapter<GetLoyaltyAccountRequest> ADAPTER = new ProtoAdapter_GetLoyaltyAccountRequest();

  private static final long serialVersionUID = 0L;

  public GetLoyaltyAccountRequest() {
    this(ByteString.EMPTY);
  }

  public GetLoyaltyAccountRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetLoyaltyAccountRequest)) return false;
    GetLoyaltyAccountRequest o = (GetLoyaltyAccountRequest) other;
    // Two requests are equal exactly when their unknown bytes are equal; two empty requests are
    // always equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Only the unknown bytes feed the hash. A computed value of 0 is recomputed on every call,
      // because 0 marks an empty cache.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so Math.min(2, 0) is 0 and the output is always
    // "GetLoyaltyAccountRequest{}", whatever unknown bytes are held.
    return builder.replace(0, Math.min(2, builder.length()), "GetLoyaltyAccountRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLoyaltyAccountRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetLoyaltyAccountRequest build() {
      return new GetLoyaltyAccountRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLoyaltyAccountRequest extends ProtoAdapter<GetLoyaltyAccountRequest> {
    ProtoAdapter_GetLoyaltyAccountRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLoyaltyAccountRequest.class);
    }

    @Override
    public int encodedSize(GetLoyaltyAccountRequest value) {
      // The size of the encoding is just the length of the unknown bytes, because there are no
      // known fields.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLoyaltyAccountRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLoyaltyAccountRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag goes to the default branch, so each field present on the wire ends up in the
      // unknown bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag);
        }
      }
      // The token from beginMessage closes this message and returns the bytes buffered by
      // readUnknownField.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetLoyaltyAccountRequest redact(GetLoyaltyAccountRequest value) {
      Builder builder = value.newBuilder();
      // With the unknown bytes cleared, the redacted request encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
