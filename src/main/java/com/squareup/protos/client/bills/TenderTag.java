/*
 * Holds a tender tag as nothing but the raw bytes of whatever fields it was decoded with. Those
 * bytes travel unchanged from decode, through builder copies, and back out on encode. The adapter
 * files every tag as unknown. Equality and hashing rest on those bytes alone. Redaction drops them
 * and leaves an empty message.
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
 * A tag on a tender. No code reads its fields, so it holds none of its own: what
 * the server sends is kept as unknown fields and written back unchanged.
 */
public final class TenderTag extends Message<TenderTag, TenderTag.Builder> {
  public static final ProtoAdapter<TenderTag> ADAPTER = new ProtoAdapter_TenderTag();

  private static final long serialVersionUID = 0L;

  public TenderTag() {
    this(ByteString.EMPTY);
  }

  public TenderTag(ByteString unknownFields) {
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
    if (!(other instanceof TenderTag)) return false;
    return unknownFields().equals(((TenderTag) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed. A hash that
    // really comes out as 0 is simply recomputed on each call.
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
    // The builder is empty, so replace with an end past its length just inserts the prefix. The
    // result is always TenderTag{}, whatever bytes the message holds.
    return builder.replace(0, 2, "TenderTag{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TenderTag, Builder> {
    public Builder() {
    }

    @Override
    public TenderTag build() {
      return new TenderTag(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TenderTag extends ProtoAdapter<TenderTag> {
    public ProtoAdapter_TenderTag() {
      super(FieldEncoding.LENGTH_DELIMITED, TenderTag.class);
    }

    @Override
    public int encodedSize(TenderTag value) {
      // This must agree with what encode writes, because the length prefix of a nested TenderTag
      // is taken from this size.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TenderTag value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TenderTag decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Every tag met before that falls to
      // default and is kept as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TenderTag redact(TenderTag value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
