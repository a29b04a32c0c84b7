/*
 * Tag declares no fields, so all of its content travels as unknown-field bytes. Decoding copies
 * each field into those bytes, encoding writes them back as they came, and redaction discards
 * them. Builder holds the bytes until build() wraps them, and equals and hashCode look only at
 * them.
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
 * A tag of a capital plan. No field is set or read in the code: they pass as unknown fields.
 */
public final class Tag extends Message<Tag, Tag.Builder> {
  /**
   * The constructor passes this adapter to Message, and messages that nest a Tag use it as well.
   */
  public static final ProtoAdapter<Tag> ADAPTER = new ProtoAdapter_Tag();

  private static final long serialVersionUID = 0L;

  public Tag() {
    // No unknown bytes are attached, so any two Tags made this way are equal.
    this(ByteString.EMPTY);
  }

  public Tag(ByteString unknownFields) {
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
    if (!(other instanceof Tag)) return false;
    Tag o = (Tag) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the value; 0 is read as not computed, so a
    // real hash of 0 is recomputed on every call.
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
    // Nothing is appended before the replace, so the prefix is inserted into an empty builder and
    // the text is always "Tag{}".
    return builder.replace(0, 2, "Tag{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Tag, Builder> {
    public Builder() {
    }

    @Override
    public Tag build() {
      return new Tag(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Tag extends ProtoAdapter<Tag> {
    ProtoAdapter_Tag() {
      super(FieldEncoding.LENGTH_DELIMITED, Tag.class);
    }

    @Override
    public int encodedSize(Tag value) {
      // The count is the unknown bytes alone, the same bytes that encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Tag value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Tag decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; each tag reaches default and is stored as an
      // unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown fields gathered during the loop come back through the token from beginMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Tag redact(Tag value) {
      Builder builder = value.newBuilder();
      // A Tag with its unknown bytes cleared is empty, so redacting any Tag gives a value equal to
      // new Tag().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
