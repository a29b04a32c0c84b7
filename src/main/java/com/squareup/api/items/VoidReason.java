/*
 * Immutable protobuf message holding a name, an id and an ordinal. Its Builder is used both to
 * construct it and to copy it, and a nested adapter sizes, encodes, decodes and redacts it. Fields
 * are written in tag order 1 to 3, followed by any unknown fields kept from decoding, so those
 * fields survive a round trip. Equality and hashing cover the unknown fields as well as the three
 * values.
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

public final class VoidReason extends Message<VoidReason, VoidReason.Builder> {
  public static final ProtoAdapter<VoidReason> ADAPTER = new ProtoAdapter_VoidReason();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or the builder, so a field that is
   * never set stays null.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ID = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * Creates a message with no unknown fields.
   */
  public VoidReason(String name, String id, Integer ordinal) {
    this(name, id, ordinal, ByteString.EMPTY);
  }

  public VoidReason(String name, String id, Integer ordinal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.id = id;
    this.ordinal = ordinal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.id = id;
    builder.ordinal = ordinal;
    // Carries the unknown fields over, so a message rebuilt from this builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VoidReason)) return false;
    VoidReason o = (VoidReason) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(id, o.id)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (id != null) builder.append(", id=").append(id);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    // Each present field adds a ", key=value" piece, and replace(0, 2, ...) swaps the leading ", "
    // for the class prefix. For example, name "a" alone gives ", name=a", which becomes
    // "VoidReason{name=a}". With every field null the buffer is empty, so replace inserts the
    // prefix and the result is "VoidReason{}".
    return builder.replace(0, 2, "VoidReason{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VoidReason, Builder> {
    public String name;

    public String id;

    public Integer ordinal;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    @Override
    public VoidReason build() {
      return new VoidReason(name, id, ordinal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VoidReason extends ProtoAdapter<VoidReason> {
    public ProtoAdapter_VoidReason() {
      super(FieldEncoding.LENGTH_DELIMITED, VoidReason.class);
    }

    @Override
    public int encodedSize(VoidReason value) {
      // This total must match exactly what encode writes: the three tagged fields plus the raw
      // unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ordinal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoidReason value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoidReason decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the builder setter keeps
      // the later value. Unrecognised tags are read off here and attached after the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public VoidReason redact(VoidReason value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; name, id and ordinal are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
