/*
 * Holds the fields of one item variation as an immutable protocol buffer message and converts it
 * to and from the wire format through the Wire runtime. Values are gathered in the mutable
 * Builder, either by callers or by the adapter's decode loop. build() then turns them into an
 * ItemVariation whose five repeated fields are immutable lists. newBuilder() goes the other way,
 * so a change is made by loading a builder, setting fields and building again. The nested adapter
 * sizes, writes, reads and redacts the message, and each of those steps must use the same tag for
 * a field; InventoryAlertType supplies the enum numbers for tag 13.
 */
package com.squareup.api.items;

import com.squareup.protos.common.dinero.Money;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCustomAttributeValue;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.api.sync.ObjectId;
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
 * Fields are public and final. An unset scalar field is null, not its DEFAULT_ value. Each
 * repeated field is an empty list rather than null, which is why equals, hashCode and toString
 * call list methods on them without null checks.
 */
public final class ItemVariation extends Message<ItemVariation, ItemVariation.Builder> {
  /**
   * Single shared codec for this message. The constructor hands it to the Message superclass, and
   * encoding, decoding, sizing and redaction all go through it.
   */
  public static final ProtoAdapter<ItemVariation> ADAPTER = new ProtoAdapter_ItemVariation();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants record each scalar field's default for readers. Neither the constructor
   * nor build() substitutes them, so a builder with no id set yields id == null, not the empty
   * string.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_BUYER_FACING_NAME = "";

  public static final String DEFAULT_SKU = "";

  public static final String DEFAULT_GTIN = "";

  /**
   * Defaults for enum fields name a constant rather than null. pricing_type's enum is PricingType,
   * while InventoryAlertType is nested in this class below.
   */
  public static final PricingType DEFAULT_PRICING_TYPE = PricingType.FIXED_PRICING;

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final InventoryAlertType DEFAULT_INVENTORY_ALERT_TYPE = InventoryAlertType.NONE;

  public static final Long DEFAULT_INVENTORY_ALERT_THRESHOLD = 0L;

  public static final Boolean DEFAULT_TRACK_INVENTORY = false;

  public static final String DEFAULT_USER_DATA = "";

  public static final Long DEFAULT_SERVICE_DURATION = 0L;

  public static final String DEFAULT_PRICE_DESCRIPTION = "";

  public static final Long DEFAULT_TRANSITION_TIME = 0L;

  public static final Boolean DEFAULT_AVAILABLE_ON_ONLINE_BOOKING_SITE = false;

  public static final String DEFAULT_MEASUREMENT_UNIT_TOKEN = "";

  public static final String DEFAULT_V2_ID = "";

  /**
   * Unlike the other boolean defaults, which are false, stockable and sellable default to true.
   * Code that follows these constants should read a null for either of them as true.
   */
  public static final Boolean DEFAULT_STOCKABLE = true;

  public static final Boolean DEFAULT_SELLABLE = true;

  public static final String DEFAULT_COMPOSITIONTOKEN = "";

  public static final Boolean DEFAULT_SOLD_OUT = false;

  /**
   * Primary key for the item
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Name specific to this item variation
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Optional string under tag 17. The encoder writes it third, after tags 11 and 1, because
   * writing follows declaration order rather than tag order.
   */
  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buyer_facing_name;

  /**
   * String under tag 2. As with every singular field, a second occurrence during decoding replaces
   * the first, because the builder setter simply overwrites.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sku;

  /**
   * String under tag 7; redact passes it through unchanged.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gtin;

  /**
   * Money message under tag 3. When present, redact replaces it with Money.ADAPTER.redact of the
   * value.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.dinero.Money#ADAPTER"
  )
  public final Money price;

  /**
   * Enum under tag 10. If the wire carries a number PricingType does not know, decode keeps that
   * number as an unknown varint field instead. This field then stays null unless an earlier tag 10
   * was readable.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.api.items.PricingType#ADAPTER"
  )
  public final PricingType pricing_type;

  /**
   * An integer indicating how to order item variations in the parent item's variation list
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * A reference to an Item
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId item;

  /**
   * low quantity alert
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.api.items.ItemVariation$InventoryAlertType#ADAPTER"
  )
  public final InventoryAlertType inventory_alert_type;

  /**
   * Low quantity threshold
   */
  @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long inventory_alert_threshold;

  /**
   * Whether to track inventory for this item variation
   */
  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean track_inventory;

  /**
   * Arbitrary user metadata to associate with this item.
   */
  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_data;

  /**
   * Service duration for this item variation, if applicable
   */
  @WireField(
      tag = 18,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long service_duration;

  /**
   * String under tag 20. It is decoded and encoded like the other singular strings, and redact
   * keeps it as is.
   */
  @WireField(
      tag = 20,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String price_description;

  /**
   * Transition time for this item variation
   */
  @WireField(
      tag = 21,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long transition_time;

  /**
   * Amount to charge if this item variation is not fulfilled.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.protos.common.dinero.Money#ADAPTER"
  )
  public final Money no_show_fee_money;

  /**
   * True if this item variation is available on an online booking site
   */
  @WireField(
      tag = 23,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean available_on_online_booking_site;

  /**
   * Which employee tokens are able to perform the service the item variation represents.
   */
  @WireField(
      tag = 24,
      label = WireField.Label.REPEATED,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final List<String> employee_tokens;

  /**
   * A reference to an object in the Catalog System
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
  )
  public final MerchantCatalogObjectReference catalog_object_reference;

  /**
   * The token associated with the measurement unit this `ItemVariation` is measured in.
   */
  @WireField(
      tag = 25,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String measurement_unit_token;

  /**
   * String under tag 26, handled exactly like id and the other plain strings in size, encode,
   * decode and redact.
   */
  @WireField(
      tag = 26,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String v2_id;

  /**
   * Repeated message list under tag 27. Decode appends one element per occurrence, and redact
   * redacts each element through ItemOptionValueForItemVariation.ADAPTER.
   */
  @WireField(
      tag = 27,
      label = WireField.Label.REPEATED,
      adapter = "com.squareup.api.items.ItemOptionValueForItemVariation#ADAPTER"
  )
  public final List<ItemOptionValueForItemVariation> item_option_values;

  /**
   * The breaks that applied to the duration of the item variation's service
   */
  @WireField(
      tag = 28,
      label = WireField.Label.REPEATED,
      adapter = "com.squareup.api.items.Intermission#ADAPTER"
  )
  public final List<Intermission> intermissions;

  /**
   * Repeated message list under tag 30. Decode adds elements in the order they arrive, and redact
   * handles each element with CatalogCustomAttributeValue.ADAPTER.
   */
  @WireField(
      tag = 30,
      label = WireField.Label.REPEATED,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCustomAttributeValue#ADAPTER"
  )
  public final List<CatalogCustomAttributeValue> custom_attribute_values;

  /**
   * Repeated strings under tag 31. Like employee_tokens, redact leaves these strings as they are;
   * only lists of messages are redacted.
   */
  @WireField(
      tag = 31,
      label = WireField.Label.REPEATED,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final List<String> resource_tokens;

  /**
   * Defaults to true
   */
  @WireField(
      tag = 32,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean stockable;

  /**
   * Defaults to true
   */
  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sellable;

  /**
   * String under tag 34. The camelCase name is used verbatim in toString, giving compositionToken=
   * in the output.
   */
  @WireField(
      tag = 34,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String compositionToken;

  /**
   * Boolean under tag 35, the highest tag in this message. It is null when absent, even though
   * DEFAULT_SOLD_OUT is false.
   */
  @WireField(
      tag = 35,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sold_out;

  /**
   * Takes each scalar from the builder as is. Each of the five lists is wrapped with
   * Internal.immutableCopyOf, which is given the field name for any error it reports. The unknown
   * field bytes go to the superclass together with ADAPTER.
   */
  public ItemVariation(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.name = builder.name;
    this.buyer_facing_name = builder.buyer_facing_name;
    this.sku = builder.sku;
    this.gtin = builder.gtin;
    this.price = builder.price;
    this.pricing_type = builder.pricing_type;
    this.ordinal = builder.ordinal;
    this.item = builder.item;
    this.inventory_alert_type = builder.inventory_alert_type;
    this.inventory_alert_threshold = builder.inventory_alert_threshold;
    this.track_inventory = builder.track_inventory;
    this.user_data = builder.user_data;
    this.service_duration = builder.service_duration;
    this.price_description = builder.price_description;
    this.transition_time = builder.transition_time;
    this.no_show_fee_money = builder.no_show_fee_money;
    this.available_on_online_booking_site = builder.available_on_online_booking_site;
    this.employee_tokens = Internal.immutableCopyOf("employee_tokens", builder.employee_tokens);
    this.catalog_object_reference = builder.catalog_object_reference;
    this.measurement_unit_token = builder.measurement_unit_token;
    this.v2_id = builder.v2_id;
    this.item_option_values = Internal.immutableCopyOf("item_option_values", builder.item_option_values);
    this.intermissions = Internal.immutableCopyOf("intermissions", builder.intermissions);
    this.custom_attribute_values = Internal.immutableCopyOf("custom_attribute_values", builder.custom_attribute_values);
    this.resource_tokens = Internal.immutableCopyOf("resource_tokens", builder.resource_tokens);
    this.stockable = builder.stockable;
    this.sellable = builder.sellable;
    this.compositionToken = builder.compositionToken;
    this.sold_out = builder.sold_out;
  }

  /**
   * Reverses the constructor. Scalars are assigned directly, and lists go through Internal.copyOf
   * so the builder holds lists it can add to. For example, decode's add calls or a caller
   * appending to builder.employee_tokens.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.buyer_facing_name = buyer_facing_name;
    builder.sku = sku;
    builder.gtin = gtin;
    builder.price = price;
    builder.pricing_type = pricing_type;
    builder.ordinal = ordinal;
    builder.item = item;
    builder.inventory_alert_type = inventory_alert_type;
    builder.inventory_alert_threshold = inventory_alert_threshold;
    builder.track_inventory = track_inventory;
    builder.user_data = user_data;
    builder.service_duration = service_duration;
    builder.price_description = price_description;
    builder.transition_time = transition_time;
    builder.no_show_fee_money = no_show_fee_money;
    builder.available_on_online_booking_site = available_on_online_booking_site;
    builder.employee_tokens = Internal.copyOf(employee_tokens);
    builder.catalog_object_reference = catalog_object_reference;
    builder.measurement_unit_token = measurement_unit_token;
    builder.v2_id = v2_id;
    builder.item_option_values = Internal.copyOf(item_option_values);
    builder.intermissions = Internal.copyOf(intermissions);
    builder.custom_attribute_values = Internal.copyOf(custom_attribute_values);
    builder.resource_tokens = Internal.copyOf(resource_tokens);
    builder.stockable = stockable;
    builder.sellable = sellable;
    builder.compositionToken = compositionToken;
    builder.sold_out = sold_out;
    // Without this step, a round trip through newBuilder().build() would drop tags this class has
    // no field for. It would also drop an unmapped tag 10 or tag 13 enum number that decode kept.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares unknown fields first, then every field in declaration order. Internal.equals treats
   * two nulls as equal. Lists use List.equals, so element order matters: a list [a, b] differs
   * from [b, a].
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof is also false for null, so equals(null) returns false without reaching the cast.
    if (!(other instanceof ItemVariation)) return false;
    ItemVariation o = (ItemVariation) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(buyer_facing_name, o.buyer_facing_name)
        && Internal.equals(sku, o.sku)
        && Internal.equals(gtin, o.gtin)
        && Internal.equals(price, o.price)
        && Internal.equals(pricing_type, o.pricing_type)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(item, o.item)
        && Internal.equals(inventory_alert_type, o.inventory_alert_type)
        && Internal.equals(inventory_alert_threshold, o.inventory_alert_threshold)
        && Internal.equals(track_inventory, o.track_inventory)
        && Internal.equals(user_data, o.user_data)
        && Internal.equals(service_duration, o.service_duration)
        && Internal.equals(price_description, o.price_description)
        && Internal.equals(transition_time, o.transition_time)
        && Internal.equals(no_show_fee_money, o.no_show_fee_money)
        && Internal.equals(available_on_online_booking_site, o.available_on_online_booking_site)
        && employee_tokens.equals(o.employee_tokens)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference)
        && Internal.equals(measurement_unit_token, o.measurement_unit_token)
        && Internal.equals(v2_id, o.v2_id)
        && item_option_values.equals(o.item_option_values)
        && intermissions.equals(o.intermissions)
        && custom_attribute_values.equals(o.custom_attribute_values)
        && resource_tokens.equals(o.resource_tokens)
        && Internal.equals(stockable, o.stockable)
        && Internal.equals(sellable, o.sellable)
        && Internal.equals(compositionToken, o.compositionToken)
        && Internal.equals(sold_out, o.sold_out);
  }

  /**
   * Caches the result in the superclass's hashCode field. A stored 0 means not yet computed, so a
   * message whose hash is really 0 is recomputed on every call but still returns the same number.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds in one more field with factor 37, and a null counts as 0. With
      // unknown-field hash u and only id set, the running value is u*37 + id.hashCode(), and each
      // later null field multiplies that by 37 again. Overflow wraps as ordinary int arithmetic.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (buyer_facing_name != null ? buyer_facing_name.hashCode() : 0);
      result = result * 37 + (sku != null ? sku.hashCode() : 0);
      result = result * 37 + (gtin != null ? gtin.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (pricing_type != null ? pricing_type.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (item != null ? item.hashCode() : 0);
      result = result * 37 + (inventory_alert_type != null ? inventory_alert_type.hashCode() : 0);
      result = result * 37 + (inventory_alert_threshold != null ? inventory_alert_threshold.hashCode() : 0);
      result = result * 37 + (track_inventory != null ? track_inventory.hashCode() : 0);
      result = result * 37 + (user_data != null ? user_data.hashCode() : 0);
      result = result * 37 + (service_duration != null ? service_duration.hashCode() : 0);
      result = result * 37 + (price_description != null ? price_description.hashCode() : 0);
      result = result * 37 + (transition_time != null ? transition_time.hashCode() : 0);
      result = result * 37 + (no_show_fee_money != null ? no_show_fee_money.hashCode() : 0);
      result = result * 37 + (available_on_online_booking_site != null ? available_on_online_booking_site.hashCode() : 0);
      result = result * 37 + employee_tokens.hashCode();
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      result = result * 37 + (measurement_unit_token != null ? measurement_unit_token.hashCode() : 0);
      result = result * 37 + (v2_id != null ? v2_id.hashCode() : 0);
      result = result * 37 + item_option_values.hashCode();
      result = result * 37 + intermissions.hashCode();
      result = result * 37 + custom_attribute_values.hashCode();
      result = result * 37 + resource_tokens.hashCode();
      result = result * 37 + (stockable != null ? stockable.hashCode() : 0);
      result = result * 37 + (sellable != null ? sellable.hashCode() : 0);
      result = result * 37 + (compositionToken != null ? compositionToken.hashCode() : 0);
      result = result * 37 + (sold_out != null ? sold_out.hashCode() : 0);
      // The fields are final, so the cached value cannot go stale once stored.
      hashCode = result;
    }
    return result;
  }

  /**
   * Prints only set fields, skipping null scalars and empty lists. Each part starts with a ", "
   * separator, and the final replace swaps the first two characters for "ItemVariation{". With
   * only sku = "A1", the text ", sku=A1" becomes "ItemVariation{sku=A1}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (buyer_facing_name != null) builder.append(", buyer_facing_name=").append(buyer_facing_name);
    if (sku != null) builder.append(", sku=").append(sku);
    if (gtin != null) builder.append(", gtin=").append(gtin);
    if (price != null) builder.append(", price=").append(price);
    if (pricing_type != null) builder.append(", pricing_type=").append(pricing_type);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (item != null) builder.append(", item=").append(item);
    if (inventory_alert_type != null) builder.append(", inventory_alert_type=").append(inventory_alert_type);
    if (inventory_alert_threshold != null) builder.append(", inventory_alert_threshold=").append(inventory_alert_threshold);
    if (track_inventory != null) builder.append(", track_inventory=").append(track_inventory);
    if (user_data != null) builder.append(", user_data=").append(user_data);
    if (service_duration != null) builder.append(", service_duration=").append(service_duration);
    if (price_description != null) builder.append(", price_description=").append(price_description);
    if (transition_time != null) builder.append(", transition_time=").append(transition_time);
    if (no_show_fee_money != null) builder.append(", no_show_fee_money=").append(no_show_fee_money);
    if (available_on_online_booking_site != null) builder.append(", available_on_online_booking_site=").append(available_on_online_booking_site);
    if (!employee_tokens.isEmpty()) builder.append(", employee_tokens=").append(employee_tokens);
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    if (measurement_unit_token != null) builder.append(", measurement_unit_token=").append(measurement_unit_token);
    if (v2_id != null) builder.append(", v2_id=").append(v2_id);
    if (!item_option_values.isEmpty()) builder.append(", item_option_values=").append(item_option_values);
    if (!intermissions.isEmpty()) builder.append(", intermissions=").append(intermissions);
    if (!custom_attribute_values.isEmpty()) builder.append(", custom_attribute_values=").append(custom_attribute_values);
    if (!resource_tokens.isEmpty()) builder.append(", resource_tokens=").append(resource_tokens);
    if (stockable != null) builder.append(", stockable=").append(stockable);
    if (sellable != null) builder.append(", sellable=").append(sellable);
    if (compositionToken != null) builder.append(", compositionToken=").append(compositionToken);
    if (sold_out != null) builder.append(", sold_out=").append(sold_out);
    // When nothing is set, the StringBuilder is empty. StringBuilder.replace clamps end index 2 to
    // length 0, so the output is "ItemVariation{}".
    return builder.replace(0, 2, "ItemVariation{").append('}').toString();
  }

  /**
   * Enum for tag 13 whose wire numbers are 1 and 2, not the ordinals 0 and 1. getValue gives the
   * wire number, and fromValue maps it back.
   */
  public enum InventoryAlertType implements WireEnum {
    /**
     * Never send an alert if the inventory quantity is low.
     */
    NONE(1),

    /**
     * Send an alert if the quantity goes below inventory_alert_threshold units.
     */
    LOW_QUANTITY(2);

    /**
     * Adapter used by the tag 13 size, encode and decode calls. It looks up constants through
     * fromValue.
     */
    public static final ProtoAdapter<InventoryAlertType> ADAPTER = new ProtoAdapter_InventoryAlertType();

    private final int value;

    InventoryAlertType(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number other than 1 or 2, for example 0 or 3. ItemVariation's decoder
     * catches ProtoAdapter.EnumConstantNotFoundException for tag 13 and keeps such a number as an
     * unknown field.
     */
    public static InventoryAlertType fromValue(int value) {
      switch (value) {
        case 1: return NONE;
        case 2: return LOW_QUANTITY;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * The EnumAdapter base class reads and writes the varint; only the number-to-constant lookup
     * is supplied here.
     */
    private static final class ProtoAdapter_InventoryAlertType extends EnumAdapter<InventoryAlertType> {
      ProtoAdapter_InventoryAlertType() {
        super(InventoryAlertType.class);
      }

      @Override
      protected InventoryAlertType fromValue(int value) {
        return InventoryAlertType.fromValue(value);
      }
    }
  }

  /**
   * Mutable staging area with public fields. Callers and decode both write into it, and build()
   * creates the immutable message. Setters return this so calls can be chained. No setter checks
   * scalar values, so any Integer or Long, including a negative inventory_alert_threshold, passes
   * through.
   */
  public static final class Builder extends Message.Builder<ItemVariation, Builder> {
    public String id;

    public String name;

    public String buyer_facing_name;

    public String sku;

    public String gtin;

    public Money price;

    public PricingType pricing_type;

    public Integer ordinal;

    public ObjectId item;

    public InventoryAlertType inventory_alert_type;

    public Long inventory_alert_threshold;

    public Boolean track_inventory;

    public String user_data;

    public Long service_duration;

    public String price_description;

    public Long transition_time;

    public Money no_show_fee_money;

    public Boolean available_on_online_booking_site;

    public List<String> employee_tokens;

    public MerchantCatalogObjectReference catalog_object_reference;

    public String measurement_unit_token;

    public String v2_id;

    public List<ItemOptionValueForItemVariation> item_option_values;

    public List<Intermission> intermissions;

    public List<CatalogCustomAttributeValue> custom_attribute_values;

    public List<String> resource_tokens;

    public Boolean stockable;

    public Boolean sellable;

    public String compositionToken;

    public Boolean sold_out;

    /**
     * Starts every list empty rather than null. decode relies on this when it calls add on the
     * lists directly. It also keeps the message's lists non-null when no list setter is called.
     */
    public Builder() {
      employee_tokens = Internal.newMutableList();
      item_option_values = Internal.newMutableList();
      intermissions = Internal.newMutableList();
      custom_attribute_values = Internal.newMutableList();
      resource_tokens = Internal.newMutableList();
    }

    /**
     * Primary key for the item
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Name specific to this item variation
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Like the other scalar setters, this accepts null, which clears the field so that encode
     * writes nothing for it.
     */
    public Builder buyer_facing_name(String buyer_facing_name) {
      this.buyer_facing_name = buyer_facing_name;
      return this;
    }

    public Builder sku(String sku) {
      this.sku = sku;
      return this;
    }

    public Builder gtin(String gtin) {
      this.gtin = gtin;
      return this;
    }

    public Builder price(Money price) {
      this.price = price;
      return this;
    }

    public Builder pricing_type(PricingType pricing_type) {
      this.pricing_type = pricing_type;
      return this;
    }

    /**
     * An integer indicating how to order item variations in the parent item's variation list
     */
    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    /**
     * A reference to an Item
     */
    public Builder item(ObjectId item) {
      this.item = item;
      return this;
    }

    /**
     * low quantity alert
     */
    public Builder inventory_alert_type(InventoryAlertType inventory_alert_type) {
      this.inventory_alert_type = inventory_alert_type;
      return this;
    }

    /**
     * Low quantity threshold
     */
    public Builder inventory_alert_threshold(Long inventory_alert_threshold) {
      this.inventory_alert_threshold = inventory_alert_threshold;
      return this;
    }

    /**
     * Whether to track inventory for this item variation
     */
    public Builder track_inventory(Boolean track_inventory) {
      this.track_inventory = track_inventory;
      return this;
    }

    /**
     * Arbitrary user metadata to associate with this item.
     */
    public Builder user_data(String user_data) {
      this.user_data = user_data;
      return this;
    }

    /**
     * Service duration for this item variation, if applicable
     */
    public Builder service_duration(Long service_duration) {
      this.service_duration = service_duration;
      return this;
    }

    public Builder price_description(String price_description) {
      this.price_description = price_description;
      return this;
    }

    /**
     * Transition time for this item variation
     */
    public Builder transition_time(Long transition_time) {
      this.transition_time = transition_time;
      return this;
    }

    /**
     * Amount to charge if this item variation is not fulfilled.
     */
    public Builder no_show_fee_money(Money no_show_fee_money) {
      this.no_show_fee_money = no_show_fee_money;
      return this;
    }

    /**
     * True if this item variation is available on an online booking site
     */
    public Builder available_on_online_booking_site(Boolean available_on_online_booking_site) {
      this.available_on_online_booking_site = available_on_online_booking_site;
      return this;
    }

    /**
     * Which employee tokens are able to perform the service the item variation represents.
     */
    public Builder employee_tokens(List<String> employee_tokens) {
      // Rejects a list containing a null element before storing it. The list object itself is
      // assigned, so changes the caller makes to it before build() are what build() sees.
      Internal.checkElementsNotNull(employee_tokens);
      this.employee_tokens = employee_tokens;
      return this;
    }

    /**
     * A reference to an object in the Catalog System
     */
    public Builder catalog_object_reference(MerchantCatalogObjectReference catalog_object_reference) {
      this.catalog_object_reference = catalog_object_reference;
      return this;
    }

    public Builder measurement_unit_token(String measurement_unit_token) {
      this.measurement_unit_token = measurement_unit_token;
      return this;
    }

    public Builder v2_id(String v2_id) {
      this.v2_id = v2_id;
      return this;
    }

    /**
     * Same element check as employee_tokens. It replaces, rather than appends to, whatever list
     * decode or an earlier call stored.
     */
    public Builder item_option_values(List<ItemOptionValueForItemVariation> item_option_values) {
      Internal.checkElementsNotNull(item_option_values);
      this.item_option_values = item_option_values;
      return this;
    }

    /**
     * The breaks that applied to the duration of the item variation's service
     */
    public Builder intermissions(List<Intermission> intermissions) {
      Internal.checkElementsNotNull(intermissions);
      this.intermissions = intermissions;
      return this;
    }

    public Builder custom_attribute_values(List<CatalogCustomAttributeValue> custom_attribute_values) {
      Internal.checkElementsNotNull(custom_attribute_values);
      this.custom_attribute_values = custom_attribute_values;
      return this;
    }

    public Builder resource_tokens(List<String> resource_tokens) {
      Internal.checkElementsNotNull(resource_tokens);
      this.resource_tokens = resource_tokens;
      return this;
    }

    /**
     * Defaults to true
     */
    public Builder stockable(Boolean stockable) {
      this.stockable = stockable;
      return this;
    }

    /**
     * Defaults to true
     */
    public Builder sellable(Boolean sellable) {
      this.sellable = sellable;
      return this;
    }

    public Builder compositionToken(String compositionToken) {
      this.compositionToken = compositionToken;
      return this;
    }

    public Builder sold_out(Boolean sold_out) {
      this.sold_out = sold_out;
      return this;
    }

    /**
     * Unknown fields gathered through addUnknownFields, whether from newBuilder or from decode,
     * are passed to the new message here.
     */
    @Override
    public ItemVariation build() {
      return new ItemVariation(this, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED marks this message as a length-prefixed value when it is nested in another
   * message. The four overrides must agree on each field's tag and adapter. If a field is added to
   * encode but not to encodedSize, the length written for a nested copy would not match the bytes
   * that follow.
   */
  private static final class ProtoAdapter_ItemVariation extends ProtoAdapter<ItemVariation> {
    public ProtoAdapter_ItemVariation() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemVariation.class);
    }

    @Override
    public int encodedSize(ItemVariation value) {
      // Sums each field's tagged size; a null scalar or an empty list adds 0. The unknown field
      // bytes are counted at their raw size, because encode writes them unchanged at the end.
      return ProtoAdapter.STRING.encodedSizeWithTag(11, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.buyer_facing_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sku)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.gtin)
          + Money.ADAPTER.encodedSizeWithTag(3, value.price)
          + PricingType.ADAPTER.encodedSizeWithTag(10, value.pricing_type)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.ordinal)
          + ObjectId.ADAPTER.encodedSizeWithTag(6, value.item)
          + InventoryAlertType.ADAPTER.encodedSizeWithTag(13, value.inventory_alert_type)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.inventory_alert_threshold)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.track_inventory)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.user_data)
          + ProtoAdapter.INT64.encodedSizeWithTag(18, value.service_duration)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.price_description)
          + ProtoAdapter.INT64.encodedSizeWithTag(21, value.transition_time)
          + Money.ADAPTER.encodedSizeWithTag(22, value.no_show_fee_money)
          + ProtoAdapter.BOOL.encodedSizeWithTag(23, value.available_on_online_booking_site)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(24, value.employee_tokens)
          + MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(19, value.catalog_object_reference)
          + ProtoAdapter.STRING.encodedSizeWithTag(25, value.measurement_unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.v2_id)
          + ItemOptionValueForItemVariation.ADAPTER.asRepeated().encodedSizeWithTag(27, value.item_option_values)
          + Intermission.ADAPTER.asRepeated().encodedSizeWithTag(28, value.intermissions)
          + CatalogCustomAttributeValue.ADAPTER.asRepeated().encodedSizeWithTag(30, value.custom_attribute_values)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(31, value.resource_tokens)
          + ProtoAdapter.BOOL.encodedSizeWithTag(32, value.stockable)
          + ProtoAdapter.BOOL.encodedSizeWithTag(33, value.sellable)
          + ProtoAdapter.STRING.encodedSizeWithTag(34, value.compositionToken)
          + ProtoAdapter.BOOL.encodedSizeWithTag(35, value.sold_out)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in declaration order, so tag 11 comes before tag 1 and tag 24 before tag 19.
     * decode is a switch on the tag, so reading back does not depend on this order.
     */
    @Override
    public void encode(ProtoWriter writer, ItemVariation value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.buyer_facing_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sku);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.gtin);
      Money.ADAPTER.encodeWithTag(writer, 3, value.price);
      PricingType.ADAPTER.encodeWithTag(writer, 10, value.pricing_type);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ordinal);
      ObjectId.ADAPTER.encodeWithTag(writer, 6, value.item);
      InventoryAlertType.ADAPTER.encodeWithTag(writer, 13, value.inventory_alert_type);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.inventory_alert_threshold);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.track_inventory);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.user_data);
      ProtoAdapter.INT64.encodeWithTag(writer, 18, value.service_duration);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.price_description);
      ProtoAdapter.INT64.encodeWithTag(writer, 21, value.transition_time);
      Money.ADAPTER.encodeWithTag(writer, 22, value.no_show_fee_money);
      ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.available_on_online_booking_site);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 24, value.employee_tokens);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 19, value.catalog_object_reference);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.measurement_unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.v2_id);
      ItemOptionValueForItemVariation.ADAPTER.asRepeated().encodeWithTag(writer, 27, value.item_option_values);
      Intermission.ADAPTER.asRepeated().encodeWithTag(writer, 28, value.intermissions);
      CatalogCustomAttributeValue.ADAPTER.asRepeated().encodeWithTag(writer, 30, value.custom_attribute_values);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 31, value.resource_tokens);
      ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.stockable);
      ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.sellable);
      ProtoAdapter.STRING.encodeWithTag(writer, 34, value.compositionToken);
      ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.sold_out);
      // Unknown fields are appended after the known ones. They include enum numbers that decode
      // could not map.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ItemVariation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs, so the two calls
      // bracket the loop. nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 11: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.buyer_facing_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sku(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.gtin(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.price(Money.ADAPTER.decode(reader)); break;
          // An unmapped enum number is kept as a varint unknown field under the same tag, so
          // re-encoding writes it back. For example, tag 10 carrying 99 becomes unknown field 10
          // with value 99, and pricing_type keeps whatever it held before.
          case 10: {
            try {
              builder.pricing_type(PricingType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.item(ObjectId.ADAPTER.decode(reader)); break;
          // Same handling as tag 10, but for InventoryAlertType. Numbers 1 and 2 map to constants,
          // and any other number goes to the unknown fields.
          case 13: {
            try {
              builder.inventory_alert_type(InventoryAlertType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 14: builder.inventory_alert_threshold(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.track_inventory(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.user_data(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.service_duration(ProtoAdapter.INT64.decode(reader)); break;
          case 20: builder.price_description(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.transition_time(ProtoAdapter.INT64.decode(reader)); break;
          case 22: builder.no_show_fee_money(Money.ADAPTER.decode(reader)); break;
          case 23: builder.available_on_online_booking_site(ProtoAdapter.BOOL.decode(reader)); break;
          // Repeated tags append one element each, so two tag 24 entries give a two-element list
          // in arrival order. A repeated singular tag, by contrast, overwrites the earlier value.
          case 24: builder.employee_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.catalog_object_reference(MerchantCatalogObjectReference.ADAPTER.decode(reader)); break;
          case 25: builder.measurement_unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.v2_id(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.item_option_values.add(ItemOptionValueForItemVariation.ADAPTER.decode(reader)); break;
          case 28: builder.intermissions.add(Intermission.ADAPTER.decode(reader)); break;
          case 30: builder.custom_attribute_values.add(CatalogCustomAttributeValue.ADAPTER.decode(reader)); break;
          case 31: builder.resource_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.stockable(ProtoAdapter.BOOL.decode(reader)); break;
          case 33: builder.sellable(ProtoAdapter.BOOL.decode(reader)); break;
          case 34: builder.compositionToken(ProtoAdapter.STRING.decode(reader)); break;
          case 35: builder.sold_out(ProtoAdapter.BOOL.decode(reader)); break;
          // Any tag without a case here is passed to reader.readUnknownField. The loop then
          // continues, and the tag ends up in the unknown fields gathered after the loop.
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Must run after the loop has consumed the message. It adds the unknown bytes the reader
      // gathered to any enum unknowns the builder already holds.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Starts from newBuilder(), so strings, numbers, booleans, enums and the two string lists come
     * back unchanged. Only nested messages and message lists go through their own adapters'
     * redact.
     */
    @Override
    public ItemVariation redact(ItemVariation value) {
      Builder builder = value.newBuilder();
      if (builder.price != null) builder.price = Money.ADAPTER.redact(builder.price);
      if (builder.item != null) builder.item = ObjectId.ADAPTER.redact(builder.item);
      if (builder.no_show_fee_money != null) builder.no_show_fee_money = Money.ADAPTER.redact(builder.no_show_fee_money);
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      // Replaces each element of the builder's list with its redacted form. employee_tokens and
      // resource_tokens hold strings and get no such step.
      Internal.redactElements(builder.item_option_values, ItemOptionValueForItemVariation.ADAPTER);
      Internal.redactElements(builder.intermissions, Intermission.ADAPTER);
      Internal.redactElements(builder.custom_attribute_values, CatalogCustomAttributeValue.ADAPTER);
      // Clearing here means the redacted message carries no unknown tags, not even enum numbers
      // that decode could not map.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
