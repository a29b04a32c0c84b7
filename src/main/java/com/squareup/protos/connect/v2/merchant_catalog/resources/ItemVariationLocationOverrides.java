package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;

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
 * Price and inventory alerting overrides for `ItemVariation` at specific locations.
 */
public final class ItemVariationLocationOverrides extends Message<ItemVariationLocationOverrides, ItemVariationLocationOverrides.Builder> {
  /**
   * Shared codec for this message; every instance passes it to the superclass, so encoding,
   * decoding and redaction of any instance go through this one object.
   */
  public static final ProtoAdapter<ItemVariationLocationOverrides> ADAPTER = new ProtoAdapter_ItemVariationLocationOverrides();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never assigned to fields here; a field missing from the input stays
   * null, and callers choose whether to fall back to these values.
   */
  public static final String DEFAULT_LOCATION_ID = "";

  public static final CatalogPricingType DEFAULT_PRICING_TYPE = CatalogPricingType.FIXED_PRICING;

  public static final Boolean DEFAULT_TRACK_INVENTORY = false;

  public static final InventoryAlertType DEFAULT_INVENTORY_ALERT_TYPE = InventoryAlertType.NONE;

  public static final Long DEFAULT_INVENTORY_ALERT_THRESHOLD = 0L;

  public static final String DEFAULT_PRICE_DESCRIPTION = "";

  public static final Boolean DEFAULT_READ_ONLY_SOLD_OUT = false;

  /**
   * The ID of the location which this override container applies to.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  /**
   * `ItemVariation` price for this location.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money price_money;

  /**
   * Indicates whether the price of the ItemVariation should be entered manually at the Square
   * POS when an ItemVariation with a VARIABLE_PRICING pricing type is added to a cart.
   * Default value: `FIXED_PRICING`.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingType#ADAPTER"
  )
  public final CatalogPricingType pricing_type;

  /**
   * Indicates whether Square Stand Orders should keep track of inventory for this ItemVariation.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean track_inventory;

  /**
   * Indicates whether Square should alert the merchant when the inventory quantity of a
   * ItemVariation is low. When this enabled an alert will be sent if the on-hand quantity is less
   * than or equal to the value specified by `'inventory_alert_threshold'`.
   * Default value: `NONE`.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.InventoryAlertType#ADAPTER"
  )
  public final InventoryAlertType inventory_alert_type;

  /**
   * If inventory alerts are configured for this ItemVariation
   * (if the `inventory_alert_type` field) is `LOW_QUANTITY` this property indicates the low
   * quantity threshold. Otherwise this attribute is ignored.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long inventory_alert_threshold;

  /**
   * Custom price description for this location.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String price_description;

  /**
   * Tokens for this object already found nested within multiple overrides.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> resource_tokens;

  /**
   * Read-only sold out status for this location.
   * Default value: false.
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean read_only_sold_out;

  public ItemVariationLocationOverrides(String location_id, Money price_money,
      CatalogPricingType pricing_type, Boolean track_inventory,
      InventoryAlertType inventory_alert_type, Long inventory_alert_threshold,
      String price_description, List<String> resource_tokens, Boolean read_only_sold_out) {
    // Starts with no unknown fields, so an object built this way carries only the nine declared
    // fields.
    this(location_id, price_money, pricing_type, track_inventory, inventory_alert_type, inventory_alert_threshold, price_description, resource_tokens, read_only_sold_out, ByteString.EMPTY);
  }

  public ItemVariationLocationOverrides(String location_id, Money price_money,
      CatalogPricingType pricing_type, Boolean track_inventory,
      InventoryAlertType inventory_alert_type, Long inventory_alert_threshold,
      String price_description, List<String> resource_tokens, Boolean read_only_sold_out,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location_id = location_id;
    this.price_money = price_money;
    this.pricing_type = pricing_type;
    this.track_inventory = track_inventory;
    this.inventory_alert_type = inventory_alert_type;
    this.inventory_alert_threshold = inventory_alert_threshold;
    this.price_description = price_description;
    // Stores an unmodifiable copy, so later edits to the caller's list, or to the Builder's list,
    // never change this message.
    this.resource_tokens = Internal.immutableCopyOf("resource_tokens", resource_tokens);
    this.read_only_sold_out = read_only_sold_out;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location_id = location_id;
    builder.price_money = price_money;
    builder.pricing_type = pricing_type;
    builder.track_inventory = track_inventory;
    builder.inventory_alert_type = inventory_alert_type;
    builder.inventory_alert_threshold = inventory_alert_threshold;
    builder.price_description = price_description;
    // Gives the Builder its own mutable copy, so adding tokens to it leaves this message
    // unchanged.
    builder.resource_tokens = Internal.copyOf(resource_tokens);
    builder.read_only_sold_out = read_only_sold_out;
    // Carries unrecognized data across, so a rebuilt message re-encodes it.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemVariationLocationOverrides)) return false;
    ItemVariationLocationOverrides o = (ItemVariationLocationOverrides) other;
    // Unknown fields count toward equality: two messages with the same declared fields but
    // different unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location_id, o.location_id)
        && Internal.equals(price_money, o.price_money)
        && Internal.equals(pricing_type, o.pricing_type)
        && Internal.equals(track_inventory, o.track_inventory)
        && Internal.equals(inventory_alert_type, o.inventory_alert_type)
        && Internal.equals(inventory_alert_threshold, o.inventory_alert_threshold)
        && Internal.equals(price_description, o.price_description)
        && resource_tokens.equals(o.resource_tokens)
        && Internal.equals(read_only_sold_out, o.read_only_sold_out);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning "not yet computed". A hash that
    // really works out to 0 is recomputed on every call and gives the same result each time.
    int result = hashCode;
    if (result == 0) {
      // Mixing order must match the equals fields. Each null field adds 0 before the next multiply
      // by 37.
      result = unknownFields().hashCode();
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (price_money != null ? price_money.hashCode() : 0);
      result = result * 37 + (pricing_type != null ? pricing_type.hashCode() : 0);
      result = result * 37 + (track_inventory != null ? track_inventory.hashCode() : 0);
      result = result * 37 + (inventory_alert_type != null ? inventory_alert_type.hashCode() : 0);
      result = result * 37 + (inventory_alert_threshold != null ? inventory_alert_threshold.hashCode() : 0);
      result = result * 37 + (price_description != null ? price_description.hashCode() : 0);
      // An empty token list still adds its own list hash rather than 0.
      result = result * 37 + resource_tokens.hashCode();
      result = result * 37 + (read_only_sold_out != null ? read_only_sold_out.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", and only non-null fields, and a non-empty token list, are
    // printed.
    if (location_id != null) builder.append(", location_id=").append(location_id);
    if (price_money != null) builder.append(", price_money=").append(price_money);
    if (pricing_type != null) builder.append(", pricing_type=").append(pricing_type);
    if (track_inventory != null) builder.append(", track_inventory=").append(track_inventory);
    if (inventory_alert_type != null) builder.append(", inventory_alert_type=").append(inventory_alert_type);
    if (inventory_alert_threshold != null) builder.append(", inventory_alert_threshold=").append(inventory_alert_threshold);
    if (price_description != null) builder.append(", price_description=").append(price_description);
    if (!resource_tokens.isEmpty()) builder.append(", resource_tokens=").append(resource_tokens);
    if (read_only_sold_out != null) builder.append(", read_only_sold_out=").append(read_only_sold_out);
    // Swaps the first ", " for the type name. With no fields set, the buffer is empty and the
    // result is "ItemVariationLocationOverrides{}".
    return builder.replace(0, 2, "ItemVariationLocationOverrides{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ItemVariationLocationOverrides, Builder> {
    public String location_id;

    public Money price_money;

    public CatalogPricingType pricing_type;

    public Boolean track_inventory;

    public InventoryAlertType inventory_alert_type;

    public Long inventory_alert_threshold;

    public String price_description;

    public List<String> resource_tokens;

    public Boolean read_only_sold_out;

    public Builder() {
      // Starts with an empty list, so decode can append repeated tag 8 values without a null
      // check.
      resource_tokens = Internal.newMutableList();
    }

    /**
     * The ID of the location which this override container applies to.
     */
    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    /**
     * `ItemVariation` price for this location.
     */
    public Builder price_money(Money price_money) {
      this.price_money = price_money;
      return this;
    }

    /**
     * Indicates whether the price of the ItemVariation should be entered manually at the Square
     * POS when an ItemVariation with a VARIABLE_PRICING pricing type is added to a cart.
     */
    public Builder pricing_type(CatalogPricingType pricing_type) {
      this.pricing_type = pricing_type;
      return this;
    }

    /**
     * Indicates whether Square Stand Orders should keep track of inventory for this ItemVariation.
     */
    public Builder track_inventory(Boolean track_inventory) {
      this.track_inventory = track_inventory;
      return this;
    }

    /**
     * Indicates whether Square should alert the merchant when the inventory quantity of a
     * ItemVariation is low. When this enabled an alert will be sent if the on-hand quantity is less
     * than or equal to the value specified by `'inventory_alert_threshold'`.
     * Default value: `NONE`.
     */
    public Builder inventory_alert_type(InventoryAlertType inventory_alert_type) {
      this.inventory_alert_type = inventory_alert_type;
      return this;
    }

    /**
     * If inventory alerts are configured for this ItemVariation
     * (if the `inventory_alert_type` field) is `LOW_QUANTITY` this property indicates the low
     * quantity threshold. Otherwise this attribute is ignored.
     */
    public Builder inventory_alert_threshold(Long inventory_alert_threshold) {
      this.inventory_alert_threshold = inventory_alert_threshold;
      return this;
    }

    /**
     * Custom price description for this location.
     */
    public Builder price_description(String price_description) {
      this.price_description = price_description;
      return this;
    }

    /**
     * Tokens for this object already found nested within multiple overrides.
     */
    public Builder resource_tokens(List<String> resource_tokens) {
      // Rejects a list holding a null element here rather than at build time. The list itself is
      // kept by reference, so the caller's later edits show up until build() copies it.
      Internal.checkElementsNotNull(resource_tokens);
      this.resource_tokens = resource_tokens;
      return this;
    }

    /**
     * Read-only sold out status for this location.
     */
    public Builder read_only_sold_out(Boolean read_only_sold_out) {
      this.read_only_sold_out = read_only_sold_out;
      return this;
    }

    @Override
    public ItemVariationLocationOverrides build() {
      // Passes the unknown fields gathered in this Builder into the new message.
      return new ItemVariationLocationOverrides(location_id, price_money, pricing_type, track_inventory, inventory_alert_type, inventory_alert_threshold, price_description, resource_tokens, read_only_sold_out, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ItemVariationLocationOverrides extends ProtoAdapter<ItemVariationLocationOverrides> {
    public ProtoAdapter_ItemVariationLocationOverrides() {
      // Nested inside another message, this one is written as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, ItemVariationLocationOverrides.class);
    }

    @Override
    public int encodedSize(ItemVariationLocationOverrides value) {
      // The size must match what encode writes field for field, plus the raw unknown bytes, or a
      // writer that reserves space from it gets the wrong length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(2, value.price_money)
          + CatalogPricingType.ADAPTER.encodedSizeWithTag(3, value.pricing_type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.track_inventory)
          + InventoryAlertType.ADAPTER.encodedSizeWithTag(5, value.inventory_alert_type)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.inventory_alert_threshold)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.price_description)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.resource_tokens)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.read_only_sold_out)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ItemVariationLocationOverrides value) throws IOException {
      // Fields are written in tag order, and unknown bytes go last. A null field adds no bytes
      // here and no size in encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 2, value.price_money);
      CatalogPricingType.ADAPTER.encodeWithTag(writer, 3, value.pricing_type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.track_inventory);
      InventoryAlertType.ADAPTER.encodeWithTag(writer, 5, value.inventory_alert_type);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.inventory_alert_threshold);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.price_description);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.resource_tokens);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.read_only_sold_out);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ItemVariationLocationOverrides decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value replaces the earlier one for
          // single-value fields.
          case 1: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 3: {
            try {
              builder.pricing_type(CatalogPricingType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number that is not a known CatalogPricingType is kept as an unknown varint field
              // under tag 3 instead of failing the whole decode. pricing_type then keeps any
              // earlier value, or stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.track_inventory(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: {
            try {
              builder.inventory_alert_type(InventoryAlertType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling as tag 3: an unrecognized InventoryAlertType number survives as
              // unknown data, so re-encoding does not lose it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.inventory_alert_threshold(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.price_description(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 8 occurrence appends one element, so duplicates are kept in wire order.
          case 8: builder.resource_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.read_only_sold_out(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skips a field with an unrecognized tag. The reader keeps its bytes, and they are
            // collected when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // This must come after the loop: it closes the message started by beginMessage and returns
      // the skipped and unrecognized fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ItemVariationLocationOverrides redact(ItemVariationLocationOverrides value) {
      Builder builder = value.newBuilder();
      // Only the nested price is passed through Money's redaction. Every other declared field,
      // including location_id and the tokens, is kept as it is.
      if (builder.price_money != null) builder.price_money = ShadowWire4Adapter.MONEY.redact(builder.price_money);
      // Redaction drops all unrecognized data, because its contents cannot be checked.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
