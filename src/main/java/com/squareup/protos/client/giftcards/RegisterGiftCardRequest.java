package com.squareup.protos.client.giftcards;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Request to register a gift card. Nothing in the code builds one with fields set: no fields, unknown fields pass through.
 */
public final class RegisterGiftCardRequest extends Message<RegisterGiftCardRequest, RegisterGiftCardRequest.Builder> {
  public static final ProtoAdapter<RegisterGiftCardRequest> ADAPTER = new ProtoAdapter_RegisterGiftCardRequest();

  private static final long serialVersionUID = 0L;

  public RegisterGiftCardRequest() {
    this(ByteString.EMPTY);
  }

  public RegisterGiftCardRequest(ByteString unknownFields) {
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
    if (!(other instanceof RegisterGiftCardRequest)) return false;
    RegisterGiftCardRequest o = (RegisterGiftCardRequest) other;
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
    return builder.replace(0, 2, "RegisterGiftCardRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RegisterGiftCardRequest, Builder> {
    public Builder() {
    }

    @Override
    public RegisterGiftCardRequest build() {
      return new RegisterGiftCardRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RegisterGiftCardRequest extends ProtoAdapter<RegisterGiftCardRequest> {
    ProtoAdapter_RegisterGiftCardRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RegisterGiftCardRequest.class);
    }

    @Override
    public int encodedSize(RegisterGiftCardRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RegisterGiftCardRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RegisterGiftCardRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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
    public RegisterGiftCardRequest redact(RegisterGiftCardRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
