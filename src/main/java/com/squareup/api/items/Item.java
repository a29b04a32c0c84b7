/*
 * Holds one catalog item as an immutable Wire protocol-buffer message with fourteen fields under
 * tags 1 to 14: five strings, a Type and a Visibility enum, two ObjectId references named image
 * and menu_category, three Boolean flags, a repeated list of ItemOptionForItem and one
 * MerchantCatalogObjectReference. The nested Builder collects values and build() turns them into
 * an Item, while newBuilder() goes the other way so a copy can be edited. ProtoAdapter_Item writes
 * the fields in tag order followed by any unknown bytes. It reads them back through a Builder,
 * keeping unrecognized tags and enum numbers as unknown fields. Its redact() redacts the nested
 * messages and drops the unknown fields; the nested Type enum maps its three constants to wire
 * numbers 0 to 2.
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
 * An item of the catalog: its name, look, category, image and how it sells. Tags numbered in order.
 */
public final class Item extends Message<Item, Item.Builder> {
  /**
   * Shared adapter that sizes, encodes, decodes and redacts Items; the constructor hands it to
   * Message, so every instance serializes through it.
   */
  public static final ProtoAdapter<Item> ADAPTER = new ProtoAdapter_Item();

  private static final long serialVersionUID = 0L;

  /**
   * The default constants are not read by the constructor or the Builder: a field left unset stays
   * null, and encodedSize and encode then leave its tag out.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_ABBREVIATION = "";

  public static final String DEFAULT_COLOR = "";

  /**
   * REGULAR is the Type whose wire number is 0.
   */
  public static final Type DEFAULT_TYPE = Type.REGULAR;

  public static final Visibility DEFAULT_VISIBILITY = Visibility.PUBLIC;

  public static final Boolean DEFAULT_AVAILABLE_FOR_PICKUP = false;

  public static final Boolean DEFAULT_ECOM_AVAILABLE = false;

  public static final Boolean DEFAULT_SKIPS_MODIFIER_SCREEN = false;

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
  public final String description;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String abbreviation;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  /**
   * Holds a known constant or null; a number outside the enum never lands here, because decode
   * files it under the unknown fields instead.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.api.items.Item$Type#ADAPTER"
  )
  public final Type type;

  @WireField(
      tag = 7,
      adapter = "com.squareup.api.items.Visibility#ADAPTER"
  )
  public final Visibility visibility;

  /**
   * Both ObjectId references go through ObjectId.ADAPTER for sizing, encoding, decoding and
   * redact.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId image;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId menu_category;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean available_for_pickup;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ecom_available;

  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean skips_modifier_screen;

  /**
   * Never null: the Builder starts it as an empty list, and equals, hashCode and toString all call
   * it without a null check. Element order is kept, and equals depends on it.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.api.items.ItemOptionForItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ItemOptionForItem> item_options;

  @WireField(
      tag = 14,
      adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
  )
  public final MerchantCatalogObjectReference catalog_object_reference;

  public Item(String id, String name, String description, String abbreviation, String color, Type type, Visibility visibility, ObjectId image, ObjectId menu_category, Boolean available_for_pickup, Boolean ecom_available, Boolean skips_modifier_screen, List<ItemOptionForItem> item_options, MerchantCatalogObjectReference catalog_object_reference) {
    // Form for values built in code rather than decoded: it has no unknown fields to carry.
    this(id, name, description, abbreviation, color, type, visibility, image, menu_category, available_for_pickup, ecom_available, skips_modifier_screen, item_options, catalog_object_reference, ByteString.EMPTY);
  }

  public Item(String id, String name, String description, String abbreviation, String color, Type type, Visibility visibility, ObjectId image, ObjectId menu_category, Boolean available_for_pickup, Boolean ecom_available, Boolean skips_modifier_screen, List<ItemOptionForItem> item_options, MerchantCatalogObjectReference catalog_object_reference, ByteString unknownFields) {
    // Passing ADAPTER ties this instance to the encoder below; unknownFields keeps tags this class
    // does not know, so a decode followed by an encode writes them back.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.description = description;
    this.abbreviation = abbreviation;
    this.color = color;
    this.type = type;
    this.visibility = visibility;
    this.image = image;
    this.menu_category = menu_category;
    this.available_for_pickup = available_for_pickup;
    this.ecom_available = ecom_available;
    this.skips_modifier_screen = skips_modifier_screen;
    // Unlike the other fields, the list goes through Internal.immutableCopyOf rather than plain
    // assignment.
    this.item_options = Internal.immutableCopyOf("item_options", item_options);
    this.catalog_object_reference = catalog_object_reference;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown bytes, so build() on the untouched builder gives an Item
    // equal to this one.
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.description = description;
    builder.abbreviation = abbreviation;
    builder.color = color;
    builder.type = type;
    builder.visibility = visibility;
    builder.image = image;
    builder.menu_category = menu_category;
    builder.available_for_pickup = available_for_pickup;
    builder.ecom_available = ecom_available;
    builder.skips_modifier_screen = skips_modifier_screen;
    builder.item_options = Internal.copyOf(item_options);
    builder.catalog_object_reference = catalog_object_reference;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check short-cuts the field-by-field comparison below.
    if (other == this) return true;
    if (!(other instanceof Item)) return false;
    Item o = (Item) other;
    // Unknown fields take part in equality, so two Items that differ only in tags this class does
    // not recognize are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(abbreviation, o.abbreviation)
        && Internal.equals(color, o.color)
        && Internal.equals(type, o.type)
        && Internal.equals(visibility, o.visibility)
        && Internal.equals(image, o.image)
        && Internal.equals(menu_category, o.menu_category)
        && Internal.equals(available_for_pickup, o.available_for_pickup)
        && Internal.equals(ecom_available, o.ecom_available)
        && Internal.equals(skips_modifier_screen, o.skips_modifier_screen)
        && item_options.equals(o.item_options)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
    // works out to 0 is recomputed on every call. Each step multiplies by 37 and adds one field's
    // hash, a null field adding 0. For example, a start of 1 followed by fields hashing to 5 and 7
    // gives (1*37+5)*37+7 = 1561.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (abbreviation != null ? abbreviation.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (visibility != null ? visibility.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (menu_category != null ? menu_category.hashCode() : 0);
      result = result * 37 + (available_for_pickup != null ? available_for_pickup.hashCode() : 0);
      result = result * 37 + (ecom_available != null ? ecom_available.hashCode() : 0);
      result = result * 37 + (skips_modifier_screen != null ? skips_modifier_screen.hashCode() : 0);
      // Added without a null check, relying on the list never being null.
      result = result * 37 + item_options.hashCode();
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space, and the final replace swaps
    // the first two characters for the prefix. For id "a" and name "b", the buffer ", id=a,
    // name=b" becomes "Item{id=a, name=b}"; with nothing set, replace on the empty buffer yields
    // "Item{}".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (abbreviation != null) builder.append(", abbreviation=").append(abbreviation);
    if (color != null) builder.append(", color=").append(color);
    if (type != null) builder.append(", type=").append(type);
    if (visibility != null) builder.append(", visibility=").append(visibility);
    if (image != null) builder.append(", image=").append(image);
    if (menu_category != null) builder.append(", menu_category=").append(menu_category);
    if (available_for_pickup != null) builder.append(", available_for_pickup=").append(available_for_pickup);
    if (ecom_available != null) builder.append(", ecom_available=").append(ecom_available);
    if (skips_modifier_screen != null) builder.append(", skips_modifier_screen=").append(skips_modifier_screen);
    // An empty option list is left out, like a null field.
    if (!item_options.isEmpty()) builder.append(", item_options=").append(item_options);
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    return builder.replace(0, 2, "Item{").append('}').toString();
  }

  /**
   * Converts Items to and from the protobuf wire format. The size, encode and decode methods all
   * follow the same tag numbering that the WireField annotations declare.
   */
  private static final class ProtoAdapter_Item extends ProtoAdapter<Item> {
    public ProtoAdapter_Item() {
      // LENGTH_DELIMITED because an Item nested in another message is written as a length-prefixed
      // run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Item.class);
    }

    @Override
    public int encodedSize(Item value) {
      // Must stay in step with encode, byte for byte. Each field's tagged size is summed, with
      // null fields contributing nothing, plus the raw unknown bytes; asRepeated sizes one tagged
      // entry per list element.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.abbreviation)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.color)
          + Type.ADAPTER.encodedSizeWithTag(6, value.type)
          + Visibility.ADAPTER.encodedSizeWithTag(7, value.visibility)
          + ObjectId.ADAPTER.encodedSizeWithTag(8, value.image)
          + ObjectId.ADAPTER.encodedSizeWithTag(9, value.menu_category)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.available_for_pickup)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.ecom_available)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.skips_modifier_screen)
          + ItemOptionForItem.ADAPTER.asRepeated().encodedSizeWithTag(13, value.item_options)
          + MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(14, value.catalog_object_reference)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Item value) throws IOException {
      // Writes in tag order from 1 to 14, skipping null fields, then appends the unknown bytes
      // unchanged so they round-trip.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.abbreviation);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.color);
      Type.ADAPTER.encodeWithTag(writer, 6, value.type);
      Visibility.ADAPTER.encodeWithTag(writer, 7, value.visibility);
      ObjectId.ADAPTER.encodeWithTag(writer, 8, value.image);
      ObjectId.ADAPTER.encodeWithTag(writer, 9, value.menu_category);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.available_for_pickup);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.ecom_available);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.skips_modifier_screen);
      ItemOptionForItem.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.item_options);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 14, value.catalog_object_reference);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Item decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields to collect the
      // unknown fields read in between.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. When a single-valued tag appears twice, the
      // setter overwrites the first value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.abbreviation(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number other than 0, 1 or 2 throws EnumConstantNotFoundException. It is then
          // kept as a VARINT unknown field under tag 6, so encode writes it back instead of losing
          // it, and type stays unset.
          case 6: {
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Same handling for numbers that Visibility.ADAPTER does not recognize, kept under tag
          // 7.
          case 7: {
            try {
              builder.visibility(Visibility.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.image(ObjectId.ADAPTER.decode(reader)); break;
          case 9: builder.menu_category(ObjectId.ADAPTER.decode(reader)); break;
          case 10: builder.available_for_pickup(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.ecom_available(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.skips_modifier_screen(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-13 entry appends one option, so options keep their wire order; this relies on
          // the Builder having created the list.
          case 13: builder.item_options.add(ItemOptionForItem.ADAPTER.decode(reader)); break;
          case 14: builder.catalog_object_reference(MerchantCatalogObjectReference.ADAPTER.decode(reader)); break;
          // An unrecognized tag is read into the reader's buffer and comes back from
          // endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Item redact(Item value) {
      // Works on a builder copy. Only the nested messages pass through their adapters' redact; the
      // string, enum and boolean fields keep their values, and the unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.image != null) builder.image = ObjectId.ADAPTER.redact(builder.image);
      if (builder.menu_category != null) builder.menu_category = ObjectId.ADAPTER.redact(builder.menu_category);
      // Redacts each element of the builder's option list in place, through
      // ItemOptionForItem.ADAPTER.
      Internal.redactElements(builder.item_options, ItemOptionForItem.ADAPTER);
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector for Item fields. Its fields are public, so decode and redact read and set
   * them directly, and build() can be called more than once.
   */
  public static final class Builder extends Message.Builder<Item, Builder> {
    public String id;

    public String name;

    public String description;

    public String abbreviation;

    public String color;

    public Type type;

    public Visibility visibility;

    public ObjectId image;

    public ObjectId menu_category;

    public Boolean available_for_pickup;

    public Boolean ecom_available;

    public Boolean skips_modifier_screen;

    public List<ItemOptionForItem> item_options;

    public MerchantCatalogObjectReference catalog_object_reference;

    public Builder() {
      // Starts non-null, so decode can add tag-13 entries and build() never passes a null list.
      item_options = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder abbreviation(String abbreviation) {
      this.abbreviation = abbreviation;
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

    public Builder visibility(Visibility visibility) {
      this.visibility = visibility;
      return this;
    }

    public Builder image(ObjectId image) {
      this.image = image;
      return this;
    }

    public Builder menu_category(ObjectId menu_category) {
      this.menu_category = menu_category;
      return this;
    }

    public Builder available_for_pickup(Boolean available_for_pickup) {
      this.available_for_pickup = available_for_pickup;
      return this;
    }

    public Builder ecom_available(Boolean ecom_available) {
      this.ecom_available = ecom_available;
      return this;
    }

    public Builder skips_modifier_screen(Boolean skips_modifier_screen) {
      this.skips_modifier_screen = skips_modifier_screen;
      return this;
    }

    /**
     * Rejects a list that holds null elements, then stores the reference itself, so a later add
     * through builder.item_options also changes the caller's list.
     */
    public Builder item_options(List<ItemOptionForItem> item_options) {
      Internal.checkElementsNotNull(item_options);
      this.item_options = item_options;
      return this;
    }

    public Builder catalog_object_reference(MerchantCatalogObjectReference catalog_object_reference) {
      this.catalog_object_reference = catalog_object_reference;
      return this;
    }

    @Override
    public Item build() {
      // buildUnknownFields gathers the unknown bytes added by decode or newBuilder. Builder fields
      // left null stay null in the Item.
      return new Item(id, name, description, abbreviation, color, type, visibility, image, menu_category, available_for_pickup, ecom_available, skips_modifier_screen, item_options, catalog_object_reference, super.buildUnknownFields());
    }
  }

  /**
   * What an item is sold as. Numbered in declaration order.
   */
  public enum Type implements WireEnum {
    /**
     * Wire numbers are given explicitly rather than taken from the ordinal, so the encoding does
     * not depend on declaration order.
     */
    REGULAR(0),

    GIFT_CARD(1),

    APPOINTMENTS_SERVICE(2);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number to its constant, or to null for any other number. The EnumAdapter then
     * throws EnumConstantNotFoundException, which Item's decode catches.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return REGULAR;
        case 1: return GIFT_CARD;
        case 2: return APPOINTMENTS_SERVICE;
        default: return null;
      }
    }

    /**
     * The number written to the wire for this constant.
     */
    @Override public int getValue() {
      return value;
    }

    /**
     * Adapter for Type used by Item's tag 6; it reads a varint and looks it up through fromValue.
     */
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
