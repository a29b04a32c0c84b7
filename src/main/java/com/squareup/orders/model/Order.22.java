package com.squareup.orders.model;
import com.squareup.ordersfe.LineItemSdkDetails;
import com.squareup.protos.connect.v2.common.Money;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 7,
      adapter = "com.squareup.orders.model.Order$LineItem$Tax#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem.Tax> taxes;

  @WireField(
      tag = 8,
      adapter = "com.squareup.orders.model.Order$LineItem$Discount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem.Discount> discounts;

  /**
   * Marked redacted, which Wire uses to keep this map's contents out of redacted copies of the
   * message.
   */
  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final Map<String, String> metadata;

  @WireField(
      tag = 28,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_money;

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

  /**
   * Tip message with a uid and an applied amount. Instances are immutable; change one through
   * newBuilder() and build().
   */
  public static final class Tip extends Message<Tip, Tip.Builder> {
    public static final ProtoAdapter<Tip> ADAPTER = new ProtoAdapter_Tip();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money applied_money;

    /**
     * Starts with no unknown fields; use the three-argument form to keep bytes retained from
     * decoding.
     */
    public Tip(String uid, Money applied_money) {
      this(uid, applied_money, ByteString.EMPTY);
    }

    public Tip(String uid, Money applied_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.applied_money = applied_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.applied_money = applied_money;
      // Unknown fields are carried over so that a message rebuilt from this builder still
      // re-encodes fields this schema does not know.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Tip)) return false;
      Tip o = (Tip) other;
      // Unknown fields count toward equality: two Tips with the same uid and money but different
      // retained unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(applied_money, o.applied_money);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash
      // that really is 0 is recomputed on every call but still comes out the same. Caching holds
      // only because every field is final.
      int result = hashCode;
      if (result == 0) {
        int hash = unknownFields().hashCode();
        hash = hash * 37 + (uid != null ? uid.hashCode() : 0);
        hash = hash * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        result = hash;
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      // Every part starts with ", ", and replacing the first two characters with "Tip{" turns ",
      // uid=a" into "Tip{uid=a}". With nothing set the builder is empty and the result is "Tip{}".
      return builder.replace(0, 2, "Tip{").append('}').toString();
    }

    private static final class ProtoAdapter_Tip extends ProtoAdapter<Tip> {
      public ProtoAdapter_Tip() {
        super(FieldEncoding.LENGTH_DELIMITED, Tip.class);
      }

      @Override
      public int encodedSize(Tip value) {
        // Must count exactly the bytes encode writes, including the raw unknown bytes. A mismatch
        // corrupts the length prefix written when a Tip is nested inside another message.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + Money.ADAPTER.encodedSizeWithTag(2, value.applied_money)
          + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Tip value) throws IOException {
        // Null fields are not written, so an unset field takes no bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        Money.ADAPTER.encodeWithTag(writer, 2, value.applied_money);
        // Unknown fields go last, as the raw tagged bytes captured during decode.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Tip decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token must go back to endMessageAndGetUnknownFields to close this nested message and
        // collect its unknown fields.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message. If a singular tag appears twice, the
        // setter overwrites the earlier value, so the last one wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.applied_money(Money.ADAPTER.decode(reader)); break;
            default: {
              // Unrecognized tags are kept rather than dropped, so re-encoding a decoded Tip
              // preserves them.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Tip redact(Tip value) {
        // Works on a copy. applied_money goes through Money's own redact, uid is kept as is, and
        // unknown fields are dropped because this schema cannot inspect their content.
        Builder builder = value.newBuilder();
        if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Tip, Builder> {
      public String uid;

      public Money applied_money;

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      @Override
      public Tip build() {
        // Unknown fields added to this builder become part of the built Tip.
        return new Tip(uid, applied_money, super.buildUnknownFields());
      }
    }
  }

  /**
   * Line item message. Scalar fields are null when unset, and the collection fields are never null
   * once built.
   */
  public static final class LineItem extends Message<LineItem, LineItem.Builder> {
    public static final ProtoAdapter<LineItem> ADAPTER = new ProtoAdapter_LineItem();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_QUANTITY = "";

    public static final String DEFAULT_NOTE = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    public static final String DEFAULT_VARIATION_NAME = "";

    public static final String DEFAULT_CATALOG_ITEM_ID = "";

    public static final String DEFAULT_CATALOG_CATEGORY_ID = "";

    public static final ItemType DEFAULT_ITEM_TYPE = ItemType.ITEM;

    public static final String DEFAULT_SKU = "";

    public static final String DEFAULT_CATEGORY_NAME = "";

    public static final Integer DEFAULT_CATALOG_ITEM_VARIATION_COUNT = 0;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String quantity;

    @WireField(
        tag = 29,
        adapter = "com.squareup.orders.model.Order$QuantityUnit#ADAPTER"
    )
    public final QuantityUnit quantity_unit;

    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String note;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String variation_name;

    @WireField(
        tag = 23,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_item_id;

    @WireField(
        tag = 24,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_category_id;

    @WireField(
        tag = 26,
        adapter = "com.squareup.orders.model.Order$LineItem$ItemType#ADAPTER"
    )
    public final LineItem.ItemType item_type;

    @WireField(
        tag = 27,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sku;

    @WireField(
        tag = 25,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String category_name;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final Map<String, String> metadata;

    @WireField(
        tag = 12,
        adapter = "com.squareup.orders.model.Order$LineItem$Modifier#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.Modifier> modifiers;

    @WireField(
        tag = 13,
        adapter = "com.squareup.orders.model.Order$LineItem$Tax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.Tax> taxes;

    @WireField(
        tag = 14,
        adapter = "com.squareup.orders.model.Order$LineItem$Discount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.Discount> discounts;

    @WireField(
        tag = 21,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedTax> applied_taxes;

    @WireField(
        tag = 22,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedDiscount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedDiscount> applied_discounts;

    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money base_price_money;

    @WireField(
        tag = 20,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money variation_total_price_money;

    @WireField(
        tag = 16,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money gross_sales_money;

    @WireField(
        tag = 17,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_tax_money;

    @WireField(
        tag = 18,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_discount_money;

    @WireField(
        tag = 19,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_money;

    @WireField(
        tag = 30,
        adapter = "com.squareup.orders.model.Order$LineItem$PricingBlocklists#ADAPTER"
    )
    public final LineItem.PricingBlocklists pricing_blocklists;

    @WireField(
        tag = 10001,
        adapter = "com.squareup.ordersfe.LineItemSdkDetails#ADAPTER"
    )
    public final LineItemSdkDetails line_item_sdk_details;

    @Deprecated
    @WireField(
        tag = 9000,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money was_multiple_quantity_money;

    @WireField(
        tag = 10000,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer catalog_item_variation_count;

    /**
     * Takes every field from the builder. Scalars are shared as they are, and collections are
     * copied below.
     */
    public LineItem(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = builder.uid;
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
      // Collections go through Internal.immutableCopyOf, so the message does not share the
      // builder's mutable list or map. equals and hashCode rely on these fields being non-null and
      // call them without null checks.
      this.metadata = Internal.immutableCopyOf("metadata", builder.metadata);
      this.modifiers = Internal.immutableCopyOf("modifiers", builder.modifiers);
      this.taxes = Internal.immutableCopyOf("taxes", builder.taxes);
      this.discounts = Internal.immutableCopyOf("discounts", builder.discounts);
      this.applied_taxes = Internal.immutableCopyOf("applied_taxes", builder.applied_taxes);
      this.applied_discounts = Internal.immutableCopyOf("applied_discounts", builder.applied_discounts);
      this.base_price_money = builder.base_price_money;
      this.variation_total_price_money = builder.variation_total_price_money;
      this.gross_sales_money = builder.gross_sales_money;
      this.total_tax_money = builder.total_tax_money;
      this.total_discount_money = builder.total_discount_money;
      this.total_money = builder.total_money;
      this.pricing_blocklists = builder.pricing_blocklists;
      this.line_item_sdk_details = builder.line_item_sdk_details;
      this.was_multiple_quantity_money = builder.was_multiple_quantity_money;
      this.catalog_item_variation_count = builder.catalog_item_variation_count;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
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
      // Internal.copyOf gives the builder its own mutable collections, so editing the builder
      // leaves this message unchanged.
      builder.metadata = Internal.copyOf(metadata);
      builder.modifiers = Internal.copyOf(modifiers);
      builder.taxes = Internal.copyOf(taxes);
      builder.discounts = Internal.copyOf(discounts);
      builder.applied_taxes = Internal.copyOf(applied_taxes);
      builder.applied_discounts = Internal.copyOf(applied_discounts);
      builder.base_price_money = base_price_money;
      builder.variation_total_price_money = variation_total_price_money;
      builder.gross_sales_money = gross_sales_money;
      builder.total_tax_money = total_tax_money;
      builder.total_discount_money = total_discount_money;
      builder.total_money = total_money;
      builder.pricing_blocklists = pricing_blocklists;
      builder.line_item_sdk_details = line_item_sdk_details;
      builder.was_multiple_quantity_money = was_multiple_quantity_money;
      builder.catalog_item_variation_count = catalog_item_variation_count;
      // Retained unknown fields travel with the builder so that a rebuilt item re-encodes them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LineItem)) return false;
      LineItem o = (LineItem) other;
      // Unknown bytes count here too. Lists compare element by element in order, so the same taxes
      // in a different order are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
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
          && metadata.equals(o.metadata)
          && modifiers.equals(o.modifiers)
          && taxes.equals(o.taxes)
          && discounts.equals(o.discounts)
          && applied_taxes.equals(o.applied_taxes)
          && applied_discounts.equals(o.applied_discounts)
          && Internal.equals(base_price_money, o.base_price_money)
          && Internal.equals(variation_total_price_money, o.variation_total_price_money)
          && Internal.equals(gross_sales_money, o.gross_sales_money)
          && Internal.equals(total_tax_money, o.total_tax_money)
          && Internal.equals(total_discount_money, o.total_discount_money)
          && Internal.equals(total_money, o.total_money)
          && Internal.equals(pricing_blocklists, o.pricing_blocklists)
          && Internal.equals(line_item_sdk_details, o.line_item_sdk_details)
          && Internal.equals(was_multiple_quantity_money, o.was_multiple_quantity_money)
          && Internal.equals(catalog_item_variation_count, o.catalog_item_variation_count);
    }

    @Override
    public int hashCode() {
      // Same caching rule as Tip: 0 means not yet computed. This must combine the same fields
      // equals compares, or equal items could hash differently.
      int result = hashCode;
      if (result == 0) {
        int hash = unknownFields().hashCode();
        hash = hash * 37 + (uid != null ? uid.hashCode() : 0);
        hash = hash * 37 + (name != null ? name.hashCode() : 0);
        hash = hash * 37 + (quantity != null ? quantity.hashCode() : 0);
        hash = hash * 37 + (quantity_unit != null ? quantity_unit.hashCode() : 0);
        hash = hash * 37 + (note != null ? note.hashCode() : 0);
        hash = hash * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        hash = hash * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        hash = hash * 37 + (variation_name != null ? variation_name.hashCode() : 0);
        hash = hash * 37 + (catalog_item_id != null ? catalog_item_id.hashCode() : 0);
        hash = hash * 37 + (catalog_category_id != null ? catalog_category_id.hashCode() : 0);
        hash = hash * 37 + (item_type != null ? item_type.hashCode() : 0);
        hash = hash * 37 + (sku != null ? sku.hashCode() : 0);
        hash = hash * 37 + (category_name != null ? category_name.hashCode() : 0);
        // Collections are hashed without null checks because the constructor always sets them, and
        // an empty one still adds its own hash.
        hash = hash * 37 + metadata.hashCode();
        hash = hash * 37 + modifiers.hashCode();
        hash = hash * 37 + taxes.hashCode();
        hash = hash * 37 + discounts.hashCode();
        hash = hash * 37 + applied_taxes.hashCode();
        hash = hash * 37 + applied_discounts.hashCode();
        hash = hash * 37 + (base_price_money != null ? base_price_money.hashCode() : 0);
        hash = hash * 37 + (variation_total_price_money != null ? variation_total_price_money.hashCode() : 0);
        hash = hash * 37 + (gross_sales_money != null ? gross_sales_money.hashCode() : 0);
        hash = hash * 37 + (total_tax_money != null ? total_tax_money.hashCode() : 0);
        hash = hash * 37 + (total_discount_money != null ? total_discount_money.hashCode() : 0);
        hash = hash * 37 + (total_money != null ? total_money.hashCode() : 0);
        hash = hash * 37 + (pricing_blocklists != null ? pricing_blocklists.hashCode() : 0);
        hash = hash * 37 + (line_item_sdk_details != null ? line_item_sdk_details.hashCode() : 0);
        hash = hash * 37 + (was_multiple_quantity_money != null ? was_multiple_quantity_money.hashCode() : 0);
        hash = hash * 37 + (catalog_item_variation_count != null ? catalog_item_variation_count.hashCode() : 0);
        result = hash;
        hashCode = result;
      }
      return result;
    }

  }
}
