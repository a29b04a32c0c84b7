/*
 * Models a catalog search request as a protobuf message. CatalogQuery carries twelve optional
 * sub-queries, and each nested message type follows the same pattern: public final fields, a
 * mutable Builder and a static ProtoAdapter. Values are collected in a Builder, fixed by build()
 * into a message whose list fields are unmodifiable, and turned back into a Builder by
 * newBuilder() for edits. Each adapter's encodedSize and encode walk the fields in the same order
 * and append kept unknown bytes last, while decode loops over tags, passes known ones to the
 * builder and keeps the rest as unknown fields. Enum numbers a decoder does not recognise become
 * unknown varint fields instead of errors, and redact drops unknown bytes down through nested
 * messages.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.common.SortOrder;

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
 * Nothing in this class requires exactly one sub-query to be set. Any combination, including none,
 * is stored, compared, hashed and encoded as given, so choosing among several set sub-queries is
 * left to the code that reads the message.
 */
public final class CatalogQuery extends Message<CatalogQuery, CatalogQuery.Builder> {
  public static final ProtoAdapter<CatalogQuery> ADAPTER = new ProtoAdapter_CatalogQuery();

  /**
   * Pinned so that Java serialization does not derive a version id from the class shape, which
   * would change whenever a member is added or removed.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Query a sorted attribute value dimension for catalog items.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$SortedAttribute#ADAPTER"
  )
  public final SortedAttribute sorted_attribute_query;

  /**
   * Query an exact attribute value dimension for catalog items.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$Exact#ADAPTER"
  )
  public final Exact exact_query;

  /**
   * Query a prefix attribute value dimension for catalog items.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$Prefix#ADAPTER"
  )
  public final Prefix prefix_query;

  /**
   * Query a range attribute value dimension for catalog items.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$Range#ADAPTER"
  )
  public final Range range_query;

  /**
   * Query an all text attribute values dimension for catalog items.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$Text#ADAPTER"
  )
  public final Text text_query;

  /**
   * Query the items for a tax.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$ItemsForTax#ADAPTER"
  )
  public final ItemsForTax items_for_tax_query;

  /**
   * Query the items for a modifier list
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$ItemsForModifierList#ADAPTER"
  )
  public final ItemsForModifierList items_for_modifier_list_query;

  /**
   * Query the items associated with an item option
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$ItemsForItemOptions#ADAPTER"
  )
  public final ItemsForItemOptions items_for_item_options_query;

  /**
   * Query the item variations associated with an item option's values
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$ItemVariationsForItemOptionValues#ADAPTER"
  )
  public final ItemVariationsForItemOptionValues item_variations_for_item_option_values_query;

  /**
   * Query the items that match the various search terms, options, filters
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems#ADAPTER"
  )
  public final FilteredItems filtered_items_query;

  /**
   * Query the items which are associated with custom attributes.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$CustomAttributeUsage#ADAPTER"
  )
  public final CustomAttributeUsage custom_attribute_usage;

  /**
   * Query the pricing rules associated with the product ids provided.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$PricingRulesForProducts#ADAPTER"
  )
  public final PricingRulesForProducts pricing_rules_for_products_query;

  /**
   * A shorthand for hand-built queries. It passes ByteString.EMPTY, so the message carries no
   * unknown bytes. The arguments follow tag order 1 to 12, and any of them may be null to leave
   * that sub-query unset.
   */
  public CatalogQuery(SortedAttribute sorted_attribute_query, Exact exact_query,
      Prefix prefix_query, Range range_query, Text text_query, ItemsForTax items_for_tax_query,
      ItemsForModifierList items_for_modifier_list_query,
      ItemsForItemOptions items_for_item_options_query,
      ItemVariationsForItemOptionValues item_variations_for_item_option_values_query,
      FilteredItems filtered_items_query, CustomAttributeUsage custom_attribute_usage,
      PricingRulesForProducts pricing_rules_for_products_query) {
    this(sorted_attribute_query, exact_query, prefix_query, range_query, text_query, items_for_tax_query, items_for_modifier_list_query, items_for_item_options_query, item_variations_for_item_option_values_query, filtered_items_query, custom_attribute_usage, pricing_rules_for_products_query, ByteString.EMPTY);
  }

  /**
   * Used by Builder.build(), and through it by the decoder. unknownFields holds the raw bytes of
   * tags this class does not know, so they survive a decode and re-encode. Nested messages are
   * stored by reference, which works because their fields are final and their lists unmodifiable.
   */
  public CatalogQuery(SortedAttribute sorted_attribute_query, Exact exact_query,
      Prefix prefix_query, Range range_query, Text text_query, ItemsForTax items_for_tax_query,
      ItemsForModifierList items_for_modifier_list_query,
      ItemsForItemOptions items_for_item_options_query,
      ItemVariationsForItemOptionValues item_variations_for_item_option_values_query,
      FilteredItems filtered_items_query, CustomAttributeUsage custom_attribute_usage,
      PricingRulesForProducts pricing_rules_for_products_query, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes. unknownFields() and the cached
    // hashCode field used below both come from there.
    super(ADAPTER, unknownFields);
    this.sorted_attribute_query = sorted_attribute_query;
    this.exact_query = exact_query;
    this.prefix_query = prefix_query;
    this.range_query = range_query;
    this.text_query = text_query;
    this.items_for_tax_query = items_for_tax_query;
    this.items_for_modifier_list_query = items_for_modifier_list_query;
    this.items_for_item_options_query = items_for_item_options_query;
    this.item_variations_for_item_option_values_query = item_variations_for_item_option_values_query;
    this.filtered_items_query = filtered_items_query;
    this.custom_attribute_usage = custom_attribute_usage;
    this.pricing_rules_for_products_query = pricing_rules_for_products_query;
  }

  /**
   * Copies the current values into a new Builder, so a changed copy can be made without touching
   * this instance. Nested messages are shared rather than copied, since they cannot change.
   * Because the unknown bytes are carried over too, calling build() on the untouched builder gives
   * a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sorted_attribute_query = sorted_attribute_query;
    builder.exact_query = exact_query;
    builder.prefix_query = prefix_query;
    builder.range_query = range_query;
    builder.text_query = text_query;
    builder.items_for_tax_query = items_for_tax_query;
    builder.items_for_modifier_list_query = items_for_modifier_list_query;
    builder.items_for_item_options_query = items_for_item_options_query;
    builder.item_variations_for_item_option_values_query = item_variations_for_item_option_values_query;
    builder.filtered_items_query = filtered_items_query;
    builder.custom_attribute_usage = custom_attribute_usage;
    builder.pricing_rules_for_products_query = pricing_rules_for_products_query;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two queries are equal when their unknown bytes and all twelve fields match. Internal.equals
   * treats two nulls as equal, so a sub-query left unset on both sides compares equal. The unknown
   * bytes are compared first, so two messages with the same known fields but different
   * unrecognised data are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof is also false for null, so equals(null) returns false without a separate check.
    if (!(other instanceof CatalogQuery)) return false;
    CatalogQuery o = (CatalogQuery) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(sorted_attribute_query, o.sorted_attribute_query)
        && Internal.equals(exact_query, o.exact_query)
        && Internal.equals(prefix_query, o.prefix_query)
        && Internal.equals(range_query, o.range_query)
        && Internal.equals(text_query, o.text_query)
        && Internal.equals(items_for_tax_query, o.items_for_tax_query)
        && Internal.equals(items_for_modifier_list_query, o.items_for_modifier_list_query)
        && Internal.equals(items_for_item_options_query, o.items_for_item_options_query)
        && Internal.equals(item_variations_for_item_option_values_query, o.item_variations_for_item_option_values_query)
        && Internal.equals(filtered_items_query, o.filtered_items_query)
        && Internal.equals(custom_attribute_usage, o.custom_attribute_usage)
        && Internal.equals(pricing_rules_for_products_query, o.pricing_rules_for_products_query);
  }

  /**
   * Computed lazily and cached in the inherited hashCode field. The cache is valid because the
   * message cannot change after construction. Zero means "not yet computed", so a message whose
   * hash really comes out as 0 is recomputed on each call, but it still returns the same value.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for an unset field. For
      // example, with unknown-bytes hash U and only exact_query set, with hash E, the sum is
      // U*37*37+E after two steps. It is then multiplied by 37 ten more times with 0 added each
      // time, and int overflow simply wraps.
      result = result * 37 + (sorted_attribute_query != null ? sorted_attribute_query.hashCode() : 0);
      result = result * 37 + (exact_query != null ? exact_query.hashCode() : 0);
      result = result * 37 + (prefix_query != null ? prefix_query.hashCode() : 0);
      result = result * 37 + (range_query != null ? range_query.hashCode() : 0);
      result = result * 37 + (text_query != null ? text_query.hashCode() : 0);
      result = result * 37 + (items_for_tax_query != null ? items_for_tax_query.hashCode() : 0);
      result = result * 37 + (items_for_modifier_list_query != null ? items_for_modifier_list_query.hashCode() : 0);
      result = result * 37 + (items_for_item_options_query != null ? items_for_item_options_query.hashCode() : 0);
      result = result * 37 + (item_variations_for_item_option_values_query != null ? item_variations_for_item_option_values_query.hashCode() : 0);
      result = result * 37 + (filtered_items_query != null ? filtered_items_query.hashCode() : 0);
      result = result * 37 + (custom_attribute_usage != null ? custom_attribute_usage.hashCode() : 0);
      result = result * 37 + (pricing_rules_for_products_query != null ? pricing_rules_for_products_query.hashCode() : 0);
      // Stored so that later calls skip the loop. If two threads race, each computes the same
      // deterministic value, so the worst case is doing the work twice.
      hashCode = result;
    }
    return result;
  }

  /**
   * Prints only the fields that are set. Each part is appended with a leading ", ", and the final
   * replace swaps those first two characters for the class name and an opening brace. With only
   * text_query set, ", text_query=Text{...}" becomes "CatalogQuery{text_query=Text{...}}". With
   * nothing set the buffer is empty, replace clamps its end index to the length, and the result is
   * "CatalogQuery{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sorted_attribute_query != null) builder.append(", sorted_attribute_query=").append(sorted_attribute_query);
    if (exact_query != null) builder.append(", exact_query=").append(exact_query);
    if (prefix_query != null) builder.append(", prefix_query=").append(prefix_query);
    if (range_query != null) builder.append(", range_query=").append(range_query);
    if (text_query != null) builder.append(", text_query=").append(text_query);
    if (items_for_tax_query != null) builder.append(", items_for_tax_query=").append(items_for_tax_query);
    if (items_for_modifier_list_query != null) builder.append(", items_for_modifier_list_query=").append(items_for_modifier_list_query);
    if (items_for_item_options_query != null) builder.append(", items_for_item_options_query=").append(items_for_item_options_query);
    if (item_variations_for_item_option_values_query != null) builder.append(", item_variations_for_item_option_values_query=").append(item_variations_for_item_option_values_query);
    if (filtered_items_query != null) builder.append(", filtered_items_query=").append(filtered_items_query);
    if (custom_attribute_usage != null) builder.append(", custom_attribute_usage=").append(custom_attribute_usage);
    if (pricing_rules_for_products_query != null) builder.append(", pricing_rules_for_products_query=").append(pricing_rules_for_products_query);
    return builder.replace(0, 2, "CatalogQuery{").append('}').toString();
  }

  /**
   * The codec for CatalogQuery. LENGTH_DELIMITED tells the runtime that when this message sits
   * inside another one, it is written as a varint length followed by the bytes that encode
   * produces.
   */
  private static final class ProtoAdapter_CatalogQuery extends ProtoAdapter<CatalogQuery> {
    public ProtoAdapter_CatalogQuery() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogQuery.class);
    }

    /**
     * Must agree byte for byte with encode, because a containing message writes this number as the
     * length prefix in front of those bytes. Each set sub-query costs one key byte (tags 1 to 12
     * all fit in one), plus a varint length, plus the nested encodedSize. A Prefix whose own
     * encoding is 10 bytes adds 1 + 1 + 10 = 12. Unset fields add 0.
     */
    @Override
    public int encodedSize(CatalogQuery value) {
      return SortedAttribute.ADAPTER.encodedSizeWithTag(1, value.sorted_attribute_query)
          + Exact.ADAPTER.encodedSizeWithTag(2, value.exact_query)
          + Prefix.ADAPTER.encodedSizeWithTag(3, value.prefix_query)
          + Range.ADAPTER.encodedSizeWithTag(4, value.range_query)
          + Text.ADAPTER.encodedSizeWithTag(5, value.text_query)
          + ItemsForTax.ADAPTER.encodedSizeWithTag(6, value.items_for_tax_query)
          + ItemsForModifierList.ADAPTER.encodedSizeWithTag(7, value.items_for_modifier_list_query)
          + ItemsForItemOptions.ADAPTER.encodedSizeWithTag(8, value.items_for_item_options_query)
          + ItemVariationsForItemOptionValues.ADAPTER.encodedSizeWithTag(9, value.item_variations_for_item_option_values_query)
          + FilteredItems.ADAPTER.encodedSizeWithTag(10, value.filtered_items_query)
          + CustomAttributeUsage.ADAPTER.encodedSizeWithTag(11, value.custom_attribute_usage)
          + PricingRulesForProducts.ADAPTER.encodedSizeWithTag(12, value.pricing_rules_for_products_query)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in tag order, followed by the unknown bytes as they are, so fields that
     * were read but not recognised come out after all known fields. Unset sub-queries write
     * nothing, which matches their 0 in encodedSize.
     */
    @Override
    public void encode(ProtoWriter writer, CatalogQuery value) throws IOException {
      SortedAttribute.ADAPTER.encodeWithTag(writer, 1, value.sorted_attribute_query);
      Exact.ADAPTER.encodeWithTag(writer, 2, value.exact_query);
      Prefix.ADAPTER.encodeWithTag(writer, 3, value.prefix_query);
      Range.ADAPTER.encodeWithTag(writer, 4, value.range_query);
      Text.ADAPTER.encodeWithTag(writer, 5, value.text_query);
      ItemsForTax.ADAPTER.encodeWithTag(writer, 6, value.items_for_tax_query);
      ItemsForModifierList.ADAPTER.encodeWithTag(writer, 7, value.items_for_modifier_list_query);
      ItemsForItemOptions.ADAPTER.encodeWithTag(writer, 8, value.items_for_item_options_query);
      ItemVariationsForItemOptionValues.ADAPTER.encodeWithTag(writer, 9, value.item_variations_for_item_option_values_query);
      FilteredItems.ADAPTER.encodeWithTag(writer, 10, value.filtered_items_query);
      CustomAttributeUsage.ADAPTER.encodeWithTag(writer, 11, value.custom_attribute_usage);
      PricingRulesForProducts.ADAPTER.encodeWithTag(writer, 12, value.pricing_rules_for_products_query);
      // The unknown bytes already contain their own tags and wire types, so they are copied
      // without being encoded again.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Accepts the fields in whatever order they appear on the wire. If a tag appears more than
     * once, the builder setter replaces the earlier value instead of merging the two nested
     * messages, so the last occurrence wins.
     */
    @Override
    public CatalogQuery decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that must be handed back to endMessageAndGetUnknownFields
      // after the loop. The token marks where this message's bytes end and which recorded unknown
      // fields belong to it.
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes belonging to this message are used up, which ends the
      // loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sorted_attribute_query(SortedAttribute.ADAPTER.decode(reader)); break;
          case 2: builder.exact_query(Exact.ADAPTER.decode(reader)); break;
          case 3: builder.prefix_query(Prefix.ADAPTER.decode(reader)); break;
          case 4: builder.range_query(Range.ADAPTER.decode(reader)); break;
          case 5: builder.text_query(Text.ADAPTER.decode(reader)); break;
          case 6: builder.items_for_tax_query(ItemsForTax.ADAPTER.decode(reader)); break;
          case 7: builder.items_for_modifier_list_query(ItemsForModifierList.ADAPTER.decode(reader)); break;
          case 8: builder.items_for_item_options_query(ItemsForItemOptions.ADAPTER.decode(reader)); break;
          case 9: builder.item_variations_for_item_option_values_query(ItemVariationsForItemOptionValues.ADAPTER.decode(reader)); break;
          case 10: builder.filtered_items_query(FilteredItems.ADAPTER.decode(reader)); break;
          case 11: builder.custom_attribute_usage(CustomAttributeUsage.ADAPTER.decode(reader)); break;
          case 12: builder.pricing_rules_for_products_query(PricingRulesForProducts.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 to 12 are read past here, but the reader records them, so they
            // reach the builder after the loop instead of being lost.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the recorded unknown bytes before build(), so they become part of the new
      // message's unknownFields and are written out again by encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy in which each set sub-query is replaced by its own redacted form and all
     * unknown bytes are dropped, because their contents cannot be inspected. None of this class's
     * fields is annotated for removal, so known values are kept.
     */
    @Override
    public CatalogQuery redact(CatalogQuery value) {
      Builder builder = value.newBuilder();
      // The null checks are needed because each nested redact starts by calling
      // value.newBuilder(), which would throw on an unset sub-query. Unset sub-queries stay null
      // in the copy.
      if (builder.sorted_attribute_query != null) builder.sorted_attribute_query = SortedAttribute.ADAPTER.redact(builder.sorted_attribute_query);
      if (builder.exact_query != null) builder.exact_query = Exact.ADAPTER.redact(builder.exact_query);
      if (builder.prefix_query != null) builder.prefix_query = Prefix.ADAPTER.redact(builder.prefix_query);
      if (builder.range_query != null) builder.range_query = Range.ADAPTER.redact(builder.range_query);
      if (builder.text_query != null) builder.text_query = Text.ADAPTER.redact(builder.text_query);
      if (builder.items_for_tax_query != null) builder.items_for_tax_query = ItemsForTax.ADAPTER.redact(builder.items_for_tax_query);
      if (builder.items_for_modifier_list_query != null) builder.items_for_modifier_list_query = ItemsForModifierList.ADAPTER.redact(builder.items_for_modifier_list_query);
      if (builder.items_for_item_options_query != null) builder.items_for_item_options_query = ItemsForItemOptions.ADAPTER.redact(builder.items_for_item_options_query);
      if (builder.item_variations_for_item_option_values_query != null) builder.item_variations_for_item_option_values_query = ItemVariationsForItemOptionValues.ADAPTER.redact(builder.item_variations_for_item_option_values_query);
      if (builder.filtered_items_query != null) builder.filtered_items_query = FilteredItems.ADAPTER.redact(builder.filtered_items_query);
      if (builder.custom_attribute_usage != null) builder.custom_attribute_usage = CustomAttributeUsage.ADAPTER.redact(builder.custom_attribute_usage);
      if (builder.pricing_rules_for_products_query != null) builder.pricing_rules_for_products_query = PricingRulesForProducts.ADAPTER.redact(builder.pricing_rules_for_products_query);
      // Removes the unknown bytes that newBuilder() copied in. Without this line they would pass
      // through redaction untouched.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Query the items which have custom attributes values.
   */
  public static final class CustomAttributeUsage extends Message<CustomAttributeUsage, CustomAttributeUsage.Builder> {
    /**
     * The codec named by the adapter string on CatalogQuery's tag 11 field. It is also handed to
     * the superclass by every instance.
     */
    public static final ProtoAdapter<CustomAttributeUsage> ADAPTER = new ProtoAdapter_CustomAttributeUsage();

    private static final long serialVersionUID = 0L;

    /**
     * The documented default for has_value. Nothing in this class applies it: an unset has_value
     * stays null in the message and is left out by encode, so a reader that wants the default has
     * to substitute true itself.
     */
    public static final Boolean DEFAULT_HAS_VALUE = true;

    /**
     * A repeated string field. Each id is written as its own tag-1 entry: key byte 10, a varint
     * length, then the UTF-8 bytes. For example, ids "a" and "bc" take 1+1+1 and 1+1+2 bytes, 7 in
     * total. An empty list writes nothing.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> custom_attribute_definition_ids;

    /**
     * An optional flag written as a tag-2 varint when it is non-null. true takes two bytes, key 16
     * and value 1, and null takes none.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_value;

    /**
     * Hand-built instances start with no unknown bytes.
     */
    public CustomAttributeUsage(List<String> custom_attribute_definition_ids, Boolean has_value) {
      this(custom_attribute_definition_ids, has_value, ByteString.EMPTY);
    }

    public CustomAttributeUsage(List<String> custom_attribute_definition_ids, Boolean has_value,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The message keeps its own unmodifiable copy of the list, so later changes to the caller's
      // or builder's list do not reach it. The label string names the field in the error raised
      // when the list or one of its elements is null.
      this.custom_attribute_definition_ids = Internal.immutableCopyOf("custom_attribute_definition_ids", custom_attribute_definition_ids);
      this.has_value = has_value;
    }

    /**
     * The builder gets a mutable copy of the ids through Internal.copyOf, so adding or removing
     * ids on the builder leaves this message's list alone.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.custom_attribute_definition_ids = Internal.copyOf(custom_attribute_definition_ids);
      builder.has_value = has_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * List equality is order-sensitive, so ["a","b"] and ["b","a"] are not equal even though they
     * hold the same ids. The list is compared directly, without Internal.equals, because the
     * constructor never stores a null list.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CustomAttributeUsage)) return false;
      CustomAttributeUsage o = (CustomAttributeUsage) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && custom_attribute_definition_ids.equals(o.custom_attribute_definition_ids)
          && Internal.equals(has_value, o.has_value);
    }

    @Override
    public int hashCode() {
      // The id list needs no null check, for the same reason. An unset has_value contributes 0.
      // The result is cached the same way as in CatalogQuery.hashCode.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + custom_attribute_definition_ids.hashCode();
        result = result * 37 + (has_value != null ? has_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty id list is left out, just as a null field would be, so an instance with nothing
      // set prints "CustomAttributeUsage{}".
      if (!custom_attribute_definition_ids.isEmpty()) builder.append(", custom_attribute_definition_ids=").append(custom_attribute_definition_ids);
      if (has_value != null) builder.append(", has_value=").append(has_value);
      return builder.replace(0, 2, "CustomAttributeUsage{").append('}').toString();
    }

    /**
     * A mutable staging area. Its public fields can be assigned directly, which is how
     * newBuilder() and the decoder fill it without going through the setters' checks.
     */
    public static final class Builder extends Message.Builder<CustomAttributeUsage, Builder> {
      public List<String> custom_attribute_definition_ids;

      public Boolean has_value;

      public Builder() {
        // Starts with a non-null mutable list, so the decoder can append to it right away and
        // build() has something to copy.
        custom_attribute_definition_ids = Internal.newMutableList();
      }

      /**
       * Rejects null elements first, then stores the caller's list itself rather than a copy.
       * Changes the caller makes to that list before build() are therefore picked up by build().
       */
      public Builder custom_attribute_definition_ids(List<String> custom_attribute_definition_ids) {
        Internal.checkElementsNotNull(custom_attribute_definition_ids);
        this.custom_attribute_definition_ids = custom_attribute_definition_ids;
        return this;
      }

      public Builder has_value(Boolean has_value) {
        this.has_value = has_value;
        return this;
      }

      @Override
      public CustomAttributeUsage build() {
        // Each call creates a new, separate message from the builder's current state. The builder
        // can be changed and built again without affecting messages built earlier.
        return new CustomAttributeUsage(custom_attribute_definition_ids, has_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CustomAttributeUsage extends ProtoAdapter<CustomAttributeUsage> {
      public ProtoAdapter_CustomAttributeUsage() {
        super(FieldEncoding.LENGTH_DELIMITED, CustomAttributeUsage.class);
      }

      /**
       * Adds up the size of each id entry, the flag when it is set, and the unknown bytes. For ids
       * ["a","bc"], has_value true and no unknown bytes, that is 7 + 2 = 9.
       */
      @Override
      public int encodedSize(CustomAttributeUsage value) {
        return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.custom_attribute_definition_ids)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CustomAttributeUsage value) throws IOException {
        // Ids are written in list order before the flag, which matches the order of the sum in
        // encodedSize.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.custom_attribute_definition_ids);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_value);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CustomAttributeUsage decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-1 entry appends one id, so the wire order becomes the list order and
            // duplicate ids are kept.
            case 1: builder.custom_attribute_definition_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.has_value(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CustomAttributeUsage redact(CustomAttributeUsage value) {
        // No field here is annotated for removal, so redaction only drops the unknown bytes that
        // newBuilder() copied over.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Query the items for an item option.
   */
  public static final class ItemsForItemOptions extends Message<ItemsForItemOptions, ItemsForItemOptions.Builder> {
    /**
     * The codec named by the adapter string on CatalogQuery's tag 8 field.
     */
    public static final ProtoAdapter<ItemsForItemOptions> ADAPTER = new ProtoAdapter_ItemsForItemOptions();

    private static final long serialVersionUID = 0L;

    /**
     * Item option ids, one tag-1 entry per id. Inside CatalogQuery, a set but empty
     * ItemsForItemOptions still costs 2 bytes (key 66 and length 0), while an unset one costs
     * nothing. That is how the two cases stay distinct on the wire.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> item_option_ids;

    /**
     * Starts with no unknown bytes. The list must be non-null, since the constructor below rejects
     * null.
     */
    public ItemsForItemOptions(List<String> item_option_ids) {
      this(item_option_ids, ByteString.EMPTY);
    }

    public ItemsForItemOptions(List<String> item_option_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Takes an unmodifiable copy, so the message cannot be changed through the caller's list.
      // The label names the field in the error for null input.
      this.item_option_ids = Internal.immutableCopyOf("item_option_ids", item_option_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // A mutable copy for the builder, so its edits do not reach this message.
      builder.item_option_ids = Internal.copyOf(item_option_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemsForItemOptions)) return false;
      ItemsForItemOptions o = (ItemsForItemOptions) other;
      // Unknown bytes and the order-sensitive id list must both match.
      return Internal.equals(unknownFields(), o.unknownFields())
          && item_option_ids.equals(o.item_option_ids);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The id list is never null after construction, so its hash is used directly.
        result = result * 37 + item_option_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // With no ids set, this prints "ItemsForItemOptions{}".
      if (!item_option_ids.isEmpty()) builder.append(", item_option_ids=").append(item_option_ids);
      return builder.replace(0, 2, "ItemsForItemOptions{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemsForItemOptions, Builder> {
      public List<String> item_option_ids;

      public Builder() {
        // A non-null starting list lets the decoder append directly.
        item_option_ids = Internal.newMutableList();
      }

      /**
       * The caller's list is kept by reference after the null-element check, so it should not be
       * changed between this call and build() unless those changes are meant to be built.
       */
      public Builder item_option_ids(List<String> item_option_ids) {
        Internal.checkElementsNotNull(item_option_ids);
        this.item_option_ids = item_option_ids;
        return this;
      }

      @Override
      public ItemsForItemOptions build() {
        return new ItemsForItemOptions(item_option_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemsForItemOptions extends ProtoAdapter<ItemsForItemOptions> {
      public ProtoAdapter_ItemsForItemOptions() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemsForItemOptions.class);
      }

      @Override
      public int encodedSize(ItemsForItemOptions value) {
        // For ids "x" and "yz" with no unknown bytes: 3 + 4 = 7 bytes.
        return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.item_option_ids)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ItemsForItemOptions value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.item_option_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ItemsForItemOptions decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Appends in wire order and keeps duplicates.
            case 1: builder.item_option_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ItemsForItemOptions redact(ItemsForItemOptions value) {
        // Only the unknown bytes are dropped. The ids are kept.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Query the item variations for an item option's values.
   */
  public static final class ItemVariationsForItemOptionValues extends Message<ItemVariationsForItemOptionValues, ItemVariationsForItemOptionValues.Builder> {
    /**
     * The codec named by the adapter string on CatalogQuery's tag 9 field.
     */
    public static final ProtoAdapter<ItemVariationsForItemOptionValues> ADAPTER = new ProtoAdapter_ItemVariationsForItemOptionValues();

    private static final long serialVersionUID = 0L;

    /**
     * Item option value ids, one tag-1 entry per id. The list order is the wire order and
     * duplicates are allowed.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> item_option_value_ids;

    /**
     * Starts with no unknown bytes. A null list is rejected by the delegate constructor.
     */
    public ItemVariationsForItemOptionValues(List<String> item_option_value_ids) {
      this(item_option_value_ids, ByteString.EMPTY);
    }

    public ItemVariationsForItemOptionValues(List<String> item_option_value_ids,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Gives the message its own unmodifiable list. The label appears in the error for a null
      // list or element.
      this.item_option_value_ids = Internal.immutableCopyOf("item_option_value_ids", item_option_value_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // A mutable copy, so the builder can be edited freely.
      builder.item_option_value_ids = Internal.copyOf(item_option_value_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemVariationsForItemOptionValues)) return false;
      ItemVariationsForItemOptionValues o = (ItemVariationsForItemOptionValues) other;
      // Equal only when the unknown bytes match and both id lists hold the same strings in the
      // same order.
      return Internal.equals(unknownFields(), o.unknownFields())
          && item_option_value_ids.equals(o.item_option_value_ids);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The same lazy, zero-means-uncomputed caching as the other messages.
        result = result * 37 + item_option_value_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty list is left out of the text form.
      if (!item_option_value_ids.isEmpty()) builder.append(", item_option_value_ids=").append(item_option_value_ids);
      return builder.replace(0, 2, "ItemVariationsForItemOptionValues{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemVariationsForItemOptionValues, Builder> {
      public List<String> item_option_value_ids;

      public Builder() {
        // Mutable and non-null so that decode can add to it.
        item_option_value_ids = Internal.newMutableList();
      }

      /**
       * Stores the given list itself after rejecting null elements, so later changes to it before
       * build() are seen.
       */
      public Builder item_option_value_ids(List<String> item_option_value_ids) {
        Internal.checkElementsNotNull(item_option_value_ids);
        this.item_option_value_ids = item_option_value_ids;
        return this;
      }

      @Override
      public ItemVariationsForItemOptionValues build() {
        return new ItemVariationsForItemOptionValues(item_option_value_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemVariationsForItemOptionValues extends ProtoAdapter<ItemVariationsForItemOptionValues> {
      public ProtoAdapter_ItemVariationsForItemOptionValues() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemVariationsForItemOptionValues.class);
      }

      @Override
      public int encodedSize(ItemVariationsForItemOptionValues value) {
        // Each id costs a key byte, a varint length and its UTF-8 bytes. Unknown bytes are added
        // as they are.
        return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.item_option_value_ids)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ItemVariationsForItemOptionValues value) throws
          IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.item_option_value_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ItemVariationsForItemOptionValues decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // One id per tag-1 entry, appended in the order read.
            case 1: builder.item_option_value_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ItemVariationsForItemOptionValues redact(ItemVariationsForItemOptionValues value) {
        // Redaction drops the unknown bytes and keeps the ids.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Query the items matching text, category, stock level, location, vendor, product type
   * and custom attribute filters.
   */
  public static final class FilteredItems extends Message<FilteredItems, FilteredItems.Builder> {
    /**
     * The codec named by CatalogQuery's tag 10 adapter string. This is also the only leaf-level
     * adapter here whose redact works on nested messages.
     */
    public static final ProtoAdapter<FilteredItems> ADAPTER = new ProtoAdapter_FilteredItems();

    private static final long serialVersionUID = 0L;

    /**
     * Like the other DEFAULT_ constants in this file, this one is not applied by the constructor
     * or the builder. An unset text_filter stays null and is not encoded.
     */
    public static final String DEFAULT_TEXT_FILTER = "";

    /**
     * Not applied anywhere in this class. An unset search_vendor_code stays null, so a reader must
     * treat null as false if it wants the documented default.
     */
    public static final Boolean DEFAULT_SEARCH_VENDOR_CODE = false;

    /**
     * The documented default sort direction. The sort_order field itself stays null when unset.
     */
    public static final SortOrder DEFAULT_SORT_ORDER = SortOrder.ASC;

    /**
     * Filter by text within the Item
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text_filter;

    /**
     * Declared with tag 9 but placed second, and both encode and encodedSize follow this
     * declaration order. It is therefore written right after text_filter and before tag 2, which
     * is fine because protobuf readers accept fields in any order.
     */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean search_vendor_code;

    /**
     * If specified, then category must be specified via one of the following ids
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> category_ids;

    /**
     * A repeated enum written as one tag-3 varint per entry. When decoding, numbers that
     * StockLevel does not know go to unknown fields instead of this list.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems$StockLevel#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<StockLevel> stock_levels;

    /**
     * If specified, Items should have this location.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> enabled_location_ids;

    /**
     * If specified, the item must have a vendor with one of these ids
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> vendor_ids;

    /**
     * If specified, the item must have one of these product types.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CatalogItemProductType> product_types;

    /**
     * User-defined Filter criteria for Custom Attribute values.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems$CustomAttributeFilter#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CustomAttributeFilter> custom_attribute_filters;

    /**
     * Item has attribute not set
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems$NullableAttribute#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<NullableAttribute> does_not_exist;

    /**
     * Tag 10 enum. Its key, (10 << 3) = 80, still fits in one byte. When unset it is null and adds
     * nothing to the encoding.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.connect.v2.common.SortOrder#ADAPTER"
    )
    public final SortOrder sort_order;

    /**
     * Starts with no unknown bytes. Each list argument must be non-null, because the delegate
     * constructor copies them.
     */
    public FilteredItems(String text_filter, Boolean search_vendor_code, List<String> category_ids,
        List<StockLevel> stock_levels, List<String> enabled_location_ids,
        List<String> vendor_ids, List<CatalogItemProductType> product_types,
        List<CustomAttributeFilter> custom_attribute_filters, List<NullableAttribute> does_not_exist,
        SortOrder sort_order) {
      this(text_filter, search_vendor_code, category_ids, stock_levels, enabled_location_ids, vendor_ids, product_types, custom_attribute_filters, does_not_exist, sort_order, ByteString.EMPTY);
    }

    public FilteredItems(String text_filter, Boolean search_vendor_code, List<String> category_ids,
        List<StockLevel> stock_levels, List<String> enabled_location_ids,
        List<String> vendor_ids, List<CatalogItemProductType> product_types,
        List<CustomAttributeFilter> custom_attribute_filters, List<NullableAttribute> does_not_exist,
        SortOrder sort_order, ByteString unknownFields) {
      // The list fields below each get an unmodifiable copy. A null list, or a null element in any
      // of them, fails at that line, and the label string names which field it was.
      super(ADAPTER, unknownFields);
      this.text_filter = text_filter;
      this.search_vendor_code = search_vendor_code;
      this.category_ids = Internal.immutableCopyOf("category_ids", category_ids);
      this.stock_levels = Internal.immutableCopyOf("stock_levels", stock_levels);
      this.enabled_location_ids = Internal.immutableCopyOf("enabled_location_ids", enabled_location_ids);
      this.vendor_ids = Internal.immutableCopyOf("vendor_ids", vendor_ids);
      this.product_types = Internal.immutableCopyOf("product_types", product_types);
      this.custom_attribute_filters = Internal.immutableCopyOf("custom_attribute_filters", custom_attribute_filters);
      this.does_not_exist = Internal.immutableCopyOf("does_not_exist", does_not_exist);
      this.sort_order = sort_order;
    }

    /**
     * Scalars are copied as they are. The seven lists become mutable copies, so changes on the
     * builder do not reach this message.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.text_filter = text_filter;
      builder.search_vendor_code = search_vendor_code;
      builder.category_ids = Internal.copyOf(category_ids);
      builder.stock_levels = Internal.copyOf(stock_levels);
      builder.enabled_location_ids = Internal.copyOf(enabled_location_ids);
      builder.vendor_ids = Internal.copyOf(vendor_ids);
      builder.product_types = Internal.copyOf(product_types);
      builder.custom_attribute_filters = Internal.copyOf(custom_attribute_filters);
      builder.does_not_exist = Internal.copyOf(does_not_exist);
      builder.sort_order = sort_order;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * All seven lists use order-sensitive List.equals. Enum lists compare constants, so [OUT, LOW]
     * differs from [LOW, OUT]. Nullable scalars go through Internal.equals, so two unset values
     * are equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FilteredItems)) return false;
      FilteredItems o = (FilteredItems) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(text_filter, o.text_filter)
          && Internal.equals(search_vendor_code, o.search_vendor_code)
          && category_ids.equals(o.category_ids)
          && stock_levels.equals(o.stock_levels)
          && enabled_location_ids.equals(o.enabled_location_ids)
          && vendor_ids.equals(o.vendor_ids)
          && product_types.equals(o.product_types)
          && custom_attribute_filters.equals(o.custom_attribute_filters)
          && does_not_exist.equals(o.does_not_exist)
          && Internal.equals(sort_order, o.sort_order);
    }

    /**
     * Each list hash enters directly because the lists are never null. Nullable fields contribute
     * 0 when unset, and each step multiplies by 37 as in CatalogQuery.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (text_filter != null ? text_filter.hashCode() : 0);
        result = result * 37 + (search_vendor_code != null ? search_vendor_code.hashCode() : 0);
        result = result * 37 + category_ids.hashCode();
        result = result * 37 + stock_levels.hashCode();
        result = result * 37 + enabled_location_ids.hashCode();
        result = result * 37 + vendor_ids.hashCode();
        result = result * 37 + product_types.hashCode();
        result = result * 37 + custom_attribute_filters.hashCode();
        result = result * 37 + does_not_exist.hashCode();
        result = result * 37 + (sort_order != null ? sort_order.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Scalars are printed when non-null and lists when non-empty. text_filter is appended without
     * quotes, so commas or braces inside it appear exactly as stored.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (text_filter != null) builder.append(", text_filter=").append(text_filter);
      if (search_vendor_code != null) builder.append(", search_vendor_code=").append(search_vendor_code);
      if (!category_ids.isEmpty()) builder.append(", category_ids=").append(category_ids);
      if (!stock_levels.isEmpty()) builder.append(", stock_levels=").append(stock_levels);
      if (!enabled_location_ids.isEmpty()) builder.append(", enabled_location_ids=").append(enabled_location_ids);
      if (!vendor_ids.isEmpty()) builder.append(", vendor_ids=").append(vendor_ids);
      if (!product_types.isEmpty()) builder.append(", product_types=").append(product_types);
      if (!custom_attribute_filters.isEmpty()) builder.append(", custom_attribute_filters=").append(custom_attribute_filters);
      if (!does_not_exist.isEmpty()) builder.append(", does_not_exist=").append(does_not_exist);
      if (sort_order != null) builder.append(", sort_order=").append(sort_order);
      return builder.replace(0, 2, "FilteredItems{").append('}').toString();
    }

    /**
     * Holds scalars as nullable references and lists as mutable lists. The decoder writes to these
     * public fields and lists directly.
     */
    public static final class Builder extends Message.Builder<FilteredItems, Builder> {
      public String text_filter;

      public Boolean search_vendor_code;

      public List<String> category_ids;

      public List<StockLevel> stock_levels;

      public List<String> enabled_location_ids;

      public List<String> vendor_ids;

      public List<CatalogItemProductType> product_types;

      public List<CustomAttributeFilter> custom_attribute_filters;

      public List<NullableAttribute> does_not_exist;

      public SortOrder sort_order;

      /**
       * All seven lists start empty and mutable so the decoder can append to them. The scalar
       * fields start null, meaning unset.
       */
      public Builder() {
        category_ids = Internal.newMutableList();
        stock_levels = Internal.newMutableList();
        enabled_location_ids = Internal.newMutableList();
        vendor_ids = Internal.newMutableList();
        product_types = Internal.newMutableList();
        custom_attribute_filters = Internal.newMutableList();
        does_not_exist = Internal.newMutableList();
      }

      /**
       * Filter by text within the Item
       */
      public Builder text_filter(String text_filter) {
        this.text_filter = text_filter;
        return this;
      }

      /**
       * Passing null clears the flag, so it is not encoded.
       */
      public Builder search_vendor_code(Boolean search_vendor_code) {
        this.search_vendor_code = search_vendor_code;
        return this;
      }

      /**
       * If specified, then category must be specified via one of the following ids
       */
      public Builder category_ids(List<String> category_ids) {
        // Rejects null elements, then keeps the caller's list itself. Each list setter below
        // follows the same rule.
        Internal.checkElementsNotNull(category_ids);
        this.category_ids = category_ids;
        return this;
      }

      /**
       * The list may hold STOCK_LEVEL_DO_NOT_USE. Nothing here filters out the zero constant.
       */
      public Builder stock_levels(List<StockLevel> stock_levels) {
        Internal.checkElementsNotNull(stock_levels);
        this.stock_levels = stock_levels;
        return this;
      }

      /**
       * If specified, Items should have this location.
       */
      public Builder enabled_location_ids(List<String> enabled_location_ids) {
        Internal.checkElementsNotNull(enabled_location_ids);
        this.enabled_location_ids = enabled_location_ids;
        return this;
      }

      /**
       * If specified, the item must have a vendor with one of these ids
       */
      public Builder vendor_ids(List<String> vendor_ids) {
        Internal.checkElementsNotNull(vendor_ids);
        this.vendor_ids = vendor_ids;
        return this;
      }

      /**
       * If specified, the item must have one of these product types.
       */
      public Builder product_types(List<CatalogItemProductType> product_types) {
        // The elements are CatalogItemProductType constants. Their wire numbers come from that
        // enum, not from anything in this class.
        Internal.checkElementsNotNull(product_types);
        this.product_types = product_types;
        return this;
      }

      /**
       * User-defined Filter criteria for Custom Attribute values.
       */
      public Builder custom_attribute_filters(
          List<CustomAttributeFilter> custom_attribute_filters) {
        // Each element is a complete CustomAttributeFilter message, encoded as its own tag-7
        // length-delimited entry.
        Internal.checkElementsNotNull(custom_attribute_filters);
        this.custom_attribute_filters = custom_attribute_filters;
        return this;
      }

      /**
       * Item has attribute not set
       */
      public Builder does_not_exist(List<NullableAttribute> does_not_exist) {
        // Each entry names an attribute by a NullableAttribute constant, written as a tag-8
        // varint.
        Internal.checkElementsNotNull(does_not_exist);
        this.does_not_exist = does_not_exist;
        return this;
      }

      /**
       * Null leaves the sort order unset, and it is then not encoded.
       */
      public Builder sort_order(SortOrder sort_order) {
        this.sort_order = sort_order;
        return this;
      }

      @Override
      public FilteredItems build() {
        // Builds a new message from the current builder state, together with any unknown bytes
        // collected by decode or copied by newBuilder().
        return new FilteredItems(text_filter, search_vendor_code, category_ids, stock_levels, enabled_location_ids, vendor_ids, product_types, custom_attribute_filters, does_not_exist, sort_order, super.buildUnknownFields());
      }
    }

    /**
     * Item has attribute set to null
     */
    public enum NullableAttribute implements WireEnum {
      /**
       * The only constant, with wire number 1. Because there is no zero entry, a 0 read from the
       * wire is not a known value and ends up in unknown fields instead of does_not_exist.
       */
      VENDOR_TOKEN(1);

      /**
       * The adapter that FilteredItems uses for its repeated tag-8 field.
       */
      public static final ProtoAdapter<NullableAttribute> ADAPTER = new ProtoAdapter_NullableAttribute();

      private final int value;

      private NullableAttribute(int value) {
        this.value = value;
      }

      /**
       * Maps a wire number back to a constant and returns null for numbers not listed. EnumAdapter
       * turns that null into EnumConstantNotFoundException, which the FilteredItems decoder
       * catches.
       */
      public static NullableAttribute fromValue(int value) {
        switch (value) {
          case 1: return VENDOR_TOKEN;
          default: return null;
        }
      }

      /**
       * The number written to the wire. It differs from the ordinal: VENDOR_TOKEN has ordinal 0
       * but writes 1, so reordering the constants does not change the encoding.
       */
      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_NullableAttribute extends EnumAdapter<NullableAttribute> {
        ProtoAdapter_NullableAttribute() {
          super(NullableAttribute.class);
        }

        /**
         * Forwards to the public lookup, so the adapter and callers share one mapping.
         */
        @Override
        protected NullableAttribute fromValue(int value) {
          return NullableAttribute.fromValue(value);
        }
      }
    }

    /**
     * User-defined Criteria for filtering an Item by Custom Attribute values.
     */
    public static final class CustomAttributeFilter extends Message<CustomAttributeFilter, CustomAttributeFilter.Builder> {
      /**
       * The codec named by FilteredItems' tag 7 adapter string. Each list element is encoded
       * through it.
       */
      public static final ProtoAdapter<CustomAttributeFilter> ADAPTER = new ProtoAdapter_CustomAttributeFilter();

      private static final long serialVersionUID = 0L;

      /**
       * The documented default is the zero constant. It is not applied, so an unset filter_type
       * stays null.
       */
      public static final FilterType DEFAULT_FILTER_TYPE = FilterType.CUSTOM_ATTRIBUTE_FILTER_TYPE_DO_NOT_USE;

      /**
       * These four empty-string defaults are not applied by the constructor either. Each unset
       * value field stays null and is left out on encode.
       */
      public static final String DEFAULT_CUSTOM_ATTRIBUTE_VALUE_EXACT = "";

      public static final String DEFAULT_CUSTOM_ATTRIBUTE_VALUE_PREFIX = "";

      public static final String DEFAULT_CUSTOM_ATTRIBUTE_MIN_VALUE = "";

      public static final String DEFAULT_CUSTOM_ATTRIBUTE_MAX_VALUE = "";

      /**
       * Selects which of the value fields below the filter is meant to use. Nothing in this class
       * checks that the chosen field is set or that the others are empty.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems$CustomAttributeFilter$FilterType#ADAPTER"
      )
      public final FilterType filter_type;

      /**
       * List of CustomAttributeDefinition IDs to filter on.
       */
      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> custom_attribute_definition_ids;

      /**
       * Value has to be an exact match.
       */
      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String custom_attribute_value_exact;

      /**
       * Value has to contain a prefix match.
       */
      @WireField(
          tag = 4,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String custom_attribute_value_prefix;

      /**
       * Value has to be in range.
       */
      @WireField(
          tag = 5,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String custom_attribute_min_value;

      /**
       * The upper bound that goes with custom_attribute_min_value. Both bounds are strings, and
       * this class does not compare them, so whatever ordering applies to them is decided by the
       * code that evaluates the filter.
       */
      @WireField(
          tag = 6,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String custom_attribute_max_value;

      /**
       * Starts with no unknown bytes. The id list must be non-null.
       */
      public CustomAttributeFilter(FilterType filter_type,
          List<String> custom_attribute_definition_ids, String custom_attribute_value_exact,
          String custom_attribute_value_prefix, String custom_attribute_min_value,
          String custom_attribute_max_value) {
        this(filter_type, custom_attribute_definition_ids, custom_attribute_value_exact, custom_attribute_value_prefix, custom_attribute_min_value, custom_attribute_max_value, ByteString.EMPTY);
      }

      public CustomAttributeFilter(FilterType filter_type,
          List<String> custom_attribute_definition_ids, String custom_attribute_value_exact,
          String custom_attribute_value_prefix, String custom_attribute_min_value,
          String custom_attribute_max_value, ByteString unknownFields) {
        // Scalars are stored as they are. Only the id list gets copied and checked for null
        // elements, at the next assignment.
        super(ADAPTER, unknownFields);
        this.filter_type = filter_type;
        this.custom_attribute_definition_ids = Internal.immutableCopyOf("custom_attribute_definition_ids", custom_attribute_definition_ids);
        this.custom_attribute_value_exact = custom_attribute_value_exact;
        this.custom_attribute_value_prefix = custom_attribute_value_prefix;
        this.custom_attribute_min_value = custom_attribute_min_value;
        this.custom_attribute_max_value = custom_attribute_max_value;
      }

      /**
       * A mutable copy of the id list plus the scalar values and unknown bytes, so that build() on
       * the untouched builder gives an equal filter.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.filter_type = filter_type;
        builder.custom_attribute_definition_ids = Internal.copyOf(custom_attribute_definition_ids);
        builder.custom_attribute_value_exact = custom_attribute_value_exact;
        builder.custom_attribute_value_prefix = custom_attribute_value_prefix;
        builder.custom_attribute_min_value = custom_attribute_min_value;
        builder.custom_attribute_max_value = custom_attribute_max_value;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CustomAttributeFilter)) return false;
        CustomAttributeFilter o = (CustomAttributeFilter) other;
        // Filters match only when the unknown bytes, filter type, id list in the same order, and
        // all four value strings agree, with null equal only to null.
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(filter_type, o.filter_type)
            && custom_attribute_definition_ids.equals(o.custom_attribute_definition_ids)
            && Internal.equals(custom_attribute_value_exact, o.custom_attribute_value_exact)
            && Internal.equals(custom_attribute_value_prefix, o.custom_attribute_value_prefix)
            && Internal.equals(custom_attribute_min_value, o.custom_attribute_min_value)
            && Internal.equals(custom_attribute_max_value, o.custom_attribute_max_value);
      }

      @Override
      public int hashCode() {
        // Six fields fold in with the factor 37. The four nullable strings contribute 0 when
        // unset.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (filter_type != null ? filter_type.hashCode() : 0);
          result = result * 37 + custom_attribute_definition_ids.hashCode();
          result = result * 37 + (custom_attribute_value_exact != null ? custom_attribute_value_exact.hashCode() : 0);
          result = result * 37 + (custom_attribute_value_prefix != null ? custom_attribute_value_prefix.hashCode() : 0);
          result = result * 37 + (custom_attribute_min_value != null ? custom_attribute_min_value.hashCode() : 0);
          result = result * 37 + (custom_attribute_max_value != null ? custom_attribute_max_value.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        // Set scalars and a non-empty id list appear. Strings are printed unquoted.
        StringBuilder builder = new StringBuilder();
        if (filter_type != null) builder.append(", filter_type=").append(filter_type);
        if (!custom_attribute_definition_ids.isEmpty()) builder.append(", custom_attribute_definition_ids=").append(custom_attribute_definition_ids);
        if (custom_attribute_value_exact != null) builder.append(", custom_attribute_value_exact=").append(custom_attribute_value_exact);
        if (custom_attribute_value_prefix != null) builder.append(", custom_attribute_value_prefix=").append(custom_attribute_value_prefix);
        if (custom_attribute_min_value != null) builder.append(", custom_attribute_min_value=").append(custom_attribute_min_value);
        if (custom_attribute_max_value != null) builder.append(", custom_attribute_max_value=").append(custom_attribute_max_value);
        return builder.replace(0, 2, "CustomAttributeFilter{").append('}').toString();
      }

      /**
       * Wire numbers 0 to 3. The 0 entry is a real constant, so a decoded 0 is kept in filter_type
       * rather than sent to unknown fields.
       */
      public enum FilterType implements WireEnum {
        CUSTOM_ATTRIBUTE_FILTER_TYPE_DO_NOT_USE(0),

        EXACT(1),

        PREFIX(2),

        RANGE(3);

        public static final ProtoAdapter<FilterType> ADAPTER = new ProtoAdapter_FilterType();

        private final int value;

        private FilterType(int value) {
          this.value = value;
        }

        /**
         * For example, fromValue(2) returns PREFIX, and fromValue(4) returns null, which the
         * adapter reports as an unknown constant.
         */
        public static FilterType fromValue(int value) {
          switch (value) {
            case 0: return CUSTOM_ATTRIBUTE_FILTER_TYPE_DO_NOT_USE;
            case 1: return EXACT;
            case 2: return PREFIX;
            case 3: return RANGE;
            default: return null;
          }
        }

        /**
         * Returns the wire number given in the constructor. For these four constants it equals the
         * ordinal, but only because of their order.
         */
        @Override
        public int getValue() {
          return value;
        }

        private static final class ProtoAdapter_FilterType extends EnumAdapter<FilterType> {
          ProtoAdapter_FilterType() {
            super(FilterType.class);
          }

          @Override
          protected FilterType fromValue(int value) {
            // Shares the public lookup, so the decoder and callers agree on the mapping.
            return FilterType.fromValue(value);
          }
        }
      }

      public static final class Builder extends Message.Builder<CustomAttributeFilter, Builder> {
        public FilterType filter_type;

        public List<String> custom_attribute_definition_ids;

        public String custom_attribute_value_exact;

        public String custom_attribute_value_prefix;

        public String custom_attribute_min_value;

        public String custom_attribute_max_value;

        /**
         * The only list field starts mutable, for decode to append to.
         */
        public Builder() {
          custom_attribute_definition_ids = Internal.newMutableList();
        }

        public Builder filter_type(FilterType filter_type) {
          this.filter_type = filter_type;
          return this;
        }

        /**
         * List of CustomAttributeDefinition IDs to filter on.
         */
        public Builder custom_attribute_definition_ids(
            List<String> custom_attribute_definition_ids) {
          // Rejects null elements and then keeps the caller's list by reference until build().
          Internal.checkElementsNotNull(custom_attribute_definition_ids);
          this.custom_attribute_definition_ids = custom_attribute_definition_ids;
          return this;
        }

        /**
         * Value has to be an exact match.
         */
        public Builder custom_attribute_value_exact(String custom_attribute_value_exact) {
          // Setting an exact value does not clear the prefix or range fields. All set values are
          // encoded.
          this.custom_attribute_value_exact = custom_attribute_value_exact;
          return this;
        }

        /**
         * Value has to contain a prefix match.
         */
        public Builder custom_attribute_value_prefix(String custom_attribute_value_prefix) {
          this.custom_attribute_value_prefix = custom_attribute_value_prefix;
          return this;
        }

        /**
         * Value has to be in range.
         */
        public Builder custom_attribute_min_value(String custom_attribute_min_value) {
          this.custom_attribute_min_value = custom_attribute_min_value;
          return this;
        }

        public Builder custom_attribute_max_value(String custom_attribute_max_value) {
          this.custom_attribute_max_value = custom_attribute_max_value;
          return this;
        }

        @Override
        public CustomAttributeFilter build() {
          // Every field is passed through as it is. The constructor then copies and checks the id
          // list.
          return new CustomAttributeFilter(filter_type, custom_attribute_definition_ids, custom_attribute_value_exact, custom_attribute_value_prefix, custom_attribute_min_value, custom_attribute_max_value, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_CustomAttributeFilter extends ProtoAdapter<CustomAttributeFilter> {
        public ProtoAdapter_CustomAttributeFilter() {
          super(FieldEncoding.LENGTH_DELIMITED, CustomAttributeFilter.class);
        }

        @Override
        public int encodedSize(CustomAttributeFilter value) {
          // For filter_type EXACT (number 1) and custom_attribute_value_exact "x", the size is key
          // 8 plus value 1 (2 bytes) plus key 26, length 1 and one byte of data (3 bytes), 5 bytes
          // in all.
          return FilterType.ADAPTER.encodedSizeWithTag(1, value.filter_type)
              + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.custom_attribute_definition_ids)
              + ProtoAdapter.STRING.encodedSizeWithTag(3, value.custom_attribute_value_exact)
              + ProtoAdapter.STRING.encodedSizeWithTag(4, value.custom_attribute_value_prefix)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.custom_attribute_min_value)
              + ProtoAdapter.STRING.encodedSizeWithTag(6, value.custom_attribute_max_value)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CustomAttributeFilter value) throws IOException {
          // Written in tag order: type, ids, then exact, prefix, min and max. Unset fields are
          // skipped.
          FilterType.ADAPTER.encodeWithTag(writer, 1, value.filter_type);
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.custom_attribute_definition_ids);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.custom_attribute_value_exact);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.custom_attribute_value_prefix);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.custom_attribute_min_value);
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.custom_attribute_max_value);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public CustomAttributeFilter decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // An unknown filter type number such as 7 leaves filter_type unset and is recorded
              // again as a tag-1 varint unknown field. Re-encoding then writes 7 back after the
              // known fields.
              case 1: {
                try {
                  builder.filter_type(FilterType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              // Each tag-2 entry appends one definition id, so duplicates and wire order are kept.
              case 2: builder.custom_attribute_definition_ids.add(ProtoAdapter.STRING.decode(reader)); break;
              // A repeated tag 3, 4, 5 or 6 replaces the earlier string, so the last one read
              // wins.
              case 3: builder.custom_attribute_value_exact(ProtoAdapter.STRING.decode(reader)); break;
              case 4: builder.custom_attribute_value_prefix(ProtoAdapter.STRING.decode(reader)); break;
              case 5: builder.custom_attribute_min_value(ProtoAdapter.STRING.decode(reader)); break;
              case 6: builder.custom_attribute_max_value(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public CustomAttributeFilter redact(CustomAttributeFilter value) {
          // No field is annotated for removal. The copy differs from the original only in having
          // no unknown bytes.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public enum StockLevel implements WireEnum {
      /**
       * The zero number has its own constant, so a decoded 0 becomes STOCK_LEVEL_DO_NOT_USE in
       * stock_levels rather than being kept as an unknown field.
       */
      STOCK_LEVEL_DO_NOT_USE(0),

      OUT(1),

      LOW(2);

      public static final ProtoAdapter<StockLevel> ADAPTER = new ProtoAdapter_StockLevel();

      private final int value;

      private StockLevel(int value) {
        this.value = value;
      }

      /**
       * For example, fromValue(1) returns OUT, and fromValue(3) returns null, which leads to the
       * catch block in FilteredItems' decoder.
       */
      public static StockLevel fromValue(int value) {
        switch (value) {
          case 0: return STOCK_LEVEL_DO_NOT_USE;
          case 1: return OUT;
          case 2: return LOW;
          default: return null;
        }
      }

      /**
       * Returns the wire number, which for OUT is 1.
       */
      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_StockLevel extends EnumAdapter<StockLevel> {
        ProtoAdapter_StockLevel() {
          super(StockLevel.class);
        }

        @Override
        protected StockLevel fromValue(int value) {
          // Forwards to StockLevel.fromValue so there is one mapping.
          return StockLevel.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_FilteredItems extends ProtoAdapter<FilteredItems> {
      public ProtoAdapter_FilteredItems() {
        super(FieldEncoding.LENGTH_DELIMITED, FilteredItems.class);
      }

      @Override
      public int encodedSize(FilteredItems value) {
        // Follows the same field order as encode, including tag 9 right after tag 1. Each repeated
        // field costs one key and value per element, and the nested filters each add a key, a
        // varint length and their own encodedSize.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text_filter)
            + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.search_vendor_code)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.category_ids)
            + StockLevel.ADAPTER.asRepeated().encodedSizeWithTag(3, value.stock_levels)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.enabled_location_ids)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.vendor_ids)
            + CatalogItemProductType.ADAPTER.asRepeated().encodedSizeWithTag(6, value.product_types)
            + CustomAttributeFilter.ADAPTER.asRepeated().encodedSizeWithTag(7, value.custom_attribute_filters)
            + NullableAttribute.ADAPTER.asRepeated().encodedSizeWithTag(8, value.does_not_exist)
            + SortOrder.ADAPTER.encodedSizeWithTag(10, value.sort_order)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FilteredItems value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text_filter);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.search_vendor_code);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.category_ids);
        // Repeated enums are written as one tag-3 varint per entry, not packed into a single
        // length-delimited block.
        StockLevel.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.stock_levels);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.enabled_location_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.vendor_ids);
        CatalogItemProductType.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.product_types);
        CustomAttributeFilter.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.custom_attribute_filters);
        NullableAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.does_not_exist);
        SortOrder.ADAPTER.encodeWithTag(writer, 10, value.sort_order);
        // Unknown bytes, including unrecognised enum numbers moved there by decode, come after all
        // known fields.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FilteredItems decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Singular fields overwrite earlier values. Cases are listed in declaration order, but
            // the switch matches whatever tag arrives.
            case 1: builder.text_filter(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.search_vendor_code(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.category_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 3: {
              try {
                // A stock level number this code does not know is left out of the list and kept as
                // an unknown field. On re-encode it follows all known fields, so its place among
                // the others is lost: wire values 1, 5, 2 decode to [OUT, LOW] and re-encode as 1,
                // 2 and then 5.
                builder.stock_levels.add(StockLevel.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.enabled_location_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.vendor_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 6: {
              try {
                // Unrecognised product type numbers are handled the same way as stock levels: left
                // out of the list and kept as tag-6 unknown varints.
                builder.product_types.add(CatalogItemProductType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each tag-7 entry is a whole nested filter. Its own adapter decodes it and it is
            // appended in wire order.
            case 7: builder.custom_attribute_filters.add(CustomAttributeFilter.ADAPTER.decode(reader)); break;
            case 8: {
              try {
                // Since NullableAttribute has no zero constant, a wire 0 here also takes the
                // unknown-field path.
                builder.does_not_exist.add(NullableAttribute.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 10: {
              try {
                // An unrecognised sort order number leaves sort_order null and keeps the number as
                // a tag-10 unknown varint.
                builder.sort_order(SortOrder.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FilteredItems redact(FilteredItems value) {
        Builder builder = value.newBuilder();
        // Replaces each element of the builder's copied filter list with its redacted form, so the
        // original message's list is left as it was. The other lists hold strings or enums and are
        // kept.
        Internal.redactElements(builder.custom_attribute_filters, CustomAttributeFilter.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Query the pricing rules for a product.
   */
  public static final class PricingRulesForProducts extends Message<PricingRulesForProducts, PricingRulesForProducts.Builder> {
    /**
     * The codec named by CatalogQuery's tag 12 adapter string.
     */
    public static final ProtoAdapter<PricingRulesForProducts> ADAPTER = new ProtoAdapter_PricingRulesForProducts();

    private static final long serialVersionUID = 0L;

    /**
     * Product ids whose pricing rules are asked for, one tag-1 entry per id, kept in list order
     * with duplicates allowed.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> product_ids;

    /**
     * Starts with no unknown bytes. A null list is rejected when the delegate constructor copies
     * it.
     */
    public PricingRulesForProducts(List<String> product_ids) {
      this(product_ids, ByteString.EMPTY);
    }

    public PricingRulesForProducts(List<String> product_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Stores an unmodifiable copy. The label names the field in the error for a null list or
      // element.
      this.product_ids = Internal.immutableCopyOf("product_ids", product_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // A mutable copy lets the builder add or remove ids without touching this message.
      builder.product_ids = Internal.copyOf(product_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PricingRulesForProducts)) return false;
      PricingRulesForProducts o = (PricingRulesForProducts) other;
      // The same ids in the same order, plus matching unknown bytes, are needed for equality.
      return Internal.equals(unknownFields(), o.unknownFields())
          && product_ids.equals(o.product_ids);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The list is never null here, so its hash is used directly in the 37-based fold.
        result = result * 37 + product_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Left out when empty, so an instance with no ids prints "PricingRulesForProducts{}".
      if (!product_ids.isEmpty()) builder.append(", product_ids=").append(product_ids);
      return builder.replace(0, 2, "PricingRulesForProducts{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PricingRulesForProducts, Builder> {
      public List<String> product_ids;

      public Builder() {
        // A non-null mutable list for the decoder to append to.
        product_ids = Internal.newMutableList();
      }

      public Builder product_ids(List<String> product_ids) {
        // After the null-element check, the caller's list is stored as it is, not copied.
        Internal.checkElementsNotNull(product_ids);
        this.product_ids = product_ids;
        return this;
      }

      @Override
      public PricingRulesForProducts build() {
        return new PricingRulesForProducts(product_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PricingRulesForProducts extends ProtoAdapter<PricingRulesForProducts> {
      public ProtoAdapter_PricingRulesForProducts() {
        super(FieldEncoding.LENGTH_DELIMITED, PricingRulesForProducts.class);
      }

      @Override
      public int encodedSize(PricingRulesForProducts value) {
        // For three ids of 4 characters each: 3 × (1 + 1 + 4) = 18 bytes, plus any unknown bytes.
        return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.product_ids)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PricingRulesForProducts value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.product_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PricingRulesForProducts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Appends each id in wire order.
            case 1: builder.product_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PricingRulesForProducts redact(PricingRulesForProducts value) {
        // Keeps the ids and drops only the unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A prefix query on attribute value for catalog items.
   */
  public static final class Prefix extends Message<Prefix, Prefix.Builder> {
    /**
     * The codec named by CatalogQuery's tag 3 adapter string.
     */
    public static final ProtoAdapter<Prefix> ADAPTER = new ProtoAdapter_Prefix();

    private static final long serialVersionUID = 0L;

    /**
     * Neither default is applied. Unset name or prefix fields stay null and are not encoded.
     */
    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    public static final String DEFAULT_ATTRIBUTE_PREFIX = "";

    /**
     * the attribute name dimension to query the value on
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /**
     * the prefix
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_prefix;

    /**
     * Both strings may be null, meaning unset. No unknown bytes are attached.
     */
    public Prefix(String attribute_name, String attribute_prefix) {
      this(attribute_name, attribute_prefix, ByteString.EMPTY);
    }

    public Prefix(String attribute_name, String attribute_prefix, ByteString unknownFields) {
      // No copying is needed, since both fields are immutable strings.
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.attribute_prefix = attribute_prefix;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies both strings and the unknown bytes, so building without changes gives an equal
      // Prefix.
      builder.attribute_name = attribute_name;
      builder.attribute_prefix = attribute_prefix;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Prefix)) return false;
      Prefix o = (Prefix) other;
      // Null-safe comparison of both strings after the unknown bytes.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(attribute_prefix, o.attribute_prefix);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // An unset string contributes 0 to the 37-based fold.
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (attribute_prefix != null ? attribute_prefix.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Values are printed without quotes, so an empty prefix shows as "attribute_prefix=".
      if (attribute_name != null) builder.append(", attribute_name=").append(attribute_name);
      if (attribute_prefix != null) builder.append(", attribute_prefix=").append(attribute_prefix);
      return builder.replace(0, 2, "Prefix{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Prefix, Builder> {
      public String attribute_name;

      public String attribute_prefix;

      /**
       * the attribute name dimension to query the value on
       */
      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      /**
       * the prefix
       */
      public Builder attribute_prefix(String attribute_prefix) {
        this.attribute_prefix = attribute_prefix;
        return this;
      }

      @Override
      public Prefix build() {
        // Creates a new immutable Prefix with any unknown bytes gathered so far.
        return new Prefix(attribute_name, attribute_prefix, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Prefix extends ProtoAdapter<Prefix> {
      public ProtoAdapter_Prefix() {
        super(FieldEncoding.LENGTH_DELIMITED, Prefix.class);
      }

      @Override
      public int encodedSize(Prefix value) {
        // For name "sku" and prefix "ab": (1 + 1 + 3) + (1 + 1 + 2) = 9 bytes, plus unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.attribute_prefix)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Prefix value) throws IOException {
        // Name first, then prefix, then unknown bytes, which is the order the sum above assumes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attribute_prefix);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Prefix decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 or 2 overwrites the earlier string, so the last occurrence wins.
            case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.attribute_prefix(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Prefix redact(Prefix value) {
        // No field is annotated for removal, so only the unknown bytes are dropped.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * An exact query on attribute value for catalog items.
   */
  public static final class Exact extends Message<Exact, Exact.Builder> {
    /**
     * The codec named by CatalogQuery's tag 2 adapter string.
     */
    public static final ProtoAdapter<Exact> ADAPTER = new ProtoAdapter_Exact();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied. Unset name and value are null, and encode leaves them out.
     */
    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    public static final String DEFAULT_ATTRIBUTE_VALUE = "";

    /**
     * The attribute name dimension to query the value on.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /**
     * The exact value on the attribute.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_value;

    /**
     * Either string may be null, meaning unset. No unknown bytes are attached.
     */
    public Exact(String attribute_name, String attribute_value) {
      this(attribute_name, attribute_value, ByteString.EMPTY);
    }

    public Exact(String attribute_name, String attribute_value, ByteString unknownFields) {
      // The strings are stored directly, since they cannot change.
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.attribute_value = attribute_value;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies both values and the unknown bytes into the new builder.
      builder.attribute_name = attribute_name;
      builder.attribute_value = attribute_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Exact)) return false;
      Exact o = (Exact) other;
      // An Exact with value "a" differs from one with value "A", because String.equals is
      // case-sensitive.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(attribute_value, o.attribute_value);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Folds in both nullable strings with the multiplier 37. The result is cached until
        // construction-time state would change, which cannot happen.
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (attribute_value != null ? attribute_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Unset values are left out, so an empty Exact prints "Exact{}".
      if (attribute_name != null) builder.append(", attribute_name=").append(attribute_name);
      if (attribute_value != null) builder.append(", attribute_value=").append(attribute_value);
      return builder.replace(0, 2, "Exact{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Exact, Builder> {
      public String attribute_name;

      public String attribute_value;

      /**
       * The attribute name dimension to query the value on.
       */
      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      /**
       * The exact value on the attribute.
       */
      public Builder attribute_value(String attribute_value) {
        this.attribute_value = attribute_value;
        return this;
      }

      @Override
      public Exact build() {
        // Builds a new Exact from the current builder values and unknown bytes.
        return new Exact(attribute_name, attribute_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Exact extends ProtoAdapter<Exact> {
      public ProtoAdapter_Exact() {
        super(FieldEncoding.LENGTH_DELIMITED, Exact.class);
      }

      @Override
      public int encodedSize(Exact value) {
        // For name "sku" and value "A1": (1 + 1 + 3) + (1 + 1 + 2) = 9 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.attribute_value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Exact value) throws IOException {
        // Written in tag order, followed by the unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attribute_value);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Exact decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // The last occurrence of each tag wins.
            case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.attribute_value(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Exact redact(Exact value) {
        // Keeps both strings and drops the unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Query for catalog items by a particular attribute that is defined to be
   * orderable.
   */
  public static final class SortedAttribute extends Message<SortedAttribute, SortedAttribute.Builder> {
    /**
     * The codec named by CatalogQuery's tag 1 adapter string.
     */
    public static final ProtoAdapter<SortedAttribute> ADAPTER = new ProtoAdapter_SortedAttribute();

    private static final long serialVersionUID = 0L;

    /**
     * None of these three defaults is applied. In particular an unset sort_order stays null, and
     * the ASC default is only what readers are told to assume.
     */
    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    public static final String DEFAULT_INITIAL_ATTRIBUTE_VALUE = "";

    public static final SortOrder DEFAULT_SORT_ORDER = SortOrder.ASC;

    /**
     * The attribute name to sort on.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /**
     * The (search) start when initially ordered by the sort attribute name.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String initial_attribute_value;

    /**
     * The sort order.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.common.SortOrder#ADAPTER"
    )
    public final SortOrder sort_order;

    /**
     * Any argument may be null to leave it unset. No unknown bytes are attached.
     */
    public SortedAttribute(String attribute_name, String initial_attribute_value,
        SortOrder sort_order) {
      this(attribute_name, initial_attribute_value, sort_order, ByteString.EMPTY);
    }

    public SortedAttribute(String attribute_name, String initial_attribute_value,
        SortOrder sort_order, ByteString unknownFields) {
      // All three fields are immutable values, so they are stored without copying.
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.initial_attribute_value = initial_attribute_value;
      this.sort_order = sort_order;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies the three values and the unknown bytes, so an unchanged rebuild is equal to this
      // instance.
      builder.attribute_name = attribute_name;
      builder.initial_attribute_value = initial_attribute_value;
      builder.sort_order = sort_order;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SortedAttribute)) return false;
      SortedAttribute o = (SortedAttribute) other;
      // The sort order compares by enum equality, so ASC and DESC differ even when the name and
      // start value match.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(initial_attribute_value, o.initial_attribute_value)
          && Internal.equals(sort_order, o.sort_order);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Three nullable fields, each contributing 0 when unset.
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (initial_attribute_value != null ? initial_attribute_value.hashCode() : 0);
        result = result * 37 + (sort_order != null ? sort_order.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only the fields that are set are printed, in declaration order.
      if (attribute_name != null) builder.append(", attribute_name=").append(attribute_name);
      if (initial_attribute_value != null) builder.append(", initial_attribute_value=").append(initial_attribute_value);
      if (sort_order != null) builder.append(", sort_order=").append(sort_order);
      return builder.replace(0, 2, "SortedAttribute{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SortedAttribute, Builder> {
      public String attribute_name;

      public String initial_attribute_value;

      public SortOrder sort_order;

      /**
       * The attribute name to sort on.
       */
      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      /**
       * The (search) start when initially ordered by the sort attribute name.
       */
      public Builder initial_attribute_value(String initial_attribute_value) {
        this.initial_attribute_value = initial_attribute_value;
        return this;
      }

      /**
       * The sort order.
       */
      public Builder sort_order(SortOrder sort_order) {
        this.sort_order = sort_order;
        return this;
      }

      @Override
      public SortedAttribute build() {
        // Builds a new SortedAttribute with any gathered unknown bytes.
        return new SortedAttribute(attribute_name, initial_attribute_value, sort_order, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SortedAttribute extends ProtoAdapter<SortedAttribute> {
      public ProtoAdapter_SortedAttribute() {
        super(FieldEncoding.LENGTH_DELIMITED, SortedAttribute.class);
      }

      @Override
      public int encodedSize(SortedAttribute value) {
        // For name "name", a start value of "m" and a set sort order, the size is (1 + 1 + 4) + (1
        // + 1 + 1) + 1 key byte (24) plus the varint of the sort order's number.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.initial_attribute_value)
            + SortOrder.ADAPTER.encodedSizeWithTag(3, value.sort_order)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SortedAttribute value) throws IOException {
        // Tag order: name, start value, sort order, then unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initial_attribute_value);
        SortOrder.ADAPTER.encodeWithTag(writer, 3, value.sort_order);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SortedAttribute decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.initial_attribute_value(ProtoAdapter.STRING.decode(reader)); break;
            case 3: {
              // An unrecognised sort order number leaves sort_order null and is kept as a tag-3
              // unknown varint, so it is written back after the known fields on re-encode.
              try {
                builder.sort_order(SortOrder.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public SortedAttribute redact(SortedAttribute value) {
        // No field is annotated for removal, so only the unknown bytes go.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Query the items for a tax.
   */
  public static final class ItemsForTax extends Message<ItemsForTax, ItemsForTax.Builder> {
    /**
     * The codec named by CatalogQuery's tag 6 adapter string.
     */
    public static final ProtoAdapter<ItemsForTax> ADAPTER = new ProtoAdapter_ItemsForTax();

    private static final long serialVersionUID = 0L;

    /**
     * Tax ids, one tag-1 entry per id. The order and any duplicates are kept exactly as given.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> tax_ids;

    /**
     * Starts with no unknown bytes. A null list fails in the delegate constructor.
     */
    public ItemsForTax(List<String> tax_ids) {
      this(tax_ids, ByteString.EMPTY);
    }

    public ItemsForTax(List<String> tax_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Stores an unmodifiable copy of the ids. The label names the field in the error for null
      // input.
      this.tax_ids = Internal.immutableCopyOf("tax_ids", tax_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // A mutable copy for the builder.
      builder.tax_ids = Internal.copyOf(tax_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemsForTax)) return false;
      ItemsForTax o = (ItemsForTax) other;
      // Ids must match in the same order, along with the unknown bytes.
      return Internal.equals(unknownFields(), o.unknownFields())
          && tax_ids.equals(o.tax_ids);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The list is never null, so its hash is used as it is.
        result = result * 37 + tax_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Left out when empty, so no ids prints "ItemsForTax{}".
      if (!tax_ids.isEmpty()) builder.append(", tax_ids=").append(tax_ids);
      return builder.replace(0, 2, "ItemsForTax{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemsForTax, Builder> {
      public List<String> tax_ids;

      public Builder() {
        // A non-null list for the decoder to append to.
        tax_ids = Internal.newMutableList();
      }

      public Builder tax_ids(List<String> tax_ids) {
        // The caller's list is kept by reference after rejecting null elements.
        Internal.checkElementsNotNull(tax_ids);
        this.tax_ids = tax_ids;
        return this;
      }

      @Override
      public ItemsForTax build() {
        return new ItemsForTax(tax_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemsForTax extends ProtoAdapter<ItemsForTax> {
      public ProtoAdapter_ItemsForTax() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemsForTax.class);
      }

      @Override
      public int encodedSize(ItemsForTax value) {
        // For ids "t1" and "t2": 2 × (1 + 1 + 2) = 8 bytes.
        return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.tax_ids)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ItemsForTax value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.tax_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ItemsForTax decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-1 entry appends one tax id, in wire order.
            case 1: builder.tax_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ItemsForTax redact(ItemsForTax value) {
        // Keeps the ids and drops only the unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Query the items for a modifier list.
   */
  public static final class ItemsForModifierList extends Message<ItemsForModifierList, ItemsForModifierList.Builder> {
    /**
     * The codec named by CatalogQuery's tag 7 adapter string.
     */
    public static final ProtoAdapter<ItemsForModifierList> ADAPTER = new ProtoAdapter_ItemsForModifierList();

    private static final long serialVersionUID = 0L;

    /**
     * Modifier list ids, one tag-1 entry each, in list order with duplicates kept.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> modifier_list_ids;

    /**
     * Starts with no unknown bytes. A null list is rejected when it is copied.
     */
    public ItemsForModifierList(List<String> modifier_list_ids) {
      this(modifier_list_ids, ByteString.EMPTY);
    }

    public ItemsForModifierList(List<String> modifier_list_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // An unmodifiable copy, labelled for the null-input error.
      this.modifier_list_ids = Internal.immutableCopyOf("modifier_list_ids", modifier_list_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // A mutable copy so edits on the builder stay there.
      builder.modifier_list_ids = Internal.copyOf(modifier_list_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemsForModifierList)) return false;
      ItemsForModifierList o = (ItemsForModifierList) other;
      // Equality needs the same ids in the same order plus equal unknown bytes.
      return Internal.equals(unknownFields(), o.unknownFields())
          && modifier_list_ids.equals(o.modifier_list_ids);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The non-null list hash is folded in after the unknown-bytes hash.
        result = result * 37 + modifier_list_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty list is left out of the printed form.
      if (!modifier_list_ids.isEmpty()) builder.append(", modifier_list_ids=").append(modifier_list_ids);
      return builder.replace(0, 2, "ItemsForModifierList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemsForModifierList, Builder> {
      public List<String> modifier_list_ids;

      public Builder() {
        // Empty and mutable, ready for decode to append to.
        modifier_list_ids = Internal.newMutableList();
      }

      public Builder modifier_list_ids(List<String> modifier_list_ids) {
        // Null elements are rejected, and the list itself is stored without copying.
        Internal.checkElementsNotNull(modifier_list_ids);
        this.modifier_list_ids = modifier_list_ids;
        return this;
      }

      @Override
      public ItemsForModifierList build() {
        return new ItemsForModifierList(modifier_list_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemsForModifierList extends ProtoAdapter<ItemsForModifierList> {
      public ProtoAdapter_ItemsForModifierList() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemsForModifierList.class);
      }

      @Override
      public int encodedSize(ItemsForModifierList value) {
        // Each id costs a key byte, a varint length and its UTF-8 bytes. A 200-byte id needs a
        // two-byte length, so 1 + 2 + 200 = 203 bytes.
        return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.modifier_list_ids)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ItemsForModifierList value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.modifier_list_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ItemsForModifierList decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Appends each modifier list id in the order read.
            case 1: builder.modifier_list_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ItemsForModifierList redact(ItemsForModifierList value) {
        // Only the unknown bytes are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A text query against item indexes.
   */
  public static final class Text extends Message<Text, Text.Builder> {
    /**
     * The codec named by CatalogQuery's tag 5 adapter string.
     */
    public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();

    private static final long serialVersionUID = 0L;

    /**
     * Text search keywords.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> keywords;

    /**
     * The keyword list must be non-null. The copy in the delegate constructor rejects null.
     */
    public Text(List<String> keywords) {
      this(keywords, ByteString.EMPTY);
    }

    public Text(List<String> keywords, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // An unmodifiable copy of the keywords, labelled for the null-input error.
      this.keywords = Internal.immutableCopyOf("keywords", keywords);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // A mutable copy, so keywords can be added on the builder without changing this message.
      builder.keywords = Internal.copyOf(keywords);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Text)) return false;
      Text o = (Text) other;
      // The keyword order matters for equality: ["red","shirt"] is not equal to ["shirt","red"].
      return Internal.equals(unknownFields(), o.unknownFields())
          && keywords.equals(o.keywords);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The keyword list hash is folded in after the unknown-bytes hash.
        result = result * 37 + keywords.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty keyword list prints as "Text{}".
      if (!keywords.isEmpty()) builder.append(", keywords=").append(keywords);
      return builder.replace(0, 2, "Text{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Text, Builder> {
      public List<String> keywords;

      public Builder() {
        // Non-null and mutable, for decode to append to.
        keywords = Internal.newMutableList();
      }

      /**
       * Text search keywords.
       */
      public Builder keywords(List<String> keywords) {
        // Stores the caller's list after checking that no keyword is null.
        Internal.checkElementsNotNull(keywords);
        this.keywords = keywords;
        return this;
      }

      @Override
      public Text build() {
        return new Text(keywords, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
      public ProtoAdapter_Text() {
        super(FieldEncoding.LENGTH_DELIMITED, Text.class);
      }

      @Override
      public int encodedSize(Text value) {
        // For keywords "red" and "shirt": (1 + 1 + 3) + (1 + 1 + 5) = 12 bytes.
        return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.keywords)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Text value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.keywords);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Text decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-1 entry appends one keyword, so the wire order becomes the list order.
            case 1: builder.keywords.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Text redact(Text value) {
        // The keywords stay. Only the unknown bytes are dropped.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A range query on attribute value for catalog items.
   */
  public static final class Range extends Message<Range, Range.Builder> {
    /**
     * The codec named by CatalogQuery's tag 4 adapter string.
     */
    public static final ProtoAdapter<Range> ADAPTER = new ProtoAdapter_Range();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    /**
     * Neither 0L default is applied, so an unset bound is null, not 0. Code that reads a Range can
     * therefore tell "no bound" (null) from an explicit 0.
     */
    public static final Long DEFAULT_ATTRIBUTE_MIN_VALUE = 0L;

    public static final Long DEFAULT_ATTRIBUTE_MAX_VALUE = 0L;

    /**
     * The name of the attribute the range applies to, written as a tag-1 string when it is set.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /**
     * The lower bound as a signed 64-bit varint. Small non-negative values are short, but a
     * negative value such as -1 takes 10 bytes plus its key byte, 11 in total.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long attribute_min_value;

    /**
     * The upper bound, encoded the same way under tag 3. Nothing in this class checks that it is
     * not below the lower bound.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long attribute_max_value;

    /**
     * Any argument may be null to leave it unset. No unknown bytes are attached.
     */
    public Range(String attribute_name, Long attribute_min_value, Long attribute_max_value) {
      this(attribute_name, attribute_min_value, attribute_max_value, ByteString.EMPTY);
    }

    public Range(String attribute_name, Long attribute_min_value, Long attribute_max_value,
        ByteString unknownFields) {
      // The boxed Long bounds are immutable, so they are stored directly.
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.attribute_min_value = attribute_min_value;
      this.attribute_max_value = attribute_max_value;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies the name, both bounds and the unknown bytes into the builder.
      builder.attribute_name = attribute_name;
      builder.attribute_min_value = attribute_min_value;
      builder.attribute_max_value = attribute_max_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Range)) return false;
      Range o = (Range) other;
      // Bounds are compared with Long.equals through Internal.equals, so a null bound equals only
      // another null bound.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(attribute_min_value, o.attribute_min_value)
          && Internal.equals(attribute_max_value, o.attribute_max_value);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Long.hashCode folds the upper and lower 32 bits together, and each bound contributes 0
        // when unset.
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (attribute_min_value != null ? attribute_min_value.hashCode() : 0);
        result = result * 37 + (attribute_max_value != null ? attribute_max_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only the set parts are printed, so a range with just a lower bound shows no
      // attribute_max_value.
      if (attribute_name != null) builder.append(", attribute_name=").append(attribute_name);
      if (attribute_min_value != null) builder.append(", attribute_min_value=").append(attribute_min_value);
      if (attribute_max_value != null) builder.append(", attribute_max_value=").append(attribute_max_value);
      return builder.replace(0, 2, "Range{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Range, Builder> {
      public String attribute_name;

      public Long attribute_min_value;

      public Long attribute_max_value;

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      public Builder attribute_min_value(Long attribute_min_value) {
        this.attribute_min_value = attribute_min_value;
        return this;
      }

      public Builder attribute_max_value(Long attribute_max_value) {
        this.attribute_max_value = attribute_max_value;
        return this;
      }

      @Override
      public Range build() {
        // Builds a new Range, including any unknown bytes gathered by decode or newBuilder().
        return new Range(attribute_name, attribute_min_value, attribute_max_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Range extends ProtoAdapter<Range> {
      public ProtoAdapter_Range() {
        super(FieldEncoding.LENGTH_DELIMITED, Range.class);
      }

      @Override
      public int encodedSize(Range value) {
        // For name "price", minimum 100 and maximum 1000: (1 + 1 + 5) + (1 key + 1 varint byte) +
        // (1 key + 2 varint bytes, since 1000 ≥ 128) = 12 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.attribute_min_value)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.attribute_max_value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Range value) throws IOException {
        // Written in tag order, followed by the unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.attribute_min_value);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.attribute_max_value);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Range decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
            // A repeated tag 2 or 3 overwrites the earlier bound, so the last one read is kept.
            case 2: builder.attribute_min_value(ProtoAdapter.INT64.decode(reader)); break;
            case 3: builder.attribute_max_value(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Range redact(Range value) {
        // The bounds and name stay. The unknown bytes are dropped.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Collects sub-queries for a CatalogQuery. Setting one does not clear another, so several can be
   * set together and all of them are built into the message.
   */
  public static final class Builder extends Message.Builder<CatalogQuery, Builder> {
    public SortedAttribute sorted_attribute_query;

    public Exact exact_query;

    public Prefix prefix_query;

    public Range range_query;

    public Text text_query;

    public ItemsForTax items_for_tax_query;

    public ItemsForModifierList items_for_modifier_list_query;

    public ItemsForItemOptions items_for_item_options_query;

    public ItemVariationsForItemOptionValues item_variations_for_item_option_values_query;

    public FilteredItems filtered_items_query;

    public CustomAttributeUsage custom_attribute_usage;

    public PricingRulesForProducts pricing_rules_for_products_query;

    /**
     * There are no lists to prepare, so every field starts null and building a new builder as it
     * is gives an empty query.
     */
    public Builder() {
    }

    /**
     * Query a sorted attribute value dimension for catalog items.
     */
    public Builder sorted_attribute_query(SortedAttribute sorted_attribute_query) {
      // Each setter just replaces the field and returns this for chaining. Passing null unsets
      // that sub-query.
      this.sorted_attribute_query = sorted_attribute_query;
      return this;
    }

    /**
     * Query an exact attribute value dimension for catalog items.
     */
    public Builder exact_query(Exact exact_query) {
      this.exact_query = exact_query;
      return this;
    }

    /**
     * Query a prefix attribute value dimension for catalog items.
     */
    public Builder prefix_query(Prefix prefix_query) {
      this.prefix_query = prefix_query;
      return this;
    }

    /**
     * Query a range attribute value dimension for catalog items.
     */
    public Builder range_query(Range range_query) {
      this.range_query = range_query;
      return this;
    }

    /**
     * Query an all text attribute values dimension for catalog items.
     */
    public Builder text_query(Text text_query) {
      this.text_query = text_query;
      return this;
    }

    /**
     * Query the items for a tax.
     */
    public Builder items_for_tax_query(ItemsForTax items_for_tax_query) {
      this.items_for_tax_query = items_for_tax_query;
      return this;
    }

    /**
     * Query the items for a modifier list
     */
    public Builder items_for_modifier_list_query(
        ItemsForModifierList items_for_modifier_list_query) {
      this.items_for_modifier_list_query = items_for_modifier_list_query;
      return this;
    }

    /**
     * Query the items associated with an item option
     */
    public Builder items_for_item_options_query(ItemsForItemOptions items_for_item_options_query) {
      this.items_for_item_options_query = items_for_item_options_query;
      return this;
    }

    /**
     * Query the item variations associated with an item option's values
     */
    public Builder item_variations_for_item_option_values_query(
        ItemVariationsForItemOptionValues item_variations_for_item_option_values_query) {
      this.item_variations_for_item_option_values_query = item_variations_for_item_option_values_query;
      return this;
    }

    /**
     * Query the items that match the various search terms, options, filters
     */
    public Builder filtered_items_query(FilteredItems filtered_items_query) {
      this.filtered_items_query = filtered_items_query;
      return this;
    }

    /**
     * Query the items which are associated with custom attributes.
     */
    public Builder custom_attribute_usage(CustomAttributeUsage custom_attribute_usage) {
      this.custom_attribute_usage = custom_attribute_usage;
      return this;
    }

    /**
     * Query the pricing rules associated with the product ids provided.
     */
    public Builder pricing_rules_for_products_query(
        PricingRulesForProducts pricing_rules_for_products_query) {
      this.pricing_rules_for_products_query = pricing_rules_for_products_query;
      return this;
    }

    @Override
    public CatalogQuery build() {
      // Passes all twelve fields along with the unknown bytes gathered through addUnknownFields,
      // whether from newBuilder() or decode. A builder made with the constructor and never given
      // unknown bytes contributes none.
      return new CatalogQuery(sorted_attribute_query, exact_query, prefix_query, range_query, text_query, items_for_tax_query, items_for_modifier_list_query, items_for_item_options_query, item_variations_for_item_option_values_query, filtered_items_query, custom_attribute_usage, pricing_rules_for_products_query, super.buildUnknownFields());
    }
  }
}
