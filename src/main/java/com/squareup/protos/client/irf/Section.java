/*
 * Has no declared fields: every tag read goes into unknown bytes, and encoding writes them back
 * unchanged. Equality and the cached hash depend only on those bytes, and the string form never
 * shows them.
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
 * A section of a page of an information request form. No code reads its fields: they pass through
 * as unknown fields.
 */
public final class Section extends Message<Section, Section.Builder> {
  public static final ProtoAdapter<Section> ADAPTER = new ProtoAdapter_Section();

  private static final long serialVersionUID = 0L;

  public Section() {
    this(ByteString.EMPTY);
  }

  public Section(ByteString unknownFields) {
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
    if (!(other instanceof Section)) return false;
    Section o = (Section) other;
    // Two sections are equal only when their unknown bytes match exactly, byte for byte.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a section whose
    // bytes hash to 0 recomputes it on each call.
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
    // The builder is empty here, and replace clamps the end to the length 0, so the result is
    // always Section{}.
    return builder.replace(0, 2, "Section{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Section, Builder> {
    public Builder() {
    }

    @Override
    public Section build() {
      return new Section(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Section extends ProtoAdapter<Section> {
    ProtoAdapter_Section() {
      super(FieldEncoding.LENGTH_DELIMITED, Section.class);
    }

    @Override
    public int encodedSize(Section value) {
      // The size is only the unknown bytes, matching encode, which writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Section value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Section decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch holds only a default branch, so every tag, whatever its number, is skipped into
      // the unknown buffer until nextTag returns -1.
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
    public Section redact(Section value) {
      Builder builder = value.newBuilder();
      // Redaction drops all unknown bytes, leaving a section equal to new Section().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
