/*
 * Backs a protobuf message type that declares no fields with a Wire adapter and builder. Decoding
 * reads each tag as unknown and collects the bytes, which a Builder wraps into a new instance.
 * Encoding and sizing reuse those bytes unchanged. Equality, hashing and redaction depend only on
 * that one unknown-field ByteString, the sole state of an instance.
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
public final class CheckoutLinkOrderDetails extends Message<CheckoutLinkOrderDetails, CheckoutLinkOrderDetails.Builder> {
  /**
   * Every constructor passes this adapter to the superclass, which ties each instance to this
   * encoding and decoding.
   */
  public static final ProtoAdapter<CheckoutLinkOrderDetails> ADAPTER = new ProtoAdapter_CheckoutLinkOrderDetails();

  private static final long serialVersionUID = 0L;

  public CheckoutLinkOrderDetails() {
    this(ByteString.EMPTY);
  }

  public CheckoutLinkOrderDetails(ByteString unknownFields) {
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
    if (!(other instanceof CheckoutLinkOrderDetails)) return false;
    // Byte-for-byte comparison: identical fields in a different order make the messages unequal.
    return unknownFields().equals(((CheckoutLinkOrderDetails) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "CheckoutLinkOrderDetails{}";
  }

  private static final class ProtoAdapter_CheckoutLinkOrderDetails extends ProtoAdapter<CheckoutLinkOrderDetails> {
    public ProtoAdapter_CheckoutLinkOrderDetails() {
      // As a LENGTH_DELIMITED type, it is nested in a parent as a length prefix plus the body from
      // encode.
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutLinkOrderDetails.class);
    }

    @Override
    public int encodedSize(CheckoutLinkOrderDetails value) {
      // This has to match what encode writes, because the parent's length prefix relies on it; one
      // varint field 1 holding 7 occupies the bytes 0x08 0x07, so 2 is returned.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutLinkOrderDetails value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutLinkOrderDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at this message's end, and each field read as
      // unknown is buffered by the reader for the token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckoutLinkOrderDetails redact(CheckoutLinkOrderDetails value) {
      Builder builder = value.newBuilder();
      // Because nothing is declared, redaction removes all content, and the result encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CheckoutLinkOrderDetails, Builder> {
    public Builder() {
    }

    @Override
    public CheckoutLinkOrderDetails build() {
      return new CheckoutLinkOrderDetails(super.buildUnknownFields());
    }
  }
}
