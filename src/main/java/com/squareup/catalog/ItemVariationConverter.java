/*
 * Turns a V2 ItemVariation into attribute values on a V3 ITEM_VARIATION CatalogObject, writing
 * through a CatalogObjectBuilder. createCatalogObject starts a new object under a temporary token,
 * links it to its parent item id, writes the shared attributes, a global price, optional item
 * options and per-unit COGS flags. updateCatalogObject rewrites the same shared attributes on an
 * existing builder and writes the price either globally or as overrides for one unit. The GLOBAL
 * sentinel picks the price scope, and the config gate decides on each call whether the six item
 * option slots are touched.
 */
package com.squareup.catalog;

import com.squareup.api.items.ItemOptionValueForItemVariation;
import com.squareup.api.items.ItemVariation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import squareup.items.merchant.CatalogObject;

import static com.squareup.catalog.CatalogAttributeDefinition.COGS_ENABLED;
import static com.squareup.catalog.CatalogAttributeDefinition.CURRENCY;
import static com.squareup.catalog.CatalogAttributeDefinition.DURATION;
import static com.squareup.catalog.CatalogAttributeDefinition.ITEM_OPTION_0;
import static com.squareup.catalog.CatalogAttributeDefinition.ITEM_OPTION_1;
import static com.squareup.catalog.CatalogAttributeDefinition.ITEM_OPTION_2;
import static com.squareup.catalog.CatalogAttributeDefinition.ITEM_OPTION_3;
import static com.squareup.catalog.CatalogAttributeDefinition.ITEM_OPTION_4;
import static com.squareup.catalog.CatalogAttributeDefinition.ITEM_OPTION_5;
import static com.squareup.catalog.CatalogAttributeDefinition.ITEM_OPTION_VALUE_0;
import static com.squareup.catalog.CatalogAttributeDefinition.ITEM_OPTION_VALUE_1;
import static com.squareup.catalog.CatalogAttributeDefinition.ITEM_OPTION_VALUE_2;
import static com.squareup.catalog.CatalogAttributeDefinition.ITEM_OPTION_VALUE_3;
import static com.squareup.catalog.CatalogAttributeDefinition.ITEM_OPTION_VALUE_4;
import static com.squareup.catalog.CatalogAttributeDefinition.ITEM_OPTION_VALUE_5;
import static com.squareup.catalog.CatalogAttributeDefinition.MEASUREMENT_UNIT_TOKEN;
import static com.squareup.catalog.CatalogAttributeDefinition.NAME;
import static com.squareup.catalog.CatalogAttributeDefinition.NO_SHOW_FEE;
import static com.squareup.catalog.CatalogAttributeDefinition.NO_SHOW_FEE_CURRENCY;
import static com.squareup.catalog.CatalogAttributeDefinition.OBS_AVAILABILITY;
import static com.squareup.catalog.CatalogAttributeDefinition.ORDINAL;
import static com.squareup.catalog.CatalogAttributeDefinition.PRICE;
import static com.squareup.catalog.CatalogAttributeDefinition.PRICE_DESCRIPTION;
import static com.squareup.catalog.CatalogAttributeDefinition.PRICING_TYPE;
import static com.squareup.catalog.CatalogAttributeDefinition.REFERENCED_ITEM_ID;
import static com.squareup.catalog.CatalogAttributeDefinition.SKU;
import static com.squareup.catalog.CatalogAttributeDefinition.TRANSITION_TIME;
import static com.squareup.util.Strings.isBlank;
import static squareup.items.merchant.CatalogObjectType.ITEM_VARIATION;

/**
 * Creates new V3 catalog object with type ITEM_VARIATION based from V2 ItemVariation object or
 * updates existing CatalogObjectBuilder using the data in V2 ItemVariation object.
 *
 * Note that attribute ITEM_ID is not set for variation V3 object.
 */
public class ItemVariationConverter implements CatalogObjectConverter<ItemVariation> {

  /**
   * Asked once per create or update call and never cached, so an implementation may give a
   * different answer on later calls.
   */
  public interface ItemVariationConverterConfig {
    boolean canApplyItemOptions();
  }

  private final ItemVariationConverterConfig config;

  /**
   * Private so instances come only from the get factories.
   */
  private ItemVariationConverter(ItemVariationConverterConfig config) {
    this.config = config;
  }

  public static ItemVariationConverter get(ItemVariationConverterConfig config) {
    return new ItemVariationConverter(config);
  }

  static ItemVariationConverter get() {
    // The lambda always answers true, so a converter from this package-level factory always
    // rewrites item option slots.
    return get(() -> true);
  }

  /**
   * Creates catalog object of type ITEM_VARIATION with given token and sets its attributes based
   * on the given V2 ItemVariation object.
   */
  @Override public CatalogObject createCatalogObject(ItemVariation itemVariation, String token,
      List<String> units, String objectIdOfItemItVarWasCreatedFor) {
    // Checked before any builder exists: "#v1" passes, while "v1" or null throws and nothing is
    // built.
    if (token == null || !token.startsWith("#")) {
      throw new IllegalArgumentException("The temporaryToken has to be non-null and start with '#'.");
    }

    CatalogObjectBuilder catalogObjectBuilder =
        new CatalogObjectBuilder(new CatalogObject.Builder().type(ITEM_VARIATION).token(token).build());
    // The caller's object id is copied as is into the variation's reference to its item.
    catalogObjectBuilder.setGlobalValue(REFERENCED_ITEM_ID, objectIdOfItemItVarWasCreatedFor);
    setGlobalAttributes(itemVariation, catalogObjectBuilder);
    // A new object always gets its price at global scope, never as a unit override.
    setPrice(itemVariation, catalogObjectBuilder, GLOBAL);
    if (config.canApplyItemOptions()) {
      setItemOptions(itemVariation, catalogObjectBuilder);
    }
    // COGS defaults to off globally, then each listed unit turns it on through its own override;
    // an empty list leaves it off for every unit, and the list itself must not be null, since the
    // loop dereferences it.
    catalogObjectBuilder.setGlobalValue(COGS_ENABLED, false);
    for (String unitToken: units) {
      catalogObjectBuilder.setUnitOverride(COGS_ENABLED, unitToken, true);
    }
    return catalogObjectBuilder.build();
  }

  /**
   * Update CatalogObjectBuilder using the data in V2 ItemVariation object.
   */
  @Override
  public CatalogObject updateCatalogObject(ItemVariation itemVariation,
      CatalogObjectBuilder catalogObjectBuilder, String unitToken) {
    // The shared attributes are always written globally, even when unitToken names a unit; only
    // the price follows unitToken.
    setGlobalAttributes(itemVariation, catalogObjectBuilder);
    setPrice(itemVariation, catalogObjectBuilder, unitToken);
    if (config.canApplyItemOptions()) {
      setItemOptions(itemVariation, catalogObjectBuilder);
    }
    return catalogObjectBuilder.build();
  }

  /**
   * A blank name, SKU, measurement unit token or price description is stored as null rather than
   * as the blank text. The other values pass through unchanged. The no-show fee amount and its
   * currency are both null when no_show_fee_money is null.
   */
  private void setGlobalAttributes(ItemVariation itemVariation, CatalogObjectBuilder object) {
    object
        .setGlobalValue(NAME, isBlank(itemVariation.name) ? null : itemVariation.name)
        .setGlobalValue(SKU, isBlank(itemVariation.sku) ? null : itemVariation.sku)
        .setGlobalValue(ORDINAL, itemVariation.ordinal)
        .setGlobalValue(MEASUREMENT_UNIT_TOKEN,
            isBlank(itemVariation.measurement_unit_token) ? null
                : itemVariation.measurement_unit_token)
        .setGlobalValue(DURATION, itemVariation.service_duration)
        .setGlobalValue(OBS_AVAILABILITY, itemVariation.available_on_online_booking_site)
        .setGlobalValue(PRICE_DESCRIPTION,
            isBlank(itemVariation.price_description) ? null : itemVariation.price_description)
        .setGlobalValue(TRANSITION_TIME, itemVariation.transition_time)
        .setGlobalValue(NO_SHOW_FEE,
            itemVariation.no_show_fee_money == null ? null : itemVariation.no_show_fee_money.cents)
        .setGlobalValue(NO_SHOW_FEE_CURRENCY, itemVariation.no_show_fee_money != null
            ? itemVariation.no_show_fee_money.currency_code.toString() : null);
  }

  /**
   * A missing price clears the amount and the currency together. A price of 250 cents becomes
   * PRICE 250, with CURRENCY set to the string form of its currency code.
   */
  private void setPrice(ItemVariation source, CatalogObjectBuilder object, String unitToken) {
    Long cents = source.price == null ? null : source.price.cents;
    String currencyCode = source.price == null ? null : source.price.currency_code.toString();

    // GLOBAL is null, so this is a null check: a null unitToken writes the global value, and any
    // other token writes overrides for that unit only.
    if (unitToken == GLOBAL) {
      object
          .setGlobalValue(PRICING_TYPE, source.pricing_type)
          .setGlobalValue(PRICE, cents)
          .setGlobalValue(CURRENCY, currencyCode);
    } else {
      object
          .setUnitOverride(PRICING_TYPE, unitToken, source.pricing_type)
          .setUnitOverride(PRICE, unitToken, cents)
          .setUnitOverride(CURRENCY, unitToken, currencyCode);
    }
  }

  /**
   * All six slots are cleared first, then refilled in list order. With two option values, slots 0
   * and 1 hold their option and value ids and slots 2 to 5 stay null. A seventh value throws after
   * the first six are already written to the builder.
   */
  private void setItemOptions(ItemVariation source, CatalogObjectBuilder object) {
    // First, unset all the options so no previous values remain.
    for (OptionAttributes attributes: getOptionAttributeDefs()) {
      object.setGlobalValue(attributes.optionDefinition, null);
      object.setGlobalValue(attributes.optionValueDefinition, null);
    }

    // A null list leaves every slot cleared.
    if (source.item_option_values == null) return;

    // Each option value takes the next slot in turn, so the k-th value lands in slot k.
    Iterator<OptionAttributes> optionAttrIterator = getOptionAttributeDefs().iterator();
    for (ItemOptionValueForItemVariation optionValue: source.item_option_values) {
      if (!optionAttrIterator.hasNext()) {
        throw new IllegalArgumentException("Variation has more option values than it should be allowed to have");
      }
      OptionAttributes optionAttributes = optionAttrIterator.next();
      object.setGlobalValue(optionAttributes.optionDefinition, optionValue.item_option_id);
      object.setGlobalValue(optionAttributes.optionValueDefinition,
          optionValue.item_option_value_id);
    }
  }

  /**
   * Builds a fresh list of the six slot pairs in slot order 0 to 5. setItemOptions relies on this
   * order to place values, and the size of six caps how many option values a variation may carry.
   */
  private List<OptionAttributes> getOptionAttributeDefs() {
    List<OptionAttributes> options = new ArrayList<>();
    options.add(OptionAttributes.of(ITEM_OPTION_0, ITEM_OPTION_VALUE_0));
    options.add(OptionAttributes.of(ITEM_OPTION_1, ITEM_OPTION_VALUE_1));
    options.add(OptionAttributes.of(ITEM_OPTION_2, ITEM_OPTION_VALUE_2));
    options.add(OptionAttributes.of(ITEM_OPTION_3, ITEM_OPTION_VALUE_3));
    options.add(OptionAttributes.of(ITEM_OPTION_4, ITEM_OPTION_VALUE_4));
    options.add(OptionAttributes.of(ITEM_OPTION_5, ITEM_OPTION_VALUE_5));
    return options;
  }

  /**
   * Null stands for global scope in setPrice; callers pass it where no unit token applies.
   */
  private static final String GLOBAL = null;

  /**
   * Pairs the option-id attribute with the option-value-id attribute of one slot, so both are
   * always set or cleared together.
   */
  private static class OptionAttributes {
    public final CatalogAttributeDefinition<String> optionDefinition;
    public final CatalogAttributeDefinition<String> optionValueDefinition;

    private OptionAttributes(CatalogAttributeDefinition<String> optionDefinition,
        CatalogAttributeDefinition<String> optionValueDefinition) {
      this.optionDefinition = optionDefinition;
      this.optionValueDefinition = optionValueDefinition;
    }

    public static OptionAttributes of(CatalogAttributeDefinition<String> optionDefinition,
        CatalogAttributeDefinition<String> optionValueDefinition) {
      return new OptionAttributes(optionDefinition, optionValueDefinition);
    }
  }
}
