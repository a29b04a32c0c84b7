/*
 * Defines an immutable protocol-buffer message holding two integer offsets, start_offset under tag
 * 1 and end_offset under tag 2, plus raw bytes for tags it does not model. ADAPTER decodes into a
 * Builder and builds from it; it encodes the two offsets followed by the unknown bytes and sizes
 * them the same way. newBuilder reverses build so that a value can be edited. The constructors
 * take the offsets as given, so a null offset means that field is absent on the wire.
 */
package com.squareup.api.items;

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
 * A gap inside a service's duration, when the staff member is free: {@code start_offset} and
 * {@code end_offset} in milliseconds from the start of the service. Tags numbered in order.
 */
public final class Intermission extends Message<Intermission, Intermission.Builder> {
  public static final ProtoAdapter<Intermission> ADAPTER = new ProtoAdapter_Intermission();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build or decode: an offset missing from the wire stays null rather than
   * becoming 0.
   */
  public static final Integer DEFAULT_START_OFFSET = 0;

  public static final Integer DEFAULT_END_OFFSET = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer start_offset;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer end_offset;

  /**
   * For values made in code; no unknown bytes are attached.
   */
  public Intermission(Integer start_offset, Integer end_offset) {
    this(start_offset, end_offset, ByteString.EMPTY);
  }

  /**
   * Example: a gap from 15 to 30 minutes into a service has start_offset 900000 and end_offset
   * 1800000, since 15 * 60 * 1000 = 900000; int32 caps either offset at 2147483647, about 24.8
   * days.
   */
  public Intermission(Integer start_offset, Integer end_offset, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.start_offset = start_offset;
    this.end_offset = end_offset;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start_offset = start_offset;
    builder.end_offset = end_offset;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Intermission)) return false;
    Intermission o = (Intermission) other;
    // Unknown bytes take part in equality, so two intermissions with the same offsets but
    // different unrecognized tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_offset, o.start_offset)
        && Internal.equals(end_offset, o.end_offset);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; each offset folds
    // in as result * 37 plus its hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (start_offset != null ? start_offset.hashCode() : 0);
      result = result * 37 + (end_offset != null ? end_offset.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (start_offset != null) builder.append(", start_offset=").append(start_offset);
    if (end_offset != null) builder.append(", end_offset=").append(end_offset);
    // Present offsets are appended with a leading ", " that replace swaps for the prefix: offsets
    // 0 and 5000 give "Intermission{start_offset=0, end_offset=5000}", and with neither set the
    // result is "Intermission{}".
    return builder.replace(0, 2, "Intermission{").append('}').toString();
  }

  private static final class ProtoAdapter_Intermission extends ProtoAdapter<Intermission> {
    public ProtoAdapter_Intermission() {
      super(FieldEncoding.LENGTH_DELIMITED, Intermission.class);
    }

    @Override
    public int encodedSize(Intermission value) {
      // Must equal what encode writes, and a null offset adds nothing in either place; an
      // end_offset of 5000 costs one tag byte plus two varint bytes, 3 in all.
      return 0
          + ProtoAdapter.INT32.encodedSizeWithTag(1, value.start_offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.end_offset)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Intermission value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.start_offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.end_offset);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Intermission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated tag overwrites the earlier offset, and
      // unmodeled tags are buffered for endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.start_offset(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.end_offset(ProtoAdapter.INT32.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Intermission redact(Intermission value) {
      // Only the unknown bytes are dropped; both offsets are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Intermission, Builder> {
    public Integer start_offset;

    public Integer end_offset;

    public Builder() {
    }

    public Builder start_offset(Integer start_offset) {
      this.start_offset = start_offset;
      return this;
    }

    public Builder end_offset(Integer end_offset) {
      this.end_offset = end_offset;
      return this;
    }

    @Override
    public Intermission build() {
      // buildUnknownFields joins the bytes gathered during decode or copied by newBuilder.
      return new Intermission(start_offset, end_offset, super.buildUnknownFields());
    }
  }
}
