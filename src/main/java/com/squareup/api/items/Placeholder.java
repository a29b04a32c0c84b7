/*
 * Holds a placeholder's id, name and type as an immutable Wire protobuf message, with ADAPTER
 * converting it to and from bytes. Decoding reads tags 1 to 3 into a Builder, keeps every other
 * tag as unknown bytes, and build() assembles the message. Encoding writes the three fields in tag
 * order and then those unknown bytes, so a decode-encode round trip keeps them. newBuilder() is
 * the way to change a placeholder: it copies the fields and unknown bytes into a fresh Builder,
 * and the nested PlaceholderType enum supplies the adapter for tag 3.
 */
package com.squareup.api.items;

import shadow.com.squareup.api.sync.ObjectId;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A favorites tile that stands for a group of objects. Tags numbered in order.
 */
public final class Placeholder extends Message<Placeholder, Placeholder.Builder> {
  public static final ProtoAdapter<Placeholder> ADAPTER = new ProtoAdapter_Placeholder();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * Neither this nor the string defaults is applied by build(): an unset field stays null, is
   * skipped by encode and toString, and hashes as 0.
   */
  public static final PlaceholderType DEFAULT_PLACEHOLDER_TYPE = PlaceholderType.ALL_ITEMS;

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
      adapter = "com.squareup.api.items.Placeholder$PlaceholderType#ADAPTER"
  )
  public final PlaceholderType placeholder_type;

  public Placeholder(String id, String name, PlaceholderType placeholder_type) {
    this(id, name, placeholder_type, ByteString.EMPTY);
  }

  public Placeholder(String id, String name, PlaceholderType placeholder_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.placeholder_type = placeholder_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.placeholder_type = placeholder_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Placeholder)) return false;
    Placeholder o = (Placeholder) other;
    // Unknown fields are compared first, so messages with equal declared fields are still unequal
    // when their preserved bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(placeholder_type, o.placeholder_type);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, 0 meaning not yet computed; the fields are
    // mixed in declaration order as result * 37 + fieldHash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (placeholder_type != null ? placeholder_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (placeholder_type != null) builder.append(", placeholder_type=").append(placeholder_type);
    // Only non-null fields appear, and the first one's leading ", " is replaced by the prefix, so
    // Placeholder("p1", null, null) prints Placeholder{id=p1}.
    return builder.replace(0, 2, "Placeholder{").append('}').toString();
  }

  private static final class ProtoAdapter_Placeholder extends ProtoAdapter<Placeholder> {
    public ProtoAdapter_Placeholder() {
      super(FieldEncoding.LENGTH_DELIMITED, Placeholder.class);
    }

    @Override
    public int encodedSize(Placeholder value) {
      // Null fields add no bytes; the enum costs its tag plus its varint number, so ALL_ITEMS (0)
      // takes two bytes when set.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + PlaceholderType.ADAPTER.encodedSizeWithTag(3, value.placeholder_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Placeholder value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      PlaceholderType.ADAPTER.encodeWithTag(writer, 3, value.placeholder_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Placeholder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // A type number that PlaceholderType doesn't define makes the adapter throw. The catch
          // stores the raw number as an unknown varint under tag 3, so a value of 5 leaves
          // placeholder_type null but is still written out on encode.
          case 3: {
            try {
              builder.placeholder_type(PlaceholderType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Tags other than 1 to 3 are read into the reader's unknown-field buffer, which
          // endMessageAndGetUnknownFields hands back below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Placeholder redact(Placeholder value) {
      // Keeps id, name and type and removes only the unknown bytes, since none of the fields
      // carries a redaction mark.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Placeholder, Builder> {
    public String id;

    public String name;

    public PlaceholderType placeholder_type;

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

    public Builder placeholder_type(PlaceholderType placeholder_type) {
      this.placeholder_type = placeholder_type;
      return this;
    }

    @Override
    public Placeholder build() {
      return new Placeholder(id, name, placeholder_type, super.buildUnknownFields());
    }
  }

  /**
   * What a placeholder stands for. Numbered in declaration order (no caller names a value).
   */
  public enum PlaceholderType implements WireEnum {
    ALL_ITEMS(0);

    public static final ProtoAdapter<PlaceholderType> ADAPTER = new ProtoAdapter_PlaceholderType();

    private final int value;

    PlaceholderType(int value) {
      this.value = value;
    }

    /**
     * Only 0 maps to a constant; any other number returns null, which leads to the catch in
     * decode().
     */
    public static PlaceholderType fromValue(int value) {
      switch (value) {
        case 0: return ALL_ITEMS;
        default: return null;
      }
    }

    @Override public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_PlaceholderType extends EnumAdapter<PlaceholderType> {
      ProtoAdapter_PlaceholderType() {
        super(PlaceholderType.class);
      }

      @Override protected PlaceholderType fromValue(int value) {
        return PlaceholderType.fromValue(value);
      }
    }
  }
}
