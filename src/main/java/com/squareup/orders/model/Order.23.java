package com.squareup.orders.model;
import com.squareup.ordersfe.LineItemSdkDetails;
import com.squareup.protos.connect.v2.common.Money;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;

/**
 * Immutable protobuf message. A field is identified on the wire by its tag number, not its name or
 * position. Changing a tag makes data encoded earlier decode into a different field, or into
 * unknown fields.
 */
public final class Order extends Message<Order, Order.Builder> {
  /**
   * Shared codec used to encode, decode and redact Order values.
   */
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 33
  )
  public final String name;

  /**
   * Order-level taxes reuse the LineItem.Tax message type. Tag 7 here is independent of tag 13,
   * which LineItem.taxes uses.
   */
  @WireField(
      adapter = "com.squareup.orders.model.Order$LineItem$Tax#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 7
  )
  public final List<LineItem.Tax> taxes;

  @WireField(
      adapter = "com.squareup.orders.model.Order$LineItem$Discount#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 8
  )
  public final List<LineItem.Discount> discounts;

  /**
   * Marked redacted like LineItem.metadata, which the adapter empties in redact() and toString()
   * prints only as a mask.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      tag = 15
  )
  public final Map<String, String> metadata;

  @WireField(
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
      tag = 28
  )
  public final Money total_money;

  @WireField(
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
      tag = 23
  )
  public final Money total_tax_money;

  @WireField(
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
      tag = 26
  )
  public final Money total_discount_money;

  /**
   * Tags inside LineItem are numbered separately from Order's, so tag 8 is name here but discounts
   * in Order.
   */
  public static final class LineItem extends Message<LineItem, LineItem.Builder> {
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String uid;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 8
    )
    public final String name;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 4
    )
    public final String quantity;

    /**
     * quantity_unit is a message, so redact() passes it through QuantityUnit's own adapter.
     */
    @WireField(
        adapter = "com.squareup.orders.model.Order$QuantityUnit#ADAPTER",
        tag = 29
    )
    public final QuantityUnit quantity_unit;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 15
    )
    public final String note;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String catalog_object_id;

    /**
     * Boxed so that null can mean the field is absent, which the adapter then skips on encode.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
        tag = 3
    )
    public final Long catalog_object_version;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 9
    )
    public final String variation_name;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 23
    )
    public final String catalog_item_id;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 24
    )
    public final String catalog_category_id;

    @WireField(
        adapter = "com.squareup.orders.model.Order$LineItem$ItemType#ADAPTER",
        tag = 26
    )
    public final ItemType item_type;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 27
    )
    public final String sku;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 25
    )
    public final String category_name;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true,
        tag = 11
    )
    public final Map<String, String> metadata;

    @WireField(
        adapter = "com.squareup.orders.model.Order$LineItem$Modifier#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 12
    )
    public final List<Modifier> modifiers;

    @WireField(
        adapter = "com.squareup.orders.model.Order$LineItem$Tax#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 13
    )
    public final List<Tax> taxes;

    @WireField(
        adapter = "com.squareup.orders.model.Order$LineItem$Discount#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 14
    )
    public final List<Discount> discounts;

    @WireField(
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedTax#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 21
    )
    public final List<AppliedTax> applied_taxes;

    @WireField(
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedDiscount#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 22
    )
    public final List<AppliedDiscount> applied_discounts;

    @WireField(
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
        tag = 10
    )
    public final Money base_price_money;

    @WireField(
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
        tag = 20
    )
    public final Money variation_total_price_money;

    @WireField(
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
        tag = 16
    )
    public final Money gross_sales_money;

    @WireField(
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
        tag = 17
    )
    public final Money total_tax_money;

    @Override public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) {
        builder.append(", uid=");
        builder.append(uid);
      }
      if (name != null) {
        builder.append(", name=");
        builder.append(name);
      }
      if (quantity != null) {
        builder.append(", quantity=");
        builder.append(quantity);
      }
      if (quantity_unit != null) {
        builder.append(", quantity_unit=");
        builder.append(quantity_unit);
      }
      if (note != null) {
        builder.append(", note=");
        builder.append(note);
      }
      if (catalog_object_id != null) {
        builder.append(", catalog_object_id=");
        builder.append(catalog_object_id);
      }
      if (catalog_object_version != null) {
        builder.append(", catalog_object_version=");
        builder.append(catalog_object_version);
      }
      if (variation_name != null) {
        builder.append(", variation_name=");
        builder.append(variation_name);
      }
      if (catalog_item_id != null) {
        builder.append(", catalog_item_id=");
        builder.append(catalog_item_id);
      }
      if (catalog_category_id != null) {
        builder.append(", catalog_category_id=");
        builder.append(catalog_category_id);
      }
      if (item_type != null) {
        builder.append(", item_type=");
        builder.append(item_type);
      }
      if (sku != null) {
        builder.append(", sku=");
        builder.append(sku);
      }
      if (category_name != null) {
        builder.append(", category_name=");
        builder.append(category_name);
      }
      // Maps and lists are tested with isEmpty() rather than for null, so this method requires
      // metadata, modifiers, taxes, discounts, applied_taxes and applied_discounts to be non-null.
      if (!metadata.isEmpty()) {
        // metadata is a redacted field, so only a mask is printed
        builder.append(", metadata=██");
      }
      if (!modifiers.isEmpty()) {
        builder.append(", modifiers=");
        builder.append(modifiers);
      }
      if (!taxes.isEmpty()) {
        builder.append(", taxes=");
        builder.append(taxes);
      }
      if (!discounts.isEmpty()) {
        builder.append(", discounts=");
        builder.append(discounts);
      }
      if (!applied_taxes.isEmpty()) {
        builder.append(", applied_taxes=");
        builder.append(applied_taxes);
      }
      if (!applied_discounts.isEmpty()) {
        builder.append(", applied_discounts=");
        builder.append(applied_discounts);
      }
      if (base_price_money != null) {
        builder.append(", base_price_money=");
        builder.append(base_price_money);
      }
      if (variation_total_price_money != null) {
        builder.append(", variation_total_price_money=");
        builder.append(variation_total_price_money);
      }
      if (gross_sales_money != null) {
        builder.append(", gross_sales_money=");
        builder.append(gross_sales_money);
      }
      if (total_tax_money != null) {
        builder.append(", total_tax_money=");
        builder.append(total_tax_money);
      }
      if (total_discount_money != null) {
        builder.append(", total_discount_money=");
        builder.append(total_discount_money);
      }
      if (total_money != null) {
        builder.append(", total_money=");
        builder.append(total_money);
      }
      if (pricing_blocklists != null) {
        builder.append(", pricing_blocklists=");
        builder.append(pricing_blocklists);
      }
      if (line_item_sdk_details != null) {
        builder.append(", line_item_sdk_details=");
        builder.append(line_item_sdk_details);
      }
      if (was_multiple_quantity_money != null) {
        builder.append(", was_multiple_quantity_money=");
        builder.append(was_multiple_quantity_money);
      }
      if (catalog_item_variation_count != null) {
        builder.append(", catalog_item_variation_count=");
        builder.append(catalog_item_variation_count);
      }
      // Every appended field starts with ", ", so replacing the first two characters swaps that
      // separator for the class prefix. For example, uid "a" alone gives ", uid=a" and then
      // "LineItem{uid=a}". With no fields set the buffer is empty, replace clamps its end to the
      // length, and the result is "LineItem{}".
      return builder.replace(0, 2, "LineItem{")
          .append('}').toString();
    }

    /**
     * Embedded messages are length-delimited, so each LineItem is prefixed by the size from
     * encodedSize().
     */
    private static final class ProtoAdapter_LineItem extends ProtoAdapter<LineItem> {
      /**
       * This is the map codec for tag 11, which writes each key/value pair as a nested entry. It
       * shares the name metadata with the message field but holds the codec, not the data.
       */
      private final ProtoAdapter<Map<String, String>> metadata = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

      public ProtoAdapter_LineItem() {
        super(FieldEncoding.LENGTH_DELIMITED, LineItem.class);
      }

      /**
       * This sum must list the same fields, tags and adapters as encode(), because the writer uses
       * it as the length prefix of the embedded message. A field counted here but not written, or
       * written but not counted, misaligns every byte that follows.
       */
      @Override public int encodedSize(LineItem value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.quantity)
            + QuantityUnit.ADAPTER.encodedSizeWithTag(29, value.quantity_unit)
            + ProtoAdapter.STRING.encodedSizeWithTag(15, value.note)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.catalog_object_version)
            + ProtoAdapter.STRING.encodedSizeWithTag(9, value.variation_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(23, value.catalog_item_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(24, value.catalog_category_id)
            + ItemType.ADAPTER.encodedSizeWithTag(26, value.item_type)
            + ProtoAdapter.STRING.encodedSizeWithTag(27, value.sku)
            + ProtoAdapter.STRING.encodedSizeWithTag(25, value.category_name)
            + metadata.encodedSizeWithTag(11, value.metadata)
            + Modifier.ADAPTER.asRepeated().encodedSizeWithTag(12, value.modifiers)
            + Tax.ADAPTER.asRepeated().encodedSizeWithTag(13, value.taxes)
            + Discount.ADAPTER.asRepeated().encodedSizeWithTag(14, value.discounts)
            + AppliedTax.ADAPTER.asRepeated().encodedSizeWithTag(21, value.applied_taxes)
            + AppliedDiscount.ADAPTER.asRepeated().encodedSizeWithTag(22, value.applied_discounts)
            + Money.ADAPTER.encodedSizeWithTag(10, value.base_price_money)
            + Money.ADAPTER.encodedSizeWithTag(20, value.variation_total_price_money)
            + Money.ADAPTER.encodedSizeWithTag(16, value.gross_sales_money)
            + Money.ADAPTER.encodedSizeWithTag(17, value.total_tax_money)
            + Money.ADAPTER.encodedSizeWithTag(18, value.total_discount_money)
            + Money.ADAPTER.encodedSizeWithTag(19, value.total_money)
            + PricingBlocklists.ADAPTER.encodedSizeWithTag(30, value.pricing_blocklists)
            + LineItemSdkDetails.ADAPTER.encodedSizeWithTag(10001, value.line_item_sdk_details)
            + Money.ADAPTER.encodedSizeWithTag(9000, value.was_multiple_quantity_money)
            + ProtoAdapter.INT32.encodedSizeWithTag(10000, value.catalog_item_variation_count)
            + value.unknownFields().size();
      }

      /**
       * Fields are written in declaration order rather than tag order, and decode() accepts tags
       * in any order. Null fields and empty lists produce no bytes.
       */
      @Override public void encode(ProtoWriter writer, LineItem value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.quantity);
        QuantityUnit.ADAPTER.encodeWithTag(writer, 29, value.quantity_unit);
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.note);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.catalog_object_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.variation_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.catalog_item_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.catalog_category_id);
        ItemType.ADAPTER.encodeWithTag(writer, 26, value.item_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.sku);
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.category_name);
        metadata.encodeWithTag(writer, 11, value.metadata);
        Modifier.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.modifiers);
        Tax.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.taxes);
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.discounts);
        AppliedTax.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.applied_taxes);
        AppliedDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.applied_discounts);
        Money.ADAPTER.encodeWithTag(writer, 10, value.base_price_money);
        Money.ADAPTER.encodeWithTag(writer, 20, value.variation_total_price_money);
        Money.ADAPTER.encodeWithTag(writer, 16, value.gross_sales_money);
        Money.ADAPTER.encodeWithTag(writer, 17, value.total_tax_money);
        Money.ADAPTER.encodeWithTag(writer, 18, value.total_discount_money);
        Money.ADAPTER.encodeWithTag(writer, 19, value.total_money);
        PricingBlocklists.ADAPTER.encodeWithTag(writer, 30, value.pricing_blocklists);
        // Tags 9000, 10000 and 10001 each take a three-byte key. For example, 10001 << 3 | 2 =
        // 80010, which is above the two-byte varint limit of 16383, while tags 1 to 15 fit in one
        // byte.
        LineItemSdkDetails.ADAPTER.encodeWithTag(writer, 10001, value.line_item_sdk_details);
        Money.ADAPTER.encodeWithTag(writer, 9000, value.was_multiple_quantity_money);
        ProtoAdapter.INT32.encodeWithTag(writer, 10000, value.catalog_item_variation_count);
        // Unknown fields are written last, byte for byte, so fields this class does not declare
        // survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override public LineItem decode(ProtoReader reader) throws IOException {
        LineItem.Builder builder = new LineItem.Builder();
        long token = reader.beginMessage();
        // nextTag() returns -1 at the end of this message's bytes, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
            case 29: builder.quantity_unit(QuantityUnit.ADAPTER.decode(reader)); break;
            case 15: builder.note(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            case 9: builder.variation_name(ProtoAdapter.STRING.decode(reader)); break;
            case 23: builder.catalog_item_id(ProtoAdapter.STRING.decode(reader)); break;
            case 24: builder.catalog_category_id(ProtoAdapter.STRING.decode(reader)); break;
            // An item_type number that ItemType does not know is kept as an unknown varint field
            // instead of being dropped, so decoding and re-encoding preserves the value.
            case 26: {
              try {
                builder.item_type(ItemType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 27: builder.sku(ProtoAdapter.STRING.decode(reader)); break;
            case 25: builder.category_name(ProtoAdapter.STRING.decode(reader)); break;
            // Each map entry arrives as its own tag-11 record, so entries are merged, and for a
            // repeated key the later entry wins.
            case 11: builder.metadata.putAll(metadata.decode(reader)); break;
            // Repeated fields grow by one element for each occurrence of their tag, while singular
            // fields take the last value read.
            case 12: builder.modifiers.add(Modifier.ADAPTER.decode(reader)); break;
            case 13: builder.taxes.add(Tax.ADAPTER.decode(reader)); break;
            case 14: builder.discounts.add(Discount.ADAPTER.decode(reader)); break;
            case 21: builder.applied_taxes.add(AppliedTax.ADAPTER.decode(reader)); break;
            case 22: builder.applied_discounts.add(AppliedDiscount.ADAPTER.decode(reader)); break;
            case 10: builder.base_price_money(Money.ADAPTER.decode(reader)); break;
            case 20: builder.variation_total_price_money(Money.ADAPTER.decode(reader)); break;
            case 16: builder.gross_sales_money(Money.ADAPTER.decode(reader)); break;
            case 17: builder.total_tax_money(Money.ADAPTER.decode(reader)); break;
            case 18: builder.total_discount_money(Money.ADAPTER.decode(reader)); break;
            case 19: builder.total_money(Money.ADAPTER.decode(reader)); break;
            case 30: builder.pricing_blocklists(PricingBlocklists.ADAPTER.decode(reader)); break;
            case 10001: builder.line_item_sdk_details(LineItemSdkDetails.ADAPTER.decode(reader)); break;
            case 9000: builder.was_multiple_quantity_money(Money.ADAPTER.decode(reader)); break;
            case 10000: builder.catalog_item_variation_count(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Tags skipped by the default branch are collected between beginMessage and this call and
        // attached to the builder, so encode() can write them back.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Returns a copy with redacted data removed: metadata is emptied, nested messages go through
       * their own adapters, and unknown fields are dropped. String fields such as uid, name, note
       * and sku, and the item_type enum, are copied unchanged.
       */
      @Override public LineItem redact(LineItem value) {
        LineItem.Builder builder = value.newBuilder();
        if (builder.quantity_unit != null) builder.quantity_unit = QuantityUnit.ADAPTER.redact(builder.quantity_unit);
        // metadata is marked redacted, so the whole map is replaced rather than filtered entry by
        // entry.
        builder.metadata = Collections.emptyMap();
        Internal.redactElements(builder.modifiers, Modifier.ADAPTER);
        Internal.redactElements(builder.taxes, Tax.ADAPTER);
        Internal.redactElements(builder.discounts, Discount.ADAPTER);
        Internal.redactElements(builder.applied_taxes, AppliedTax.ADAPTER);
        Internal.redactElements(builder.applied_discounts, AppliedDiscount.ADAPTER);
        if (builder.base_price_money != null) builder.base_price_money = Money.ADAPTER.redact(builder.base_price_money);
        if (builder.variation_total_price_money != null) builder.variation_total_price_money = Money.ADAPTER.redact(builder.variation_total_price_money);
        if (builder.gross_sales_money != null) builder.gross_sales_money = Money.ADAPTER.redact(builder.gross_sales_money);
        if (builder.total_tax_money != null) builder.total_tax_money = Money.ADAPTER.redact(builder.total_tax_money);
        if (builder.total_discount_money != null) builder.total_discount_money = Money.ADAPTER.redact(builder.total_discount_money);
        if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
        if (builder.pricing_blocklists != null) builder.pricing_blocklists = PricingBlocklists.ADAPTER.redact(builder.pricing_blocklists);
        if (builder.line_item_sdk_details != null) builder.line_item_sdk_details = LineItemSdkDetails.ADAPTER.redact(builder.line_item_sdk_details);
        if (builder.was_multiple_quantity_money != null) builder.was_multiple_quantity_money = Money.ADAPTER.redact(builder.was_multiple_quantity_money);
        // Unknown fields cannot be checked for redacted content, so they are discarded rather than
        // copied.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
