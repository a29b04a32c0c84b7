package com.squareup.orders.model;
import com.squareup.protos.connect.v2.common.Money;

import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;

/**
 * Immutable wire message. Instances are decoded and encoded through ADAPTER and are changed only
 * by copying into a Builder.
 */
public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_tax_money;

  @WireField(
      tag = 26,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_discount_money;

  @WireField(
      tag = 28,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_money;

  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * A line of a return, with its own uid and the uid of the line item it came from. It carries
   * per-line money totals plus the taxes, discounts and modifiers that apply to the returned
   * quantity.
   */
  public static final class ReturnLineItem extends Message<ReturnLineItem, ReturnLineItem.Builder> {
    public static final ProtoAdapter<ReturnLineItem> ADAPTER = new ProtoAdapter_ReturnLineItem();

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_line_item_uid;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * quantity is carried as text, not as a number, so it can hold a value that a fixed numeric
     * type would not.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String quantity;

    /**
     * Tag 27 is declared out of numeric order next to quantity. Wire order follows the tag, not
     * this position.
     */
    @WireField(
        tag = 27,
        adapter = "com.squareup.orders.model.Order$QuantityUnit#ADAPTER"
    )
    public final QuantityUnit quantity_unit;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String note;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    /**
     * A null version means the field was absent, which differs from an explicit 0. A negative
     * value encodes as ten varint bytes.
     */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String variation_name;

    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_item_id;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_category_id;

    /**
     * This reuses LineItem's enum. Values it does not know are kept as unknown fields during
     * decode.
     */
    @WireField(
        tag = 12,
        adapter = "com.squareup.orders.model.Order$LineItem$ItemType#ADAPTER"
    )
    public final LineItem.ItemType item_type;

    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sku;

    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String category_name;

    @WireField(
        tag = 16,
        adapter = "com.squareup.orders.model.Order$ReturnLineItemModifier#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnLineItemModifier> return_modifiers;

    @WireField(
        tag = 17,
        adapter = "com.squareup.orders.model.Order$ReturnTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnTax> return_taxes;

    @WireField(
        tag = 18,
        adapter = "com.squareup.orders.model.Order$ReturnDiscount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnDiscount> return_discounts;

    @WireField(
        tag = 19,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedTax> applied_taxes;

    @WireField(
        tag = 20,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedDiscount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedDiscount> applied_discounts;

    @WireField(
        tag = 21,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money base_price_money;

    @WireField(
        tag = 22,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money variation_total_price_money;

    /**
     * Tags 23 to 26 here are separate from Order's own tags 23, 26 and 28, because tag numbers are
     * scoped to each message.
     */
    @WireField(
        tag = 23,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money gross_return_money;

    @WireField(
        tag = 24,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_tax_money;

    @WireField(
        tag = 25,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_discount_money;

    @WireField(
        tag = 26,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_money;

    @Override
    public int hashCode() {
      // Cached in the inherited hashCode field; 0 means not computed yet.
      int result = hashCode;
      // A hash that happens to come out as 0 is recomputed on every call. This costs time but
      // never gives a wrong answer, because the fields are final.
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each field is folded in with factor 37, in declaration order. A null field adds 0, so
        // null and unset hash alike. This must stay consistent with equals.
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (source_line_item_uid != null ? source_line_item_uid.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
        result = result * 37 + (quantity_unit != null ? quantity_unit.hashCode() : 0);
        result = result * 37 + (note != null ? note.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        result = result * 37 + (variation_name != null ? variation_name.hashCode() : 0);
        result = result * 37 + (catalog_item_id != null ? catalog_item_id.hashCode() : 0);
        result = result * 37 + (catalog_category_id != null ? catalog_category_id.hashCode() : 0);
        result = result * 37 + (item_type != null ? item_type.hashCode() : 0);
        result = result * 37 + (sku != null ? sku.hashCode() : 0);
        result = result * 37 + (category_name != null ? category_name.hashCode() : 0);
        // The lists are hashed without a null check. This relies on them never being null; decode
        // and the builder start them as lists.
        result = result * 37 + return_modifiers.hashCode();
        result = result * 37 + return_taxes.hashCode();
        result = result * 37 + return_discounts.hashCode();
        result = result * 37 + applied_taxes.hashCode();
        result = result * 37 + applied_discounts.hashCode();
        result = result * 37 + (base_price_money != null ? base_price_money.hashCode() : 0);
        result = result * 37 + (variation_total_price_money != null ? variation_total_price_money.hashCode() : 0);
        result = result * 37 + (gross_return_money != null ? gross_return_money.hashCode() : 0);
        result = result * 37 + (total_tax_money != null ? total_tax_money.hashCode() : 0);
        result = result * 37 + (total_discount_money != null ? total_discount_money.hashCode() : 0);
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (source_line_item_uid != null) builder.append(", source_line_item_uid=").append(source_line_item_uid);
      if (name != null) builder.append(", name=").append(name);
      if (quantity != null) builder.append(", quantity=").append(quantity);
      if (quantity_unit != null) builder.append(", quantity_unit=").append(quantity_unit);
      if (note != null) builder.append(", note=").append(note);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
      if (variation_name != null) builder.append(", variation_name=").append(variation_name);
      if (catalog_item_id != null) builder.append(", catalog_item_id=").append(catalog_item_id);
      if (catalog_category_id != null) builder.append(", catalog_category_id=").append(catalog_category_id);
      if (item_type != null) builder.append(", item_type=").append(item_type);
      if (sku != null) builder.append(", sku=").append(sku);
      if (category_name != null) builder.append(", category_name=").append(category_name);
      // An empty list is left out, the same way a null singular field is.
      if (!return_modifiers.isEmpty()) builder.append(", return_modifiers=").append(return_modifiers);
      if (!return_taxes.isEmpty()) builder.append(", return_taxes=").append(return_taxes);
      if (!return_discounts.isEmpty()) builder.append(", return_discounts=").append(return_discounts);
      if (!applied_taxes.isEmpty()) builder.append(", applied_taxes=").append(applied_taxes);
      if (!applied_discounts.isEmpty()) builder.append(", applied_discounts=").append(applied_discounts);
      if (base_price_money != null) builder.append(", base_price_money=").append(base_price_money);
      if (variation_total_price_money != null) builder.append(", variation_total_price_money=").append(variation_total_price_money);
      if (gross_return_money != null) builder.append(", gross_return_money=").append(gross_return_money);
      if (total_tax_money != null) builder.append(", total_tax_money=").append(total_tax_money);
      if (total_discount_money != null) builder.append(", total_discount_money=").append(total_discount_money);
      if (total_money != null) builder.append(", total_money=").append(total_money);
      // Every field appends a leading ", ", and the first two characters are then swapped for the
      // type name. With uid "u1" and sku "s", ", uid=u1, sku=s" becomes "ReturnLineItem{uid=u1,
      // sku=s}". With no fields set, the builder is empty, replace clamps its end to 0, and the
      // result is "ReturnLineItem{}".
      return builder.replace(0, 2, "ReturnLineItem{").append('}').toString();
    }

    private static final class ProtoAdapter_ReturnLineItem extends ProtoAdapter<ReturnLineItem> {
      public ProtoAdapter_ReturnLineItem() {
        // LENGTH_DELIMITED because this message is always embedded as a length-prefixed field
        // inside its parent.
        super(FieldEncoding.LENGTH_DELIMITED, ReturnLineItem.class);
      }

      @Override
      public int encodedSize(ReturnLineItem value) {
        // This sum must agree byte for byte with what encode writes, including the unknown fields.
        // An enclosing message uses it as this message's length prefix. A null singular field adds
        // 0. For example, uid "abc" adds 5: one tag byte, one length byte and three bytes of text.
        // Tag 27 needs a two-byte key, because 27 * 8 + 2 = 218 is above 127.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_line_item_uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.quantity)
            + QuantityUnit.ADAPTER.encodedSizeWithTag(27, value.quantity_unit)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.note)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(8, value.catalog_object_version)
            + ProtoAdapter.STRING.encodedSizeWithTag(9, value.variation_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(10, value.catalog_item_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(11, value.catalog_category_id)
            + LineItem.ItemType.ADAPTER.encodedSizeWithTag(12, value.item_type)
            + ProtoAdapter.STRING.encodedSizeWithTag(13, value.sku)
            + ProtoAdapter.STRING.encodedSizeWithTag(14, value.category_name)
            + ReturnLineItemModifier.ADAPTER.asRepeated().encodedSizeWithTag(16, value.return_modifiers)
            + ReturnTax.ADAPTER.asRepeated().encodedSizeWithTag(17, value.return_taxes)
            + ReturnDiscount.ADAPTER.asRepeated().encodedSizeWithTag(18, value.return_discounts)
            + LineItem.AppliedTax.ADAPTER.asRepeated().encodedSizeWithTag(19, value.applied_taxes)
            + LineItem.AppliedDiscount.ADAPTER.asRepeated().encodedSizeWithTag(20, value.applied_discounts)
            + Money.ADAPTER.encodedSizeWithTag(21, value.base_price_money)
            + Money.ADAPTER.encodedSizeWithTag(22, value.variation_total_price_money)
            + Money.ADAPTER.encodedSizeWithTag(23, value.gross_return_money)
            + Money.ADAPTER.encodedSizeWithTag(24, value.total_tax_money)
            + Money.ADAPTER.encodedSizeWithTag(25, value.total_discount_money)
            + Money.ADAPTER.encodedSizeWithTag(26, value.total_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnLineItem value) throws IOException {
        // Fields are written in declaration order, not tag order, so tag 27 comes between 5 and 6.
        // Decoders accept any order. Tag numbers, however, are the wire contract and must never be
        // renumbered or reused. Tags 3 and 15 do not appear in this message.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_line_item_uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.quantity);
        QuantityUnit.ADAPTER.encodeWithTag(writer, 27, value.quantity_unit);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.note);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.catalog_object_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.variation_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.catalog_item_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.catalog_category_id);
        LineItem.ItemType.ADAPTER.encodeWithTag(writer, 12, value.item_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.sku);
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.category_name);
        ReturnLineItemModifier.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.return_modifiers);
        ReturnTax.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.return_taxes);
        ReturnDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.return_discounts);
        LineItem.AppliedTax.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.applied_taxes);
        LineItem.AppliedDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.applied_discounts);
        Money.ADAPTER.encodeWithTag(writer, 21, value.base_price_money);
        Money.ADAPTER.encodeWithTag(writer, 22, value.variation_total_price_money);
        Money.ADAPTER.encodeWithTag(writer, 23, value.gross_return_money);
        Money.ADAPTER.encodeWithTag(writer, 24, value.total_tax_money);
        Money.ADAPTER.encodeWithTag(writer, 25, value.total_discount_money);
        Money.ADAPTER.encodeWithTag(writer, 26, value.total_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnLineItem decode(ProtoReader reader) throws IOException {
        ReturnLineItem.Builder builder = new ReturnLineItem.Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes, not at the end of the whole
        // stream.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // For singular fields, a tag that appears more than once overwrites the earlier value,
            // so the last occurrence wins.
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.source_line_item_uid(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
            case 27: builder.quantity_unit(QuantityUnit.ADAPTER.decode(reader)); break;
            case 6: builder.note(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            case 9: builder.variation_name(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.catalog_item_id(ProtoAdapter.STRING.decode(reader)); break;
            case 11: builder.catalog_category_id(ProtoAdapter.STRING.decode(reader)); break;
            // An item_type number that this build's enum doesn't know is not dropped. It is stored
            // as a VARINT unknown field under tag 12, so re-encoding the message still carries the
            // original value even though item_type reads as null.
            case 12: {
              try {
                builder.item_type(LineItem.ItemType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 13: builder.sku(ProtoAdapter.STRING.decode(reader)); break;
            case 14: builder.category_name(ProtoAdapter.STRING.decode(reader)); break;
            // Repeated fields append one element per occurrence, in wire order, and keep
            // duplicates.
            case 16: builder.return_modifiers.add(ReturnLineItemModifier.ADAPTER.decode(reader)); break;
            case 17: builder.return_taxes.add(ReturnTax.ADAPTER.decode(reader)); break;
            case 18: builder.return_discounts.add(ReturnDiscount.ADAPTER.decode(reader)); break;
            case 19: builder.applied_taxes.add(LineItem.AppliedTax.ADAPTER.decode(reader)); break;
            case 20: builder.applied_discounts.add(LineItem.AppliedDiscount.ADAPTER.decode(reader)); break;
            case 21: builder.base_price_money(Money.ADAPTER.decode(reader)); break;
            case 22: builder.variation_total_price_money(Money.ADAPTER.decode(reader)); break;
            case 23: builder.gross_return_money(Money.ADAPTER.decode(reader)); break;
            case 24: builder.total_tax_money(Money.ADAPTER.decode(reader)); break;
            case 25: builder.total_discount_money(Money.ADAPTER.decode(reader)); break;
            case 26: builder.total_money(Money.ADAPTER.decode(reader)); break;
            // Unknown tags must still be consumed here. Otherwise the reader would lose its
            // position and misread every later field.
            default: reader.readUnknownField(tag); break;
          }
        }
        // Unknown tags skipped by the default branch are collected between beginMessage and this
        // call, then attached to the result. Both calls must use the same token, or fields from a
        // nested message could be mixed in.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReturnLineItem redact(ReturnLineItem value) {
        ReturnLineItem.Builder builder = value.newBuilder();
        // Redaction replaces only the nested message fields with their redacted forms. String,
        // number and enum fields are kept as they are here. Each list is redacted in place inside
        // the builder's copy, not in the original value.
        if (builder.quantity_unit != null) builder.quantity_unit = QuantityUnit.ADAPTER.redact(builder.quantity_unit);
        Internal.redactElements(builder.return_modifiers, ReturnLineItemModifier.ADAPTER);
        Internal.redactElements(builder.return_taxes, ReturnTax.ADAPTER);
        Internal.redactElements(builder.return_discounts, ReturnDiscount.ADAPTER);
        Internal.redactElements(builder.applied_taxes, LineItem.AppliedTax.ADAPTER);
        Internal.redactElements(builder.applied_discounts, LineItem.AppliedDiscount.ADAPTER);
        if (builder.base_price_money != null) builder.base_price_money = Money.ADAPTER.redact(builder.base_price_money);
        if (builder.variation_total_price_money != null) builder.variation_total_price_money = Money.ADAPTER.redact(builder.variation_total_price_money);
        if (builder.gross_return_money != null) builder.gross_return_money = Money.ADAPTER.redact(builder.gross_return_money);
        if (builder.total_tax_money != null) builder.total_tax_money = Money.ADAPTER.redact(builder.total_tax_money);
        if (builder.total_discount_money != null) builder.total_discount_money = Money.ADAPTER.redact(builder.total_discount_money);
        if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
        // Unknown fields are dropped because their contents can't be inspected. Any of them might
        // hold data that redaction would otherwise remove.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
