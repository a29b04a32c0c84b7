/*
 * All behaviour (equality, hashing, copying and the wire format) rests on a single ByteString of
 * field bytes stored in the base class. The builder carries those bytes between instances. The
 * adapter gathers them field by field while decoding and emits them unchanged when encoding.
 * Because the constructor passes ADAPTER to the base class, serializing any instance goes through
 * the adapter below.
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
 * The product attributes of an add-tenders request. No code reads its fields, so it holds none of its own: what
 * the server sends is kept as unknown fields and written back unchanged.
 */
public final class SquareProductAttributes extends Message<SquareProductAttributes, SquareProductAttributes.Builder> {
  public static final ProtoAdapter<SquareProductAttributes> ADAPTER = new ProtoAdapter_SquareProductAttributes();

  private static final long serialVersionUID = 0L;

  public SquareProductAttributes() {
    // The no-argument form starts with no bytes, giving an empty message that encodes to nothing.
    this(ByteString.EMPTY);
  }

  public SquareProductAttributes(ByteString unknownFields) {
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
    if (!(other instanceof SquareProductAttributes)) return false;
    return unknownFields().equals(((SquareProductAttributes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // A zero in the cached field means the hash has not been computed yet. A real hash of zero is
    // therefore recomputed each time rather than cached.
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
    // Nothing is appended first, so replace(0, 2, ...) on the empty builder only inserts the
    // prefix (the end index is clamped to the length). The output is always
    // SquareProductAttributes{}.
    return builder.replace(0, 2, "SquareProductAttributes{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SquareProductAttributes, Builder> {
    public Builder() {
    }

    @Override
    public SquareProductAttributes build() {
      return new SquareProductAttributes(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SquareProductAttributes extends ProtoAdapter<SquareProductAttributes> {
    public ProtoAdapter_SquareProductAttributes() {
      super(FieldEncoding.LENGTH_DELIMITED, SquareProductAttributes.class);
    }

    @Override
    public int encodedSize(SquareProductAttributes value) {
      // The size is only the stored byte count, matching encode, which writes exactly these bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SquareProductAttributes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SquareProductAttributes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The loop must finish before endMessageAndGetUnknownFields(token) is called, because that
      // call hands back the bytes that readUnknownField collected for each tag.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SquareProductAttributes redact(SquareProductAttributes value) {
      // Clearing the unknown bytes empties the message entirely, so any redacted value equals a
      // freshly built one.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
