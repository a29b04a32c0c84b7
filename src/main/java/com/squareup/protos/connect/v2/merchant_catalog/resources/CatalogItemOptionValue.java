/*
 * Carries one option value (owning option id, name, description, color, display order and
 * variation count) as an immutable Wire protobuf message. It converts the message to and from the
 * wire format. Every field is nullable, and null means absent. The constructors, newBuilder,
 * equals, hashCode, toString and all three adapter methods each list the same six fields in tag
 * order 1 to 6. Adding or renaming a field means updating every one of them, or round trips and
 * equality silently lose it. Decoding fills a Builder and then calls build, and that step is also
 * where unknown fields are attached.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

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
 * A CatalogItemOptionValue represents a specific value for an item option.
 * For example, if the option is "Size", its values could be "Small", "Medium",
 * and "Large".
 */
public final class CatalogItemOptionValue extends Message<CatalogItemOptionValue, CatalogItemOptionValue.Builder> {
  /**
   * Shared codec given to Message in the constructor, so every instance serializes through the
   * private adapter.
   */
  public static final ProtoAdapter<CatalogItemOptionValue> ADAPTER = new ProtoAdapter_CatalogItemOptionValue();

  private static final long serialVersionUID = 0L;

  /**
   * None of these six defaults is assigned by decode or build; a field missing from the input
   * remains null.
   */
  public static final String DEFAULT_ITEM_OPTION_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_COLOR = "";

  /**
   * Boxed so that null can mean not set, distinct from an explicit zero.
   */
  public static final Integer DEFAULT_ORDINAL = 0;

  public static final Long DEFAULT_ITEM_VARIATION_COUNT = 0L;

  /**
   * The ID of the item option that this value belongs to.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_option_id;

  /**
   * The name of the item option value.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The description of the item option value.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * The display color of the item option value.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  /**
   * The order in which this item option value should be displayed.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * The number of item variations belonging to this item option value.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long item_variation_count;

  /**
   * Convenience form with no unknown fields; decode goes through the seven-argument constructor
   * via build instead.
   */
  public CatalogItemOptionValue(String item_option_id, String name, String description, String color,
      Integer ordinal, Long item_variation_count) {
    this(item_option_id, name, description, color, ordinal, item_variation_count, ByteString.EMPTY);
  }

  /**
   * Parameter order must match the argument order in Builder.build, because two neighbouring
   * String pairs would swap silently if misordered.
   */
  public CatalogItemOptionValue(String item_option_id, String name, String description, String color,
      Integer ordinal, Long item_variation_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_option_id = item_option_id;
    this.name = name;
    this.description = description;
    this.color = color;
    this.ordinal = ordinal;
    this.item_variation_count = item_variation_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_option_id = item_option_id;
    builder.name = name;
    builder.description = description;
    builder.color = color;
    builder.ordinal = ordinal;
    builder.item_variation_count = item_variation_count;
    // Without this copy, a message rebuilt from the builder would lose tags it did not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemOptionValue)) return false;
    CatalogItemOptionValue o = (CatalogItemOptionValue) other;
    // Unknown fields are compared first, then each known field in turn; a difference in any one
    // makes the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_option_id, o.item_option_id)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(color, o.color)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(item_variation_count, o.item_variation_count);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Folds the fields in tag order as result*37 plus field hash, with null adding 0. For
      // example, with unknown hash u and only name set to hash n, the result is
      // ((((u*37)*37+n)*37)*37)*37*37. Moving a line changes every hash.
      result = unknownFields().hashCode();
      result = result * 37 + (item_option_id != null ? item_option_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (item_variation_count != null ? item_variation_count.hashCode() : 0);
      // A computed value of zero is not distinguishable from not cached, so it is recomputed on
      // each call.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (item_option_id != null) builder.append(", item_option_id=").append(item_option_id);
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (color != null) builder.append(", color=").append(color);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (item_variation_count != null) builder.append(", item_variation_count=").append(item_variation_count);
    // The leading comma and space of the first present field are replaced by the class prefix. For
    // example, name Small and ordinal 2 give CatalogItemOptionValue{name=Small, ordinal=2}, and
    // with no fields set the result is CatalogItemOptionValue{}.
    return builder.replace(0, 2, "CatalogItemOptionValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogItemOptionValue, Builder> {
    public String item_option_id;

    public String name;

    public String description;

    public String color;

    public Integer ordinal;

    public Long item_variation_count;

    public Builder() {
    }

    /**
     * The ID of the item option that this value belongs to.
     */
    public Builder item_option_id(String item_option_id) {
      this.item_option_id = item_option_id;
      return this;
    }

    /**
     * The name of the item option value.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * The description of the item option value.
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * The display color of the item option value.
     */
    public Builder color(String color) {
      this.color = color;
      return this;
    }

    /**
     * The order in which this item option value should be displayed.
     */
    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    /**
     * The number of item variations belonging to this item option value.
     */
    public Builder item_variation_count(Long item_variation_count) {
      this.item_variation_count = item_variation_count;
      return this;
    }

    @Override
    public CatalogItemOptionValue build() {
      // Passes fields positionally into the seven-argument constructor, together with unknown
      // fields gathered by addUnknownFields.
      return new CatalogItemOptionValue(item_option_id, name, description, color, ordinal, item_variation_count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogItemOptionValue extends ProtoAdapter<CatalogItemOptionValue> {
    public ProtoAdapter_CatalogItemOptionValue() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogItemOptionValue.class);
    }

    @Override
    public int encodedSize(CatalogItemOptionValue value) {
      // Must equal the byte count encode produces, because enclosing messages write this number as
      // the length prefix. INT32 and INT64 are varints, so the size depends on the value, and a
      // negative ordinal takes ten bytes under protobuf rules.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_option_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.color)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.ordinal)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.item_variation_count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogItemOptionValue value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_option_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.color);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ordinal);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.item_variation_count);
      // Unknown fields are written after the known ones, so bytes from unrecognized tags come back
      // out unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogItemOptionValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; fields may arrive in any order,
      // and a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.item_option_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.item_variation_count(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Tags other than 1 to 6 are consumed here so the reader stays aligned and the bytes
            // are kept for the token below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown bytes must be taken after the loop ends, since only endMessageAndGetUnknownFields
      // with this token returns what was collected.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogItemOptionValue redact(CatalogItemOptionValue value) {
      // No field is flagged as redacted, so every known value is kept and only unknown fields are
      // stripped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
