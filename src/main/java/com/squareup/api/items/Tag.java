/*
 * Holds a tag's id, name, color and kind together with a list of member ObjectId references, as an
 * immutable Wire protobuf message with ADAPTER for the wire form. decode() reads tags 1 to 5 into
 * a Builder, appending one member per tag-5 record and keeping other tags as unknown bytes, and
 * build() then assembles the message. encode() writes the fields in tag order and the unknown
 * bytes last. newBuilder() is the way to change a tag, and the nested Type enum provides the
 * adapter for tag 4.
 */
package com.squareup.api.items;

import shadow.com.squareup.api.sync.ObjectId;

import java.io.IOException;
import java.util.List;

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
 * A tag, shown as a menu group: its members and kind. Tags numbered in order.
 */
public final class Tag extends Message<Tag, Tag.Builder> {
  public static final ProtoAdapter<Tag> ADAPTER = new ProtoAdapter_Tag();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_COLOR = "";

  /**
   * build() doesn't substitute this or the string defaults: unset scalar fields stay null and are
   * skipped when encoded.
   */
  public static final Type DEFAULT_TYPE = Type.MENU_GROUP;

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
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  @WireField(
      tag = 4,
      adapter = "com.squareup.api.items.Tag$Type#ADAPTER"
  )
  public final Type type;

  /**
   * Each member is its own length-delimited record under tag 5, and list order is kept through
   * encode and decode.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ObjectId> tag_membership;

  public Tag(String id, String name, String color, Type type, List<ObjectId> tag_membership) {
    this(id, name, color, type, tag_membership, ByteString.EMPTY);
  }

  public Tag(String id, String name, String color, Type type, List<ObjectId> tag_membership, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.color = color;
    this.type = type;
    // Unlike the scalar fields, tag_membership is read in equals, hashCode and toString with no
    // null check, so it must never be null; the Builder starts it as an empty list.
    this.tag_membership = Internal.immutableCopyOf("tag_membership", tag_membership);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.color = color;
    builder.type = type;
    // The builder gets its list through Internal.copyOf, not the message's own field.
    builder.tag_membership = Internal.copyOf(tag_membership);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Tag)) return false;
    Tag o = (Tag) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(color, o.color)
        && Internal.equals(type, o.type)
        && tag_membership.equals(o.tag_membership);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      // The member list is hashed as a whole and compared with List.equals, so the same members in
      // another order make an unequal tag.
      result = result * 37 + tag_membership.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (color != null) builder.append(", color=").append(color);
    if (type != null) builder.append(", type=").append(type);
    // An empty member list is left out like a null scalar, so a tag with only the name "Mains"
    // prints Tag{name=Mains}.
    if (!tag_membership.isEmpty()) builder.append(", tag_membership=").append(tag_membership);
    return builder.replace(0, 2, "Tag{").append('}').toString();
  }

  private static final class ProtoAdapter_Tag extends ProtoAdapter<Tag> {
    public ProtoAdapter_Tag() {
      super(FieldEncoding.LENGTH_DELIMITED, Tag.class);
    }

    @Override
    public int encodedSize(Tag value) {
      // The repeated adapter sums tag, length and body for each member; an empty list adds zero
      // bytes.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.color)
          + Type.ADAPTER.encodedSizeWithTag(4, value.type)
          + ObjectId.ADAPTER.asRepeated().encodedSizeWithTag(5, value.tag_membership)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Tag value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.color);
      Type.ADAPTER.encodeWithTag(writer, 4, value.type);
      ObjectId.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.tag_membership);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Tag decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          // A kind number that Type doesn't define throws from the adapter. The catch keeps the
          // raw number as an unknown varint under tag 4, so with a value of 3, type stays null but
          // the 3 is still written out on encode.
          case 4: {
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-5 record appends one member to the builder's list instead of replacing it, so
          // N records give N members in wire order.
          case 5: builder.tag_membership.add(ObjectId.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Tag redact(Tag value) {
      Builder builder = value.newBuilder();
      // Each member is redacted in place within the builder's list by ObjectId's adapter before
      // build().
      Internal.redactElements(builder.tag_membership, ObjectId.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Tag, Builder> {
    public String id;

    public String name;

    public String color;

    public Type type;

    public List<ObjectId> tag_membership;

    public Builder() {
      // Starts with an empty mutable list so decode() can add members straight to it.
      tag_membership = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder color(String color) {
      this.color = color;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    /**
     * Internal.checkElementsNotNull rejects null elements. The method then keeps that very list
     * rather than a copy, so later add() calls on the builder's field change the caller's list
     * too.
     */
    public Builder tag_membership(List<ObjectId> tag_membership) {
      Internal.checkElementsNotNull(tag_membership);
      this.tag_membership = tag_membership;
      return this;
    }

    @Override
    public Tag build() {
      return new Tag(id, name, color, type, tag_membership, super.buildUnknownFields());
    }
  }

  /**
   * The kind of a tag. Numbered in declaration order (no caller names a value).
   */
  public enum Type implements WireEnum {
    MENU_GROUP(0);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Only 0 maps to MENU_GROUP; other numbers return null, which the adapter turns into the
     * exception caught in decode().
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return MENU_GROUP;
        default: return null;
      }
    }

    @Override public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class);
      }

      @Override protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }
}
