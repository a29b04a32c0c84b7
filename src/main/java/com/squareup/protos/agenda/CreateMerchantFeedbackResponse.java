/*
 * A protobuf message with no declared fields, so its whole content is whatever unknown-field bytes
 * a decode collected. Construction, equality, hashing, encoding and redaction all come down to
 * handling that one byte string, and decoding then encoding hands the same bytes back.
 */
package com.squareup.protos.agenda;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class CreateMerchantFeedbackResponse extends Message<CreateMerchantFeedbackResponse, CreateMerchantFeedbackResponse.Builder> {
  public static final ProtoAdapter<CreateMerchantFeedbackResponse> ADAPTER = new ProtoAdapter_CreateMerchantFeedbackResponse();

  private static final long serialVersionUID = 0L;

  public CreateMerchantFeedbackResponse() {
    this(ByteString.EMPTY);
  }

  public CreateMerchantFeedbackResponse(ByteString unknownFields) {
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
    if (!(other instanceof CreateMerchantFeedbackResponse)) return false;
    CreateMerchantFeedbackResponse o = (CreateMerchantFeedbackResponse) other;
    // Equality depends only on the unknown-field bytes, and hashCode uses the same bytes, which
    // keeps the two consistent.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace clamps its end index on the empty buffer and the text is
    // CreateMerchantFeedbackResponse{} whatever unknown fields the instance holds.
    return builder.replace(0, 2, "CreateMerchantFeedbackResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateMerchantFeedbackResponse, Builder> {
    public Builder() {
    }

    @Override
    public CreateMerchantFeedbackResponse build() {
      return new CreateMerchantFeedbackResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateMerchantFeedbackResponse extends ProtoAdapter<CreateMerchantFeedbackResponse> {
    public ProtoAdapter_CreateMerchantFeedbackResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateMerchantFeedbackResponse.class);
    }

    @Override
    public int encodedSize(CreateMerchantFeedbackResponse value) {
      // The size is just the unknown-field byte count, matching encode, which writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateMerchantFeedbackResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateMerchantFeedbackResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field read falls into this branch and is kept as unknown
          // data.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateMerchantFeedbackResponse redact(CreateMerchantFeedbackResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes the only content this message has, so the redacted
      // result carries no data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
