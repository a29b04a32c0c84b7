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
import shadow.okio.ByteString;

/**
 * An immutable protobuf message. ADAPTER encodes and decodes it, and its fields are null when
 * absent.
 */
public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * The tag numbers fix the wire format, not the declaration order; here the fields run 33, 23,
   * 28, 26. Changing or reusing a number breaks messages that are already stored or sent.
   */
  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_tax_money;

  @WireField(
      tag = 28,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_money;

  @WireField(
      tag = 26,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_discount_money;

  /**
   * An immutable protobuf message. Every field is optional and null when absent.
   */
  public static final class ReturnLineItemModifier extends Message<ReturnLineItemModifier, ReturnLineItemModifier.Builder> {
    public static final ProtoAdapter<ReturnLineItemModifier> ADAPTER = new ProtoAdapter_ReturnLineItemModifier();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are never filled in by build(). A field that is not set stays null and is
     * left out when encoding.
     */
    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_SOURCE_MODIFIER_UID = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    public static final String DEFAULT_NAME = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_modifier_uid;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money base_price_money;

    @WireField(
        tag = 7,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_price_money;

    public ReturnLineItemModifier(String uid, String source_modifier_uid, String catalog_object_id, Long catalog_object_version, String name, Money base_price_money, Money total_price_money) {
      // For messages built by hand, with no unknown fields.
      this(uid, source_modifier_uid, catalog_object_id, catalog_object_version, name, base_price_money, total_price_money, ByteString.EMPTY);
    }

    public ReturnLineItemModifier(String uid, String source_modifier_uid, String catalog_object_id, Long catalog_object_version, String name, Money base_price_money, Money total_price_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.source_modifier_uid = source_modifier_uid;
      this.catalog_object_id = catalog_object_id;
      this.catalog_object_version = catalog_object_version;
      this.name = name;
      this.base_price_money = base_price_money;
      this.total_price_money = total_price_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.source_modifier_uid = source_modifier_uid;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.name = name;
      builder.base_price_money = base_price_money;
      builder.total_price_money = total_price_money;
      // Carrying the unknown fields over means newBuilder().build() keeps every unrecognised byte,
      // so the result stays equal to this message.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnLineItemModifier)) return false;
      ReturnLineItemModifier o = (ReturnLineItemModifier) other;
      // Unknown fields take part in equality, so two messages with the same known fields but
      // different unrecognised bytes are not equal. hashCode folds them in for the same reason.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(source_modifier_uid, o.source_modifier_uid)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version)
          && Internal.equals(name, o.name)
          && Internal.equals(base_price_money, o.base_price_money)
          && Internal.equals(total_price_money, o.total_price_money);
    }

    @Override
    public int hashCode() {
      // The hash is computed once and kept in the inherited hashCode field. A value of 0 means it
      // has not been computed yet, so a message whose real hash is 0 is simply recomputed on every
      // call. Caching is sound only because every field is final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each field folds in as result * 37 + h, with null counting as 0. For example, a start of
        // 5 and a uid hashing to 2 gives 5 * 37 + 2 = 187. Int overflow just wraps, which is
        // harmless for a hash.
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (source_modifier_uid != null ? source_modifier_uid.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (base_price_money != null ? base_price_money.hashCode() : 0);
        result = result * 37 + (total_price_money != null ? total_price_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (source_modifier_uid != null) builder.append(", source_modifier_uid=").append(source_modifier_uid);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
      if (name != null) builder.append(", name=").append(name);
      if (base_price_money != null) builder.append(", base_price_money=").append(base_price_money);
      if (total_price_money != null) builder.append(", total_price_money=").append(total_price_money);
      // Every appended part starts with ", ", so replacing the first two characters swaps that
      // leading separator for the type name. For example, uid=a alone builds ", uid=a", which
      // becomes "ReturnLineItemModifier{uid=a}". With no field set the buffer is empty, replace
      // clamps its end, and the result is "ReturnLineItemModifier{}".
      return builder.replace(0, 2, "ReturnLineItemModifier{").append('}').toString();
    }

    private static final class ProtoAdapter_ReturnLineItemModifier extends ProtoAdapter<ReturnLineItemModifier> {
      public ProtoAdapter_ReturnLineItemModifier() {
        // LENGTH_DELIMITED because this message is written as an embedded, length-prefixed block,
        // which is why encodedSize has to be exact.
        super(FieldEncoding.LENGTH_DELIMITED, ReturnLineItemModifier.class);
      }

      @Override
      public int encodedSize(ReturnLineItemModifier value) {
        // This must add up exactly what encode writes, with the same tags and adapters. A field
        // added to one method and not the other gives a length prefix that disagrees with the
        // bytes that follow it. A null field counts as nothing here and is skipped by encode.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_modifier_uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.catalog_object_version)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.name)
            + Money.ADAPTER.encodedSizeWithTag(6, value.base_price_money)
            + Money.ADAPTER.encodedSizeWithTag(7, value.total_price_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnLineItemModifier value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_modifier_uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_object_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name);
        Money.ADAPTER.encodeWithTag(writer, 6, value.base_price_money);
        Money.ADAPTER.encodeWithTag(writer, 7, value.total_price_money);
        // Unknown fields are written back verbatim after the known ones, so a message that is
        // decoded and re-encoded keeps them.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnLineItemModifier decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields below.
        // It marks where this nested message ends inside the outer stream.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message, not at the end of the whole input. If a
        // tag repeats, the setter overwrites the earlier value, so the last occurrence wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.source_modifier_uid(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            // catalog_object_version travels as a protobuf int64 varint. A negative version is
            // legal but takes ten bytes.
            case 4: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.base_price_money(Money.ADAPTER.decode(reader)); break;
            case 7: builder.total_price_money(Money.ADAPTER.decode(reader)); break;
            default: {
              // Unrecognised tags are kept, not dropped, which lets them come back out of
              // endMessageAndGetUnknownFields and be re-encoded unchanged.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReturnLineItemModifier redact(ReturnLineItemModifier value) {
        // Only the two Money fields go through their own redaction. The ids and the name are kept
        // as they are. Unknown fields are cleared, since nothing here can tell what they hold.
        Builder builder = value.newBuilder();
        if (builder.base_price_money != null) builder.base_price_money = Money.ADAPTER.redact(builder.base_price_money);
        if (builder.total_price_money != null) builder.total_price_money = Money.ADAPTER.redact(builder.total_price_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The builder is mutable and does no checks. Its public fields and setters accept null or any
     * value, and each setter returns this so calls can be chained.
     */
    public static final class Builder extends Message.Builder<ReturnLineItemModifier, Builder> {
      public String uid;

      public String source_modifier_uid;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String name;

      public Money base_price_money;

      public Money total_price_money;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder source_modifier_uid(String source_modifier_uid) {
        this.source_modifier_uid = source_modifier_uid;
        return this;
      }

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder base_price_money(Money base_price_money) {
        this.base_price_money = base_price_money;
        return this;
      }

      public Builder total_price_money(Money total_price_money) {
        this.total_price_money = total_price_money;
        return this;
      }

      @Override
      public ReturnLineItemModifier build() {
        // Unknown fields gathered through addUnknownFields, whether from decode or newBuilder,
        // pass into the message here.
        return new ReturnLineItemModifier(uid, source_modifier_uid, catalog_object_id, catalog_object_version, name, base_price_money, total_price_money, super.buildUnknownFields());
      }
    }
  }

  /**
   * An immutable protobuf message. Its scalar and Money fields are null when absent, while its
   * repeated fields are always non-null lists.
   */
  public static final class ReturnLineItem extends Message<ReturnLineItem, ReturnLineItem.Builder> {
    public static final ProtoAdapter<ReturnLineItem> ADAPTER = new ProtoAdapter_ReturnLineItem();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_SOURCE_LINE_ITEM_UID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_QUANTITY = "";

    public static final String DEFAULT_NOTE = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    public static final String DEFAULT_VARIATION_NAME = "";

    public static final String DEFAULT_CATALOG_ITEM_ID = "";

    public static final String DEFAULT_CATALOG_CATEGORY_ID = "";

    /**
     * This is the only default here that is not empty or zero. Like the others, build() does not
     * copy it into item_type.
     */
    public static final LineItem.ItemType DEFAULT_ITEM_TYPE = LineItem.ItemType.ITEM;

    public static final String DEFAULT_SKU = "";

    public static final String DEFAULT_CATEGORY_NAME = "";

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

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String quantity;

    /**
     * Tag 27 sits between tags 5 and 6 in the source. Only the number, not the position, goes on
     * the wire.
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
        label = WireField.Label.REPEATED,
        adapter = "com.squareup.orders.model.Order$ReturnLineItemModifier#ADAPTER"
    )
    public final List<ReturnLineItemModifier> return_modifiers;

    @WireField(
        tag = 17,
        label = WireField.Label.REPEATED,
        adapter = "com.squareup.orders.model.Order$ReturnTax#ADAPTER"
    )
    public final List<ReturnTax> return_taxes;

    @WireField(
        tag = 18,
        label = WireField.Label.REPEATED,
        adapter = "com.squareup.orders.model.Order$ReturnDiscount#ADAPTER"
    )
    public final List<ReturnDiscount> return_discounts;

    @WireField(
        tag = 19,
        label = WireField.Label.REPEATED,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedTax#ADAPTER"
    )
    public final List<LineItem.AppliedTax> applied_taxes;

    @WireField(
        tag = 20,
        label = WireField.Label.REPEATED,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedDiscount#ADAPTER"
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

    /**
     * Only the builder creates messages through this constructor. Its scalar and Money fields are
     * taken as they are.
     */
    public ReturnLineItem(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = builder.uid;
      this.source_line_item_uid = builder.source_line_item_uid;
      this.name = builder.name;
      this.quantity = builder.quantity;
      this.quantity_unit = builder.quantity_unit;
      this.note = builder.note;
      this.catalog_object_id = builder.catalog_object_id;
      this.catalog_object_version = builder.catalog_object_version;
      this.variation_name = builder.variation_name;
      this.catalog_item_id = builder.catalog_item_id;
      this.catalog_category_id = builder.catalog_category_id;
      this.item_type = builder.item_type;
      this.sku = builder.sku;
      this.category_name = builder.category_name;
      // equals and newBuilder use these lists without null checks, so every built message must
      // have all five set here.
      this.return_modifiers = Internal.immutableCopyOf("return_modifiers", builder.return_modifiers);
      this.return_taxes = Internal.immutableCopyOf("return_taxes", builder.return_taxes);
      this.return_discounts = Internal.immutableCopyOf("return_discounts", builder.return_discounts);
      this.applied_taxes = Internal.immutableCopyOf("applied_taxes", builder.applied_taxes);
      this.applied_discounts = Internal.immutableCopyOf("applied_discounts", builder.applied_discounts);
      this.base_price_money = builder.base_price_money;
      this.variation_total_price_money = builder.variation_total_price_money;
      this.gross_return_money = builder.gross_return_money;
      this.total_tax_money = builder.total_tax_money;
      this.total_discount_money = builder.total_discount_money;
      this.total_money = builder.total_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.source_line_item_uid = source_line_item_uid;
      builder.name = name;
      builder.quantity = quantity;
      builder.quantity_unit = quantity_unit;
      builder.note = note;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.variation_name = variation_name;
      builder.catalog_item_id = catalog_item_id;
      builder.catalog_category_id = catalog_category_id;
      builder.item_type = item_type;
      builder.sku = sku;
      builder.category_name = category_name;
      builder.return_modifiers = Internal.copyOf(return_modifiers);
      builder.return_taxes = Internal.copyOf(return_taxes);
      builder.return_discounts = Internal.copyOf(return_discounts);
      builder.applied_taxes = Internal.copyOf(applied_taxes);
      builder.applied_discounts = Internal.copyOf(applied_discounts);
      builder.base_price_money = base_price_money;
      builder.variation_total_price_money = variation_total_price_money;
      builder.gross_return_money = gross_return_money;
      builder.total_tax_money = total_tax_money;
      builder.total_discount_money = total_discount_money;
      builder.total_money = total_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnLineItem)) return false;
      ReturnLineItem o = (ReturnLineItem) other;
      // The repeated fields are compared by calling their own equals with no null check, so they
      // must never be null. The constructor always sets them through Internal.immutableCopyOf.
      // List equality is order-sensitive, so the same elements in a different order are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(source_line_item_uid, o.source_line_item_uid)
          && Internal.equals(name, o.name)
          && Internal.equals(quantity, o.quantity)
          && Internal.equals(quantity_unit, o.quantity_unit)
          && Internal.equals(note, o.note)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version)
          && Internal.equals(variation_name, o.variation_name)
          && Internal.equals(catalog_item_id, o.catalog_item_id)
          && Internal.equals(catalog_category_id, o.catalog_category_id)
          && Internal.equals(item_type, o.item_type)
          && Internal.equals(sku, o.sku)
          && Internal.equals(category_name, o.category_name)
          && return_modifiers.equals(o.return_modifiers)
          && return_taxes.equals(o.return_taxes)
          && return_discounts.equals(o.return_discounts)
          && applied_taxes.equals(o.applied_taxes)
          && applied_discounts.equals(o.applied_discounts)
          && Internal.equals(base_price_money, o.base_price_money)
          && Internal.equals(variation_total_price_money, o.variation_total_price_money)
          && Internal.equals(gross_return_money, o.gross_return_money)
          && Internal.equals(total_tax_money, o.total_tax_money)
          && Internal.equals(total_discount_money, o.total_discount_money)
          && Internal.equals(total_money, o.total_money);
    }

  }
}
