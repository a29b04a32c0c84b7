/*
 * Fund declares no fields, so all of its bytes are kept as unknown fields and written back
 * unchanged on encode, which means a decode followed by an encode gives the same field bytes.
 * Builder collects those bytes and build() wraps them in an immutable Fund. ADAPTER sizes,
 * encodes, decodes and redacts the message. Equality and the hash depend only on the unknown-field
 * bytes.
 */
package com.squareup.protos.capital.servicing.plan.models;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * A fund of a capital plan. No field is set or read in the code: they pass as unknown fields.
 */
public final class Fund extends Message<Fund, Fund.Builder> {
  /**
   * The constructor hands this adapter to Message, and any message that nests a Fund uses it too.
   */
  public static final ProtoAdapter<Fund> ADAPTER = new ProtoAdapter_Fund();

  private static final long serialVersionUID = 0L;

  public Fund() {
    // No unknown fields are attached, so every Fund built this way equals every other one.
    this(ByteString.EMPTY);
  }

  public Fund(ByteString unknownFields) {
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
    if (!(other instanceof Fund)) return false;
    Fund o = (Fund) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that works out to 0 is recomputed on every call.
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
    // Nothing is appended first, so replace(0, 2, ...) on the empty builder only inserts the
    // prefix, and the result is always "Fund{}".
    return builder.replace(0, 2, "Fund{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Fund, Builder> {
    public Builder() {
    }

    @Override
    public Fund build() {
      return new Fund(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Fund extends ProtoAdapter<Fund> {
    ProtoAdapter_Fund() {
      super(FieldEncoding.LENGTH_DELIMITED, Fund.class);
    }

    @Override
    public int encodedSize(Fund value) {
      // The size is only the unknown-field byte count, which matches exactly what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Fund value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Fund decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; every tag falls to default and the reader
      // buffers it as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The buffered fields are only available after the loop, through the token that beginMessage
      // returned.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Fund redact(Fund value) {
      Builder builder = value.newBuilder();
      // With no declared fields, dropping the unknown bytes leaves nothing, so redacting any Fund
      // gives a value equal to new Fund().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
