/*
 * Immutable catalog object message in the relocated Wire 3 runtime. It holds common metadata
 * (type, id, timestamp, version, deletion flag, location presence lists) plus one nullable field
 * for each kind of catalog data. Values are made through Builder, either fresh or from newBuilder,
 * and build passes every field to the long constructor; decode fills a new Builder tag by tag. The
 * adapter encodes in ascending tag order and appends unknown bytes last, and encodedSize sums the
 * same parts. redact walks only the nested data messages. Tags not declared here, such as 6, 7, 11
 * and 18 to 25, travel as unknown bytes.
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

/**
 * The wrapper of a connect v2 catalog object: its identity, version and location presence, with
 * the data of its type in the one *_data field that the type names.
 */
public final class CatalogObject extends Message<CatalogObject, CatalogObject.Builder> {
  /**
   * Created when the class loads and passed to the Message base by every constructor, so it must
   * exist before any instance is built.
   */
  public static final ProtoAdapter<CatalogObject> ADAPTER = new ProtoAdapter_CatalogObject();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically: a field missing from the wire decodes to null; callers read it
   * through Wire.get with these defaults.
   */
  public static final Long DEFAULT_VERSION = 0L;

  /**
   * The fields themselves stay null when absent from the wire. equals and hashCode therefore see
   * null, not false or true.
   */
  public static final Boolean DEFAULT_IS_DELETED = false;

  /**
   * The default is true, so an object whose present_at_all_locations is missing counts as present
   * everywhere once a caller applies this default.
   */
  public static final Boolean DEFAULT_PRESENT_AT_ALL_LOCATIONS = true;

  /**
   * The type of this object; it says which one of the *_data fields below is set.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType#ADAPTER"
  )
  public final CatalogObjectType type;

  /**
   * An identifier for this object, unique within the merchant's catalog; a temporary one starts with "#".
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * When this object was last updated (RFC 3339).
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  /**
   * The version of this object, raised by every change; an update must name the version it read.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long version;

  /**
   * Whether this object has been deleted.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_deleted;

  /**
   * If true, the object is present at every location, less those in absent_at_location_ids;
   * if false, only at those in present_at_location_ids.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean present_at_all_locations;

  /**
   * The locations where this object is present, when not present at all locations.
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> present_at_location_ids;

  /**
   * The locations where this object is absent, when present at all locations.
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> absent_at_location_ids;

  /**
   * Each data field is a nested message encoded under its own tag with a length prefix. Nothing
   * here ties these fields to type, so several may be set at once and each non-null one is
   * encoded.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItem#ADAPTER"
  )
  public final CatalogItem item_data;

  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCategory#ADAPTER"
  )
  public final CatalogCategory category_data;

  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemVariation#ADAPTER"
  )
  public final CatalogItemVariation item_variation_data;

  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTax#ADAPTER"
  )
  public final CatalogTax tax_data;

  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscount#ADAPTER"
  )
  public final CatalogDiscount discount_data;

  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierList#ADAPTER"
  )
  public final CatalogModifierList modifier_list_data;

  /**
   * Tags jump from 17 to 26, then to 28, 31 and 34. Numbers in the gaps are not declared here, so
   * decode keeps them as unknown bytes, and encode writes them after all known fields.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogMeasurementUnit#ADAPTER"
  )
  public final CatalogMeasurementUnit measurement_unit_data;

  @WireField(
      tag = 28,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOption#ADAPTER"
  )
  public final CatalogItemOption item_option_data;

  @WireField(
      tag = 29,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOptionValue#ADAPTER"
  )
  public final CatalogItemOptionValue item_option_value_data;

  @WireField(
      tag = 31,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettings#ADAPTER"
  )
  public final CatalogQuickAmountsSettings quick_amounts_settings_data;

  @WireField(
      tag = 32,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogComponent#ADAPTER"
  )
  public final CatalogComponent component_data;

  /**
   * A composition's components are themselves CatalogObject values. Encode, decode and redact
   * therefore come back through this adapter once for each component.
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogComposition#ADAPTER"
  )
  public final CatalogComposition composition_data;

  @WireField(
      tag = 34,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.Resource#ADAPTER"
  )
  public final Resource resource_data;

  /**
   * This constructor passes empty unknown bytes; use the longer one to keep bytes read by a
   * decode.
   */
  public CatalogObject(CatalogObjectType type, String id, String updated_at, Long version, Boolean is_deleted, Boolean present_at_all_locations, List<String> present_at_location_ids, List<String> absent_at_location_ids, CatalogItem item_data, CatalogCategory category_data, CatalogItemVariation item_variation_data, CatalogTax tax_data, CatalogDiscount discount_data, CatalogModifierList modifier_list_data, CatalogMeasurementUnit measurement_unit_data, CatalogItemOption item_option_data, CatalogItemOptionValue item_option_value_data, CatalogQuickAmountsSettings quick_amounts_settings_data, CatalogComponent component_data, CatalogComposition composition_data, Resource resource_data) {
    this(type, id, updated_at, version, is_deleted, present_at_all_locations, present_at_location_ids, absent_at_location_ids, item_data, category_data, item_variation_data, tax_data, discount_data, modifier_list_data, measurement_unit_data, item_option_data, item_option_value_data, quick_amounts_settings_data, component_data, composition_data, resource_data, ByteString.EMPTY);
  }

  public CatalogObject(CatalogObjectType type, String id, String updated_at, Long version, Boolean is_deleted, Boolean present_at_all_locations, List<String> present_at_location_ids, List<String> absent_at_location_ids, CatalogItem item_data, CatalogCategory category_data, CatalogItemVariation item_variation_data, CatalogTax tax_data, CatalogDiscount discount_data, CatalogModifierList modifier_list_data, CatalogMeasurementUnit measurement_unit_data, CatalogItemOption item_option_data, CatalogItemOptionValue item_option_value_data, CatalogQuickAmountsSettings quick_amounts_settings_data, CatalogComponent component_data, CatalogComposition composition_data, Resource resource_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.id = id;
    this.updated_at = updated_at;
    this.version = version;
    this.is_deleted = is_deleted;
    this.present_at_all_locations = present_at_all_locations;
    // Only the two lists go through Internal.immutableCopyOf, and equals, hashCode and toString
    // then use them without null checks. Scalars and nested messages are stored as given, null
    // included.
    this.present_at_location_ids = Internal.immutableCopyOf("present_at_location_ids", present_at_location_ids);
    this.absent_at_location_ids = Internal.immutableCopyOf("absent_at_location_ids", absent_at_location_ids);
    this.item_data = item_data;
    this.category_data = category_data;
    this.item_variation_data = item_variation_data;
    this.tax_data = tax_data;
    this.discount_data = discount_data;
    this.modifier_list_data = modifier_list_data;
    this.measurement_unit_data = measurement_unit_data;
    this.item_option_data = item_option_data;
    this.item_option_value_data = item_option_value_data;
    this.quick_amounts_settings_data = quick_amounts_settings_data;
    this.component_data = component_data;
    this.composition_data = composition_data;
    this.resource_data = resource_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Scalars and nested messages are shared with the builder.
    builder.type = type;
    builder.id = id;
    builder.updated_at = updated_at;
    builder.version = version;
    builder.is_deleted = is_deleted;
    builder.present_at_all_locations = present_at_all_locations;
    // The two lists come from Internal.copyOf because decode and callers may add to builder lists.
    builder.present_at_location_ids = Internal.copyOf(present_at_location_ids);
    builder.absent_at_location_ids = Internal.copyOf(absent_at_location_ids);
    builder.item_data = item_data;
    builder.category_data = category_data;
    builder.item_variation_data = item_variation_data;
    builder.tax_data = tax_data;
    builder.discount_data = discount_data;
    builder.modifier_list_data = modifier_list_data;
    builder.measurement_unit_data = measurement_unit_data;
    builder.item_option_data = item_option_data;
    builder.item_option_value_data = item_option_value_data;
    builder.quick_amounts_settings_data = quick_amounts_settings_data;
    builder.component_data = component_data;
    builder.composition_data = composition_data;
    builder.resource_data = resource_data;
    // Unknown bytes go to the builder too, so a round trip through newBuilder and build keeps tags
    // this class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogObject)) return false;
    CatalogObject o = (CatalogObject) other;
    // A null field and its default are different values: version null is not equal to version 0,
    // even though DEFAULT_VERSION is 0. Lists compare by content and order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(id, o.id)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(version, o.version)
        && Internal.equals(is_deleted, o.is_deleted)
        && Internal.equals(present_at_all_locations, o.present_at_all_locations)
        && present_at_location_ids.equals(o.present_at_location_ids)
        && absent_at_location_ids.equals(o.absent_at_location_ids)
        && Internal.equals(item_data, o.item_data)
        && Internal.equals(category_data, o.category_data)
        && Internal.equals(item_variation_data, o.item_variation_data)
        && Internal.equals(tax_data, o.tax_data)
        && Internal.equals(discount_data, o.discount_data)
        && Internal.equals(modifier_list_data, o.modifier_list_data)
        && Internal.equals(measurement_unit_data, o.measurement_unit_data)
        && Internal.equals(item_option_data, o.item_option_data)
        && Internal.equals(item_option_value_data, o.item_option_value_data)
        && Internal.equals(quick_amounts_settings_data, o.quick_amounts_settings_data)
        && Internal.equals(component_data, o.component_data)
        && Internal.equals(composition_data, o.composition_data)
        && Internal.equals(resource_data, o.resource_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the base class's hashCode field, where 0 means not yet computed.
    // Each step multiplies by 37 and adds the next field's hash, 0 for null, in declaration order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (is_deleted != null ? is_deleted.hashCode() : 0);
      result = result * 37 + (present_at_all_locations != null ? present_at_all_locations.hashCode() : 0);
      result = result * 37 + present_at_location_ids.hashCode();
      result = result * 37 + absent_at_location_ids.hashCode();
      result = result * 37 + (item_data != null ? item_data.hashCode() : 0);
      result = result * 37 + (category_data != null ? category_data.hashCode() : 0);
      result = result * 37 + (item_variation_data != null ? item_variation_data.hashCode() : 0);
      result = result * 37 + (tax_data != null ? tax_data.hashCode() : 0);
      result = result * 37 + (discount_data != null ? discount_data.hashCode() : 0);
      result = result * 37 + (modifier_list_data != null ? modifier_list_data.hashCode() : 0);
      result = result * 37 + (measurement_unit_data != null ? measurement_unit_data.hashCode() : 0);
      result = result * 37 + (item_option_data != null ? item_option_data.hashCode() : 0);
      result = result * 37 + (item_option_value_data != null ? item_option_value_data.hashCode() : 0);
      result = result * 37 + (quick_amounts_settings_data != null ? quick_amounts_settings_data.hashCode() : 0);
      result = result * 37 + (component_data != null ? component_data.hashCode() : 0);
      result = result * 37 + (composition_data != null ? composition_data.hashCode() : 0);
      result = result * 37 + (resource_data != null ? resource_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only set fields and non-empty lists appear. With id "A", version 3 and nothing else, the
    // parts are ", id=A, version=3". Replace swaps the leading ", " for the prefix, giving
    // CatalogObject{id=A, version=3}.
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (id != null) builder.append(", id=").append(id);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (version != null) builder.append(", version=").append(version);
    if (is_deleted != null) builder.append(", is_deleted=").append(is_deleted);
    if (present_at_all_locations != null) builder.append(", present_at_all_locations=").append(present_at_all_locations);
    if (!present_at_location_ids.isEmpty()) builder.append(", present_at_location_ids=").append(present_at_location_ids);
    if (!absent_at_location_ids.isEmpty()) builder.append(", absent_at_location_ids=").append(absent_at_location_ids);
    if (item_data != null) builder.append(", item_data=").append(item_data);
    if (category_data != null) builder.append(", category_data=").append(category_data);
    if (item_variation_data != null) builder.append(", item_variation_data=").append(item_variation_data);
    if (tax_data != null) builder.append(", tax_data=").append(tax_data);
    if (discount_data != null) builder.append(", discount_data=").append(discount_data);
    if (modifier_list_data != null) builder.append(", modifier_list_data=").append(modifier_list_data);
    if (measurement_unit_data != null) builder.append(", measurement_unit_data=").append(measurement_unit_data);
    if (item_option_data != null) builder.append(", item_option_data=").append(item_option_data);
    if (item_option_value_data != null) builder.append(", item_option_value_data=").append(item_option_value_data);
    if (quick_amounts_settings_data != null) builder.append(", quick_amounts_settings_data=").append(quick_amounts_settings_data);
    if (component_data != null) builder.append(", component_data=").append(component_data);
    if (composition_data != null) builder.append(", composition_data=").append(composition_data);
    if (resource_data != null) builder.append(", resource_data=").append(resource_data);
    return builder.replace(0, 2, "CatalogObject{").append('}').toString();
  }

  /**
   * Fields are public so decode and callers can set them directly. The setters only add chaining
   * and, for the lists, a null-element check.
   */
  public static final class Builder extends Message.Builder<CatalogObject, Builder> {
    public CatalogObjectType type;

    public String id;

    public String updated_at;

    public Long version;

    public Boolean is_deleted;

    public Boolean present_at_all_locations;

    public List<String> present_at_location_ids;

    public List<String> absent_at_location_ids;

    public CatalogItem item_data;

    public CatalogCategory category_data;

    public CatalogItemVariation item_variation_data;

    public CatalogTax tax_data;

    public CatalogDiscount discount_data;

    public CatalogModifierList modifier_list_data;

    public CatalogMeasurementUnit measurement_unit_data;

    public CatalogItemOption item_option_data;

    public CatalogItemOptionValue item_option_value_data;

    public CatalogQuickAmountsSettings quick_amounts_settings_data;

    public CatalogComponent component_data;

    public CatalogComposition composition_data;

    public Resource resource_data;

    /**
     * Decode appends location ids straight to these lists, so a fresh builder needs mutable ones.
     */
    public Builder() {
      present_at_location_ids = Internal.newMutableList();
      absent_at_location_ids = Internal.newMutableList();
    }

    public Builder type(CatalogObjectType type) {
      this.type = type;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder is_deleted(Boolean is_deleted) {
      this.is_deleted = is_deleted;
      return this;
    }

    public Builder present_at_all_locations(Boolean present_at_all_locations) {
      this.present_at_all_locations = present_at_all_locations;
      return this;
    }

    /**
     * The caller's list is stored as given. Changes the caller makes afterwards are seen by this
     * builder until build.
     */
    public Builder present_at_location_ids(List<String> present_at_location_ids) {
      Internal.checkElementsNotNull(present_at_location_ids);
      this.present_at_location_ids = present_at_location_ids;
      return this;
    }

    public Builder absent_at_location_ids(List<String> absent_at_location_ids) {
      Internal.checkElementsNotNull(absent_at_location_ids);
      this.absent_at_location_ids = absent_at_location_ids;
      return this;
    }

    public Builder item_data(CatalogItem item_data) {
      this.item_data = item_data;
      return this;
    }

    public Builder category_data(CatalogCategory category_data) {
      this.category_data = category_data;
      return this;
    }

    public Builder item_variation_data(CatalogItemVariation item_variation_data) {
      this.item_variation_data = item_variation_data;
      return this;
    }

    public Builder tax_data(CatalogTax tax_data) {
      this.tax_data = tax_data;
      return this;
    }

    public Builder discount_data(CatalogDiscount discount_data) {
      this.discount_data = discount_data;
      return this;
    }

    public Builder modifier_list_data(CatalogModifierList modifier_list_data) {
      this.modifier_list_data = modifier_list_data;
      return this;
    }

    public Builder measurement_unit_data(CatalogMeasurementUnit measurement_unit_data) {
      this.measurement_unit_data = measurement_unit_data;
      return this;
    }

    public Builder item_option_data(CatalogItemOption item_option_data) {
      this.item_option_data = item_option_data;
      return this;
    }

    public Builder item_option_value_data(CatalogItemOptionValue item_option_value_data) {
      this.item_option_value_data = item_option_value_data;
      return this;
    }

    public Builder quick_amounts_settings_data(CatalogQuickAmountsSettings quick_amounts_settings_data) {
      this.quick_amounts_settings_data = quick_amounts_settings_data;
      return this;
    }

    public Builder component_data(CatalogComponent component_data) {
      this.component_data = component_data;
      return this;
    }

    public Builder composition_data(CatalogComposition composition_data) {
      this.composition_data = composition_data;
      return this;
    }

    public Builder resource_data(Resource resource_data) {
      this.resource_data = resource_data;
      return this;
    }

    /**
     * No field is required: build succeeds with everything null and both lists empty.
     */
    @Override
    public CatalogObject build() {
      return new CatalogObject(type, id, updated_at, version, is_deleted, present_at_all_locations, present_at_location_ids, absent_at_location_ids, item_data, category_data, item_variation_data, tax_data, discount_data, modifier_list_data, measurement_unit_data, item_option_data, item_option_value_data, quick_amounts_settings_data, component_data, composition_data, resource_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogObject extends ProtoAdapter<CatalogObject> {
    public ProtoAdapter_CatalogObject() {
      // With a LENGTH_DELIMITED encoding, a nested CatalogObject, such as a composition's
      // component, is written as one length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogObject.class);
    }

    @Override
    public int encodedSize(CatalogObject value) {
      // This must match encode field for field. A null field and an empty list add 0, and each
      // repeated string costs its own tag and length.
      return CatalogObjectType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.updated_at)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.version)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_deleted)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.present_at_all_locations)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.present_at_location_ids)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.absent_at_location_ids)
          + CatalogItem.ADAPTER.encodedSizeWithTag(12, value.item_data)
          + CatalogCategory.ADAPTER.encodedSizeWithTag(13, value.category_data)
          + CatalogItemVariation.ADAPTER.encodedSizeWithTag(14, value.item_variation_data)
          + CatalogTax.ADAPTER.encodedSizeWithTag(15, value.tax_data)
          + CatalogDiscount.ADAPTER.encodedSizeWithTag(16, value.discount_data)
          + CatalogModifierList.ADAPTER.encodedSizeWithTag(17, value.modifier_list_data)
          + CatalogMeasurementUnit.ADAPTER.encodedSizeWithTag(26, value.measurement_unit_data)
          + CatalogItemOption.ADAPTER.encodedSizeWithTag(28, value.item_option_data)
          + CatalogItemOptionValue.ADAPTER.encodedSizeWithTag(29, value.item_option_value_data)
          + CatalogQuickAmountsSettings.ADAPTER.encodedSizeWithTag(31, value.quick_amounts_settings_data)
          + CatalogComponent.ADAPTER.encodedSizeWithTag(32, value.component_data)
          + CatalogComposition.ADAPTER.encodedSizeWithTag(33, value.composition_data)
          + Resource.ADAPTER.encodedSizeWithTag(34, value.resource_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogObject value) throws IOException {
      // Known fields go out in ascending tag order and the unknown bytes last. An unrecognized
      // type number saved at decode is therefore written after all known fields, not first.
      CatalogObjectType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.version);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_deleted);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.present_at_all_locations);
      // Strings are written one entry per tag: ids ["L1", "L2"] become two tag-9 fields, and an
      // empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.present_at_location_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.absent_at_location_ids);
      CatalogItem.ADAPTER.encodeWithTag(writer, 12, value.item_data);
      CatalogCategory.ADAPTER.encodeWithTag(writer, 13, value.category_data);
      CatalogItemVariation.ADAPTER.encodeWithTag(writer, 14, value.item_variation_data);
      CatalogTax.ADAPTER.encodeWithTag(writer, 15, value.tax_data);
      CatalogDiscount.ADAPTER.encodeWithTag(writer, 16, value.discount_data);
      CatalogModifierList.ADAPTER.encodeWithTag(writer, 17, value.modifier_list_data);
      CatalogMeasurementUnit.ADAPTER.encodeWithTag(writer, 26, value.measurement_unit_data);
      CatalogItemOption.ADAPTER.encodeWithTag(writer, 28, value.item_option_data);
      CatalogItemOptionValue.ADAPTER.encodeWithTag(writer, 29, value.item_option_value_data);
      CatalogQuickAmountsSettings.ADAPTER.encodeWithTag(writer, 31, value.quick_amounts_settings_data);
      CatalogComponent.ADAPTER.encodeWithTag(writer, 32, value.component_data);
      CatalogComposition.ADAPTER.encodeWithTag(writer, 33, value.composition_data);
      Resource.ADAPTER.encodeWithTag(writer, 34, value.resource_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogObject decode(ProtoReader reader) throws IOException {
      // A fresh Builder is made on each call, so its lists start empty and nothing carries over
      // between decodes.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order and may repeat. Scalars and nested data keep the last value
      // read, while tags 9 and 10 add one id per occurrence.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // When the number has no constant, type stays null. The number goes back out under
              // tag 1 from the unknown bytes when the object is encoded.
              builder.type(CatalogObjectType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A type this client does not know is kept as an unknown field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.is_deleted(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.present_at_all_locations(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.present_at_location_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.absent_at_location_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.item_data(CatalogItem.ADAPTER.decode(reader)); break;
          case 13: builder.category_data(CatalogCategory.ADAPTER.decode(reader)); break;
          case 14: builder.item_variation_data(CatalogItemVariation.ADAPTER.decode(reader)); break;
          case 15: builder.tax_data(CatalogTax.ADAPTER.decode(reader)); break;
          case 16: builder.discount_data(CatalogDiscount.ADAPTER.decode(reader)); break;
          case 17: builder.modifier_list_data(CatalogModifierList.ADAPTER.decode(reader)); break;
          case 26: builder.measurement_unit_data(CatalogMeasurementUnit.ADAPTER.decode(reader)); break;
          case 28: builder.item_option_data(CatalogItemOption.ADAPTER.decode(reader)); break;
          case 29: builder.item_option_value_data(CatalogItemOptionValue.ADAPTER.decode(reader)); break;
          case 31: builder.quick_amounts_settings_data(CatalogQuickAmountsSettings.ADAPTER.decode(reader)); break;
          case 32: builder.component_data(CatalogComponent.ADAPTER.decode(reader)); break;
          case 33: builder.composition_data(CatalogComposition.ADAPTER.decode(reader)); break;
          case 34: builder.resource_data(Resource.ADAPTER.decode(reader)); break;
          // Undeclared tags, for example 6, 7, 11 or 27, are buffered by the reader and returned
          // by endMessageAndGetUnknownFields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token ties this call to the beginMessage above. Every byte passed to readUnknownField
      // comes back here and is added to the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Only the nested data messages are redacted; id, timestamps, flags and the location lists
     * pass through unchanged. Clearing unknown fields also drops an unrecognized type number kept
     * at decode, so a redacted copy of such an object has no type.
     */
    @Override
    public CatalogObject redact(CatalogObject value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter, and null ones are skipped.
      if (builder.item_data != null) builder.item_data = CatalogItem.ADAPTER.redact(builder.item_data);
      if (builder.category_data != null) builder.category_data = CatalogCategory.ADAPTER.redact(builder.category_data);
      if (builder.item_variation_data != null) builder.item_variation_data = CatalogItemVariation.ADAPTER.redact(builder.item_variation_data);
      if (builder.tax_data != null) builder.tax_data = CatalogTax.ADAPTER.redact(builder.tax_data);
      if (builder.discount_data != null) builder.discount_data = CatalogDiscount.ADAPTER.redact(builder.discount_data);
      if (builder.modifier_list_data != null) builder.modifier_list_data = CatalogModifierList.ADAPTER.redact(builder.modifier_list_data);
      if (builder.measurement_unit_data != null) builder.measurement_unit_data = CatalogMeasurementUnit.ADAPTER.redact(builder.measurement_unit_data);
      if (builder.item_option_data != null) builder.item_option_data = CatalogItemOption.ADAPTER.redact(builder.item_option_data);
      if (builder.item_option_value_data != null) builder.item_option_value_data = CatalogItemOptionValue.ADAPTER.redact(builder.item_option_value_data);
      if (builder.quick_amounts_settings_data != null) builder.quick_amounts_settings_data = CatalogQuickAmountsSettings.ADAPTER.redact(builder.quick_amounts_settings_data);
      if (builder.component_data != null) builder.component_data = CatalogComponent.ADAPTER.redact(builder.component_data);
      if (builder.composition_data != null) builder.composition_data = CatalogComposition.ADAPTER.redact(builder.composition_data);
      if (builder.resource_data != null) builder.resource_data = Resource.ADAPTER.redact(builder.resource_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
