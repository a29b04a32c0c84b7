/*
 * Holds one modifier option as an immutable protobuf message, carrying a Money price and an
 * ObjectId in modifier_list, and converts it to and from the wire format through ADAPTER. Decode
 * fills a Builder tag by tag, build() creates the message, and newBuilder() copies the fields back
 * when something needs changing. Every field may be null, meaning absent, and nothing is validated
 * when the message is built. Redaction passes the three nested message fields to their own
 * adapters and keeps the plain fields.
 */
package com.squareup.api.items;

import com.squareup.protos.common.dinero.Money;
import shadow.com.squareup.api.sync.ObjectId;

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
 * An option of a modifier list, with its price. Tags numbered in order.
 */
public final class ItemModifierOption extends Message<ItemModifierOption, ItemModifierOption.Builder> {
  public static final ProtoAdapter<ItemModifierOption> ADAPTER = new ProtoAdapter_ItemModifierOption();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are never substituted here; for example, an absent on_by_default stays
   * null instead of becoming false, so readers must apply the default themselves.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final Boolean DEFAULT_ON_BY_DEFAULT = false;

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

  /**
   * Nested Money message; it stays null when tag 3 is absent, which is not the same as a zero
   * amount.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.dinero.Money#ADAPTER"
  )
  public final Money price;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean on_by_default;

  /**
   * Encoded under tag 6 through the ObjectId adapter and redacted by that same adapter.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId modifier_list;

  @WireField(
      tag = 7,
      adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
  )
  public final MerchantCatalogObjectReference catalog_object_reference;

  /**
   * Builds an option with no unknown fields.
   */
  public ItemModifierOption(String id, String name, Money price, Integer ordinal, Boolean on_by_default, ObjectId modifier_list, MerchantCatalogObjectReference catalog_object_reference) {
    this(id, name, price, ordinal, on_by_default, modifier_list, catalog_object_reference, ByteString.EMPTY);
  }

  /**
   * Stores all fields as given, with no check on the price or on ordinal.
   */
  public ItemModifierOption(String id, String name, Money price, Integer ordinal, Boolean on_by_default, ObjectId modifier_list, MerchantCatalogObjectReference catalog_object_reference, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.price = price;
    this.ordinal = ordinal;
    this.on_by_default = on_by_default;
    this.modifier_list = modifier_list;
    this.catalog_object_reference = catalog_object_reference;
  }

  /**
   * Copies every field along with the unknown fields into a fresh Builder, so edits made on the
   * builder leave this message unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.price = price;
    builder.ordinal = ordinal;
    builder.on_by_default = on_by_default;
    builder.modifier_list = modifier_list;
    builder.catalog_object_reference = catalog_object_reference;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared as well, and Internal.equals treats two nulls as equal, so two
   * options with no price match on that field.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemModifierOption)) return false;
    ItemModifierOption o = (ItemModifierOption) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(price, o.price)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(on_by_default, o.on_by_default)
        && Internal.equals(modifier_list, o.modifier_list)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference);
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed. Each step is result *
   * 37 plus the field's hash, with null counting as 0: with unknown-field hash h and only id set
   * with hash k, the result is (h*37 + k) * 37^6.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (on_by_default != null ? on_by_default.hashCode() : 0);
      result = result * 37 + (modifier_list != null ? modifier_list.hashCode() : 0);
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Replaces the leading ", " with ItemModifierOption{; an option with only name "x" prints as
   * ItemModifierOption{name=x}, and the price is printed through Money's own toString.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (price != null) builder.append(", price=").append(price);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (on_by_default != null) builder.append(", on_by_default=").append(on_by_default);
    if (modifier_list != null) builder.append(", modifier_list=").append(modifier_list);
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    return builder.replace(0, 2, "ItemModifierOption{").append('}').toString();
  }

  private static final class ProtoAdapter_ItemModifierOption extends ProtoAdapter<ItemModifierOption> {
    public ProtoAdapter_ItemModifierOption() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemModifierOption.class);
    }

    /**
     * Must match encode exactly, field for field and including the unknown bytes, since this size
     * becomes the length prefix when the option is nested.
     */
    @Override
    public int encodedSize(ItemModifierOption value) {
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + Money.ADAPTER.encodedSizeWithTag(3, value.price)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.ordinal)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.on_by_default)
          + ObjectId.ADAPTER.encodedSizeWithTag(6, value.modifier_list)
          + MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(7, value.catalog_object_reference)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in tag order, skipping null ones, and then the unknown bytes.
     */
    @Override
    public void encode(ProtoWriter writer, ItemModifierOption value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      Money.ADAPTER.encodeWithTag(writer, 3, value.price);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ordinal);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.on_by_default);
      ObjectId.ADAPTER.encodeWithTag(writer, 6, value.modifier_list);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 7, value.catalog_object_reference);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads until nextTag returns -1; if a tag repeats, the later value replaces the earlier one
     * through its setter.
     */
    @Override
    public ItemModifierOption decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.price(Money.ADAPTER.decode(reader)); break;
          case 4: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.on_by_default(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.modifier_list(ObjectId.ADAPTER.decode(reader)); break;
          case 7: builder.catalog_object_reference(MerchantCatalogObjectReference.ADAPTER.decode(reader)); break;
          // Unrecognized tags are buffered and attached to the builder when the message ends, so
          // encode writes them back.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Redacts price, modifier_list and catalog_object_reference through their own adapters when
     * present; id, name, ordinal and on_by_default are kept, and all unknown fields are removed.
     */
    @Override
    public ItemModifierOption redact(ItemModifierOption value) {
      Builder builder = value.newBuilder();
      if (builder.price != null) builder.price = Money.ADAPTER.redact(builder.price);
      if (builder.modifier_list != null) builder.modifier_list = ObjectId.ADAPTER.redact(builder.modifier_list);
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields and chained setters write the same state; build() takes the values the fields
   * hold at that moment.
   */
  public static final class Builder extends Message.Builder<ItemModifierOption, Builder> {
    public String id;

    public String name;

    public Money price;

    public Integer ordinal;

    public Boolean on_by_default;

    public ObjectId modifier_list;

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

    public Builder price(Money price) {
      this.price = price;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    public Builder on_by_default(Boolean on_by_default) {
      this.on_by_default = on_by_default;
      return this;
    }

    public Builder modifier_list(ObjectId modifier_list) {
      this.modifier_list = modifier_list;
      return this;
    }

    public Builder catalog_object_reference(MerchantCatalogObjectReference catalog_object_reference) {
      this.catalog_object_reference = catalog_object_reference;
      return this;
    }

    /**
     * Hands the staged fields and the collected unknown fields to the full constructor.
     */
    @Override
    public ItemModifierOption build() {
      return new ItemModifierOption(id, name, price, ordinal, on_by_default, modifier_list, catalog_object_reference, super.buildUnknownFields());
    }
  }
}
