/*
 * Holds one colour as four optional uint32 fields and converts it to and from the protobuf wire
 * format through the Wire runtime. A message cannot be changed after it is built. To change one,
 * call newBuilder(), which copies every field and any unknown fields into a mutable Builder, then
 * call build() to get a new message. ADAPTER does the wire work: decode reads tags into a Builder,
 * and encode writes tags 1 to 4 in order followed by the unknown bytes it kept. Unknown fields
 * count in equals and hashCode, so two colours with the same channels but different unknown bytes
 * are not equal.
 */
package com.squareup.protos.common;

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
 * A colour as red, green, blue and alpha channels, each 0 to 255.
 */
public final class RGBAColor extends Message<RGBAColor, RGBAColor.Builder> {
  /**
   * Declared before any constructor can run, because each constructor hands it to the Message
   * superclass.
   */
  public static final ProtoAdapter<RGBAColor> ADAPTER = new ProtoAdapter_RGBAColor();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer red;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer green;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer blue;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer alpha;

  /**
   * A null channel means unset: encoding skips it, and decoding leaves it null when its tag is
   * absent.
   */
  public RGBAColor(Integer red, Integer green, Integer blue, Integer alpha) {
    this(red, green, blue, alpha, ByteString.EMPTY);
  }

  public RGBAColor(Integer red, Integer green, Integer blue, Integer alpha, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.red = red;
    this.green = green;
    this.blue = blue;
    this.alpha = alpha;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.red = red;
    builder.green = green;
    builder.blue = blue;
    builder.alpha = alpha;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RGBAColor)) return false;
    RGBAColor o = (RGBAColor) other;
    // Unknown fields are compared first. Each channel then matches when both sides are null or
    // both hold equal values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(red, o.red)
        && Internal.equals(green, o.green)
        && Internal.equals(blue, o.blue)
        && Internal.equals(alpha, o.alpha);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, in which 0 means not yet computed, so a result
    // that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next channel, so position matters: red=1
      // alone and green=1 alone hash differently.
      result = result * 37 + (red != null ? red.hashCode() : 0);
      result = result * 37 + (green != null ? green.hashCode() : 0);
      result = result * 37 + (blue != null ? blue.hashCode() : 0);
      result = result * 37 + (alpha != null ? alpha.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", ". The replace below swaps the first two characters for the class
    // prefix, so red=1 and alpha=255 give RGBAColor{red=1, alpha=255}, and a colour with no set
    // channel gives RGBAColor{}.
    if (red != null) builder.append(", red=").append(red);
    if (green != null) builder.append(", green=").append(green);
    if (blue != null) builder.append(", blue=").append(blue);
    if (alpha != null) builder.append(", alpha=").append(alpha);
    return builder.replace(0, 2, "RGBAColor{").append('}').toString();
  }

  /**
   * The fields can be set directly or through the chaining setters, and build() may be called more
   * than once.
   */
  public static final class Builder extends Message.Builder<RGBAColor, Builder> {
    public Integer red;

    public Integer green;

    public Integer blue;

    public Integer alpha;

    public Builder() {
    }

    public Builder red(Integer red) {
      this.red = red;
      return this;
    }

    public Builder green(Integer green) {
      this.green = green;
      return this;
    }

    public Builder blue(Integer blue) {
      this.blue = blue;
      return this;
    }

    public Builder alpha(Integer alpha) {
      this.alpha = alpha;
      return this;
    }

    @Override
    public RGBAColor build() {
      // buildUnknownFields returns the bytes gathered by addUnknownFields, whether copied in
      // newBuilder or read by decode.
      return new RGBAColor(red, green, blue, alpha, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RGBAColor extends ProtoAdapter<RGBAColor> {
    public ProtoAdapter_RGBAColor() {
      super(FieldEncoding.LENGTH_DELIMITED, RGBAColor.class);
    }

    @Override
    public int encodedSize(RGBAColor value) {
      // Must count exactly what encode writes, since Wire uses it for the length prefix when this
      // message is nested. A null channel counts 0. alpha=255 counts 3: one key byte (4 << 3 = 32)
      // and a two-byte varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.red)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.green)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.blue)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.alpha)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RGBAColor value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.red);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.green);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.blue);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.alpha);
      // Appending the kept bytes lets fields unknown to this class survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RGBAColor decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields to close this message and
      // collect the unknown fields read inside it.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A tag seen twice keeps its last value,
      // because each setter overwrites. UINT32 decodes into an int, so a wire value above
      // Integer.MAX_VALUE arrives negative.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.red(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.green(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.blue(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.alpha(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RGBAColor redact(RGBAColor value) {
      // No channel is marked redacted, so all four are kept and only the unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
