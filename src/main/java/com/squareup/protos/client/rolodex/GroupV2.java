/*
 * Describes a customer group as an immutable Wire message: its kind, id pair, merchant token,
 * name, repeated filters, optional counts and an advanced-filters flag. Values are gathered in the
 * Builder and frozen by build(), which hands the builder's filter list to the constructor to be
 * copied; newBuilder() goes the other way with a mutable copy. The adapter writes fields in tag
 * order 1 to 7 followed by unknown fields, and decode refills a fresh Builder, keeping
 * unrecognized tags and unknown Type numbers as unknown fields. Redaction recurses into the nested
 * IdPair, Filter and GroupV2Counts messages.
 */
package com.squareup.protos.client.rolodex;

import com.squareup.protos.client.IdPair;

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
 * Newer representation of a group.
 */
public final class GroupV2 extends Message<GroupV2, GroupV2.Builder> {
  public static final ProtoAdapter<GroupV2> ADAPTER = new ProtoAdapter_GroupV2();

  private static final long serialVersionUID = 0L;

  /**
   * type stays null when tag 1 is absent; decode sets INVALID only when the wire carries the
   * number 0.
   */
  public static final Type DEFAULT_TYPE = Type.INVALID;

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_HAS_ADVANCED_FILTERS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.rolodex.GroupV2$Type#ADAPTER"
  )
  public final Type type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair group_id_pair;

  /**
   * Represents the merchant for this group.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  /**
   * Name of the group.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.rolodex.Filter#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Filter> filters;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.rolodex.GroupV2Counts#ADAPTER"
  )
  public final GroupV2Counts counts;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_advanced_filters;

  public GroupV2(Type type, IdPair group_id_pair, String merchant_token, String name,
      List<Filter> filters, GroupV2Counts counts, Boolean has_advanced_filters) {
    this(type, group_id_pair, merchant_token, name, filters, counts, has_advanced_filters, ByteString.EMPTY);
  }

  public GroupV2(Type type, IdPair group_id_pair, String merchant_token, String name,
      List<Filter> filters, GroupV2Counts counts, Boolean has_advanced_filters,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.group_id_pair = group_id_pair;
    this.merchant_token = merchant_token;
    this.name = name;
    // The stored list is an unmodifiable copy, so later changes to the caller's or builder's list
    // do not reach this message; equals, hashCode and toString use filters without the null checks
    // the other fields get.
    this.filters = Internal.immutableCopyOf("filters", filters);
    this.counts = counts;
    this.has_advanced_filters = has_advanced_filters;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.group_id_pair = group_id_pair;
    builder.merchant_token = merchant_token;
    builder.name = name;
    // Gives the builder its own mutable copy of filters, so adding to or rewriting builder.filters
    // leaves this message unchanged; redact depends on this.
    builder.filters = Internal.copyOf(filters);
    builder.counts = counts;
    builder.has_advanced_filters = has_advanced_filters;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupV2)) return false;
    GroupV2 o = (GroupV2) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(group_id_pair, o.group_id_pair)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(name, o.name)
        && filters.equals(o.filters)
        && Internal.equals(counts, o.counts)
        && Internal.equals(has_advanced_filters, o.has_advanced_filters);
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order with multiplier 37, null adding 0. The type term is
    // the enum constant's identity hash, so the same GroupV2 can hash differently in separate JVM
    // runs.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (group_id_pair != null ? group_id_pair.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + filters.hashCode();
      result = result * 37 + (counts != null ? counts.hashCode() : 0);
      result = result * 37 + (has_advanced_filters != null ? has_advanced_filters.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (group_id_pair != null) builder.append(", group_id_pair=").append(group_id_pair);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (name != null) builder.append(", name=").append(name);
    // An empty filters list is left out of the text, just as null fields are.
    if (!filters.isEmpty()) builder.append(", filters=").append(filters);
    if (counts != null) builder.append(", counts=").append(counts);
    if (has_advanced_filters != null) builder.append(", has_advanced_filters=").append(has_advanced_filters);
    return builder.replace(0, 2, "GroupV2{").append('}').toString();
  }

  /**
   * Kind of group carried under tag 1; unlike GroupType, it maps 0 to a constant, INVALID.
   */
  public enum Type implements WireEnum {
    INVALID(0),

    /**
     * The user has chosen arbitrarily which customers to include.
     */
    MANUAL(1),

    /**
     * The customers in a smart group are determined by the filters applied.
     */
    SMART(2);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    /**
     * Returns null for numbers outside 0 to 2, which makes Type.ADAPTER.decode throw
     * EnumConstantNotFoundException; decode below catches that.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return INVALID;
        case 1: return MANUAL;
        case 2: return SMART;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<GroupV2, Builder> {
    public Type type;

    public IdPair group_id_pair;

    public String merchant_token;

    public String name;

    public List<Filter> filters;

    public GroupV2Counts counts;

    public Boolean has_advanced_filters;

    public Builder() {
      // Starts with a mutable list so decode can append Filter elements one by one without setting
      // a list first.
      filters = Internal.newMutableList();
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder group_id_pair(IdPair group_id_pair) {
      this.group_id_pair = group_id_pair;
      return this;
    }

    /**
     * Represents the merchant for this group.
     */
    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    /**
     * Name of the group.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder filters(List<Filter> filters) {
      // Rejects null elements; the list is kept as given rather than copied until build() makes
      // the message's own copy.
      Internal.checkElementsNotNull(filters);
      this.filters = filters;
      return this;
    }

    public Builder counts(GroupV2Counts counts) {
      this.counts = counts;
      return this;
    }

    public Builder has_advanced_filters(Boolean has_advanced_filters) {
      this.has_advanced_filters = has_advanced_filters;
      return this;
    }

    @Override
    public GroupV2 build() {
      // Unknown fields added during decoding, including unrecognized Type numbers, become part of
      // the message here.
      return new GroupV2(type, group_id_pair, merchant_token, name, filters, counts, has_advanced_filters, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupV2 extends ProtoAdapter<GroupV2> {
    public ProtoAdapter_GroupV2() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupV2.class);
    }

    @Override
    public int encodedSize(GroupV2 value) {
      // Must equal the bytes encode writes. Null fields and an empty filters list add 0; each
      // Filter adds its own key, length prefix and body under tag 5.
      return Type.ADAPTER.encodedSizeWithTag(1, value.type)
          + IdPair.ADAPTER.encodedSizeWithTag(2, value.group_id_pair)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + Filter.ADAPTER.asRepeated().encodedSizeWithTag(5, value.filters)
          + GroupV2Counts.ADAPTER.encodedSizeWithTag(6, value.counts)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.has_advanced_filters)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupV2 value) throws IOException {
      Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      IdPair.ADAPTER.encodeWithTag(writer, 2, value.group_id_pair);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      Filter.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.filters);
      GroupV2Counts.ADAPTER.encodeWithTag(writer, 6, value.counts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.has_advanced_filters);
      // Unknown fields always come after the known ones, wherever they appeared in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An unrecognized number, say 7, leaves type as it was and is kept as an unknown
            // varint field under tag 1, so re-encoding still emits it.
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.group_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 3: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 5 appends one Filter, so elements keep their wire order.
          case 5: builder.filters.add(Filter.ADAPTER.decode(reader)); break;
          case 6: builder.counts(GroupV2Counts.ADAPTER.decode(reader)); break;
          case 7: builder.has_advanced_filters(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GroupV2 redact(GroupV2 value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters. The filters list is the builder's
      // copy, so redactElements replacing its elements leaves value's list untouched.
      if (builder.group_id_pair != null) builder.group_id_pair = IdPair.ADAPTER.redact(builder.group_id_pair);
      Internal.redactElements(builder.filters, Filter.ADAPTER);
      if (builder.counts != null) builder.counts = GroupV2Counts.ADAPTER.redact(builder.counts);
      // Unknown fields are dropped entirely.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
