/*
 * Models a protobuf message with no declared fields. Decoding keeps every field it reads as
 * unknown-field bytes, encoding writes those bytes back, and equality, hashing and redaction all
 * work only on them.
 */
package com.squareup.protos.client.bills;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The external part of a tender. No code reads its fields, so it holds none of its own: what
 * the server sends is kept as unknown fields and written back unchanged.
 */
public final class ExternalTender extends Message<ExternalTender, ExternalTender.Builder> {
  public static final ProtoAdapter<ExternalTender> ADAPTER = new ProtoAdapter_ExternalTender();

  private static final long serialVersionUID = 0L;

  public ExternalTender() {
    this(ByteString.EMPTY);
  }

  public ExternalTender(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carrying the unknown fields over means that build() on this builder gives back an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExternalTender)) return false;
    return unknownFields().equals(((ExternalTender) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and zero means not yet computed.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty builder the replace just inserts the prefix, so the result is always
    // "ExternalTender{}" and no unknown-field content is shown.
    return builder.replace(0, 2, "ExternalTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExternalTender, Builder> {
    public Builder() {
    }

    @Override
    public ExternalTender build() {
      return new ExternalTender(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExternalTender extends ProtoAdapter<ExternalTender> {
    public ProtoAdapter_ExternalTender() {
      // Embedded messages travel length-prefixed.
      super(FieldEncoding.LENGTH_DELIMITED, ExternalTender.class);
    }

    @Override
    public int encodedSize(ExternalTender value) {
      // This must match what encode writes, which is exactly these bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExternalTender value) throws IOException {
      // The unknown-field bytes already hold their own tags, so writing them raw reproduces the
      // decoded fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExternalTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field lands in the reader's unknown-field buffer.
          default: reader.readUnknownField(tag); break;
        }
      }
      // This token must be the one from the beginMessage call above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ExternalTender redact(ExternalTender value) {
      Builder builder = value.newBuilder();
      // Redaction removes everything, so the result is an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
