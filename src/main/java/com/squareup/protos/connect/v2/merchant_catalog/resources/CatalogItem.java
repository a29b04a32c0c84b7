/*
 * Holds one catalog item as an immutable Protocol Buffers message and converts it to and from the
 * binary wire format. Values are gathered in the mutable Builder, either by callers through its
 * chained setters or by the adapter's decode loop. build() then hands the builder and any
 * unknown-field bytes to the constructor, which freezes the repeated lists into copies.
 * newBuilder() reverses that step, so a message can be edited and rebuilt. The private adapter
 * keeps encodedSize, encode and decode on one tag numbering from 1 to 26, and carries unknown tags
 * and unrecognised enum numbers through as unknown fields so re-encoding does not lose them.
 * equals and hashCode cover all 26 fields plus the unknown-field bytes, while toString shows the
 * 26 fields only.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CatalogItem extends Message<CatalogItem, CatalogItem.Builder> {
  /**
   * Single shared codec for this type, passed to the Message superclass so that the superclass's
   * own encoding helpers go through the encode and decode methods below.
   */
  public static final ProtoAdapter<CatalogItem> ADAPTER = new ProtoAdapter_CatalogItem();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the optional scalar fields. Nothing in this class writes them into null
   * fields, so a reader of an unset field gets null and must fall back to these constants itself.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_ABBREVIATION = "";

  public static final String DEFAULT_LABEL_COLOR = "";

  /**
   * Boolean defaults are boxed like the fields, so null (absent) stays distinct from false
   * (present with value false) when a field is compared against them.
   */
  public static final Boolean DEFAULT_IS_TAXABLE = false;

  public static final CatalogVisibility DEFAULT_VISIBILITY = CatalogVisibility.PRIVATE;

  public static final Boolean DEFAULT_AVAILABLE_ONLINE = false;

  public static final Boolean DEFAULT_AVAILABLE_FOR_PICKUP = false;

  public static final Boolean DEFAULT_AVAILABLE_ELECTRONICALLY = false;

  public static final String DEFAULT_CATEGORY_ID = "";

  public static final String DEFAULT_BUYER_FACING_NAME = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final String DEFAULT_IMAGE_URL = "";

  public static final CatalogItemProductType DEFAULT_PRODUCT_TYPE = CatalogItemProductType.REGULAR;

  public static final Boolean DEFAULT_SKIP_MODIFIER_SCREEN = false;

  public static final String DEFAULT_ECOM_URI = "";

  public static final Boolean DEFAULT_ECOM_AVAILABLE = false;

  public static final String DEFAULT_ONLINE_STORE_DATA = "";

  public static final String DEFAULT_ECOM_BUY_BUTTON_TEXT = "";

  public static final EcomVisibility DEFAULT_ECOM_VISIBILITY = EcomVisibility.UNINDEXED;

  /**
   * Tag 1 on the wire. The same number appears in encodedSize, encode and the decode switch, and
   * renumbering it would stop bytes already written from decoding into this field.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String abbreviation;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label_color;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_taxable;

  /**
   * A visibility number that this build has no constant for is not stored here. decode keeps it
   * under tag 6 in the unknown fields instead, so this field can be null even when the wire
   * carried a value.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogVisibility#ADAPTER"
  )
  public final CatalogVisibility visibility;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean available_online;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean available_for_pickup;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean available_electronically;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category_id;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buyer_facing_name;

  /**
   * Encoded as an INT32 varint, so small non-negative ordinals take one or two bytes, while
   * negative ones are sign-extended to the full ten-byte varint.
   */
  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * Repeated field: each tag-13 entry on the wire adds one element in arrival order, and the built
   * message holds a copy that equals and hashCode compare element by element.
   */
  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> tax_ids;

  /**
   * Nested-message list; redact passes each element through CatalogItemModifierListInfo's adapter.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemModifierListInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogItemModifierListInfo> modifier_list_info;

  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  /**
   * Nested-message list of CatalogObject values; like the other message lists, redact hands its
   * elements to that type's adapter.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> variations;

  /**
   * Like visibility, an unrecognised product type number is moved to the unknown fields under tag
   * 17 and this field stays null.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType#ADAPTER"
  )
  public final CatalogItemProductType product_type;

  @WireField(
      tag = 18,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean skip_modifier_screen;

  @WireField(
      tag = 19,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOptionForItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogItemOptionForItem> item_options;

  @WireField(
      tag = 20,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ecom_uri;

  @WireField(
      tag = 21,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ecom_image_uris;

  @WireField(
      tag = 22,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ecom_available;

  @WireField(
      tag = 23,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String online_store_data;

  @WireField(
      tag = 24,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ecom_buy_button_text;

  /**
   * An unrecognised number for this enum ends up in the unknown fields under tag 25 and leaves the
   * field null.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility#ADAPTER"
  )
  public final EcomVisibility ecom_visibility;

  /**
   * The ids of images associated with this CatalogItem.
   */
  @WireField(
      tag = 26,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> image_ids;

  /**
   * Scalars are taken as the builder holds them. Each repeated list goes through
   * Internal.immutableCopyOf, so later changes to the builder's lists do not reach this message;
   * the builder stays usable after build(). The name argument only labels any error Internal
   * reports for that list.
   */
  public CatalogItem(Builder builder, ByteString unknownFields) {
    // unknownFields holds the raw bytes of tags this class does not model. The superclass keeps
    // them, and they are used again by encode, equals, hashCode and newBuilder.
    super(ADAPTER, unknownFields);
    this.name = builder.name;
    this.description = builder.description;
    this.abbreviation = builder.abbreviation;
    this.label_color = builder.label_color;
    this.is_taxable = builder.is_taxable;
    this.visibility = builder.visibility;
    this.available_online = builder.available_online;
    this.available_for_pickup = builder.available_for_pickup;
    this.available_electronically = builder.available_electronically;
    this.category_id = builder.category_id;
    this.buyer_facing_name = builder.buyer_facing_name;
    this.ordinal = builder.ordinal;
    this.tax_ids = Internal.immutableCopyOf("tax_ids", builder.tax_ids);
    this.modifier_list_info = Internal.immutableCopyOf("modifier_list_info", builder.modifier_list_info);
    this.image_url = builder.image_url;
    this.variations = Internal.immutableCopyOf("variations", builder.variations);
    this.product_type = builder.product_type;
    this.skip_modifier_screen = builder.skip_modifier_screen;
    this.item_options = Internal.immutableCopyOf("item_options", builder.item_options);
    this.ecom_uri = builder.ecom_uri;
    this.ecom_image_uris = Internal.immutableCopyOf("ecom_image_uris", builder.ecom_image_uris);
    this.ecom_available = builder.ecom_available;
    this.online_store_data = builder.online_store_data;
    this.ecom_buy_button_text = builder.ecom_buy_button_text;
    this.ecom_visibility = builder.ecom_visibility;
    this.image_ids = Internal.immutableCopyOf("image_ids", builder.image_ids);
  }

  /**
   * Reverses the constructor. Scalars are copied as they are, and lists are copied with
   * Internal.copyOf so the builder can add or remove elements without touching this message.
   * Unknown fields are carried over, so an item edited this way and rebuilt still re-encodes them.
   * redact relies on these list copies to modify nothing but its own builder.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.description = description;
    builder.abbreviation = abbreviation;
    builder.label_color = label_color;
    builder.is_taxable = is_taxable;
    builder.visibility = visibility;
    builder.available_online = available_online;
    builder.available_for_pickup = available_for_pickup;
    builder.available_electronically = available_electronically;
    builder.category_id = category_id;
    builder.buyer_facing_name = buyer_facing_name;
    builder.ordinal = ordinal;
    builder.tax_ids = Internal.copyOf(tax_ids);
    builder.modifier_list_info = Internal.copyOf(modifier_list_info);
    builder.image_url = image_url;
    builder.variations = Internal.copyOf(variations);
    builder.product_type = product_type;
    builder.skip_modifier_screen = skip_modifier_screen;
    builder.item_options = Internal.copyOf(item_options);
    builder.ecom_uri = ecom_uri;
    builder.ecom_image_uris = Internal.copyOf(ecom_image_uris);
    builder.ecom_available = ecom_available;
    builder.online_store_data = online_store_data;
    builder.ecom_buy_button_text = ecom_buy_button_text;
    builder.ecom_visibility = ecom_visibility;
    builder.image_ids = Internal.copyOf(image_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two items with identical known fields but different
   * unrecognised bytes, such as an enum number kept as unknown, are unequal. Internal.equals
   * treats two nulls as equal. The lists use List.equals, which depends on order: tax_ids [a, b]
   * does not equal [b, a].
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof also rejects null, so equals(null) returns false without reaching the field
    // checks.
    if (!(other instanceof CatalogItem)) return false;
    CatalogItem o = (CatalogItem) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(abbreviation, o.abbreviation)
        && Internal.equals(label_color, o.label_color)
        && Internal.equals(is_taxable, o.is_taxable)
        && Internal.equals(visibility, o.visibility)
        && Internal.equals(available_online, o.available_online)
        && Internal.equals(available_for_pickup, o.available_for_pickup)
        && Internal.equals(available_electronically, o.available_electronically)
        && Internal.equals(category_id, o.category_id)
        && Internal.equals(buyer_facing_name, o.buyer_facing_name)
        && Internal.equals(ordinal, o.ordinal)
        && tax_ids.equals(o.tax_ids)
        && modifier_list_info.equals(o.modifier_list_info)
        && Internal.equals(image_url, o.image_url)
        && variations.equals(o.variations)
        && Internal.equals(product_type, o.product_type)
        && Internal.equals(skip_modifier_screen, o.skip_modifier_screen)
        && item_options.equals(o.item_options)
        && Internal.equals(ecom_uri, o.ecom_uri)
        && ecom_image_uris.equals(o.ecom_image_uris)
        && Internal.equals(ecom_available, o.ecom_available)
        && Internal.equals(online_store_data, o.online_store_data)
        && Internal.equals(ecom_buy_button_text, o.ecom_buy_button_text)
        && Internal.equals(ecom_visibility, o.ecom_visibility)
        && image_ids.equals(o.image_ids);
  }

  /**
   * Must stay consistent with equals: it folds the unknown-field hash and then each field in
   * declaration order as result * 37 + fieldHash, with null counted as 0. Example: an
   * unknown-field hash of 5 and a name hash of 2 give 5, then 5 * 37 + 2 = 187, and every later
   * field repeats the multiply-and-add, with int overflow wrapping silently.
   */
  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so an
    // item whose real hash is 0 simply recomputes it on each call. The cache stays valid only
    // because every field is final and the lists are immutable copies.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (abbreviation != null ? abbreviation.hashCode() : 0);
      result = result * 37 + (label_color != null ? label_color.hashCode() : 0);
      result = result * 37 + (is_taxable != null ? is_taxable.hashCode() : 0);
      result = result * 37 + (visibility != null ? visibility.hashCode() : 0);
      result = result * 37 + (available_online != null ? available_online.hashCode() : 0);
      result = result * 37 + (available_for_pickup != null ? available_for_pickup.hashCode() : 0);
      result = result * 37 + (available_electronically != null ? available_electronically.hashCode() : 0);
      result = result * 37 + (category_id != null ? category_id.hashCode() : 0);
      result = result * 37 + (buyer_facing_name != null ? buyer_facing_name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + tax_ids.hashCode();
      result = result * 37 + modifier_list_info.hashCode();
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + variations.hashCode();
      result = result * 37 + (product_type != null ? product_type.hashCode() : 0);
      result = result * 37 + (skip_modifier_screen != null ? skip_modifier_screen.hashCode() : 0);
      result = result * 37 + item_options.hashCode();
      result = result * 37 + (ecom_uri != null ? ecom_uri.hashCode() : 0);
      result = result * 37 + ecom_image_uris.hashCode();
      result = result * 37 + (ecom_available != null ? ecom_available.hashCode() : 0);
      result = result * 37 + (online_store_data != null ? online_store_data.hashCode() : 0);
      result = result * 37 + (ecom_buy_button_text != null ? ecom_buy_button_text.hashCode() : 0);
      result = result * 37 + (ecom_visibility != null ? ecom_visibility.hashCode() : 0);
      result = result * 37 + image_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field appends a part that begins with ", ", and the final replace swaps the first
   * two characters for the class prefix. Values are appended as they are, without quoting or
   * escaping.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (abbreviation != null) builder.append(", abbreviation=").append(abbreviation);
    if (label_color != null) builder.append(", label_color=").append(label_color);
    if (is_taxable != null) builder.append(", is_taxable=").append(is_taxable);
    if (visibility != null) builder.append(", visibility=").append(visibility);
    if (available_online != null) builder.append(", available_online=").append(available_online);
    if (available_for_pickup != null) builder.append(", available_for_pickup=").append(available_for_pickup);
    if (available_electronically != null) builder.append(", available_electronically=").append(available_electronically);
    if (category_id != null) builder.append(", category_id=").append(category_id);
    if (buyer_facing_name != null) builder.append(", buyer_facing_name=").append(buyer_facing_name);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    // An empty list is skipped just like a null scalar, so an empty repeated field and an absent
    // one print the same.
    if (!tax_ids.isEmpty()) builder.append(", tax_ids=").append(tax_ids);
    if (!modifier_list_info.isEmpty()) builder.append(", modifier_list_info=").append(modifier_list_info);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (!variations.isEmpty()) builder.append(", variations=").append(variations);
    if (product_type != null) builder.append(", product_type=").append(product_type);
    if (skip_modifier_screen != null) builder.append(", skip_modifier_screen=").append(skip_modifier_screen);
    if (!item_options.isEmpty()) builder.append(", item_options=").append(item_options);
    if (ecom_uri != null) builder.append(", ecom_uri=").append(ecom_uri);
    if (!ecom_image_uris.isEmpty()) builder.append(", ecom_image_uris=").append(ecom_image_uris);
    if (ecom_available != null) builder.append(", ecom_available=").append(ecom_available);
    if (online_store_data != null) builder.append(", online_store_data=").append(online_store_data);
    if (ecom_buy_button_text != null) builder.append(", ecom_buy_button_text=").append(ecom_buy_button_text);
    if (ecom_visibility != null) builder.append(", ecom_visibility=").append(ecom_visibility);
    if (!image_ids.isEmpty()) builder.append(", image_ids=").append(image_ids);
    // Example: with only name "Tea" and ordinal 3 set, the buffer is ", name=Tea, ordinal=3" and
    // becomes "CatalogItem{name=Tea, ordinal=3}". When nothing is set, the buffer is empty,
    // replace clamps its end to length 0, and the result is "CatalogItem{}".
    return builder.replace(0, 2, "CatalogItem{").append('}').toString();
  }

  /**
   * Mutable staging area. The public fields can be written directly or through the chained
   * setters, and no checks run except the element checks in the list setters. Nothing here is
   * synchronised, so a builder being filled should not be shared between threads.
   */
  public static final class Builder extends Message.Builder<CatalogItem, Builder> {
    public String name;

    public String description;

    public String abbreviation;

    public String label_color;

    public Boolean is_taxable;

    public CatalogVisibility visibility;

    public Boolean available_online;

    public Boolean available_for_pickup;

    public Boolean available_electronically;

    public String category_id;

    public String buyer_facing_name;

    public Integer ordinal;

    public List<String> tax_ids;

    public List<CatalogItemModifierListInfo> modifier_list_info;

    public String image_url;

    public List<CatalogObject> variations;

    public CatalogItemProductType product_type;

    public Boolean skip_modifier_screen;

    public List<CatalogItemOptionForItem> item_options;

    public String ecom_uri;

    public List<String> ecom_image_uris;

    public Boolean ecom_available;

    public String online_store_data;

    public String ecom_buy_button_text;

    public EcomVisibility ecom_visibility;

    public List<String> image_ids;

    /**
     * Every list starts as a fresh empty mutable list. decode can therefore append with
     * builder.tax_ids.add(...) directly, and build() gets a non-null list unless a caller assigns
     * null to a public list field.
     */
    public Builder() {
      tax_ids = Internal.newMutableList();
      modifier_list_info = Internal.newMutableList();
      variations = Internal.newMutableList();
      item_options = Internal.newMutableList();
      ecom_image_uris = Internal.newMutableList();
      image_ids = Internal.newMutableList();
    }

    /**
     * Each scalar setter stores its value as given, null included, and returns this for chaining.
     * Passing null clears the field, which leaves it out of encoding and toString.
     */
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

    public Builder label_color(String label_color) {
      this.label_color = label_color;
      return this;
    }

    public Builder is_taxable(Boolean is_taxable) {
      this.is_taxable = is_taxable;
      return this;
    }

    public Builder visibility(CatalogVisibility visibility) {
      this.visibility = visibility;
      return this;
    }

    public Builder available_online(Boolean available_online) {
      this.available_online = available_online;
      return this;
    }

    public Builder available_for_pickup(Boolean available_for_pickup) {
      this.available_for_pickup = available_for_pickup;
      return this;
    }

    public Builder available_electronically(Boolean available_electronically) {
      this.available_electronically = available_electronically;
      return this;
    }

    public Builder category_id(String category_id) {
      this.category_id = category_id;
      return this;
    }

    public Builder buyer_facing_name(String buyer_facing_name) {
      this.buyer_facing_name = buyer_facing_name;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    /**
     * Throws if any element is null, then stores the caller's list by reference, so edits the
     * caller makes before build() are still seen. It replaces the whole list, including any
     * elements already added.
     */
    public Builder tax_ids(List<String> tax_ids) {
      Internal.checkElementsNotNull(tax_ids);
      this.tax_ids = tax_ids;
      return this;
    }

    /**
     * Same contract as tax_ids: null elements are rejected, and the list is kept by reference
     * until build() copies it.
     */
    public Builder modifier_list_info(List<CatalogItemModifierListInfo> modifier_list_info) {
      Internal.checkElementsNotNull(modifier_list_info);
      this.modifier_list_info = modifier_list_info;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    /**
     * Same contract as the other list setters; the elements are nested messages that the adapter
     * later encodes one tagged entry each.
     */
    public Builder variations(List<CatalogObject> variations) {
      Internal.checkElementsNotNull(variations);
      this.variations = variations;
      return this;
    }

    public Builder product_type(CatalogItemProductType product_type) {
      this.product_type = product_type;
      return this;
    }

    public Builder skip_modifier_screen(Boolean skip_modifier_screen) {
      this.skip_modifier_screen = skip_modifier_screen;
      return this;
    }

    public Builder item_options(List<CatalogItemOptionForItem> item_options) {
      Internal.checkElementsNotNull(item_options);
      this.item_options = item_options;
      return this;
    }

    public Builder ecom_uri(String ecom_uri) {
      this.ecom_uri = ecom_uri;
      return this;
    }

    public Builder ecom_image_uris(List<String> ecom_image_uris) {
      Internal.checkElementsNotNull(ecom_image_uris);
      this.ecom_image_uris = ecom_image_uris;
      return this;
    }

    public Builder ecom_available(Boolean ecom_available) {
      this.ecom_available = ecom_available;
      return this;
    }

    public Builder online_store_data(String online_store_data) {
      this.online_store_data = online_store_data;
      return this;
    }

    public Builder ecom_buy_button_text(String ecom_buy_button_text) {
      this.ecom_buy_button_text = ecom_buy_button_text;
      return this;
    }

    public Builder ecom_visibility(EcomVisibility ecom_visibility) {
      this.ecom_visibility = ecom_visibility;
      return this;
    }

    /**
     * The ids of images associated with this CatalogItem.
     */
    public Builder image_ids(List<String> image_ids) {
      // As with the other list setters, a null element is rejected here rather than failing later
      // during encoding.
      Internal.checkElementsNotNull(image_ids);
      this.image_ids = image_ids;
      return this;
    }

    /**
     * Collects everything added through addUnknownField or addUnknownFields into one ByteString
     * and passes it with this builder to the constructor. Because the constructor copies the
     * lists, each build() call yields an independent message.
     */
    @Override
    public CatalogItem build() {
      return new CatalogItem(this, super.buildUnknownFields());
    }
  }

  /**
   * Codec for the binary format. encodedSize and encode must visit the same fields with the same
   * adapters, because a parent message writes this item's length before its bytes and the two have
   * to agree.
   */
  private static final class ProtoAdapter_CatalogItem extends ProtoAdapter<CatalogItem> {
    public ProtoAdapter_CatalogItem() {
      // LENGTH_DELIMITED: when an item is nested inside another message, it is written as a tag, a
      // byte count and then the bytes counted by encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogItem.class);
    }

    @Override
    public int encodedSize(CatalogItem value) {
      // Each adapter returns 0 for a null value or an empty list, so absent fields cost nothing.
      // Example: with only name "Tea" set, the size is 1 key byte + 1 length byte + 3 bytes = 5,
      // plus the unknown-field byte count. Tags 16 to 26 need a two-byte key.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.abbreviation)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.label_color)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_taxable)
          + CatalogVisibility.ADAPTER.encodedSizeWithTag(6, value.visibility)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.available_online)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.available_for_pickup)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.available_electronically)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.category_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.buyer_facing_name)
          + ProtoAdapter.INT32.encodedSizeWithTag(12, value.ordinal)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.tax_ids)
          + CatalogItemModifierListInfo.ADAPTER.asRepeated().encodedSizeWithTag(14, value.modifier_list_info)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.image_url)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(16, value.variations)
          + CatalogItemProductType.ADAPTER.encodedSizeWithTag(17, value.product_type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.skip_modifier_screen)
          + CatalogItemOptionForItem.ADAPTER.asRepeated().encodedSizeWithTag(19, value.item_options)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.ecom_uri)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(21, value.ecom_image_uris)
          + ProtoAdapter.BOOL.encodedSizeWithTag(22, value.ecom_available)
          + ProtoAdapter.STRING.encodedSizeWithTag(23, value.online_store_data)
          + ProtoAdapter.STRING.encodedSizeWithTag(24, value.ecom_buy_button_text)
          + EcomVisibility.ADAPTER.encodedSizeWithTag(25, value.ecom_visibility)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(26, value.image_ids)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in tag order and skips nulls. A repeated field writes one tagged entry per
     * element in list order, and the order of these calls must match encodedSize field for field.
     */
    @Override
    public void encode(ProtoWriter writer, CatalogItem value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.abbreviation);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.label_color);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_taxable);
      CatalogVisibility.ADAPTER.encodeWithTag(writer, 6, value.visibility);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.available_online);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.available_for_pickup);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.available_electronically);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.category_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.buyer_facing_name);
      ProtoAdapter.INT32.encodeWithTag(writer, 12, value.ordinal);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.tax_ids);
      CatalogItemModifierListInfo.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.modifier_list_info);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.image_url);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.variations);
      CatalogItemProductType.ADAPTER.encodeWithTag(writer, 17, value.product_type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.skip_modifier_screen);
      CatalogItemOptionForItem.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.item_options);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.ecom_uri);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.ecom_image_uris);
      ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.ecom_available);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.online_store_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.ecom_buy_button_text);
      EcomVisibility.ADAPTER.encodeWithTag(writer, 25, value.ecom_visibility);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.image_ids);
      // Unknown-field bytes already include their own tags, so they are copied verbatim after the
      // known fields. Decoding and re-encoding can therefore move unknown fields behind all the
      // known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's nesting level and must be handed back to
      // endMessageAndGetUnknownFields, so a nested message's unknown fields are not mixed into
      // this one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.abbreviation(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.label_color(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.is_taxable(ProtoAdapter.BOOL.decode(reader)); break;
          // If the number has no CatalogVisibility constant, it is stored as a varint unknown
          // field under tag 6, and visibility stays null. Example: a number 9 the enum lacks
          // becomes addUnknownField(6, VARINT, 9L) and is written back by encode.
          case 6: {
            try {
              builder.visibility(CatalogVisibility.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.available_online(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.available_for_pickup(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.available_electronically(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.category_id(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.buyer_facing_name(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          // One element per tag-13 entry. Strings cannot be packed, so a list of n ids arrives as
          // n separate entries.
          case 13: builder.tax_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.modifier_list_info.add(CatalogItemModifierListInfo.ADAPTER.decode(reader)); break;
          case 15: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.variations.add(CatalogObject.ADAPTER.decode(reader)); break;
          // Same fallback as tag 6: an unknown product type number is kept under tag 17 instead of
          // failing the decode.
          case 17: {
            try {
              builder.product_type(CatalogItemProductType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 18: builder.skip_modifier_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 19: builder.item_options.add(CatalogItemOptionForItem.ADAPTER.decode(reader)); break;
          case 20: builder.ecom_uri(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.ecom_image_uris.add(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.ecom_available(ProtoAdapter.BOOL.decode(reader)); break;
          case 23: builder.online_store_data(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.ecom_buy_button_text(ProtoAdapter.STRING.decode(reader)); break;
          // Same fallback again: an unknown ecom visibility number is kept under tag 25 instead of
          // failing the decode.
          case 25: {
            try {
              builder.ecom_visibility(EcomVisibility.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 26: builder.image_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          // A tag this class does not know is buffered by the reader for this message instead of
          // causing an error, so fields added by newer writers survive a decode and re-encode
          // round trip.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Appends the reader's buffered unknown fields after any enum numbers added inside the loop,
      // and build() freezes both into the message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogItem redact(CatalogItem value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's own list copy with its redacted form, leaving the
      // original message's lists untouched.
      Internal.redactElements(builder.modifier_list_info, CatalogItemModifierListInfo.ADAPTER);
      Internal.redactElements(builder.variations, CatalogObject.ADAPTER);
      Internal.redactElements(builder.item_options, CatalogItemOptionForItem.ADAPTER);
      // Unknown fields are dropped because their contents cannot be checked, so nothing
      // unrecognised reaches the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
