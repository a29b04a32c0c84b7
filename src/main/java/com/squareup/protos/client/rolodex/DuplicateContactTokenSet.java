/*
 * Wire message type that declares no fields, so everything it receives is kept only as unknown
 * bytes. Decoding buffers every tag it meets, encoding writes those bytes back as they were, and
 * equals and hashCode look at nothing else. Redaction therefore leaves an empty message.
 */
package com.squareup.protos.client.rolodex;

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
 * A set of contacts found to be duplicates of each other; its fields travel as unknown fields.
 */
public final class DuplicateContactTokenSet extends Message<DuplicateContactTokenSet, DuplicateContactTokenSet.Builder> {
  public static final ProtoAdapter<DuplicateContactTokenSet> ADAPTER = new ProtoAdapter_DuplicateContactTokenSet();

  private static final long serialVersionUID = 0L;

  public DuplicateContactTokenSet() {
    this(ByteString.EMPTY);
  }

  public DuplicateContactTokenSet(ByteString unknownFields) {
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
    if (!(other instanceof DuplicateContactTokenSet)) return false;
    DuplicateContactTokenSet o = (DuplicateContactTokenSet) other;
    // Two sets are equal exactly when their raw unknown bytes are equal, byte for byte.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is just the unknown-bytes hash, cached unless it comes out as 0.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // No field is ever appended, so replace works on an empty buffer and the text is always
    // DuplicateContactTokenSet{}, whatever bytes the message holds.
    return builder.replace(0, 2, "DuplicateContactTokenSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DuplicateContactTokenSet, Builder> {
    public Builder() {
    }

    @Override
    public DuplicateContactTokenSet build() {
      return new DuplicateContactTokenSet(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DuplicateContactTokenSet extends ProtoAdapter<DuplicateContactTokenSet> {
    public ProtoAdapter_DuplicateContactTokenSet() {
      super(FieldEncoding.LENGTH_DELIMITED, DuplicateContactTokenSet.class);
    }

    @Override
    public int encodedSize(DuplicateContactTokenSet value) {
      // The size equals the unknown-byte count; with no unknown bytes it is 0 and the message
      // encodes to nothing.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DuplicateContactTokenSet value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DuplicateContactTokenSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag, whatever its number, falls to the default branch and is buffered as unknown.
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
    public DuplicateContactTokenSet redact(DuplicateContactTokenSet value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes removes all content, so a redacted copy equals new
      // DuplicateContactTokenSet().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
