/*
 * Declares no fields, so every tag read is kept as unknown bytes and written back as it came, and
 * the encoded form passes through this class unchanged. ADAPTER decodes into a Builder whose
 * build() wraps the collected bytes, and newBuilder() goes back the other way.
 */
package com.squareup.protos.client.giftcards;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Request to create a digital gift card. Nothing in the code builds one with fields set: no fields, unknown fields pass through.
 */
public final class CreateDigitalGiftCardRequest extends Message<CreateDigitalGiftCardRequest, CreateDigitalGiftCardRequest.Builder> {
  public static final ProtoAdapter<CreateDigitalGiftCardRequest> ADAPTER = new ProtoAdapter_CreateDigitalGiftCardRequest();

  private static final long serialVersionUID = 0L;

  public CreateDigitalGiftCardRequest() {
    this(ByteString.EMPTY);
  }

  public CreateDigitalGiftCardRequest(ByteString unknownFields) {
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
    if (!(other instanceof CreateDigitalGiftCardRequest)) return false;
    CreateDigitalGiftCardRequest o = (CreateDigitalGiftCardRequest) other;
    // With no declared fields, two instances are equal exactly when their unknown bytes are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Only the unknown bytes feed the hash, which is cached in Message's hashCode field, where 0
      // means not yet computed.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace(0, 2, ...) clamps to length 0 and only inserts
    // the name. The result is always CreateDigitalGiftCardRequest{}, even when unknown fields are
    // present.
    return builder.replace(0, 2, "CreateDigitalGiftCardRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateDigitalGiftCardRequest, Builder> {
    public Builder() {
    }

    @Override
    public CreateDigitalGiftCardRequest build() {
      return new CreateDigitalGiftCardRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateDigitalGiftCardRequest extends ProtoAdapter<CreateDigitalGiftCardRequest> {
    ProtoAdapter_CreateDigitalGiftCardRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateDigitalGiftCardRequest.class);
    }

    @Override
    public int encodedSize(CreateDigitalGiftCardRequest value) {
      // The size is just the unknown bytes, matching encode, which writes them and nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateDigitalGiftCardRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateDigitalGiftCardRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag goes to the default branch, and the loop ends only when nextTag returns -1 at
      // the end of the message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateDigitalGiftCardRequest redact(CreateDigitalGiftCardRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves nothing, so a redacted request encodes to zero bytes and
      // equals new CreateDigitalGiftCardRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
