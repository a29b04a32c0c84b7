/*
 * Defines an immutable protocol-buffer message for a floor plan: an id, a name, an ordinal, an
 * integer width and height, and any wire fields it does not recognize, kept as raw bytes.
 * Instances come from the constructors, from Builder.build, or from ADAPTER.decode, which fills a
 * Builder tag by tag, and newBuilder copies an instance back into a Builder for edits. ADAPTER's
 * encodedSize and encode must list the same tags in the same order. Each field appears in the
 * constructor, newBuilder, equals, hashCode, toString, the adapter and the Builder, so a new field
 * has to be added to every one of them.
 */
package com.squareup.api.items;

import shadow.com.squareup.api.sync.ObjectId;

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
 * A floor plan of a venue. Tags numbered in order.
 */
public final class FloorPlan extends Message<FloorPlan, FloorPlan.Builder> {
  /**
   * Codec shared by all instances; the constructor hands it to Message, so encoding an instance
   * goes through the nested adapter below.
   */
  public static final ProtoAdapter<FloorPlan> ADAPTER = new ProtoAdapter_FloorPlan();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are never substituted by build or decode: a field that was not set, or was
   * absent on the wire, stays null, so a reader that wants the default must apply it itself.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  /**
   * Convenience constructor for values made in code; it attaches no unknown bytes.
   */
  public FloorPlan(String id, String name, Integer ordinal, Integer width, Integer height) {
    this(id, name, ordinal, width, height, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, null included; unknownFields holds tags this class does not model,
   * so they survive a decode followed by a re-encode.
   */
  public FloorPlan(String id, String name, Integer ordinal, Integer width, Integer height, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.ordinal = ordinal;
    this.width = width;
    this.height = height;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build on an unchanged builder yields an
    // instance equal to this one.
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.ordinal = ordinal;
    builder.width = width;
    builder.height = height;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FloorPlan)) return false;
    FloorPlan o = (FloorPlan) other;
    // Unknown bytes count toward equality, so two plans with the same five fields but different
    // unrecognized tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a value
    // that really hashes to 0 is recomputed on each call, which gives the same result because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null, so order
      // matters: swapping a width of 3 and a height of 4 gives a different hash.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    // Each present field is appended with a leading ", " and replace swaps the first two
    // characters for the prefix: id "a" and ordinal 3 give ", id=a, ordinal=3", then
    // "FloorPlan{id=a, ordinal=3}". With no fields set the builder is empty, replace clamps its
    // end to length 0, and the result is "FloorPlan{}".
    return builder.replace(0, 2, "FloorPlan{").append('}').toString();
  }

  private static final class ProtoAdapter_FloorPlan extends ProtoAdapter<FloorPlan> {
    public ProtoAdapter_FloorPlan() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a length prefix followed by
      // its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, FloorPlan.class);
    }

    @Override
    public int encodedSize(FloorPlan value) {
      // Must agree byte for byte with encode: a null field contributes 0 here and is skipped by
      // encodeWithTag, and unknown bytes count at their raw length because encode writes them
      // unchanged.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ordinal)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.width)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.height)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FloorPlan value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.width);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.height);
      // Unknown bytes go last, after the known tags, and are already in wire form with their own
      // tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FloorPlan decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token marking this message's bounds; nextTag returns -1 at their
      // end, and the same token must be passed to endMessageAndGetUnknownFields to close the
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value in the builder, so the last one on the
          // wire wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.width(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.height(ProtoAdapter.INT32.decode(reader)); break;
          // Tags other than 1 to 5 are buffered by the reader rather than dropped, and come back
          // from endMessageAndGetUnknownFields below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FloorPlan redact(FloorPlan value) {
      // Redaction here only drops unknown bytes; no field of this message is cleared, so id and
      // name are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FloorPlan, Builder> {
    public String id;

    public String name;

    public Integer ordinal;

    public Integer width;

    public Integer height;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    @Override
    public FloorPlan build() {
      return new FloorPlan(id, name, ordinal, width, height, super.buildUnknownFields());
    }
  }
}
