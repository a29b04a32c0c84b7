/*
 * Represents a protobuf request with no declared fields, so its only content is the unknown bytes
 * it carries. The adapter's decode treats every tag as unknown, and build() stores those bytes.
 * encode writes them back unchanged, so fields from a newer schema pass through. Equality and hash
 * depend on those bytes alone.
 */
package com.squareup.protos.client.roster;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class GetSubscriptionDataRequest extends Message<GetSubscriptionDataRequest, GetSubscriptionDataRequest.Builder> {
  public static final ProtoAdapter<GetSubscriptionDataRequest> ADAPTER = new ProtoAdapter_GetSubscriptionDataRequest();

  private static final long serialVersionUID = 0L;

  public GetSubscriptionDataRequest() {
    this(ByteString.EMPTY);
  }

  public GetSubscriptionDataRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetSubscriptionDataRequest)) return false;
    GetSubscriptionDataRequest o = (GetSubscriptionDataRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, since hashing the unknown bytes is the whole computation.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, and replace clamps its end to the builder's length, so the
    // result is always "GetSubscriptionDataRequest{}".
    return builder.replace(0, 2, "GetSubscriptionDataRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetSubscriptionDataRequest extends ProtoAdapter<GetSubscriptionDataRequest> {
    public ProtoAdapter_GetSubscriptionDataRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSubscriptionDataRequest.class);
    }

    @Override
    public int encodedSize(GetSubscriptionDataRequest value) {
      // With no known fields, the encoded size is just the unknown bytes. That is 0 for an
      // instance made with the no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSubscriptionDataRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSubscriptionDataRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag is unknown to this message, and each is read into the reader's unknown-field
          // buffer rather than discarded.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetSubscriptionDataRequest redact(GetSubscriptionDataRequest value) {
      Builder builder = value.newBuilder();
      // Redaction leaves nothing: once the unknown bytes are cleared, the result equals a fresh
      // empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetSubscriptionDataRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetSubscriptionDataRequest build() {
      return new GetSubscriptionDataRequest(super.buildUnknownFields());
    }
  }
}
