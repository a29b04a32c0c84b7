/*
 * Wraps an ItemVariation message inside an ObjectWrapper as a catalog object whose getters
 * substitute defaults for unset fields, and provides a mutable Builder that edits the wrapper and
 * the variation message side by side. The Builder keeps a dirty flag that many setters raise.
 * toByteArray and fromByteArray carry that flag through storage alongside the serialized wrapper.
 * build() copies the current variation into the wrapper and yields a new object, and some Builder
 * reads such as getItemId and copyOptionValueIdPairs go through build(). A built variation reports
 * a single relation to its parent item, sorts by ordinal and is searched by its name.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.Intermission;
import com.squareup.api.items.ItemOptionValueForItemVariation;
import com.squareup.api.items.ItemVariation;
import com.squareup.api.items.MerchantCatalogObjectReference;
import com.squareup.api.items.PricingType;
import com.squareup.api.items.Type;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.Queries;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOptionValue;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.engines.itemoptionassignment.ItemVariationWithOptions;
import com.squareup.shared.catalog.engines.itemoptionassignment.OptionValueCombinationDefaults;
import com.squareup.shared.catalog.engines.itemoptionassignment.OptionValueIdPair;
import com.squareup.shared.catalog.logging.CatalogLogger;
import com.squareup.shared.catalog.utils.Dineros;
import com.squareup.shared.catalog.utils.PreconditionUtils;
import com.squareup.shared.catalog.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * A {@link CatalogObject} for an item variation within a catalog.
 * Each variation represents a variation of a {@link CatalogItem}.
 */
public final class CatalogItemVariation extends CatalogObject<ItemVariation>
    implements SupportsSearch {

  /** Builder for {@link CatalogItemVariation} */
  public static final class Builder implements ItemVariationWithOptions,
      CatalogModelObject.Builder<CatalogItemVariation> {

    /**
     * Holds the object id and other wrapper fields; the variation message is written into it only
     * when build() runs.
     */
    private final ObjectWrapper.Builder wrapper;
    /**
     * Working copy of the variation message; edits here are invisible to the wrapper until the
     * next build().
     */
    private final ItemVariation.Builder variation;
    /**
     * Raised by most field setters and by the new-object constructor. The option-value methods,
     * setId, the reference, measurement unit, composition, sellable and stockable setters leave it
     * unchanged. The copy constructor leaves it false.
     */
    private boolean dirty;

    public String getName() {
      return Wire.get(variation.name, "");
    }

    @Override
    public String getId() {
      // Returns an empty string when the wrapper has no object id or its id is unset, so callers
      // never see null.
      return (wrapper.object_id != null && wrapper.object_id.id != null) ? wrapper.object_id.id : "";
    }

    @Override
    public String getItemId() {
      // Builds a complete object on every call just to read the item reference, returning an empty
      // string when none is set.
      return build().getItemId();
    }

    public Builder setName(String name) {
      dirty = true;
      variation.name(name);
      return this;
    }

    public String getGtin() {
      return Wire.get(variation.gtin, "");
    }

    public Builder setGtin(String gtin) {
      dirty = true;
      variation.gtin(gtin);
      return this;
    }

    public String getSku() {
      return Wire.get(variation.sku, "");
    }

    public Builder setSku(String sku) {
      dirty = true;
      variation.sku(sku);
      return this;
    }

    @Override
    public Builder addOptionValue(CatalogItemOptionValue itemOptionValue) {
      String itemOptionId = itemOptionValue.getItemOptionID();
      String optionValueId = itemOptionValue.getUid();
      ItemOptionValueForItemVariation itemOptionValueForItemVariation =
              new ItemOptionValueForItemVariation(itemOptionId, optionValueId);
      // Appends without checking for an existing entry, so adding the same option and value twice
      // leaves two equal entries.
      this.variation.item_option_values.add(itemOptionValueForItemVariation);
      return this;
    }

    @Override
    public Builder reorderOption(String itemOptionId, int fromIndex, int toIndex) {
      // get throws if fromIndex is outside the list; the state check then rejects a move when the
      // entry at that index belongs to a different option.
      ItemOptionValueForItemVariation itemOptionValueForItemVariation =
              variation.item_option_values.get(fromIndex);
      // make sure it's what we expected.
      PreconditionUtils.checkState(itemOptionValueForItemVariation.item_option_id
              .equals(itemOptionId), "itemOption with id: "
              + itemOptionId + " is unavailable in the variation.");
      // The entry is removed before it is reinserted, so toIndex counts positions in the shortened
      // list. For example, moving index 0 of [A, B, C] to 2 gives [B, C] after removal and [B, C,
      // A] after insertion.
      variation.item_option_values.remove(fromIndex);
      variation.item_option_values.add(toIndex, itemOptionValueForItemVariation);
      return this;
    }

    @Override
    public Builder removeOptionValue(CatalogItemOptionValue itemOptionValue) {
      String itemOptionId = itemOptionValue.getItemOptionID();
      String optionValueId = itemOptionValue.getUid();
      ItemOptionValueForItemVariation itemOptionValueForItemVariation =
              new ItemOptionValueForItemVariation(itemOptionId, optionValueId);
      // List.remove(Object) matches by equals against a newly built pair and drops only the first
      // equal entry; nothing happens when no entry matches.
      this.variation.item_option_values.remove(itemOptionValueForItemVariation);
      return this;
    }

    public Builder removeAllOptionValues() {
      variation.item_option_values.clear();
      return this;
    }

    /**
     * Sets the item for the item variation.
     */
    public Builder setItemId(String itemId) {
      this.dirty = true;
      // Stores the id as a reference produced by the ITEM object type rather than as a bare
      // string.
      this.variation.item(CatalogObjectType.ITEM.wrapId(itemId));
      return this;
    }

    public int getOrdinal() {
      // Unset fields fall back to the message's declared default, as do the other Wire.get reads
      // in this class.
      return Wire.get(variation.ordinal, ItemVariation.DEFAULT_ORDINAL);
    }

    public Builder setOrdinal(int ordinal) {
      dirty = true;
      variation.ordinal(ordinal);
      return this;
    }

    public long getDuration() {
      return Wire.get(variation.service_duration, ItemVariation.DEFAULT_SERVICE_DURATION);
    }

    public Builder setDuration(long duration) {
      dirty = true;
      variation.service_duration(duration);
      return this;
    }

    public String getPriceDescription() {
      return Wire.get(variation.price_description, "");
    }

    public Builder setPriceDescription(String priceDescription) {
      dirty = true;
      variation.price_description(priceDescription);
      return this;
    }

    public long getTransitionTime() {
      return Wire.get(variation.transition_time, ItemVariation.DEFAULT_TRANSITION_TIME);
    }

    public Builder setTransitionTime(long transitionTime) {
      dirty = true;
      variation.transition_time(transitionTime);
      return this;
    }

    public Money getNoShowFee() {
      return Dineros.toMoney(Wire.get(variation.no_show_fee_money, null));
    }

    public Builder setNoShowFee(Money noShowFee) {
      dirty = true;
      // A null fee clears the field directly instead of being passed through the Dinero
      // conversion.
      if (noShowFee == null) {
        variation.no_show_fee_money(null);
      } else {
        variation.no_show_fee_money(Dineros.toDinero(noShowFee));
      }
      return this;
    }

    public boolean getAvailableOnOnlineBookingSite() {
      return Wire.get(variation.available_on_online_booking_site,
          ItemVariation.DEFAULT_AVAILABLE_ON_ONLINE_BOOKING_SITE);
    }

    public Builder setAvailableOnOnlineBookingSite(boolean availableOnOnlineBookingSite) {
      dirty = true;
      variation.available_on_online_booking_site(availableOnOnlineBookingSite);
      return this;
    }

    public List<String> getEmployeeTokens() {
      return Wire.get(variation.employee_tokens, Collections.<String>emptyList());
    }

    public Builder setEmployeeTokens(List<String> employeeTokens) {
      dirty = true;
      variation.employee_tokens(employeeTokens);
      return this;
    }

    public List<Intermission> getIntermissions() {
      return Wire.get(variation.intermissions, Collections.<Intermission>emptyList());
    }

    public Builder setIntermissions(List<Intermission> intermissions) {
      dirty = true;
      variation.intermissions(intermissions);
      return this;
    }

    public List<String> getResourceTokens() {
      return Wire.get(variation.resource_tokens, Collections.<String>emptyList());
    }

    public Builder setResourceTokens(List<String> resourceTokens) {
      dirty = true;
      variation.resource_tokens(resourceTokens);
      return this;
    }

    public Builder clearPrice() {
      dirty = true;
      // Clearing the price also switches to variable pricing, so getPrice returns null afterwards.
      variation.price(null);
      variation.pricing_type(PricingType.VARIABLE_PRICING);
      return this;
    }

    /**
     * A {@link Builder} for an {@link ItemVariation} and {@link ObjectWrapper}
     * that back this {@link CatalogItemVariation}.
     */
    public Builder(String itemId) {
      // The wrapper is created first so that the variation's id can copy the id it generated,
      // keeping both ids equal.
      this.wrapper = CatalogObjectType.ITEM_VARIATION.createWrapper();
      this.variation = new ItemVariation.Builder()
          .id(wrapper.object_id.id);
      // A new variation starts linked to the given item, with variable pricing and ordinal 0, and
      // is marked dirty so it counts as unsaved.
      setItemId(itemId);
      clearPrice();
      setOrdinal(0);
      dirty = true;
    }

    public Builder(CatalogItemVariation catalogItemVariation) {
      this.wrapper = catalogItemVariation.getBackingObject().newBuilder();
      // Assumes the source object's wrapper carries an item_variation.
      this.variation = wrapper.item_variation.newBuilder();
    }

    /**
     * Serialize the builder into byte array.
     * This is basically the format to store in database for a CatalogItemVariation
     */
    public byte[] toByteArray() {
      // Serializes the freshly built wrapper with the dirty flag prefixed, the layout that
      // fromByteArray reads back.
      return CatalogObject.toByteArrayWithDirtyPrefix(build().getBackingObject(), dirty);
    }

    /**
     * Given a byte array created with {@link #toByteArray()},
     * create a CatalogItemVariation.Builder.
     */
    public static Builder fromByteArray(byte[] bytes) {
      // The flag and the wrapper come from the same byte array. A wrapper without an
      // item_variation gets an empty variation builder instead of failing.
      boolean dirty = CatalogObject.dirtyFlag(bytes);
      ObjectWrapper.Builder objectWrapper = CatalogObject.fromByteArrayWithDirtyFlag(bytes);
      ItemVariation.Builder itemVariation = objectWrapper.item_variation == null
          ? new ItemVariation.Builder()
          : objectWrapper.item_variation.newBuilder();
      return new Builder(objectWrapper, itemVariation, dirty);
    }

    private Builder(ObjectWrapper.Builder wrapper, ItemVariation.Builder variation, boolean dirty) {
      this.wrapper = wrapper;
      this.variation = variation;
      this.dirty = dirty;
    }

    public boolean isVariablePricing() {
      // An unset pricing type falls back to DEFAULT_PRICING_TYPE before the comparison.
      return PricingType.VARIABLE_PRICING.equals(Wire.get(variation.pricing_type,
          ItemVariation.DEFAULT_PRICING_TYPE));
    }

    public Money getPrice() {
      // Under variable pricing any stored price is hidden and null is returned.
      if (isVariablePricing()) {
        return null;
      } else {
        return Dineros.toMoney(Wire.get(variation.price, null));
      }
    }

    public Builder setPrice(Money price) {
      dirty = true;
      // Setting a price always switches to fixed pricing. Use setOrClearPrice when the price may
      // be null.
      variation.price(Dineros.toDinero(price));
      variation.pricing_type(PricingType.FIXED_PRICING);
      return this;
    }

    public Builder setOrClearPrice(Money price) {
      // A null price means no fixed price, so it takes the variable-pricing path instead of
      // converting null.
      if (price == null) {
        return clearPrice();
      } else {
        return setPrice(price);
      }
    }

    public boolean isDirty() {
      return dirty;
    }

    @Override public CatalogItemVariation build() {
      // The wrapper builder is reused, so each build() takes a fresh snapshot of the variation,
      // and later edits show up on the next call.
      wrapper.item_variation(variation.build());
      return new CatalogItemVariation(wrapper.build());
    }

    public Builder setTrackInventory(Boolean trackInventory) {
      dirty = true;
      variation.track_inventory(trackInventory);
      return this;
    }

    public Builder setInventoryAlertType(ItemVariation.InventoryAlertType alertType) {
      dirty = true;
      variation.inventory_alert_type(alertType);
      return this;
    }

    public Builder setInventoryAlertThreshold(Long inventoryAlertThreshold) {
      dirty = true;
      variation.inventory_alert_threshold(inventoryAlertThreshold);
      return this;
    }

    public Builder setId(String id) {
      // Keeps any other ObjectId fields already on the wrapper and replaces only the id. An empty
      // ObjectId is used if none was set.
      final ObjectId objectId =
              Wire.get(wrapper.object_id, new ObjectId.Builder().build());
      wrapper.object_id(objectId.newBuilder()
              .id(id)
              .build()
      );
      // The variation's own id is updated in the same call so it stays equal to the wrapper's id.
      variation.id(id);
      return this;
    }

    public Builder setMerchantCatalogObjectReference(MerchantCatalogObjectReference
            merchantCatalogObjectReference) {
      variation.catalog_object_reference(merchantCatalogObjectReference);
      return this;
    }

    public Builder setMerchantCatalogObjectTokenForTesting(String merchantCatalogObjectToken) {
      // Wraps a bare token in a reference and stores it through the regular reference setter.
      MerchantCatalogObjectReference reference = new MerchantCatalogObjectReference.Builder()
              .catalog_object_token(merchantCatalogObjectToken).build();
      setMerchantCatalogObjectReference(reference);
      return this;
    }

    public Builder setCatalogMeasurementUnitToken(String catalogMeasurementUnitToken) {
      variation.measurement_unit_token(catalogMeasurementUnitToken);
      return this;
    }

    public String getCatalogMeasurementUnitToken() {
      return Wire.get(variation.measurement_unit_token, "");
    }

    public Builder setCompositionToken(String compositionToken) {
      variation.compositionToken(compositionToken);
      return this;
    }

    public String getCompositionToken() {
      return Wire.get(variation.compositionToken, "");
    }

    public Builder setSellable(boolean sellable) {
      variation.sellable(sellable);
      return this;
    }

    public boolean isSellable() {
      return Wire.get(variation.sellable, ItemVariation.DEFAULT_SELLABLE);
    }

    public Builder setStockable(boolean stockable) {
      variation.stockable(stockable);
      return this;
    }

    public boolean isStockable() {
      return Wire.get(variation.stockable, ItemVariation.DEFAULT_STOCKABLE);
    }

    @Override
    public List<OptionValueIdPair> copyOptionValueIdPairs() {
      // Reads from a built object and copies each option/value pair into a new list, so changes to
      // the result do not reach the builder.
      List<OptionValueIdPair> optionValueIdPairList = new ArrayList<>();
      for (ItemOptionValueForItemVariation itemOptionValueForItemVariation : build().getAllItemOptionValues()) {
        OptionValueIdPair optionValueIdPair = new OptionValueIdPair(itemOptionValueForItemVariation.item_option_id,
                itemOptionValueForItemVariation.item_option_value_id);
        optionValueIdPairList.add(optionValueIdPair);
      }
      return optionValueIdPairList;
    }

    @Override
    public String getName(Map allItemOptionsByIds) {
      // Delegates to the shared combination defaults, passing this builder as the variation.
      return OptionValueCombinationDefaults.getName(this, allItemOptionsByIds);
    }

    @Override
    public int optionValueCount() {
      // The count is computed by the shared defaults from this builder.
      return OptionValueCombinationDefaults.optionValueCount(this);
    }
  }

  public CatalogItemVariation(ObjectWrapper backingObject) {
    super(backingObject);
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  public String getSku() {
    return Wire.get(object().sku, "");
  }

  public String getGtin() {
    return Wire.get(object().gtin, "");
  }

  public String getCatalogMeasurementUnitToken() {
    return Wire.get(object().measurement_unit_token, "");
  }

  @Override
  public String getMerchantCatalogObjectToken() {
    // Null when the variation carries no catalog object reference.
    return object().catalog_object_reference == null
            ? null
            : object().catalog_object_reference.catalog_object_token;
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public int getOrdinal() {
    return Wire.get(object().ordinal, ItemVariation.DEFAULT_ORDINAL);
  }

  public long getDuration() {
    return Wire.get(object().service_duration, ItemVariation.DEFAULT_SERVICE_DURATION);
  }

  public String getPriceDescription() {
    return Wire.get(object().price_description, "");
  }

  public long getTransitionTime() {
    return Wire.get(object().transition_time, ItemVariation.DEFAULT_TRANSITION_TIME);
  }

  public Money getNoShowFee() {
    return Dineros.toMoney(Wire.get(object().no_show_fee_money, null));
  }

  public boolean getAvailableOnOnlineBookingSite() {
    return Wire.get(object().available_on_online_booking_site,
        ItemVariation.DEFAULT_AVAILABLE_ON_ONLINE_BOOKING_SITE);
  }

  public List<String> getEmployeeTokens() {
    return Wire.get(object().employee_tokens, Collections.<String>emptyList());
  }

  public List<Intermission> getIntermissions() {
    return Wire.get(object().intermissions, Collections.<Intermission>emptyList());
  }

  public List<String> getResources() {
    return Wire.get(object().resource_tokens, Collections.<String>emptyList());
  }

  public boolean isVariablePricing() {
    // Unset pricing type falls back to DEFAULT_PRICING_TYPE, as in the builder.
    final boolean isVariablePricing = PricingType.VARIABLE_PRICING.equals(Wire.get(object().pricing_type,
        ItemVariation.DEFAULT_PRICING_TYPE));
    // The FIXED_PRICING price should not be null.
    if (!isVariablePricing && this.getPrice() == null) {
      // A fixed-priced variation without a price is logged remotely and reported as variable
      // pricing, so callers treat it as price-unknown. For example, FIXED_PRICING with no price
      // gives true here while getPrice gives the null conversion result.
      CatalogLogger.Logger.remoteLog(new IllegalStateException("The FIXED_PRICING ItemVariation "
          + "doesn't have price."));
      return true;
    } else {
      return isVariablePricing;
    }
  }

  public Money getPrice() {
    // Unlike the builder's getPrice, this ignores the pricing type and converts whatever price is
    // stored.
    return Dineros.toMoney(Wire.get(object().price, null));
  }

  public String getItemId() {
    final ItemVariation variation = object();
    // An empty string stands for no parent item; getRelations depends on this.
    return (variation.item != null && variation.item.id != null)
        ? variation.item.id
        : "";
  }

  public boolean isInventoryTracked() {
    return Wire.get(object().track_inventory, ItemVariation.DEFAULT_TRACK_INVENTORY);
  }

  public boolean isInventoryAlertEnabled() {
    // Alerts count as enabled only for LOW_QUANTITY; any other alert type, or an unset one that
    // defaults to something else, gives false.
    return Wire.get(object().inventory_alert_type, ItemVariation.DEFAULT_INVENTORY_ALERT_TYPE)
        == ItemVariation.InventoryAlertType.LOW_QUANTITY;
  }

  public long getInventoryAlertThreshold() {
    return Wire.get(object().inventory_alert_threshold, ItemVariation.DEFAULT_INVENTORY_ALERT_THRESHOLD);
  }

  public List<ItemOptionValueForItemVariation> getAllItemOptionValues() {
    // Returns the message's option-value list directly, without the default substitution the other
    // getters use.
    return object().item_option_values;
  }

  public String getCompositionToken() {
    return Wire.get(object().compositionToken, "");
  }

  public boolean isSellable() {
    return Wire.get(object().sellable, ItemVariation.DEFAULT_SELLABLE);
  }

  public boolean isStockable() {
    return Wire.get(object().stockable, ItemVariation.DEFAULT_STOCKABLE);
  }

  @Override public String getSortText() {
    // Sort text comes from the ordinal rather than the name, so variations sort by their position.
    return Queries.fixedLengthOrdinal(getOrdinal());
  }

  @Override public Map<CatalogRelation, List<String>> getRelations() {
    String itemId = getItemId();
    // A variation with no parent item reports no relations. Otherwise there is exactly one
    // REF_VARIATION_ITEM entry holding the item id.
    if (itemId.equals("")) return Collections.emptyMap();
    return Collections.singletonMap(CatalogRelation.REF_VARIATION_ITEM, Collections.singletonList(itemId));
  }

  @Override public List<Type> getReferentTypes() {
    // A variation refers only to item objects.
    return Collections.singletonList(Type.ITEM);
  }

  @Override public List<String> searchKeywords() {
    // Keywords come from the name alone; SKU and GTIN are not searched.
    return StringUtils.normalizedKeywordsForWordPrefixSearchWithSpecialCharactersIgnored(getName());
  }

}
