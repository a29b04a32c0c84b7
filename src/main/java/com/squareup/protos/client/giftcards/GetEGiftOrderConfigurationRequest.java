/*
 * Declares no fields, so the whole message is its unknownFields: equality, hash, encoded size and
 * written bytes all come from those raw bytes alone. Decode sends every tag to the reader's
 * unknown-field buffer, Builder.build wraps the buffered bytes, and newBuilder copies them back
 * for editing. Redact returns an instance with the raw bytes removed.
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
 * Request to read the eGift order configuration. Nothing in the code builds one with fields set: no fields, unknown fields pass through.
 */
public final class GetEGiftOrderConfigurationRequest extends Message<GetEGiftOrderConfigurationRequest, GetEGiftOrderConfigurationRequest.Builder> {
  public static final ProtoAdapter<GetEGiftOrderConfigurationRequest> ADAPTER = new ProtoAdapter_GetEGiftOrderConfigurationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Starts with no unknown bytes, so encode writes nothing but the raw bytes it was given, which
   * here are none.
   */
  public GetEGiftOrderConfigurationRequest() {
    this(ByteString.EMPTY);
  }

  public GetEGiftOrderConfigurationRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetEGiftOrderConfigurationRequest)) return false;
    GetEGiftOrderConfigurationRequest o = (GetEGiftOrderConfigurationRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field; a computed value of 0 is treated as not yet
    // cached and is recomputed on the next call.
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
    // The builder is empty here, so replace with start 0 just inserts the name; the end index 2
    // lies past the length and StringBuilder clamps it, giving
    // "GetEGiftOrderConfigurationRequest{}".
    return builder.replace(0, 2, "GetEGiftOrderConfigurationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetEGiftOrderConfigurationRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetEGiftOrderConfigurationRequest build() {
      return new GetEGiftOrderConfigurationRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetEGiftOrderConfigurationRequest extends ProtoAdapter<GetEGiftOrderConfigurationRequest> {
    ProtoAdapter_GetEGiftOrderConfigurationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetEGiftOrderConfigurationRequest.class);
    }

    @Override
    public int encodedSize(GetEGiftOrderConfigurationRequest value) {
      // Equals the length of the raw bytes, because encode writes those bytes and nothing else; an
      // enclosing message relies on the two agreeing.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetEGiftOrderConfigurationRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetEGiftOrderConfigurationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // There are no case labels, so every tag falls to default and is buffered by the reader
      // until endMessageAndGetUnknownFields hands the bytes back.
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
    public GetEGiftOrderConfigurationRequest redact(GetEGiftOrderConfigurationRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves the redacted request carrying no bytes at all.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
