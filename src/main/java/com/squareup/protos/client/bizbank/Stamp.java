/*
 * Defines an immutable protobuf message with a name string, two redacted strings and an integer
 * minimum scale, together with its builder and its binary adapter. Values come in through the
 * constructors or through Builder, whose build passes the builder's fields and collected unknown
 * fields to the full constructor. The adapter turns messages into bytes and back by field tag. It
 * keeps tags it does not recognise as unknown fields, so they survive a decode and re-encode.
 * Encoding, sizing, decoding, redaction and toString each read the same four fields, so a new
 * field has to be added in every one of them.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Stamp extends Message<Stamp, Stamp.Builder> {
  public static final ProtoAdapter<Stamp> ADAPTER = new ProtoAdapter_Stamp();

  private static final long serialVersionUID = 0L;

  /**
   * Decode and build leave an absent field null rather than filling in these defaults.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ACCESSIBILITY_TEXT = "";

  public static final String DEFAULT_SVG = "";

  public static final Integer DEFAULT_MIN_SCALE = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String accessibility_text;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String svg;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer min_scale;

  public Stamp(String name, String accessibility_text, String svg, Integer min_scale) {
    this(name, accessibility_text, svg, min_scale, ByteString.EMPTY);
  }

  public Stamp(String name, String accessibility_text, String svg, Integer min_scale,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.accessibility_text = accessibility_text;
    this.svg = svg;
    this.min_scale = min_scale;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.accessibility_text = accessibility_text;
    builder.svg = svg;
    builder.min_scale = min_scale;
    // Unknown fields are copied too, so a message rebuilt from this builder re-encodes with the
    // same extra bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Stamp)) return false;
    Stamp o = (Stamp) other;
    // Unknown fields take part in equality, so two stamps whose known fields match but whose
    // retained unknown bytes differ are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(accessibility_text, o.accessibility_text)
        && Internal.equals(svg, o.svg)
        && Internal.equals(min_scale, o.min_scale);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // hash that really comes out as zero is recomputed on every call. Each field folds in as
    // result * 37 plus its hash, or 0 when null. With only name "a" set (hash 97) and
    // unknown-field hash u, the result is ((u * 37 + 97) * 37) * 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (accessibility_text != null ? accessibility_text.hashCode() : 0);
      result = result * 37 + (svg != null ? svg.hashCode() : 0);
      result = result * 37 + (min_scale != null ? min_scale.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    // Redacted fields print a mask in place of their content, so only their presence shows.
    if (accessibility_text != null) builder.append(", accessibility_text=██");
    if (svg != null) builder.append(", svg=██");
    if (min_scale != null) builder.append(", min_scale=").append(min_scale);
    // Each part starts with ", ", and the first two characters are replaced by the prefix. Name
    // "x" with min_scale 2 gives Stamp{name=x, min_scale=2}. With no field set the builder is
    // empty, replace clamps its end to the length, and the result is Stamp{}.
    return builder.replace(0, 2, "Stamp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Stamp, Builder> {
    public String name;

    public String accessibility_text;

    public String svg;

    public Integer min_scale;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder accessibility_text(String accessibility_text) {
      this.accessibility_text = accessibility_text;
      return this;
    }

    public Builder svg(String svg) {
      this.svg = svg;
      return this;
    }

    public Builder min_scale(Integer min_scale) {
      this.min_scale = min_scale;
      return this;
    }

    @Override
    public Stamp build() {
      return new Stamp(name, accessibility_text, svg, min_scale, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Stamp extends ProtoAdapter<Stamp> {
    public ProtoAdapter_Stamp() {
      super(FieldEncoding.LENGTH_DELIMITED, Stamp.class);
    }

    @Override
    public int encodedSize(Stamp value) {
      // This must list the same fields and tags as encode, because an enclosing message writes
      // this size as the length prefix ahead of the bytes encode produces.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.accessibility_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.svg)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.min_scale)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Stamp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.accessibility_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.svg);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.min_scale);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Stamp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag replaces the earlier value
      // through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.accessibility_text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.svg(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.min_scale(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Stamp redact(Stamp value) {
      Builder builder = value.newBuilder();
      // The two redacted fields are cleared and unknown fields are dropped, since their content
      // cannot be classified, while name and min_scale are kept.
      builder.accessibility_text = null;
      builder.svg = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
