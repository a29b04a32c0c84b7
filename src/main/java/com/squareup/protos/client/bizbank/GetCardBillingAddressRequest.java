/*
 * Models a request message that declares no fields of its own, so its only content is whatever
 * unknown fields decoding preserved. The adapter's decode sends every tag to readUnknownField, and
 * encode writes those bytes back unchanged. Redaction therefore always yields an empty message.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class GetCardBillingAddressRequest extends Message<GetCardBillingAddressRequest, GetCardBillingAddressRequest.Builder> {
  public static final ProtoAdapter<GetCardBillingAddressRequest> ADAPTER = new ProtoAdapter_GetCardBillingAddressRequest();

  private static final long serialVersionUID = 0L;

  public GetCardBillingAddressRequest() {
    this(ByteString.EMPTY);
  }

  public GetCardBillingAddressRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetCardBillingAddressRequest)) return false;
    GetCardBillingAddressRequest o = (GetCardBillingAddressRequest) other;
    // With no declared fields, equality depends only on the preserved unknown bytes, so two
    // freshly built requests are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached like the other messages' hashes, since the unknown bytes are the only input.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty here, so replace just inserts the prefix and the result is always
    // GetCardBillingAddressRequest{}.
    return builder.replace(0, 2, "GetCardBillingAddressRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetCardBillingAddressRequest extends ProtoAdapter<GetCardBillingAddressRequest> {
    public ProtoAdapter_GetCardBillingAddressRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCardBillingAddressRequest.class);
    }

    @Override
    public int encodedSize(GetCardBillingAddressRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCardBillingAddressRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCardBillingAddressRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag is unknown to this message, so each one is preserved for re-encoding.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetCardBillingAddressRequest redact(GetCardBillingAddressRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the redacted copy equals a new empty
      // request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetCardBillingAddressRequest, Builder> {
    @Override
    public GetCardBillingAddressRequest build() {
      return new GetCardBillingAddressRequest(super.buildUnknownFields());
    }
  }
}
