/*
 * Holds no declared fields, so every field read from the wire is kept as unknown-field bytes and
 * all behavior rests on them. Equality, hash and encoded size come from those bytes alone, and
 * encoding writes them back unchanged. Redaction discards them, leaving an empty message. The
 * builder only gathers those bytes, and the adapter fills it during decode.
 */
package com.squareup.protos.client.irf;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * When a field of an information request form is shown. No code reads its fields: they pass
 * through as unknown fields.
 */
public final class Visibility extends Message<Visibility, Visibility.Builder> {
  public static final ProtoAdapter<Visibility> ADAPTER = new ProtoAdapter_Visibility();

  private static final long serialVersionUID = 0L;

  public Visibility() {
    this(ByteString.EMPTY);
  }

  public Visibility(ByteString unknownFields) {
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
    if (!(other instanceof Visibility)) return false;
    Visibility o = (Visibility) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; 0 stands for not yet computed, so a hash
    // that really is 0 is recomputed on each call.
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
    // The builder is empty, so replace clamps its end to 0 and only inserts the prefix, giving
    // Visibility{} every time.
    return builder.replace(0, 2, "Visibility{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Visibility, Builder> {
    public Builder() {
    }

    @Override
    public Visibility build() {
      return new Visibility(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Visibility extends ProtoAdapter<Visibility> {
    ProtoAdapter_Visibility() {
      super(FieldEncoding.LENGTH_DELIMITED, Visibility.class);
    }

    @Override
    public int encodedSize(Visibility value) {
      // Must match what encode writes, which is only the unknown bytes, because an enclosing
      // message uses this size as the length prefix.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Visibility value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Visibility decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag lands here, and the reader keeps it until endMessageAndGetUnknownFields
            // returns it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Visibility redact(Visibility value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown bytes leaves nothing, so a redacted Visibility encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
