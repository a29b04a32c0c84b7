/*
 * Holds a message with no declared fields, so decode routes every tag it reads into the
 * unknown-field bytes, and encode writes those bytes back as they came. The message, its Builder
 * and the adapter share only that ByteString: equals and hashCode compare it, and redact discards
 * it, which leaves an empty message.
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
 * The no-sale part of a tender (a drawer opened without a sale). No code reads its fields, so it holds none of its own: what
 * the server sends is kept as unknown fields and written back unchanged.
 */
public final class NoSaleTender extends Message<NoSaleTender, NoSaleTender.Builder> {
  public static final ProtoAdapter<NoSaleTender> ADAPTER = new ProtoAdapter_NoSaleTender();

  private static final long serialVersionUID = 0L;

  public NoSaleTender() {
    this(ByteString.EMPTY);
  }

  public NoSaleTender(ByteString unknownFields) {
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
    if (!(other instanceof NoSaleTender)) return false;
    return unknownFields().equals(((NoSaleTender) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, and 0 means it has not been computed yet, so a hash that
    // really comes out as 0 is recomputed on every call.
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
    // With no fields the StringBuilder is empty, and replace(0, 2, …) cuts the end index down to
    // the length, so the result is NoSaleTender{}.
    return builder.replace(0, 2, "NoSaleTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NoSaleTender, Builder> {
    public Builder() {
    }

    @Override
    public NoSaleTender build() {
      return new NoSaleTender(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NoSaleTender extends ProtoAdapter<NoSaleTender> {
    public ProtoAdapter_NoSaleTender() {
      super(FieldEncoding.LENGTH_DELIMITED, NoSaleTender.class);
    }

    @Override
    public int encodedSize(NoSaleTender value) {
      // This is the raw unknown bytes alone; because the encoding is LENGTH_DELIMITED, the
      // enclosing message's adapter adds the tag and the length prefix around it.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NoSaleTender value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NoSaleTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and every tag goes to readUnknownField,
      // which buffers it for endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NoSaleTender redact(NoSaleTender value) {
      Builder builder = value.newBuilder();
      // Nothing remains once the unknown bytes are dropped, so the redacted copy equals new
      // NoSaleTender().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
