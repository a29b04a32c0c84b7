/*
 * Holds a message body that it never parses. decode files every tag as an unknown field, and
 * encode writes those bytes back as they came. equals, hashCode and redact all work on that one
 * byte string. ADAPTER reads and writes the bytes, Builder collects them and build wraps them, and
 * newBuilder seeds a Builder with the current bytes so that a copy keeps them.
 */
package com.squareup.protos.client;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The buyer profile that the server attaches to a tender. No code reads its fields, so it holds none of its own: what
 * the server sends is kept as unknown fields and written back unchanged.
 */
public final class Buyer extends Message<Buyer, Buyer.Builder> {
  public static final ProtoAdapter<Buyer> ADAPTER = new ProtoAdapter_Buyer();

  private static final long serialVersionUID = 0L;

  public Buyer() {
    this(ByteString.EMPTY);
  }

  public Buyer(ByteString unknownFields) {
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
    if (!(other instanceof Buyer)) return false;
    return unknownFields().equals(((Buyer) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed, so a body whose
    // hash is 0 is hashed again on each call with the same result.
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
    // The builder is empty, so replace clamps its end to 0 and only inserts the prefix; the text
    // is "Buyer{}" whatever bytes the instance holds.
    return builder.replace(0, 2, "Buyer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Buyer, Builder> {
    public Builder() {
    }

    @Override
    public Buyer build() {
      return new Buyer(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Buyer extends ProtoAdapter<Buyer> {
    public ProtoAdapter_Buyer() {
      super(FieldEncoding.LENGTH_DELIMITED, Buyer.class);
    }

    @Override
    public int encodedSize(Buyer value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Buyer value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Buyer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must run after the loop reaches -1, because the token from beginMessage closes this
      // message's scope and returns the bytes that readUnknownField buffered.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Buyer redact(Buyer value) {
      Builder builder = value.newBuilder();
      // With the unknown bytes dropped nothing is left, so a redacted Buyer equals new Buyer().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
