package com.squareup.orders.model;

import com.squareup.ordersfe.LineItemSdkDetails;
import com.squareup.protos.connect.v2.common.MeasurementUnit;
import com.squareup.protos.connect.v2.common.Money;

import java.io.IOException;
import java.util.List;
import java.util.Map;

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
 * Tag numbers, not declaration order, identify fields on the wire. Changing a tag or adapter
 * breaks reading of bytes that are already stored.
 */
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
   * Marked redacted, so redaction treats the map as sensitive. Keys and values are both strings.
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
   * Its tags are numbered separately from Order's. For example, taxes is 13 here but 7 on Order.
   */
  public static final class LineItem extends Message<LineItem, LineItem.Builder> {

    public static final ProtoAdapter<LineItem> ADAPTER = new ProtoAdapter_LineItem();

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
    public final ItemType item_type;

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
    public final List<Modifier> modifiers;

    @WireField(
        tag = 13,
        adapter = "com.squareup.orders.model.Order$LineItem$Tax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Tax> taxes;

    @WireField(
        tag = 14,
        adapter = "com.squareup.orders.model.Order$LineItem$Discount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Discount> discounts;

    @WireField(
        tag = 21,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<AppliedTax> applied_taxes;

    @WireField(
        tag = 22,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedDiscount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<AppliedDiscount> applied_discounts;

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

    /**
     * The numbers are written to the wire. Renumbering or reusing one changes the meaning of
     * stored data. 0 is the proto default for an unset value.
     */
    public enum ItemType implements WireEnum {
      DO_NOT_USE(0),

      ITEM(1),

      CUSTOM_AMOUNT(2),

      GIFT_CARD(3);

      public static final ProtoAdapter<ItemType> ADAPTER = new ProtoAdapter_ItemType();

      private final int value;

      ItemType(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Returns null for any number other than 0 to 3. The EnumAdapter below treats a null result
       * as an unknown constant rather than mapping it to DO_NOT_USE.
       */
      public static ItemType fromValue(int value) {
        switch (value) {
          case 0: return DO_NOT_USE;
          case 1: return ITEM;
          case 2: return CUSTOM_AMOUNT;
          case 3: return GIFT_CARD;
          default: return null;
        }
      }

      private static final class ProtoAdapter_ItemType extends EnumAdapter<ItemType> {

        ProtoAdapter_ItemType() {
          super(ItemType.class);
        }

        @Override
        protected ItemType fromValue(int value) {
          return ItemType.fromValue(value);
        }
      }
    }

    /**
     * Builder fields are public and can be set directly, which bypasses the null-element checks in
     * the setters.
     */
    public static final class Builder extends Message.Builder<LineItem, LineItem.Builder> {
      public String uid;

      public String name;

      public String quantity;

      public QuantityUnit quantity_unit;

      public String note;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String variation_name;

      public String catalog_item_id;

      public String catalog_category_id;

      public ItemType item_type;

      public String sku;

      public String category_name;

      public Map<String, String> metadata;

      public List<Modifier> modifiers;

      public List<Tax> taxes;

      public List<Discount> discounts;

      public List<AppliedTax> applied_taxes;

      public List<AppliedDiscount> applied_discounts;

      public Money base_price_money;

      public Money variation_total_price_money;

      public Money gross_sales_money;

      public Money total_tax_money;

      public Money total_discount_money;

      public Money total_money;

      public PricingBlocklists pricing_blocklists;

      public LineItemSdkDetails line_item_sdk_details;

      public Money was_multiple_quantity_money;

      public Integer catalog_item_variation_count;

      /**
       * Map and list fields start empty and mutable, so a builder never holds a null collection
       * unless a setter or direct assignment puts one there.
       */
      public Builder() {
        metadata = Internal.newMutableMap();
        modifiers = Internal.newMutableList();
        taxes = Internal.newMutableList();
        discounts = Internal.newMutableList();
        applied_taxes = Internal.newMutableList();
        applied_discounts = Internal.newMutableList();
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder quantity(String quantity) {
        this.quantity = quantity;
        return this;
      }

      public Builder quantity_unit(QuantityUnit quantity_unit) {
        this.quantity_unit = quantity_unit;
        return this;
      }

      public Builder note(String note) {
        this.note = note;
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

      public Builder variation_name(String variation_name) {
        this.variation_name = variation_name;
        return this;
      }

      public Builder catalog_item_id(String catalog_item_id) {
        this.catalog_item_id = catalog_item_id;
        return this;
      }

      public Builder catalog_category_id(String catalog_category_id) {
        this.catalog_category_id = catalog_category_id;
        return this;
      }

      public Builder item_type(ItemType item_type) {
        this.item_type = item_type;
        return this;
      }

      public Builder sku(String sku) {
        this.sku = sku;
        return this;
      }

      public Builder category_name(String category_name) {
        this.category_name = category_name;
        return this;
      }

      /**
       * The map is stored as given, not copied. Later changes by the caller show up in this
       * builder. The check throws if the map or any entry is null.
       */
      public Builder metadata(Map<String, String> metadata) {
        Internal.checkElementsNotNull(metadata);
        this.metadata = metadata;
        return this;
      }

      /**
       * As with metadata, the list is kept by reference. A null list or null element is rejected
       * here rather than at encode time.
       */
      public Builder modifiers(List<Modifier> modifiers) {
        Internal.checkElementsNotNull(modifiers);
        this.modifiers = modifiers;
        return this;
      }

      public Builder taxes(List<Tax> taxes) {
        Internal.checkElementsNotNull(taxes);
        this.taxes = taxes;
        return this;
      }

      public Builder discounts(List<Discount> discounts) {
        Internal.checkElementsNotNull(discounts);
        this.discounts = discounts;
        return this;
      }

      public Builder applied_taxes(List<AppliedTax> applied_taxes) {
        Internal.checkElementsNotNull(applied_taxes);
        this.applied_taxes = applied_taxes;
        return this;
      }

      public Builder applied_discounts(List<AppliedDiscount> applied_discounts) {
        Internal.checkElementsNotNull(applied_discounts);
        this.applied_discounts = applied_discounts;
        return this;
      }

      public Builder base_price_money(Money base_price_money) {
        this.base_price_money = base_price_money;
        return this;
      }

      public Builder variation_total_price_money(Money variation_total_price_money) {
        this.variation_total_price_money = variation_total_price_money;
        return this;
      }

      public Builder gross_sales_money(Money gross_sales_money) {
        this.gross_sales_money = gross_sales_money;
        return this;
      }

      public Builder total_tax_money(Money total_tax_money) {
        this.total_tax_money = total_tax_money;
        return this;
      }

      public Builder total_discount_money(Money total_discount_money) {
        this.total_discount_money = total_discount_money;
        return this;
      }

      public Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      public Builder pricing_blocklists(PricingBlocklists pricing_blocklists) {
        this.pricing_blocklists = pricing_blocklists;
        return this;
      }

      public Builder line_item_sdk_details(LineItemSdkDetails line_item_sdk_details) {
        this.line_item_sdk_details = line_item_sdk_details;
        return this;
      }

      @Deprecated
      public Builder was_multiple_quantity_money(Money was_multiple_quantity_money) {
        this.was_multiple_quantity_money = was_multiple_quantity_money;
        return this;
      }

      public Builder catalog_item_variation_count(Integer catalog_item_variation_count) {
        this.catalog_item_variation_count = catalog_item_variation_count;
        return this;
      }

      /**
       * Any unknown fields added to this builder are attached to the built line item.
       */
      @Override
      public LineItem build() {
        return new LineItem(this, super.buildUnknownFields());
      }
    }
  }

  /**
   * Immutable value with four optional fields. Any of them may be null, including
   * measurement_unit.
   */
  public static final class QuantityUnit extends Message<QuantityUnit, QuantityUnit.Builder> {

    /**
     * These defaults are for callers only. Decoding and building leave unset fields null.
     */
    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<QuantityUnit> ADAPTER = new ProtoAdapter_QuantityUnit();

    public static final Integer DEFAULT_PRECISION = 0;

    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit#ADAPTER"
    )
    public final MeasurementUnit measurement_unit;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer precision;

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

    /**
     * Starts with no unknown fields.
     */
    public QuantityUnit(MeasurementUnit measurement_unit, Integer precision, String catalog_object_id,
        Long catalog_object_version) {
      this(measurement_unit, precision, catalog_object_id, catalog_object_version, ByteString.EMPTY);
    }

    /**
     * Stores unknownFields as given. equals, hashCode and encode all include them.
     */
    public QuantityUnit(MeasurementUnit measurement_unit, Integer precision, String catalog_object_id,
        Long catalog_object_version, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.measurement_unit = measurement_unit;
      this.precision = precision;
      this.catalog_object_id = catalog_object_id;
      this.catalog_object_version = catalog_object_version;
    }

    /**
     * Copies the unknown fields too, so build() on an untouched builder gives a value equal to
     * this one.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.measurement_unit = measurement_unit;
      builder.precision = precision;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Unknown fields take part in equality. Two units with the same known fields but different
     * unknown bytes are not equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof QuantityUnit)) return false;
      QuantityUnit o = (QuantityUnit) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(measurement_unit, o.measurement_unit)
          && Internal.equals(precision, o.precision)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
      // value whose real hash is 0 is recomputed on every call, which costs time but gives the
      // same answer. Nothing here may change after construction, or the cached value goes stale.
      int result = this.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (measurement_unit != null ? measurement_unit.hashCode() : 0);
        result = result * 37 + (precision != null ? precision.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // With every field null the buffer stays empty. StringBuilder.replace clamps the end index
      // to the length, so the result is "QuantityUnit{}" and no exception is thrown.
      StringBuilder builder = new StringBuilder();
      if (measurement_unit != null) builder.append(", measurement_unit=").append(measurement_unit);
      if (precision != null) builder.append(", precision=").append(precision);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
      // The leading ", " is replaced by the type name.
      return builder.replace(0, 2, "QuantityUnit{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED: when nested, a unit is written as a length prefix followed by its fields.
     */
    private static final class ProtoAdapter_QuantityUnit extends ProtoAdapter<QuantityUnit> {

      public ProtoAdapter_QuantityUnit() {
        super(FieldEncoding.LENGTH_DELIMITED, QuantityUnit.class);
      }

      /**
       * Must count exactly the fields and unknown bytes that encode writes. The enclosing
       * message's length prefix comes from this size, so a field added to only one of the two
       * methods corrupts the output.
       */
      @Override
      public int encodedSize(QuantityUnit value) {
        return MeasurementUnit.ADAPTER.encodedSizeWithTag(1, value.measurement_unit)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.precision)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.catalog_object_version)
            + value.unknownFields().size();
      }

      /**
       * A null field writes nothing, so an unset field and a missing field look the same to a
       * reader. Unknown fields go last, after the known tags.
       */
      @Override
      public void encode(ProtoWriter writer, QuantityUnit value) throws IOException {
        MeasurementUnit.ADAPTER.encodeWithTag(writer, 1, value.measurement_unit);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.precision);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_object_version);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Fields absent from the input stay null. The DEFAULT_ constants are never applied here or
       * in build(). If a tag repeats, the last value read wins.
       */
      @Override
      public QuantityUnit decode(ProtoReader reader) throws IOException {
        QuantityUnit.Builder builder = new QuantityUnit.Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes, not at the end of the whole
        // stream.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.measurement_unit(MeasurementUnit.ADAPTER.decode(reader)); break;
            case 2: builder.precision(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            // Unrecognised tags are kept rather than skipped, so re-encoding a decoded unit
            // reproduces them.
            default: reader.readUnknownField(tag);
          }
        }
        // This must run after the loop; the token ties the collected unknown bytes to this nested
        // message.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only measurement_unit is passed through its own redaction. The other fields are copied
       * unchanged because none is marked redacted. Unknown fields are dropped because their
       * contents cannot be checked.
       */
      @Override
      public QuantityUnit redact(QuantityUnit value) {
        QuantityUnit.Builder builder = value.newBuilder();
        if (builder.measurement_unit != null) {
          builder.measurement_unit = MeasurementUnit.ADAPTER.redact(builder.measurement_unit);
        }
        // Must follow newBuilder, which copied the unknown fields into the builder.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<QuantityUnit, QuantityUnit.Builder> {
      public MeasurementUnit measurement_unit;

      public Integer precision;

      public String catalog_object_id;

      public Long catalog_object_version;

      public Builder measurement_unit(MeasurementUnit measurement_unit) {
        this.measurement_unit = measurement_unit;
        return this;
      }

      public Builder precision(Integer precision) {
        this.precision = precision;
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

      /**
       * Nulls pass through unchanged. No field is required and no default is filled in.
       */
      @Override
      public QuantityUnit build() {
        return new QuantityUnit(measurement_unit, precision, catalog_object_id,
            catalog_object_version, super.buildUnknownFields());
      }
    }
  }

  /**
   * Wire numbers are fixed. 0 is the default a reader sees when no state was written.
   */
  public enum State implements WireEnum {
    DO_NOT_USE(0),

    OPEN(1),

    COMPLETED(2),

    CANCELED(3);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    State(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * As with ItemType, numbers outside 0 to 3 give null instead of a constant.
     */
    public static State fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return OPEN;
        case 2: return COMPLETED;
        case 3: return CANCELED;
        default: return null;
      }
    }

    private static final class ProtoAdapter_State extends EnumAdapter<State> {

      ProtoAdapter_State() {
        super(State.class);
      }

      @Override
      protected State fromValue(int value) {
        return State.fromValue(value);
      }
    }
  }
}
