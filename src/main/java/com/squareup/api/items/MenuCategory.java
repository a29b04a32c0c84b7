/*
 * MenuCategory is an immutable Wire protobuf message for a menu category, holding eight optional
 * fields plus the raw bytes of any fields it does not recognize. Instances are built through
 * Builder, and newBuilder turns an instance back into a Builder for edits. ADAPTER encodes and
 * decodes the wire form and makes redacted copies, and decode fills a Builder one tag at a time. A
 * null field means the field is absent, so encoding skips it and toString leaves it out.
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

/**
 * An object describing functionality and other information for a category.
 */
public final class MenuCategory extends Message<MenuCategory, MenuCategory.Builder> {
  /**
   * These defaults are never applied by the constructors or the Builder, so an unset field stays
   * null rather than taking these values.
   */
  public static final String DEFAULT_COLOR = "";

  public static final String DEFAULT_ABBREVIATION = "";

  public static final String DEFAULT_V2_ID = "";

  private static final long serialVersionUID = 0L;

  /**
   * Every constructor hands this shared codec to the Message superclass, so each instance carries
   * the codec that serializes it.
   */
  public static final ProtoAdapter<MenuCategory> ADAPTER = new ProtoAdapter_MenuCategory();

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final StraightFireType DEFAULT_STRAIGHT_FIRE = StraightFireType.UNKNOWN_STRAIGHT_FIRE;

  /**
   * The synthetic ID for the category.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * A display-visible name of the category.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Sort order of the category.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * A reference to the underlying catalog CATEGORY object for this menu CATEGORY.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
  )
  public final MerchantCatalogObjectReference catalog_object_reference;

  /**
   * The straight-fire setting of the category.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.api.items.StraightFireType#ADAPTER"
  )
  public final StraightFireType straight_fire;

  /**
   * User-selected category color, if set.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  /**
   * User-selected category abbreviation, if set.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String abbreviation;

  /**
   * The category's v2 ID.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String v2_id;

  /**
   * Starts with no unknown fields, so a category created in code re-encodes only its eight known
   * fields.
   */
  public MenuCategory(String id, String name, Integer ordinal,
      MerchantCatalogObjectReference catalog_object_reference, StraightFireType straight_fire,
      String color, String abbreviation, String v2_id) {
    this(id, name, ordinal, catalog_object_reference, straight_fire, color, abbreviation, v2_id, ByteString.EMPTY);
  }

  public MenuCategory(String id, String name, Integer ordinal,
      MerchantCatalogObjectReference catalog_object_reference, StraightFireType straight_fire,
      String color, String abbreviation, String v2_id, ByteString unknownFields) {
    // Unknown fields are kept as raw bytes so that decoding and then encoding again writes back
    // tags this class does not model.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.ordinal = ordinal;
    this.catalog_object_reference = catalog_object_reference;
    this.straight_fire = straight_fire;
    this.color = color;
    this.abbreviation = abbreviation;
    this.v2_id = v2_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build on the result without changes
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.ordinal = ordinal;
    builder.catalog_object_reference = catalog_object_reference;
    builder.straight_fire = straight_fire;
    builder.color = color;
    builder.abbreviation = abbreviation;
    builder.v2_id = v2_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MenuCategory)) return false;
    MenuCategory o = (MenuCategory) other;
    // Unknown bytes are compared too, so two categories with identical known fields but different
    // unrecognized tags are not equal; the Internal.equals calls treat two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference)
        && Internal.equals(straight_fire, o.straight_fire)
        && Internal.equals(color, o.color)
        && Internal.equals(abbreviation, o.abbreviation)
        && Internal.equals(v2_id, o.v2_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. If the
    // real hash is 0, it is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 when the field is null. For
      // example, with unknown-field hash u and only name set to "A" (hash 65), the value after the
      // name step is u*37*37+65, and it is then multiplied by 37 six more times.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      result = result * 37 + (straight_fire != null ? straight_fire.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (abbreviation != null ? abbreviation.hashCode() : 0);
      result = result * 37 + (v2_id != null ? v2_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field is appended with a leading ", ", and that prefix is replaced below.
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    if (straight_fire != null) builder.append(", straight_fire=").append(straight_fire);
    if (color != null) builder.append(", color=").append(color);
    if (abbreviation != null) builder.append(", abbreviation=").append(abbreviation);
    if (v2_id != null) builder.append(", v2_id=").append(v2_id);
    // The first two characters, always the leading ", " when any field is set, become the class
    // name. For example, ", ordinal=3" becomes "MenuCategory{ordinal=3}". With every field null
    // the buffer is empty, replace inserts at 0, and the result is "MenuCategory{}".
    return builder.replace(0, 2, "MenuCategory{").append('}').toString();
  }

  private static final class ProtoAdapter_MenuCategory extends ProtoAdapter<MenuCategory> {
    public ProtoAdapter_MenuCategory() {
      // Declared length-delimited because a nested message is written as a length prefix followed
      // by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, MenuCategory.class);
    }

    @Override
    public int encodedSize(MenuCategory value) {
      // Null fields add 0 bytes. This sum must match what encode writes, because it supplies the
      // length prefix when a category is nested in another message.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ordinal)
          + MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(4, value.catalog_object_reference)
          + StraightFireType.ADAPTER.encodedSizeWithTag(5, value.straight_fire)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.color)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.abbreviation)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.v2_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MenuCategory value) throws IOException {
      // Tag 2 is written before tag 1, following the field order above. Protobuf readers accept
      // fields in any order, so the output still decodes.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 4, value.catalog_object_reference);
      StraightFireType.ADAPTER.encodeWithTag(writer, 5, value.straight_fire);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.color);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.abbreviation);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.v2_id);
      // Unrecognized fields captured at decode time are appended unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MenuCategory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message begins, and it must be passed back to
      // endMessageAndGetUnknownFields once every tag has been read.
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears more than once is handled by the setter overwriting the field, so
          // the last value wins. This holds for the nested reference at tag 4 as well, which is
          // replaced rather than merged.
          case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.catalog_object_reference(MerchantCatalogObjectReference.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              // An enum number with no StraightFireType constant does not fail decoding. The
              // number is kept as an unknown varint under tag 5, so encoding writes it back, while
              // straight_fire keeps whatever it held before, which is null if nothing came
              // earlier.
              builder.straight_fire(StraightFireType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.abbreviation(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.v2_id(ProtoAdapter.STRING.decode(reader)); break;
          // Tags this class does not know are read and buffered by the reader, then collected
          // below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MenuCategory redact(MenuCategory value) {
      Builder builder = value.newBuilder();
      // The nested reference is redacted through its own adapter, and the other fields are copied
      // as they are.
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      // Unknown bytes are dropped because nothing tells which of them may hold sensitive data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The Builder is a mutable holder whose fields start as null; every setter returns this so calls
   * can be chained before build.
   */
  public static final class Builder extends Message.Builder<MenuCategory, Builder> {
    public String id;

    public String name;

    public Integer ordinal;

    public MerchantCatalogObjectReference catalog_object_reference;

    public StraightFireType straight_fire;

    public String color;

    public String abbreviation;

    public String v2_id;

    public Builder() {
    }

    /**
     * The synthetic ID for the category.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * A display-visible name of the category.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Sort order of the category.
     */
    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    /**
     * A reference to the underlying catalog CATEGORY object for this menu CATEGORY.
     */
    public Builder catalog_object_reference(
        MerchantCatalogObjectReference catalog_object_reference) {
      this.catalog_object_reference = catalog_object_reference;
      return this;
    }

    /**
     * The straight-fire setting of the category.
     */
    public Builder straight_fire(StraightFireType straight_fire) {
      this.straight_fire = straight_fire;
      return this;
    }

    /**
     * User-selected category color, if set.
     */
    public Builder color(String color) {
      this.color = color;
      return this;
    }

    /**
     * User-selected category abbreviation, if set.
     */
    public Builder abbreviation(String abbreviation) {
      this.abbreviation = abbreviation;
      return this;
    }

    /**
     * The category's v2 ID.
     */
    public Builder v2_id(String v2_id) {
      this.v2_id = v2_id;
      return this;
    }

    @Override
    public MenuCategory build() {
      // No field is required, so a Builder with nothing set builds a category whose fields are all
      // null. buildUnknownFields supplies the bytes gathered through addUnknownField and
      // addUnknownFields.
      return new MenuCategory(id, name, ordinal, catalog_object_reference, straight_fire, color, abbreviation, v2_id, super.buildUnknownFields());
    }
  }
}
