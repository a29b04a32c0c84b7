/*
 * A request message with no declared fields; all its content is the unknown-field bytes that
 * decode gathers and encode writes back. The Builder, equals, hashCode and the adapter each come
 * down to copying, comparing, sizing or writing that one byte string, and redact returns an
 * instance with those bytes cleared.
 */
package com.squareup.protos.agenda;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Request for values relating to a Person.
 */
public final class GetPersonInfoRequest extends Message<GetPersonInfoRequest, GetPersonInfoRequest.Builder> {
  public static final ProtoAdapter<GetPersonInfoRequest> ADAPTER = new ProtoAdapter_GetPersonInfoRequest();

  private static final long serialVersionUID = 0L;

  public GetPersonInfoRequest() {
    this(ByteString.EMPTY);
  }

  public GetPersonInfoRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetPersonInfoRequest)) return false;
    GetPersonInfoRequest o = (GetPersonInfoRequest) other;
    // Two requests are equal exactly when their unknown-field bytes are equal; hashCode uses the
    // same bytes, keeping the two consistent.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so the empty buffer's end index is clamped and the output is
    // GetPersonInfoRequest{} for every instance.
    return builder.replace(0, 2, "GetPersonInfoRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPersonInfoRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetPersonInfoRequest build() {
      return new GetPersonInfoRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPersonInfoRequest extends ProtoAdapter<GetPersonInfoRequest> {
    public ProtoAdapter_GetPersonInfoRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPersonInfoRequest.class);
    }

    @Override
    public int encodedSize(GetPersonInfoRequest value) {
      // The encoded size is only the stored unknown bytes, matching encode, which writes only
      // those bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPersonInfoRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPersonInfoRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No tag is known, so every field read is kept as unknown data and returned through
          // endMessageAndGetUnknownFields below.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetPersonInfoRequest redact(GetPersonInfoRequest value) {
      Builder builder = value.newBuilder();
      // Redaction removes the only content this message holds.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
