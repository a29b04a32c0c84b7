/*
 * Declares no fields, so all of its content lives in the unknown-field bytes held by Wire's
 * Message base class. The adapter reads every tag as unknown on decode and writes those bytes back
 * unchanged on encode, so a decode followed by an encode gives back the same bytes. Equality,
 * hashing, the Builder and redaction each act on those bytes alone.
 */
package com.squareup.protos.onboarding;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * An owner's birth date in the onboarding owner messages. No field is set or read in the code: they pass as unknown fields.
 */
public final class BirthDate extends Message<BirthDate, BirthDate.Builder> {
  public static final ProtoAdapter<BirthDate> ADAPTER = new ProtoAdapter_BirthDate();

  private static final long serialVersionUID = 0L;

  public BirthDate() {
    this(ByteString.EMPTY);
  }

  public BirthDate(ByteString unknownFields) {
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
    if (!(other instanceof BirthDate)) return false;
    BirthDate o = (BirthDate) other;
    // Two instances are equal exactly when their unknown bytes are equal, since the class holds
    // nothing else.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode here is the base-class cache field, where 0 means not yet computed; an instance
    // whose bytes hash to 0 recomputes on each call.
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
    // StringBuilder.replace clamps the end index to the current length, so on the empty builder it
    // simply inserts the prefix, and the result is always BirthDate{}.
    return builder.replace(0, 2, "BirthDate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BirthDate, Builder> {
    public Builder() {
    }

    @Override
    public BirthDate build() {
      return new BirthDate(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BirthDate extends ProtoAdapter<BirthDate> {
    ProtoAdapter_BirthDate() {
      super(FieldEncoding.LENGTH_DELIMITED, BirthDate.class);
    }

    @Override
    public int encodedSize(BirthDate value) {
      // The encoded size is just the stored unknown bytes, which matches encode writing only those
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BirthDate value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BirthDate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Every tag falls through to default and is
      // recorded as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage marks where this message started, and
      // endMessageAndGetUnknownFields returns the bytes recorded for it since then.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BirthDate redact(BirthDate value) {
      Builder builder = value.newBuilder();
      // With no declared fields, clearing the unknown fields leaves an empty BirthDate that
      // encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
