/*
 * Gives a protobuf message type with no declared fields a Wire adapter and builder. Decoding sends
 * each tag through the reader's unknown-field path and passes the collected bytes to a Builder,
 * whose build wraps them in a new instance. Encoding and sizing then write and measure those same
 * bytes. Equality, hashing and redaction all work on that single unknown-field ByteString, which
 * is the only state an instance holds.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Part of a catalog checkout link. It declares no fields: every field is kept as an unknown field,
 * so a decoded message encodes back to the same bytes.
 */
public final class CheckoutLinkButtonSettings extends Message<CheckoutLinkButtonSettings, CheckoutLinkButtonSettings.Builder> {
  /**
   * Each constructor hands this adapter to the superclass, so every instance encodes and decodes
   * through it.
   */
  public static final ProtoAdapter<CheckoutLinkButtonSettings> ADAPTER = new ProtoAdapter_CheckoutLinkButtonSettings();

  private static final long serialVersionUID = 0L;

  public CheckoutLinkButtonSettings() {
    this(ByteString.EMPTY);
  }

  public CheckoutLinkButtonSettings(ByteString unknownFields) {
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
    if (!(other instanceof CheckoutLinkButtonSettings)) return false;
    // The raw bytes are compared, so the same fields written in a different order give unequal
    // messages.
    return unknownFields().equals(((CheckoutLinkButtonSettings) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "CheckoutLinkButtonSettings{}";
  }

  private static final class ProtoAdapter_CheckoutLinkButtonSettings extends ProtoAdapter<CheckoutLinkButtonSettings> {
    public ProtoAdapter_CheckoutLinkButtonSettings() {
      // LENGTH_DELIMITED means that, inside a parent, this message is written as a length prefix
      // followed by the body that encode produces.
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutLinkButtonSettings.class);
    }

    @Override
    public int encodedSize(CheckoutLinkButtonSettings value) {
      // This must equal the byte count encode writes, because the parent's length prefix is taken
      // from it; a lone varint field 1 set to 7 is stored as 0x08 0x07, giving 2.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutLinkButtonSettings value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutLinkButtonSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; reading each field as unknown
      // makes the reader buffer its bytes under the token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckoutLinkButtonSettings redact(CheckoutLinkButtonSettings value) {
      Builder builder = value.newBuilder();
      // With no declared fields, redaction drops everything, leaving an empty message that encodes
      // to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CheckoutLinkButtonSettings, Builder> {
    public Builder() {
    }

    @Override
    public CheckoutLinkButtonSettings build() {
      return new CheckoutLinkButtonSettings(super.buildUnknownFields());
    }
  }
}
