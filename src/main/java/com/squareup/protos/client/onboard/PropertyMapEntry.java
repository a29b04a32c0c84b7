/*
 * Wire protobuf message with three optional scalar slots: a string at tag 1, a 32-bit integer at
 * tag 2 and a boolean at tag 3, plus unknown bytes. Nothing here limits how many slots are set at
 * once, and equality, hashing and encoding treat all three alike. ProtoAdapter_PropertyMapEntry,
 * exposed as ADAPTER, decodes into a Builder and builds through the four-argument constructor.
 */
package com.squareup.protos.client.onboard;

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
 * One value of a component's property map: a string, an integer or a boolean (lists, enums and
 * dates are carried in the string). Tags in field order.
 */
public final class PropertyMapEntry extends Message<PropertyMapEntry, PropertyMapEntry.Builder> {
  public static final ProtoAdapter<PropertyMapEntry> ADAPTER = new ProtoAdapter_PropertyMapEntry();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String string_value;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer integer_value;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean boolean_value;

  public PropertyMapEntry(String string_value, Integer integer_value, Boolean boolean_value) {
    this(string_value, integer_value, boolean_value, ByteString.EMPTY);
  }

  /**
   * Boxed types let each slot be null, which means the slot is not present on the wire.
   */
  public PropertyMapEntry(String string_value, Integer integer_value, Boolean boolean_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.string_value = string_value;
    this.integer_value = integer_value;
    this.boolean_value = boolean_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.string_value = string_value;
    builder.integer_value = integer_value;
    builder.boolean_value = boolean_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PropertyMapEntry)) return false;
    PropertyMapEntry o = (PropertyMapEntry) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(string_value, o.string_value)
        && Internal.equals(integer_value, o.integer_value)
        && Internal.equals(boolean_value, o.boolean_value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (string_value != null ? string_value.hashCode() : 0);
      // Each slot is folded in, in tag order, as result * 37 plus its hash, with 0 standing for
      // null.
      result = result * 37 + (integer_value != null ? integer_value.hashCode() : 0);
      result = result * 37 + (boolean_value != null ? boolean_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (string_value != null) builder.append(", string_value=").append(string_value);
    if (integer_value != null) builder.append(", integer_value=").append(integer_value);
    if (boolean_value != null) builder.append(", boolean_value=").append(boolean_value);
    // Only set slots appear, so an entry holding just boolean_value true prints as
    // PropertyMapEntry{boolean_value=true}.
    return builder.replace(0, 2, "PropertyMapEntry{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PropertyMapEntry, Builder> {
    public String string_value;

    public Integer integer_value;

    public Boolean boolean_value;

    public Builder() {
    }

    public Builder string_value(String string_value) {
      this.string_value = string_value;
      return this;
    }

    public Builder integer_value(Integer integer_value) {
      this.integer_value = integer_value;
      return this;
    }

    public Builder boolean_value(Boolean boolean_value) {
      this.boolean_value = boolean_value;
      return this;
    }

    @Override
    public PropertyMapEntry build() {
      return new PropertyMapEntry(string_value, integer_value, boolean_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PropertyMapEntry extends ProtoAdapter<PropertyMapEntry> {
    ProtoAdapter_PropertyMapEntry() {
      super(FieldEncoding.LENGTH_DELIMITED, PropertyMapEntry.class);
    }

    @Override
    public int encodedSize(PropertyMapEntry value) {
      // Sizes follow varint rules. Integer 5 at tag 2 costs 2 bytes, while -1 costs 11, because a
      // negative int32 is written as a ten-byte varint. A boolean at tag 3 costs 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.string_value)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.integer_value)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.boolean_value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PropertyMapEntry value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.string_value);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.integer_value);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.boolean_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PropertyMapEntry decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.string_value(ProtoAdapter.STRING.decode(reader)); break;
          // A slot seen twice keeps its last value, and setting one slot does not clear the
          // others.
          case 2: builder.integer_value(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.boolean_value(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PropertyMapEntry redact(PropertyMapEntry value) {
      // Redaction keeps all three values and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
