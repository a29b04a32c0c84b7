/*
 * Holds one optional tender id and converts it to and from the protobuf wire form through ADAPTER.
 * Decoding fills a Builder tag by tag and calls build, which hands the id and any unread fields to
 * the two-argument constructor. Encoding writes the id under tag 1 and then replays the kept
 * unknown bytes, so a decode followed by an encode keeps fields this class does not model.
 * newBuilder copies a message back into a Builder.
 */
package com.squareup.protos.client.paper_signature;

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
 * A tender that waits on a merchant tip, named by its id. The other fields travel as unknown fields.
 * No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class PaperSignatureTender extends Message<PaperSignatureTender, PaperSignatureTender.Builder> {
  public static final ProtoAdapter<PaperSignatureTender> ADAPTER = new ProtoAdapter_PaperSignatureTender();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tender_id;

  public PaperSignatureTender(String tender_id) {
    this(tender_id, ByteString.EMPTY);
  }

  public PaperSignatureTender(String tender_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tender_id = tender_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tender_id = tender_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaperSignatureTender)) return false;
    PaperSignatureTender o = (PaperSignatureTender) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tender_id, o.tender_id);
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means the hash has not been computed yet, so the result is computed once
    // and cached in the inherited field. A result that is itself 0 is recomputed on every call,
    // which still gives the same value.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tender_id != null ? tender_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tender_id != null) builder.append(", tender_id=").append(tender_id);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // two characters for the class prefix. For tender_id "t1" this gives
    // "PaperSignatureTender{tender_id=t1}". With no id set, the builder is empty and the result is
    // "PaperSignatureTender{}".
    return builder.replace(0, 2, "PaperSignatureTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PaperSignatureTender, Builder> {
    public String tender_id;

    public Builder() {
    }

    public Builder tender_id(String tender_id) {
      this.tender_id = tender_id;
      return this;
    }

    @Override
    public PaperSignatureTender build() {
      return new PaperSignatureTender(tender_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PaperSignatureTender extends ProtoAdapter<PaperSignatureTender> {
    public ProtoAdapter_PaperSignatureTender() {
      super(FieldEncoding.LENGTH_DELIMITED, PaperSignatureTender.class);
    }

    @Override
    public int encodedSize(PaperSignatureTender value) {
      // The sum must match what encode writes, or length-prefixed nesting breaks. A null tender_id
      // contributes nothing to either the size or the bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.tender_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaperSignatureTender value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tender_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaperSignatureTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 appears more than once, each later value replaces the earlier one, so the last
      // one wins. Any other tag is read and kept as an unknown field rather than dropped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tender_id(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PaperSignatureTender redact(PaperSignatureTender value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed, because tender_id is not marked as redacted. The copy
      // returned still carries the same id.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
