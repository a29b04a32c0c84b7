package com.squareup.api.items;

import java.io.IOException;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Instances of this class are used to define if a menu item is a member of any group. It also
 * establishes the order of a child relative to its siblings.
 */
public final class MenuGroupMembership extends Message<MenuGroupMembership, MenuGroupMembership.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<MenuGroupMembership> ADAPTER = new ProtoAdapter_MenuGroupMembership();

  public static final String DEFAULT_ID = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  /**
   * The unique id used by clients to refer to this membership.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The menu_group that contains the menu_item that is a member of the group.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId parent_menu_group;

  /**
   * The menu_item or menu_category that is a member of the group.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId member;

  /**
   * A non-negative integer that indicates the sort order of the member within the group. If two
   * members are otherwise completely identical, the one with the lower ordinal number will appear
   * first in lists.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  public MenuGroupMembership(String id, ObjectId parent_menu_group, ObjectId member,
      Integer ordinal) {
    this(id, parent_menu_group, member, ordinal, ByteString.EMPTY);
  }

  public MenuGroupMembership(String id, ObjectId parent_menu_group, ObjectId member,
      Integer ordinal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.parent_menu_group = parent_menu_group;
    this.member = member;
    this.ordinal = ordinal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.parent_menu_group = parent_menu_group;
    builder.member = member;
    builder.ordinal = ordinal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MenuGroupMembership)) return false;
    MenuGroupMembership o = (MenuGroupMembership) other;
    // Equality includes unknown fields and compares the nested ObjectId values field by field
    // through Internal.equals, where two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(parent_menu_group, o.parent_menu_group)
        && Internal.equals(member, o.member)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    // The lazily cached hash treats 0 as "not computed". Fields are final, so caching is
    // consistent as long as nested ObjectId values do not change their hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (parent_menu_group != null ? parent_menu_group.hashCode() : 0);
      result = result * 37 + (member != null ? member.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (parent_menu_group != null) builder.append(", parent_menu_group=").append(parent_menu_group);
    if (member != null) builder.append(", member=").append(member);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    // When all four fields are null the result is "MenuGroupMembership{}". Otherwise the leading
    // ", " of the first present field is replaced by the prefix.
    return builder.replace(0, 2, "MenuGroupMembership{").append('}').toString();
  }

  private static final class ProtoAdapter_MenuGroupMembership extends ProtoAdapter<MenuGroupMembership> {
    public ProtoAdapter_MenuGroupMembership() {
      // Messages use length-delimited wire encoding, so a membership nested in another message is
      // framed by its encoded size.
      super(FieldEncoding.LENGTH_DELIMITED, MenuGroupMembership.class);
    }

    @Override
    public int encodedSize(MenuGroupMembership value) {
      // Absent (null) fields contribute 0 bytes here and are not written by encode(). The two
      // methods must stay field-for-field identical, or the length prefix and the payload will
      // disagree.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ObjectId.ADAPTER.encodedSizeWithTag(2, value.parent_menu_group)
          + ObjectId.ADAPTER.encodedSizeWithTag(3, value.member)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.ordinal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MenuGroupMembership value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ObjectId.ADAPTER.encodeWithTag(writer, 2, value.parent_menu_group);
      ObjectId.ADAPTER.encodeWithTag(writer, 3, value.member);
      // The ordinal is documented as non-negative, but nothing here enforces it. A negative INT32
      // is encoded as a 10-byte varint.
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ordinal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MenuGroupMembership decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.parent_menu_group(ObjectId.ADAPTER.decode(reader)); break;
          case 3: builder.member(ObjectId.ADAPTER.decode(reader)); break;
          case 4: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          // Tags other than 1 to 4 are preserved as unknown fields and re-emitted by encode()
          // after the known fields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MenuGroupMembership redact(MenuGroupMembership value) {
      Builder builder = value.newBuilder();
      // Both ObjectId references are redacted through their own adapter. Null references are left
      // null rather than being passed to redact.
      if (builder.parent_menu_group != null) builder.parent_menu_group = ObjectId.ADAPTER.redact(builder.parent_menu_group);
      if (builder.member != null) builder.member = ObjectId.ADAPTER.redact(builder.member);
      // Unknown fields are cleared because they might contain data that redaction cannot see.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MenuGroupMembership, Builder> {
    public String id;

    public ObjectId parent_menu_group;

    public ObjectId member;

    public Integer ordinal;

    public Builder() {
    }

    /**
     * The unique id used by clients to refer to this membership.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The menu_group that contains the menu_item that is a member of the group.
     */
    public Builder parent_menu_group(ObjectId parent_menu_group) {
      this.parent_menu_group = parent_menu_group;
      return this;
    }

    /**
     * The menu_item or menu_category that is a member of the group.
     */
    public Builder member(ObjectId member) {
      this.member = member;
      return this;
    }

    /**
     * A non-negative integer that indicates the sort order of the member within the group. If two
     * members are otherwise completely identical, the one with the lower ordinal number will appear
     * first in lists.
     */
    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    @Override
    public MenuGroupMembership build() {
      // The built instance takes a snapshot of the builder's current values, and later setter
      // calls do not affect it.
      return new MenuGroupMembership(id, parent_menu_group, member, ordinal, super.buildUnknownFields());
    }
  }
}
