/*
 * Wraps a catalog object of type ITEM_VARIATION and lets it be edited through a builder. The
 * builder holds two proto builders side by side, one for the outer object and one for the
 * variation payload, and joins them only in build(). Pricing lives at two levels: a global price,
 * pricing type and description, and per-location overrides in location_overrides. The global
 * setters reset the matching override fields, and both price getters fall back from a location's
 * override to the global value. The read-only wrapper repeats the getters against the built proto,
 * and newBuilder() returns to the editable form.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOptionValueForItemVariation;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemVariation;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.ItemVariationLocationOverrides;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import shadow.com.squareup.wire.Wire;

/** Wraps a {@link CatalogItemVariation} into the Catalog Data layer. */
public final class CatalogConnectV2ItemVariation extends CatalogConnectV2Object {

  /**
   * Edits go to the two proto builders below. The payload is attached to the outer object only in
   * build(), which reuses both builders, so it can be called more than once.
   */
  public static class Builder implements CatalogModelObject.Builder<CatalogConnectV2ItemVariation> {

    /**
     * Outer object builder, which holds the id, type and the present/absent location lists.
     */
    private final CatalogObject.Builder backingObject;

    /**
     * Payload builder. The builder's getters read it directly, so values set here are visible
     * before build().
     */
    private final CatalogItemVariation.Builder itemVariation;

    public Builder() {
      // The type is set up front because the wrapper's constructor reads it to find the model type
      // through the registry.
      backingObject = new CatalogObject.Builder()
          .type(CatalogObjectType.ITEM_VARIATION);
      itemVariation = new CatalogItemVariation.Builder();
    }

    public Builder(CatalogConnectV2ItemVariation varaition) {
      backingObject = varaition.backingObject.newBuilder();
      // The payload gets its own builder. The outer builder still carries the old payload until
      // build() replaces it.
      itemVariation = varaition.backingObject.item_variation_data.newBuilder();
    }

    public Builder setId(String id) {
      this.backingObject.id(id);
      return this;
    }

    public String getName() {
      // Wire.get turns an unset name into "".
      return Wire.get(itemVariation.name, "");
    }

    public Builder setName(String name) {
      this.itemVariation.name(name);
      return this;
    }

    public String getSku() {
      return Wire.get(itemVariation.sku, "");
    }

    public Builder setSKU(String sku) {
      this.itemVariation.sku(sku);
      return this;
    }

    /** If true, the variation does not have a fixed price. See {@link #getPriceForLocation}.*/
    public boolean isVariablePricing() {
      // An unset pricing type is replaced by the proto's default before comparing, so the answer
      // follows that default when nothing was set.
      return CatalogPricingType.VARIABLE_PRICING.equals(Wire.get(itemVariation.pricing_type,
          CatalogItemVariation.DEFAULT_PRICING_TYPE));
    }

    /**
     * Set the global pricing.
     * @param price Globally applicable price. Must be nonnull for fixed pricing-type.
     * @param pricingType Global pricing type.
     * */
    public CatalogConnectV2ItemVariation.Builder setOrClearPriceGlobally(Money price,
        CatalogPricingType pricingType) {
      // Fixed pricing needs a price, while other pricing types may carry null; for example (null,
      // VARIABLE_PRICING) passes but (null, FIXED_PRICING) fails.
      PreconditionUtils.checkState(
          pricingType != CatalogPricingType.FIXED_PRICING
          || price != null,
          "A variation with fixed pricing-type must have a nonnull price-money."
      );
      itemVariation.price_money(price);
      itemVariation.pricing_type(pricingType);
      // Each override is rebuilt with no price and FIXED_PRICING while keeping its location and
      // description. getPriceForLocation treats that pair as an unusable override and falls
      // through to the new global price.
      List<ItemVariationLocationOverrides> newOverrides = new ArrayList<>();
      for (ItemVariationLocationOverrides locationOverride : itemVariation.location_overrides) {
        newOverrides.add(
            locationOverride.newBuilder().price_money(null)
                .pricing_type(CatalogPricingType.FIXED_PRICING).build()
        );
      }
      itemVariation.location_overrides(newOverrides);
      return this;
    }

    /** Sets or clears the global price-description, and
     * clears all location-specific price-descriptions. */
    public CatalogConnectV2ItemVariation.Builder setOrClearPriceDescriptionGlobally(String priceDescription) {
      // Clearing each override's description makes getPriceDescriptionForLocation fall back to
      // this global value at every location.
      itemVariation.price_description(priceDescription);
      List<ItemVariationLocationOverrides> newOverrides = new ArrayList<>();
      for (ItemVariationLocationOverrides locationOverride : itemVariation.location_overrides) {
        newOverrides.add(
            locationOverride.newBuilder()
                .price_description(null)
                .build()
        );
      }
      itemVariation.location_overrides(newOverrides);
      return this;
    }

    /**
     * Returns the price override for the location, or the global price if the location has no
     * usable override.
     */
    public Money getPriceForLocation(String locationId) {
      // A blank location id is rejected before any search.
      PreconditionUtils.nonBlank(locationId, "Location Id");

      // Only the first override with a matching location decides. A FIXED_PRICING override with no
      // price is a placeholder and breaks out to the global price. Any other override returns its
      // own price_money, even when that is null.
      for (ItemVariationLocationOverrides locationOverride : itemVariation.location_overrides) {
        if (locationOverride.location_id.equals(locationId)) {
          if (locationOverride.pricing_type != CatalogPricingType.FIXED_PRICING
              || locationOverride.price_money != null) {
            return locationOverride.price_money;
          }
          break;
        }
      }
      // Falls back to the global price, which is null when none is set.
      return (itemVariation.pricing_type != CatalogPricingType.FIXED_PRICING
          || itemVariation.price_money != null) ? itemVariation.price_money : null;
    }

    /** Sets the price and pricing type overriding the global pricing at a location. */
    public Builder setPriceForLocation(Money price, CatalogPricingType pricingType,
        String locationId) {
      PreconditionUtils.nonBlank(locationId, "Location Id");
      // The same rule as for global pricing: a fixed override must carry a price.
      PreconditionUtils.checkState(
          pricingType != CatalogPricingType.FIXED_PRICING
          || price != null,
          "A price override with a fixed pricing type must have a non null price-money."
      );
      // Starting point for a location with no override yet: only the location id is set, with no
      // description.
      ItemVariationLocationOverrides.Builder builder
          = new ItemVariationLocationOverrides.Builder()
          .location_id(locationId).price_description(null);
      // An existing override for the location is taken out and its builder reused, so its price
      // description survives. Only the first match is replaced.
      Iterator<ItemVariationLocationOverrides> overridesIterator
          = itemVariation.location_overrides.iterator();
      while (overridesIterator.hasNext()) {
        ItemVariationLocationOverrides next = overridesIterator.next();
        if (next.location_id.equals(locationId)) {
          builder = next.newBuilder();
          overridesIterator.remove();
          break;
        }
      }
      ItemVariationLocationOverrides override
          = builder.pricing_type(pricingType)
          .price_money(price)
          .build();
      // The edited override is appended, so it moves to the end of the list.
      itemVariation.location_overrides.add(override);
      return this;
    }

    /** Price description text without price information. i.e. "per pound" */
    public Builder setPriceDescriptionForLocation(String priceDescription,
        String locationId) {
      PreconditionUtils.nonBlank(locationId, "Location Id");
      // A new override made just for a description carries no price and FIXED_PRICING.
      // getPriceForLocation therefore still uses the global price there.
      ItemVariationLocationOverrides.Builder builder
          = new ItemVariationLocationOverrides.Builder()
          .location_id(locationId).price_money(null)
          .pricing_type(CatalogPricingType.FIXED_PRICING);
      // An existing override keeps its price and pricing type; only its description changes.
      Iterator<ItemVariationLocationOverrides> overridesIterator
          = itemVariation.location_overrides.iterator();
      while (overridesIterator.hasNext()) {
        ItemVariationLocationOverrides next = overridesIterator.next();
        if (next.location_id.equals(locationId)) {
          builder = next.newBuilder();
          overridesIterator.remove();
          break;
        }
      }
      ItemVariationLocationOverrides override
          = builder.price_description(priceDescription)
          .build();
      itemVariation.location_overrides.add(override);
      return this;
    }

    /** An id reference to a {@link CatalogMeasurementUnit}.*/
    public CatalogConnectV2ItemVariation.Builder setMeasurementUnitId(String measurementUnitId) {
      // The id is stored without checking that it refers to an existing unit.
      itemVariation.measurement_unit_id(measurementUnitId);
      return this;
    }

    public String getMeasurementUnitId() {
      return Wire.get(itemVariation.measurement_unit_id, "");
    }

    public List<CatalogItemOptionValueForItemVariation> getAllItemOptionValues() {
      // Returns the builder's own list rather than a copy, so changes made through it reach the
      // built variation.
      return itemVariation.item_option_values;
    }

    public CatalogConnectV2ItemVariation.Builder addOptionValue(CatalogItemOptionValue itemOptionValue) {
      // The reference stores the pair (option id, option value id), with the value id taken from
      // the option value's getUid().
      String itemOptionId = itemOptionValue.getItemOptionID();
      String itemOptionValueId = itemOptionValue.getUid();
      CatalogItemOptionValueForItemVariation optionValue
          = new CatalogItemOptionValueForItemVariation.Builder()
          .item_option_id(itemOptionId).item_option_value_id(itemOptionValueId)
          .build();
      // Proto equality on the pair keeps each option/value pair in the list at most once.
      if (!this.itemVariation.item_option_values.contains(optionValue)) {
        this.itemVariation.item_option_values.add(optionValue);
      }
      return this;
    }

    /**
     * Marks the object as present at the given locations.
     */
    public CatalogConnectV2ItemVariation.Builder enableAtLocations(List<String> locationIds) {
      // Removing and then re-adding keeps each id once and moves the given ids to the end. For
      // example, present [A,B] with absent [C], enabled at [B,C], becomes present [A,B,C] with
      // absent [].
      this.backingObject.present_at_location_ids.removeAll(locationIds);
      this.backingObject.present_at_location_ids.addAll(locationIds);
      this.backingObject.absent_at_location_ids.removeAll(locationIds);
      return this;
    }

    /**
     * Marks the object as absent at a location.
     */
    public CatalogConnectV2ItemVariation.Builder disableAtLocation(String locationId) {
      // Removes one occurrence from the present list. The id is then added to the absent list only
      // if it is not already there.
      this.backingObject.present_at_location_ids.remove(locationId);
      if (!this.backingObject.absent_at_location_ids.contains(locationId)) {
        this.backingObject.absent_at_location_ids.add(locationId);
      }
      return this;
    }

    public CatalogConnectV2ItemVariation.Builder setPresentAtAllLocationsForTesting(
        boolean presentAtAllLocations) {
      // Sets the builder's public field directly, bypassing the location lists.
      this.backingObject.present_at_all_locations = presentAtAllLocations;
      return this;
    }

    public CatalogConnectV2ItemVariation.Builder reorderOption
        (String itemOptionId, int fromIndex, int toIndex) {

      // An index outside the list throws from List.get. The entry at fromIndex must belong to
      // itemOptionId, or checkState fails before anything moves.
      CatalogItemOptionValueForItemVariation movingItem
          = itemVariation.item_option_values.get(fromIndex);
      PreconditionUtils.checkState(movingItem.item_option_id.equals(itemOptionId),
          "itemOption with id: " + itemOptionId + " is unavailable in the variation."
      );
      // toIndex applies to the list after removal. For example, [a,b,c] moved from 0 to 2 becomes
      // [b,c] and then [b,c,a].
      itemVariation.item_option_values.remove(fromIndex);
      this.itemVariation.item_option_values.add(toIndex, movingItem);
      return this;
    }

    public CatalogConnectV2ItemVariation.Builder removeOptionValue(CatalogItemOptionValue itemOptionValue) {
      String itemOptionId = itemOptionValue.getItemOptionID();
      String itemOptionValueId = itemOptionValue.getUid();
      CatalogItemOptionValueForItemVariation optionValue
          = new CatalogItemOptionValueForItemVariation.Builder()
          .item_option_id(itemOptionId).item_option_value_id(itemOptionValueId)
          .build();
      // Removes the first equal pair and does nothing when the pair is absent.
      this.itemVariation.item_option_values.remove(optionValue);
      return this;
    }

    public CatalogConnectV2ItemVariation.Builder removeAllOptionValues() {
      this.itemVariation.item_option_values.clear();
      return this;
    }

    @Override
    public CatalogConnectV2ItemVariation build() {
      // Attaches the finished payload. The new wrapper's constructor then checks that the payload
      // is present.
      CatalogObject builtObject = backingObject.item_variation_data(itemVariation.build()).build();
      return new CatalogConnectV2ItemVariation(builtObject);
    }
  }

  public CatalogConnectV2ItemVariation(CatalogObject backingObject) {
    super(backingObject);

    // The base constructor has already derived the key from type and id, and here the variation
    // payload must also be present.
    PreconditionUtils.nonNull(backingObject.item_variation_data, "Item variation data");
  }

  public String getName() {
    return Wire.get(backingObject.item_variation_data.name, "");
  }

  public String getSku() {
    return Wire.get(backingObject.item_variation_data.sku, "");
  }

  /**
   * Fetches the price for a location override, or the global catalog/fixed price if not overridden.
   */
  public Money getPriceForLocation(String locationId) {
    // Uses the same override-then-global lookup as the builder's version, but reads the built
    // proto.
    PreconditionUtils.nonBlank(locationId, "Location Id");

    for (ItemVariationLocationOverrides locationOverride : backingObject.item_variation_data
        .location_overrides) {
      if (locationOverride.location_id.equals(locationId)) {
        if (locationOverride.pricing_type != CatalogPricingType.FIXED_PRICING
            || locationOverride.price_money != null) {
          return locationOverride.price_money;
        }
        break;
      }
    }
    return (backingObject.item_variation_data.pricing_type != CatalogPricingType.FIXED_PRICING
        || backingObject.item_variation_data.price_money != null)
        ? backingObject.item_variation_data.price_money : null;
  }

  /** Price description text without price information. i.e. "per pound" */
  public String getPriceDescriptionForLocation(String locationId) {
    PreconditionUtils.nonBlank(locationId, "Location Id");
    for (ItemVariationLocationOverrides locationOverride : backingObject.item_variation_data
        .location_overrides) {
      // The first override for the location wins only when it has a description; otherwise the
      // lookup breaks to the global description.
      if (locationOverride.location_id.equals(locationId)) {
        if (locationOverride.price_description != null) {
          return locationOverride.price_description;
        }
        break;
      }
    }
    // Either branch yields the global description, which is null when unset.
    return (backingObject.item_variation_data.price_description != null)
        ? backingObject.item_variation_data.price_description : null;
  }

  /** An id reference to a {@link CatalogMeasurementUnit}.*/
  public String getMeasurementUnitId() {
    return Wire.get(backingObject.item_variation_data.measurement_unit_id, "");
  }

  public List<CatalogItemOptionValueForItemVariation> getAllItemOptionValues() {
    // Returns the proto's own list, not a copy.
    return backingObject.item_variation_data.item_option_values;
  }

  /** If true, the variation does not have a fixed price. See {@link #getPriceForLocation}.*/
  public boolean isVariablePricing() {
    // An unset type counts as the proto default, as in the builder.
    return CatalogPricingType.VARIABLE_PRICING.equals(Wire.get(backingObject.item_variation_data
        .pricing_type, CatalogItemVariation.DEFAULT_PRICING_TYPE));
  }

  public CatalogConnectV2ItemVariation.Builder newBuilder() {
    return new CatalogConnectV2ItemVariation.Builder(this);
  }

}
