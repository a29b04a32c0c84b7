/*
 * Holds one modifier list as an immutable protobuf message, together with its nested SelectionType
 * enum, and converts it to and from the wire format through ADAPTER. As with the other catalog
 * messages, decode fills a Builder, build() creates the message, and newBuilder() copies the
 * fields back for changes. SelectionType maps the numbers 0 and 1 to constants, and any other
 * number is handled by keeping the raw number as an unknown field instead of failing the decode.
 * Redaction touches only the nested catalog_object_reference; the plain fields stay as they are.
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
 * A list of modifier options, with how many may be chosen. Tags numbered in order.
 */
public final class ItemModifierList extends Message<ItemModifierList, ItemModifierList.Builder> {
  public static final ProtoAdapter<ItemModifierList> ADAPTER = new ProtoAdapter_ItemModifierList();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values is filled in by this class; for example, an absent
   * selection_type stays null rather than becoming SINGLE, so readers must apply
   * DEFAULT_SELECTION_TYPE themselves.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final SelectionType DEFAULT_SELECTION_TYPE = SelectionType.SINGLE;

  public static final Boolean DEFAULT_IS_CONVERSATIONAL = false;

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
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * Holds null both when tag 4 is absent and when it carried a number with no matching constant;
   * in the second case the number is kept in the unknown fields.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.api.items.ItemModifierList$SelectionType#ADAPTER"
  )
  public final SelectionType selection_type;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_conversational;

  @WireField(
      tag = 6,
      adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
  )
  public final MerchantCatalogObjectReference catalog_object_reference;

  /**
   * Builds a list with no unknown fields.
   */
  public ItemModifierList(String id, String name, Integer ordinal, SelectionType selection_type, Boolean is_conversational, MerchantCatalogObjectReference catalog_object_reference) {
    this(id, name, ordinal, selection_type, is_conversational, catalog_object_reference, ByteString.EMPTY);
  }

  /**
   * Stores every field as given, and no field is checked or required.
   */
  public ItemModifierList(String id, String name, Integer ordinal, SelectionType selection_type, Boolean is_conversational, MerchantCatalogObjectReference catalog_object_reference, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.ordinal = ordinal;
    this.selection_type = selection_type;
    this.is_conversational = is_conversational;
    this.catalog_object_reference = catalog_object_reference;
  }

  /**
   * Copies every field and the unknown fields, so a message built unchanged from this builder
   * equals the original.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.ordinal = ordinal;
    builder.selection_type = selection_type;
    builder.is_conversational = is_conversational;
    builder.catalog_object_reference = catalog_object_reference;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so a list whose tag 4 held an unrecognized number
   * differs from an otherwise identical list that has no tag 4.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemModifierList)) return false;
    ItemModifierList o = (ItemModifierList) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(selection_type, o.selection_type)
        && Internal.equals(is_conversational, o.is_conversational)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference);
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed. Each field folds in as
   * result * 37 plus its hash, with null counting as 0; with unknown-field hash h, only name set
   * with hash n, the result is (h*37*37 + n) * 37^4.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (selection_type != null ? selection_type.hashCode() : 0);
      result = result * 37 + (is_conversational != null ? is_conversational.hashCode() : 0);
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Drops the first ", " and wraps the fields as ItemModifierList{...}; a list with only ordinal 2
   * set prints as ItemModifierList{ordinal=2}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (selection_type != null) builder.append(", selection_type=").append(selection_type);
    if (is_conversational != null) builder.append(", is_conversational=").append(is_conversational);
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    return builder.replace(0, 2, "ItemModifierList{").append('}').toString();
  }

  private static final class ProtoAdapter_ItemModifierList extends ProtoAdapter<ItemModifierList> {
    public ProtoAdapter_ItemModifierList() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemModifierList.class);
    }

    /**
     * Must add up to exactly what encode writes, including the raw unknown bytes, because a nested
     * list is prefixed with this length.
     */
    @Override
    public int encodedSize(ItemModifierList value) {
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ordinal)
          + SelectionType.ADAPTER.encodedSizeWithTag(4, value.selection_type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_conversational)
          + MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(6, value.catalog_object_reference)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in tag order and then the unknown bytes; an unrecognized selection
     * number saved during decode is therefore written after tag 6, still under tag 4.
     */
    @Override
    public void encode(ProtoWriter writer, ItemModifierList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal);
      SelectionType.ADAPTER.encodeWithTag(writer, 4, value.selection_type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_conversational);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 6, value.catalog_object_reference);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads until nextTag returns -1; a scalar tag seen more than once keeps its last value.
     */
    @Override
    public ItemModifierList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          // The enum adapter throws rather than returning null for a number with no constant,
          // which makes this tag the one that needs its own try block.
          case 4: {
            try {
              builder.selection_type(SelectionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the unrecognized number as a varint unknown field under tag 4: a wire value
              // of 2 leaves selection_type unset and records field 4 = 2, which encode writes back
              // unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.is_conversational(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.catalog_object_reference(MerchantCatalogObjectReference.ADAPTER.decode(reader)); break;
          // Any other unrecognized tag is buffered by the reader and added to the builder once the
          // message ends.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Only catalog_object_reference is a nested message here, so it alone is redacted; id, name,
     * ordinal, selection_type and is_conversational are kept, and unknown fields, including a
     * saved selection number, are removed.
     */
    @Override
    public ItemModifierList redact(ItemModifierList value) {
      Builder builder = value.newBuilder();
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields and chained setters both write the same state; build() uses whatever the fields
   * hold when it is called.
   */
  public static final class Builder extends Message.Builder<ItemModifierList, Builder> {
    public String id;

    public String name;

    public Integer ordinal;

    public SelectionType selection_type;

    public Boolean is_conversational;

    public MerchantCatalogObjectReference catalog_object_reference;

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

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    public Builder selection_type(SelectionType selection_type) {
      this.selection_type = selection_type;
      return this;
    }

    public Builder is_conversational(Boolean is_conversational) {
      this.is_conversational = is_conversational;
      return this;
    }

    public Builder catalog_object_reference(MerchantCatalogObjectReference catalog_object_reference) {
      this.catalog_object_reference = catalog_object_reference;
      return this;
    }

    /**
     * Passes the accumulated unknown fields, including any tag-4 number saved by decode, into the
     * new message.
     */
    @Override
    public ItemModifierList build() {
      return new ItemModifierList(id, name, ordinal, selection_type, is_conversational, catalog_object_reference, super.buildUnknownFields());
    }
  }

  /**
   * Whether one or several options of the list may be chosen; the same numbers as the connect.v2 CatalogModifierListSelectionType.
   */
  public enum SelectionType implements WireEnum {
    /**
     * Written on the wire as the varint 0.
     */
    SINGLE(0),

    MULTIPLE(1);

    /**
     * Enum adapter used for tag 4 of ItemModifierList.
     */
    public static final ProtoAdapter<SelectionType> ADAPTER = new ProtoAdapter_SelectionType();

    private final int value;

    SelectionType(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number other than 0 and 1; during decode that null becomes the
     * EnumConstantNotFoundException caught in ItemModifierList's decode.
     */
    public static SelectionType fromValue(int value) {
      switch (value) {
        case 0: return SINGLE;
        case 1: return MULTIPLE;
        default: return null;
      }
    }

    /**
     * Number written on the wire for this constant.
     */
    @Override public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_SelectionType extends EnumAdapter<SelectionType> {
      ProtoAdapter_SelectionType() {
        super(SelectionType.class);
      }

      /**
       * Delegates to the enum's own lookup, so a new constant needs only its case in
       * SelectionType.fromValue.
       */
      @Override protected SelectionType fromValue(int value) {
        return SelectionType.fromValue(value);
      }
    }
  }
}
