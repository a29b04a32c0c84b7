/*
 * Holds one catalog item variation as an immutable protobuf message and converts it to and from
 * the Wire binary format. A Builder collects field values, and build() hands them, with any
 * unknown fields, to the constructor. newBuilder() goes the other way, so a message is changed by
 * editing a copy. The nested adapter, reachable through ADAPTER, sizes and writes each field under
 * its tag, reads tags back into a fresh Builder, and produces redacted copies. Unset scalar fields
 * stay null rather than taking the DEFAULT_ values, while the four repeated fields are never null
 * once built; equals, hashCode and toString all rely on that split.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.api.items.Intermission;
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
 * Every field is final and set once from a Builder, so an instance never changes after
 * construction; the generic parameters tie the message to its Builder type so the Message base
 * class can hand back the right builder.
 */
public final class CatalogItemVariation
  extends Message<CatalogItemVariation, CatalogItemVariation.Builder>
{
  /**
   * Shared adapter passed to the base class in the constructor, so any serialization that starts
   * from Message goes through the encode, decode and redact methods below.
   */
  public static final ProtoAdapter<CatalogItemVariation> ADAPTER =
    new ProtoAdapter_CatalogItemVariation();
  
  private static final long serialVersionUID = 0L;
  
  /**
   * None of these DEFAULT_ constants is applied by the constructor or the builder; a field that
   * was never set stays null, so callers that want the default must apply it themselves.
   */
  public static final String DEFAULT_ITEM_ID = "";
  
  public static final String DEFAULT_NAME = "";
  
  public static final String DEFAULT_SKU = "";
  
  public static final String DEFAULT_UPC = "";
  
  public static final Integer DEFAULT_ORDINAL = Integer.valueOf(0);
  
  public static final CatalogPricingType DEFAULT_PRICING_TYPE = CatalogPricingType.FIXED_PRICING;
  
  public static final Boolean DEFAULT_TRACK_INVENTORY = Boolean.valueOf(false);
  
  public static final InventoryAlertType DEFAULT_INVENTORY_ALERT_TYPE = InventoryAlertType.NONE;
  
  public static final Long DEFAULT_INVENTORY_ALERT_THRESHOLD = Long.valueOf(0L);
  
  public static final String DEFAULT_BUYER_FACING_NAME = "";
  
  public static final String DEFAULT_USER_DATA = "";
  
  public static final Long DEFAULT_SERVICE_DURATION = Long.valueOf(0L);
  
  public static final String DEFAULT_PRICE_DESCRIPTION = "";
  
  public static final Boolean DEFAULT_AVAILABLE_FOR_BOOKING = Boolean.valueOf(false);
  
  public static final Long DEFAULT_TRANSITION_TIME = Long.valueOf(0L);
  
  public static final String DEFAULT_CATALOG_MEASUREMENT_UNIT_ID = "";
  
  public static final String DEFAULT_MEASUREMENT_UNIT_ID = "";
  
  public static final Boolean DEFAULT_SELLABLE = Boolean.valueOf(false);
  
  public static final Boolean DEFAULT_STOCKABLE = Boolean.valueOf(false);
  
  public static final String DEFAULT_COMPOSITION_ID = "";
  
  /**
   * Each WireField annotation pairs the tag used on the wire with the adapter for that field;
   * these tags must match the numbers written out in encodedSize, encode and decode, or data
   * written by one side is misread by the other.
   */
  @WireField(
    tag=1, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;
  
  @WireField(
    tag=2, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;
  
  @WireField(
    tag=3, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sku;
  
  /**
   * Declared fourth but carries tag 13; declaration order sets the write order in encode, while
   * the tag alone identifies the field when reading.
   */
  @WireField(
    tag=13, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String upc;
  
  /**
   * Encoded as a protobuf int32 varint, where a negative value takes ten bytes on the wire.
   */
  @WireField(
    tag=4, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;
  
  @WireField(
    tag=5, 
    adapter="com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingType#ADAPTER"
  )
  public final CatalogPricingType pricing_type;
  
  /**
   * Encoded and redacted through ShadowWire4Adapter.MONEY rather than an adapter on Money itself;
   * it is null when absent, which is why redact checks for null before using it.
   */
  @WireField(
    tag=6, 
    adapter="com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money price_money;
  
  /**
   * Repeated: each element is written as its own tag-12 record and decode appends one element per
   * record, so both order and duplicates are kept.
   */
  @WireField(
    tag=12, 
    adapter="com.squareup.protos.connect.v2.merchant_catalog.resources.ItemVariationLocationOverrides#ADAPTER", 
    label=WireField.Label.REPEATED
  )
  public final List<ItemVariationLocationOverrides> location_overrides;
  
  @WireField(
    tag=7, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean track_inventory;
  
  /**
   * When a number on the wire matches no InventoryAlertType constant, decode leaves this field
   * alone and keeps the raw number among the unknown fields instead.
   */
  @WireField(
    tag=8, 
    adapter="com.squareup.protos.connect.v2.merchant_catalog.resources.InventoryAlertType#ADAPTER"
  )
  public final InventoryAlertType inventory_alert_type;
  
  @WireField(
    tag=9, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long inventory_alert_threshold;
  
  @WireField(
    tag=10, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buyer_facing_name;
  
  @WireField(
    tag=11, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_data;
  
  @WireField(
    tag=14, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long service_duration;
  
  @WireField(
    tag=15, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String price_description;
  
  @WireField(
    tag=16, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean available_for_booking;
  
  @WireField(
    tag=17, 
    adapter="com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money no_show_fee;
  
  @WireField(
    tag=18, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long transition_time;
  
  /**
   * Tag 22 is declared before tags 20 and 21, so encode writes it first; decoding does not depend
   * on that order.
   */
  @WireField(
    tag=22, 
    adapter="com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOptionValueForItemVariation#ADAPTER", 
    label=WireField.Label.REPEATED
  )
  public final List<CatalogItemOptionValueForItemVariation> item_option_values;
  
  @WireField(
    tag=20, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String catalog_measurement_unit_id;
  
  @WireField(
    tag=21, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String measurement_unit_id;
  
  @WireField(
    tag=23, 
    adapter="com.squareup.api.items.Intermission#ADAPTER", 
    label=WireField.Label.REPEATED
  )
  public final List<Intermission> intermissions;
  
  @WireField(
    tag=24, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sellable;
  
  @WireField(
    tag=25, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean stockable;
  
  @WireField(
    tag=26, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String composition_id;
  
  /**
   * Repeated strings: each id is its own tag-27 record on the wire.
   */
  @WireField(
    tag=27, 
    adapter="shadow.com.squareup.wire.ProtoAdapter#STRING", 
    label=WireField.Label.REPEATED
  )
  public final List<String> image_ids;
  
  /**
   * Copies every builder value as is; the four lists go through Internal.immutableCopyOf, which
   * yields unmodifiable lists and takes the field name for its error message when a list is null
   * or holds a null. Passing ADAPTER and the unknown fields to super lets the base class serialize
   * the message and keep bytes this schema does not know.
   */
  public CatalogItemVariation(Builder builder, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.item_id = builder.item_id;
    this.name = builder.name;
    this.sku = builder.sku;
    this.upc = builder.upc;
    this.ordinal = builder.ordinal;
    this.pricing_type = builder.pricing_type;
    this.price_money = builder.price_money;
    this.location_overrides = Internal.immutableCopyOf("location_overrides", builder.location_overrides);
    this.track_inventory = builder.track_inventory;
    this.inventory_alert_type = builder.inventory_alert_type;
    this.inventory_alert_threshold = builder.inventory_alert_threshold;
    this.buyer_facing_name = builder.buyer_facing_name;
    this.user_data = builder.user_data;
    this.service_duration = builder.service_duration;
    this.price_description = builder.price_description;
    this.available_for_booking = builder.available_for_booking;
    this.no_show_fee = builder.no_show_fee;
    this.transition_time = builder.transition_time;
    this.item_option_values = Internal.immutableCopyOf("item_option_values", builder.item_option_values);
    this.catalog_measurement_unit_id = builder.catalog_measurement_unit_id;
    this.measurement_unit_id = builder.measurement_unit_id;
    this.intermissions = Internal.immutableCopyOf("intermissions", builder.intermissions);
    this.sellable = builder.sellable;
    this.stockable = builder.stockable;
    this.composition_id = builder.composition_id;
    this.image_ids = Internal.immutableCopyOf("image_ids", builder.image_ids);
  }
  
  /**
   * Returns a builder holding this message's values, so a caller can change a few fields and build
   * a new message while this one stays as it is. The lists go through Internal.copyOf, giving the
   * builder lists it can add to even though the message's own lists are immutable.
   */
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.item_id = this.item_id;
    builder.name = this.name;
    builder.sku = this.sku;
    builder.upc = this.upc;
    builder.ordinal = this.ordinal;
    builder.pricing_type = this.pricing_type;
    builder.price_money = this.price_money;
    builder.location_overrides = Internal.copyOf(this.location_overrides);
    builder.track_inventory = this.track_inventory;
    builder.inventory_alert_type = this.inventory_alert_type;
    builder.inventory_alert_threshold = this.inventory_alert_threshold;
    builder.buyer_facing_name = this.buyer_facing_name;
    builder.user_data = this.user_data;
    builder.service_duration = this.service_duration;
    builder.price_description = this.price_description;
    builder.available_for_booking = this.available_for_booking;
    builder.no_show_fee = this.no_show_fee;
    builder.transition_time = this.transition_time;
    builder.item_option_values = Internal.copyOf(this.item_option_values);
    builder.catalog_measurement_unit_id = this.catalog_measurement_unit_id;
    builder.measurement_unit_id = this.measurement_unit_id;
    builder.intermissions = Internal.copyOf(this.intermissions);
    builder.sellable = this.sellable;
    builder.stockable = this.stockable;
    builder.composition_id = this.composition_id;
    builder.image_ids = Internal.copyOf(this.image_ids);
    // Unknown fields are carried over as well, so a message decoded from data with extra tags
    // keeps those bytes when rebuilt and encoded again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Two messages are equal only when every field and the raw unknown-field bytes match; an object
   * of another class is never equal.
   */
  public boolean equals(Object other)
  {
    boolean bool = true;
    if (other == this) {
      return true;
    }
    if (!(other instanceof CatalogItemVariation)) {
      return false;
    }
    // Scalars and nested messages are compared through Internal.equals, which treats two nulls as
    // equal. The lists use their own equals, since the constructor never leaves them null, so
    // order and duplicates matter: image_ids [a, b] and [b, a] make two otherwise identical
    // variations unequal.
    other = (CatalogItemVariation)other;
    if ((!unknownFields().equals(((CatalogItemVariation)other).unknownFields())) || (!Internal.equals(this.item_id, ((CatalogItemVariation)other).item_id)) || (!Internal.equals(this.name, ((CatalogItemVariation)other).name)) || (!Internal.equals(this.sku, ((CatalogItemVariation)other).sku)) || (!Internal.equals(this.upc, ((CatalogItemVariation)other).upc)) || (!Internal.equals(this.ordinal, ((CatalogItemVariation)other).ordinal)) || (!Internal.equals(this.pricing_type, ((CatalogItemVariation)other).pricing_type)) || (!Internal.equals(this.price_money, ((CatalogItemVariation)other).price_money)) || (!this.location_overrides.equals(((CatalogItemVariation)other).location_overrides)) || (!Internal.equals(this.track_inventory, ((CatalogItemVariation)other).track_inventory)) || (!Internal.equals(this.inventory_alert_type, ((CatalogItemVariation)other).inventory_alert_type)) || (!Internal.equals(this.inventory_alert_threshold, ((CatalogItemVariation)other).inventory_alert_threshold)) || (!Internal.equals(this.buyer_facing_name, ((CatalogItemVariation)other).buyer_facing_name)) || (!Internal.equals(this.user_data, ((CatalogItemVariation)other).user_data)) || (!Internal.equals(this.service_duration, ((CatalogItemVariation)other).service_duration)) || (!Internal.equals(this.price_description, ((CatalogItemVariation)other).price_description)) || (!Internal.equals(this.available_for_booking, ((CatalogItemVariation)other).available_for_booking)) || (!Internal.equals(this.no_show_fee, ((CatalogItemVariation)other).no_show_fee)) || (!Internal.equals(this.transition_time, ((CatalogItemVariation)other).transition_time)) || (!this.item_option_values.equals(((CatalogItemVariation)other).item_option_values)) || (!Internal.equals(this.catalog_measurement_unit_id, ((CatalogItemVariation)other).catalog_measurement_unit_id)) || (!Internal.equals(this.measurement_unit_id, ((CatalogItemVariation)other).measurement_unit_id)) || (!this.intermissions.equals(((CatalogItemVariation)other).intermissions)) || (!Internal.equals(this.sellable, ((CatalogItemVariation)other).sellable)) || (!Internal.equals(this.stockable, ((CatalogItemVariation)other).stockable)) || (!Internal.equals(this.composition_id, ((CatalogItemVariation)other).composition_id)) || (!this.image_ids.equals(((CatalogItemVariation)other).image_ids))) {
      bool = false;
    }
    return bool;
  }
  
  /**
   * Caches the result in the hashCode field from Message, where 0 means not yet computed; a
   * message whose hash really works out to 0 is computed again on each call, which gives the same
   * value because every field is final.
   */
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Starts from the unknown-field bytes and folds in each field as result * 37 + fieldHash,
      // counting 0 for a null scalar; with an unknown-field hash of 5 and an item_id hash of 2,
      // the running value is 5 * 37 + 2 = 187 before name is added. Every field that equals
      // compares is folded in, so equal messages get equal hashes.
      result = unknownFields().hashCode();
      result = result * 37 + (this.item_id != null ? this.item_id.hashCode() : 0);
      result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
      result = result * 37 + (this.sku != null ? this.sku.hashCode() : 0);
      result = result * 37 + (this.upc != null ? this.upc.hashCode() : 0);
      result = result * 37 + (this.ordinal != null ? this.ordinal.hashCode() : 0);
      result = result * 37 + (this.pricing_type != null ? this.pricing_type.hashCode() : 0);
      result = result * 37 + (this.price_money != null ? this.price_money.hashCode() : 0);
      result = result * 37 + this.location_overrides.hashCode();
      result = result * 37 + (this.track_inventory != null ? this.track_inventory.hashCode() : 0);
      result = result * 37 + (this.inventory_alert_type != null ? this.inventory_alert_type.hashCode() : 0);
      result = result * 37 + (this.inventory_alert_threshold != null ? this.inventory_alert_threshold.hashCode() : 0);
      result = result * 37 + (this.buyer_facing_name != null ? this.buyer_facing_name.hashCode() : 0);
      result = result * 37 + (this.user_data != null ? this.user_data.hashCode() : 0);
      result = result * 37 + (this.service_duration != null ? this.service_duration.hashCode() : 0);
      result = result * 37 + (this.price_description != null ? this.price_description.hashCode() : 0);
      result = result * 37 + (this.available_for_booking != null ? this.available_for_booking.hashCode() : 0);
      result = result * 37 + (this.no_show_fee != null ? this.no_show_fee.hashCode() : 0);
      result = result * 37 + (this.transition_time != null ? this.transition_time.hashCode() : 0);
      result = result * 37 + this.item_option_values.hashCode();
      result = result * 37 + (this.catalog_measurement_unit_id != null ? this.catalog_measurement_unit_id.hashCode() : 0);
      result = result * 37 + (this.measurement_unit_id != null ? this.measurement_unit_id.hashCode() : 0);
      result = result * 37 + this.intermissions.hashCode();
      result = result * 37 + (this.sellable != null ? this.sellable.hashCode() : 0);
      result = result * 37 + (this.stockable != null ? this.stockable.hashCode() : 0);
      result = result * 37 + (this.composition_id != null ? this.composition_id.hashCode() : 0);
      result = result * 37 + this.image_ids.hashCode();
      this.hashCode = result;
    }
    return result;
  }
  
  /**
   * Lists only the fields that are set, meaning non-null scalars and non-empty lists, each as ",
   * name=value" in declaration order.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.item_id != null)
    {
      builder.append(", item_id=");
      builder.append(this.item_id);
    }
    if (this.name != null)
    {
      builder.append(", name=");
      builder.append(this.name);
    }
    if (this.sku != null)
    {
      builder.append(", sku=");
      builder.append(this.sku);
    }
    if (this.upc != null)
    {
      builder.append(", upc=");
      builder.append(this.upc);
    }
    if (this.ordinal != null)
    {
      builder.append(", ordinal=");
      builder.append(this.ordinal);
    }
    if (this.pricing_type != null)
    {
      builder.append(", pricing_type=");
      builder.append(this.pricing_type);
    }
    if (this.price_money != null)
    {
      builder.append(", price_money=");
      builder.append(this.price_money);
    }
    if (!this.location_overrides.isEmpty())
    {
      builder.append(", location_overrides=");
      builder.append(this.location_overrides);
    }
    if (this.track_inventory != null)
    {
      builder.append(", track_inventory=");
      builder.append(this.track_inventory);
    }
    if (this.inventory_alert_type != null)
    {
      builder.append(", inventory_alert_type=");
      builder.append(this.inventory_alert_type);
    }
    if (this.inventory_alert_threshold != null)
    {
      builder.append(", inventory_alert_threshold=");
      builder.append(this.inventory_alert_threshold);
    }
    if (this.buyer_facing_name != null)
    {
      builder.append(", buyer_facing_name=");
      builder.append(this.buyer_facing_name);
    }
    if (this.user_data != null)
    {
      builder.append(", user_data=");
      builder.append(this.user_data);
    }
    if (this.service_duration != null)
    {
      builder.append(", service_duration=");
      builder.append(this.service_duration);
    }
    if (this.price_description != null)
    {
      builder.append(", price_description=");
      builder.append(this.price_description);
    }
    if (this.available_for_booking != null)
    {
      builder.append(", available_for_booking=");
      builder.append(this.available_for_booking);
    }
    if (this.no_show_fee != null)
    {
      builder.append(", no_show_fee=");
      builder.append(this.no_show_fee);
    }
    if (this.transition_time != null)
    {
      builder.append(", transition_time=");
      builder.append(this.transition_time);
    }
    if (!this.item_option_values.isEmpty())
    {
      builder.append(", item_option_values=");
      builder.append(this.item_option_values);
    }
    if (this.catalog_measurement_unit_id != null)
    {
      builder.append(", catalog_measurement_unit_id=");
      builder.append(this.catalog_measurement_unit_id);
    }
    if (this.measurement_unit_id != null)
    {
      builder.append(", measurement_unit_id=");
      builder.append(this.measurement_unit_id);
    }
    if (!this.intermissions.isEmpty())
    {
      builder.append(", intermissions=");
      builder.append(this.intermissions);
    }
    if (this.sellable != null)
    {
      builder.append(", sellable=");
      builder.append(this.sellable);
    }
    if (this.stockable != null)
    {
      builder.append(", stockable=");
      builder.append(this.stockable);
    }
    if (this.composition_id != null)
    {
      builder.append(", composition_id=");
      builder.append(this.composition_id);
    }
    if (!this.image_ids.isEmpty())
    {
      builder.append(", image_ids=");
      builder.append(this.image_ids);
    }
    // Overwrites the leading ", " of the first entry with the class name and an opening brace, so
    // a message with only sku "A1" set turns ", sku=A1" into "CatalogItemVariation{sku=A1}". When
    // nothing is set the buffer is empty, replace clamps its end to length 0, and the result is
    // "CatalogItemVariation{}".
    StringBuilder result = builder.replace(0, 2, "CatalogItemVariation{");
    result.append('}');
    return result.toString();
  }
  
  /**
   * Reads and writes CatalogItemVariation as a protobuf message; encodedSize, encode and decode
   * must all use the same tag and the same adapter for each field.
   */
  private static final class ProtoAdapter_CatalogItemVariation
    extends ProtoAdapter<CatalogItemVariation>
  {
    public ProtoAdapter_CatalogItemVariation()
    {
      // LENGTH_DELIMITED tells an enclosing message to write this one as a length-prefixed record.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogItemVariation.class);
    }
    
    /**
     * Sums the tagged size of each field plus the unknown bytes. encodedSizeWithTag counts 0 for a
     * null value, and a repeated adapter counts one tagged record per element, so unset fields and
     * empty lists add nothing. The total must equal what encode writes, because an enclosing
     * message writes it as the length prefix before calling encode.
     */
    public int encodedSize(CatalogItemVariation variation)
    {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, variation.item_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, variation.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, variation.sku) + ProtoAdapter.STRING.encodedSizeWithTag(13, variation.upc) + ProtoAdapter.INT32.encodedSizeWithTag(4, variation.ordinal) + CatalogPricingType.ADAPTER.encodedSizeWithTag(5, variation.pricing_type) + ShadowWire4Adapter.MONEY.encodedSizeWithTag(6, variation.price_money) + ItemVariationLocationOverrides.ADAPTER.asRepeated().encodedSizeWithTag(12, variation.location_overrides) + ProtoAdapter.BOOL.encodedSizeWithTag(7, variation.track_inventory) + InventoryAlertType.ADAPTER.encodedSizeWithTag(8, variation.inventory_alert_type) + ProtoAdapter.INT64.encodedSizeWithTag(9, variation.inventory_alert_threshold) + ProtoAdapter.STRING.encodedSizeWithTag(10, variation.buyer_facing_name) + ProtoAdapter.STRING.encodedSizeWithTag(11, variation.user_data) + ProtoAdapter.INT64.encodedSizeWithTag(14, variation.service_duration) + ProtoAdapter.STRING.encodedSizeWithTag(15, variation.price_description) + ProtoAdapter.BOOL.encodedSizeWithTag(16, variation.available_for_booking) + ShadowWire4Adapter.MONEY.encodedSizeWithTag(17, variation.no_show_fee) + ProtoAdapter.INT64.encodedSizeWithTag(18, variation.transition_time) + CatalogItemOptionValueForItemVariation.ADAPTER.asRepeated().encodedSizeWithTag(22, variation.item_option_values) + ProtoAdapter.STRING.encodedSizeWithTag(20, variation.catalog_measurement_unit_id) + ProtoAdapter.STRING.encodedSizeWithTag(21, variation.measurement_unit_id) + Intermission.ADAPTER.asRepeated().encodedSizeWithTag(23, variation.intermissions) + ProtoAdapter.BOOL.encodedSizeWithTag(24, variation.sellable) + ProtoAdapter.BOOL.encodedSizeWithTag(25, variation.stockable) + ProtoAdapter.STRING.encodedSizeWithTag(26, variation.composition_id) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, variation.image_ids) + variation.unknownFields().size();
    }
    
    /**
     * Writes fields in declaration order rather than tag order (tag 13 after tag 3, tag 12 after
     * tag 6, tag 22 before tag 20); protobuf readers take fields in any order, and decode below
     * switches on the tag alone. A null field is skipped and an empty list writes nothing.
     */
    public void encode(ProtoWriter writer, CatalogItemVariation variation)
      throws IOException
    {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, variation.item_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, variation.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, variation.sku);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, variation.upc);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, variation.ordinal);
      CatalogPricingType.ADAPTER.encodeWithTag(writer, 5, variation.pricing_type);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 6, variation.price_money);
      ItemVariationLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 12, variation.location_overrides);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, variation.track_inventory);
      InventoryAlertType.ADAPTER.encodeWithTag(writer, 8, variation.inventory_alert_type);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, variation.inventory_alert_threshold);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, variation.buyer_facing_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, variation.user_data);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, variation.service_duration);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, variation.price_description);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, variation.available_for_booking);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 17, variation.no_show_fee);
      ProtoAdapter.INT64.encodeWithTag(writer, 18, variation.transition_time);
      CatalogItemOptionValueForItemVariation.ADAPTER.asRepeated().encodeWithTag(writer, 22, variation.item_option_values);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, variation.catalog_measurement_unit_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 21, variation.measurement_unit_id);
      Intermission.ADAPTER.asRepeated().encodeWithTag(writer, 23, variation.intermissions);
      ProtoAdapter.BOOL.encodeWithTag(writer, 24, variation.sellable);
      ProtoAdapter.BOOL.encodeWithTag(writer, 25, variation.stockable);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, variation.composition_id);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, variation.image_ids);
      // Unknown fields go last, as the raw bytes decode collected, so tags this schema does not
      // define survive a decode and encode round trip.
      writer.writeBytes(variation.unknownFields());
    }
    
    /**
     * Reads tag after tag into a new builder until nextTag returns -1 at the end of this message.
     * A scalar that appears twice keeps its last value, while each record of a repeated field adds
     * one element.
     */
    public CatalogItemVariation decode(ProtoReader reader)
      throws IOException
    {
      CatalogItemVariation.Builder builder = new CatalogItemVariation.Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after the
      // loop; it marks where this message's bytes end within the enclosing input.
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        // Any tag not listed, such as one added to the schema later, is read and buffered by the
        // reader rather than dropped, and is attached to the builder after the loop.
        default: 
          reader.readUnknownField(tag);
          break;
        // Repeated fields are appended straight to the builder's list, since it starts out as an
        // empty mutable list.
        case 27: 
          builder.image_ids.add(ProtoAdapter.STRING.decode(reader));
          break;
        case 26: 
          builder.composition_id(ProtoAdapter.STRING.decode(reader));
          break;
        case 25: 
          builder.stockable(ProtoAdapter.BOOL.decode(reader));
          break;
        case 24: 
          builder.sellable(ProtoAdapter.BOOL.decode(reader));
          break;
        case 23: 
          builder.intermissions.add(Intermission.ADAPTER.decode(reader));
          break;
        case 22: 
          builder.item_option_values.add(CatalogItemOptionValueForItemVariation.ADAPTER.decode(reader));
          break;
        case 21: 
          builder.measurement_unit_id(ProtoAdapter.STRING.decode(reader));
          break;
        case 20: 
          builder.catalog_measurement_unit_id(ProtoAdapter.STRING.decode(reader));
          break;
        case 18: 
          builder.transition_time(ProtoAdapter.INT64.decode(reader));
          break;
        case 17: 
          builder.no_show_fee(ShadowWire4Adapter.MONEY.decode(reader));
          break;
        case 16: 
          builder.available_for_booking(ProtoAdapter.BOOL.decode(reader));
          break;
        case 15: 
          builder.price_description(ProtoAdapter.STRING.decode(reader));
          break;
        case 14: 
          builder.service_duration(ProtoAdapter.INT64.decode(reader));
          break;
        case 13: 
          builder.upc(ProtoAdapter.STRING.decode(reader));
          break;
        case 12: 
          builder.location_overrides.add(ItemVariationLocationOverrides.ADAPTER.decode(reader));
          break;
        case 11: 
          builder.user_data(ProtoAdapter.STRING.decode(reader));
          break;
        case 10: 
          builder.buyer_facing_name(ProtoAdapter.STRING.decode(reader));
          break;
        case 9: 
          builder.inventory_alert_threshold(ProtoAdapter.INT64.decode(reader));
          break;
        // A number with no matching InventoryAlertType constant throws
        // EnumConstantNotFoundException; the catch stores that number as an unknown varint field
        // under tag 8 so encode writes it back, and inventory_alert_type keeps whatever it held
        // before. For example, a value of 99 leaves the field null and is written again as tag 8
        // with varint 99.
        case 8: 
          try
          {
            builder.inventory_alert_type(InventoryAlertType.ADAPTER.decode(reader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException e)
          {
            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
          }
          break;
        case 7: 
          builder.track_inventory(ProtoAdapter.BOOL.decode(reader));
          break;
        case 6: 
          builder.price_money(ShadowWire4Adapter.MONEY.decode(reader));
          break;
        // Unknown CatalogPricingType numbers get the same handling as tag 8: they are kept as an
        // unknown varint under tag 5 instead of being lost.
        case 5: 
          try
          {
            builder.pricing_type(CatalogPricingType.ADAPTER.decode(reader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException e)
          {
            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
          }
          break;
        case 4: 
          builder.ordinal(ProtoAdapter.INT32.decode(reader));
          break;
        case 3: 
          builder.sku(ProtoAdapter.STRING.decode(reader));
          break;
        case 2: 
          builder.name(ProtoAdapter.STRING.decode(reader));
          break;
        // Last case in the switch, so no break is needed after it.
        case 1: 
          builder.item_id(ProtoAdapter.STRING.decode(reader));
        }
      }
      // Adds every unknown field the reader buffered during the loop; the builder already holds
      // any enum numbers kept by the catch blocks, and build() merges both sets.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }
    
    /**
     * Returns a copy in which each nested message, both Money values and every element of the
     * three message lists, is replaced by its adapter's redacted form, and the unknown fields are
     * dropped. Strings, numbers, booleans, enums and image_ids are copied unchanged, because this
     * adapter only touches nested messages.
     */
    public CatalogItemVariation redact(CatalogItemVariation variation)
    {
      CatalogItemVariation.Builder builder = variation.newBuilder();
      // The Money fields are optional, so each is redacted only when set; the lists need no null
      // check because the builder always holds a list.
      if (builder.price_money != null) {
        builder.price_money = ShadowWire4Adapter.MONEY.redact(builder.price_money);
      }
      Internal.redactElements(builder.location_overrides, ItemVariationLocationOverrides.ADAPTER);
      if (builder.no_show_fee != null) {
        builder.no_show_fee = ShadowWire4Adapter.MONEY.redact(builder.no_show_fee);
      }
      Internal.redactElements(builder.item_option_values, CatalogItemOptionValueForItemVariation.ADAPTER);
      Internal.redactElements(builder.intermissions, Intermission.ADAPTER);
      // Unknown fields are removed entirely, since no adapter here can tell what their bytes hold
      // or redact them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  /**
   * Collects field values before build(); fields are public and each setter returns this for
   * chaining, while decode appends to the list fields directly.
   */
  public static final class Builder
    extends Message.Builder<CatalogItemVariation, Builder>
  {
    public Boolean available_for_booking;
    public String buyer_facing_name;
    public String catalog_measurement_unit_id;
    public String composition_id;
    public Long inventory_alert_threshold;
    public InventoryAlertType inventory_alert_type;
    public String item_id;
    public String measurement_unit_id;
    public String name;
    public Money no_show_fee;
    public Integer ordinal;
    public String price_description;
    public Money price_money;
    public CatalogPricingType pricing_type;
    public Boolean sellable;
    public Long service_duration;
    public String sku;
    public Boolean stockable;
    public Boolean track_inventory;
    public Long transition_time;
    public String upc;
    public String user_data;
    /**
     * Each list starts empty and mutable so decode can add to it without a setter; the constructor
     * later turns it into an immutable list on the message.
     */
    public List<ItemVariationLocationOverrides> location_overrides = Internal.newMutableList();
    public List<CatalogItemOptionValueForItemVariation> item_option_values = Internal.newMutableList();
    public List<Intermission> intermissions = Internal.newMutableList();
    public List<String> image_ids = Internal.newMutableList();
    
    /**
     * Scalar setters accept null, which clears the field so it is left out of encoding, of
     * toString and of the hash.
     */
    public Builder item_id(String item_id)
    {
      this.item_id = item_id;
      return this;
    }
    
    public Builder name(String name)
    {
      this.name = name;
      return this;
    }
    
    public Builder sku(String sku)
    {
      this.sku = sku;
      return this;
    }
    
    public Builder upc(String upc)
    {
      this.upc = upc;
      return this;
    }
    
    public Builder ordinal(Integer ordinal)
    {
      this.ordinal = ordinal;
      return this;
    }
    
    public Builder pricing_type(CatalogPricingType pricing_type)
    {
      this.pricing_type = pricing_type;
      return this;
    }
    
    public Builder price_money(Money price_money)
    {
      this.price_money = price_money;
      return this;
    }
    
    /**
     * Internal.checkElementsNotNull rejects a list that holds a null element; the caller's list is
     * then kept as is, not copied, so anything the caller adds to it before build() ends up in the
     * message.
     */
    public Builder location_overrides(List<ItemVariationLocationOverrides> location_overrides)
    {
      Internal.checkElementsNotNull(location_overrides);
      this.location_overrides = location_overrides;
      return this;
    }
    
    public Builder track_inventory(Boolean track_inventory)
    {
      this.track_inventory = track_inventory;
      return this;
    }
    
    public Builder inventory_alert_type(InventoryAlertType inventory_alert_type)
    {
      this.inventory_alert_type = inventory_alert_type;
      return this;
    }
    
    public Builder inventory_alert_threshold(Long inventory_alert_threshold)
    {
      this.inventory_alert_threshold = inventory_alert_threshold;
      return this;
    }
    
    public Builder buyer_facing_name(String buyer_facing_name)
    {
      this.buyer_facing_name = buyer_facing_name;
      return this;
    }
    
    public Builder user_data(String user_data)
    {
      this.user_data = user_data;
      return this;
    }
    
    public Builder service_duration(Long service_duration)
    {
      this.service_duration = service_duration;
      return this;
    }
    
    public Builder price_description(String price_description)
    {
      this.price_description = price_description;
      return this;
    }
    
    public Builder available_for_booking(Boolean available_for_booking)
    {
      this.available_for_booking = available_for_booking;
      return this;
    }
    
    public Builder no_show_fee(Money no_show_fee)
    {
      this.no_show_fee = no_show_fee;
      return this;
    }
    
    public Builder transition_time(Long transition_time)
    {
      this.transition_time = transition_time;
      return this;
    }
    
    /**
     * Same null-element check as location_overrides(...), and the list passed in is stored
     * directly until build() turns it into an immutable list.
     */
    public Builder item_option_values(List<CatalogItemOptionValueForItemVariation> item_option_values)
    {
      Internal.checkElementsNotNull(item_option_values);
      this.item_option_values = item_option_values;
      return this;
    }
    
    public Builder catalog_measurement_unit_id(String catalog_measurement_unit_id)
    {
      this.catalog_measurement_unit_id = catalog_measurement_unit_id;
      return this;
    }
    
    public Builder measurement_unit_id(String measurement_unit_id)
    {
      this.measurement_unit_id = measurement_unit_id;
      return this;
    }
    
    /**
     * Rejects null elements, then keeps the caller's list as the builder's own; a later setter
     * call replaces it rather than adding to it.
     */
    public Builder intermissions(List<Intermission> intermissions)
    {
      Internal.checkElementsNotNull(intermissions);
      this.intermissions = intermissions;
      return this;
    }
    
    public Builder sellable(Boolean sellable)
    {
      this.sellable = sellable;
      return this;
    }
    
    public Builder stockable(Boolean stockable)
    {
      this.stockable = stockable;
      return this;
    }
    
    public Builder composition_id(String composition_id)
    {
      this.composition_id = composition_id;
      return this;
    }
    
    /**
     * Same pattern for the image ids: elements are checked for null, and the list object itself is
     * stored.
     */
    public Builder image_ids(List<String> image_ids)
    {
      Internal.checkElementsNotNull(image_ids);
      this.image_ids = image_ids;
      return this;
    }
    
    /**
     * Creates the message from the current values plus any unknown fields added through
     * addUnknownField or addUnknownFields, as decode and newBuilder do; the builder keeps its
     * values afterwards and can build again.
     */
    public CatalogItemVariation build()
    {
      return new CatalogItemVariation(this, super.buildUnknownFields());
    }
  }
}
