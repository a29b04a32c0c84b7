/*
 * Builds the list of catalog features requested when syncing. A builder starts from fourteen
 * standard features and appends a fixed restaurant group of eight, a retail group of one, and
 * single features behind flags. build() returns the list as a read-only view. Entries keep
 * insertion order and duplicates are not removed: FLEXIBLE_PAGE_LAYOUTS is in both the standard
 * and restaurant groups, so adding restaurant features lists it twice.
 */
package com.squareup.cogs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import shadow.com.squareup.api.sync.CatalogFeature;

import static java.util.Collections.unmodifiableList;
import static shadow.com.squareup.api.sync.CatalogFeature.ADVANCED_MODIFIERS;
import static shadow.com.squareup.api.sync.CatalogFeature.ADVANCED_TAXES;
import static shadow.com.squareup.api.sync.CatalogFeature.APPOINTMENTS_SERVICE;
import static shadow.com.squareup.api.sync.CatalogFeature.COMP_DISCOUNTS;
import static shadow.com.squareup.api.sync.CatalogFeature.CONDITIONAL_TAXES;
import static shadow.com.squareup.api.sync.CatalogFeature.DINING_OPTIONS;
import static shadow.com.squareup.api.sync.CatalogFeature.FAVORITES_LIST;
import static shadow.com.squareup.api.sync.CatalogFeature.FLEXIBLE_PAGE_LAYOUTS;
import static shadow.com.squareup.api.sync.CatalogFeature.FLOOR_PLANS;
import static shadow.com.squareup.api.sync.CatalogFeature.FRACTIONAL_QUANTITIES;
import static shadow.com.squareup.api.sync.CatalogFeature.FUNCTION_PLACEHOLDER_TYPES;
import static shadow.com.squareup.api.sync.CatalogFeature.GIFT_CARDS;
import static shadow.com.squareup.api.sync.CatalogFeature.ITEM_OPTIONS;
import static shadow.com.squareup.api.sync.CatalogFeature.ITEM_VARIATION_LIMIT;
import static shadow.com.squareup.api.sync.CatalogFeature.LESSER_EQUAL_VALUE;
import static shadow.com.squareup.api.sync.CatalogFeature.MENU_GROUPS;
import static shadow.com.squareup.api.sync.CatalogFeature.MENU_GROUP_MEMBERSHIPS;
import static shadow.com.squareup.api.sync.CatalogFeature.MENU_GROUP_PAGES;
import static shadow.com.squareup.api.sync.CatalogFeature.MOBILE_PAGE_LAYOUT;
import static shadow.com.squareup.api.sync.CatalogFeature.PLACEHOLDER_TYPE_CUSTOM_AMOUNT;
import static shadow.com.squareup.api.sync.CatalogFeature.PREDEFINED_TICKETS;
import static shadow.com.squareup.api.sync.CatalogFeature.PRICING_RULES;
import static shadow.com.squareup.api.sync.CatalogFeature.PRODUCTSETS_ALL_PRODUCTS;
import static shadow.com.squareup.api.sync.CatalogFeature.PRODUCT_SET_CUSTOM_AMOUNTS;
import static shadow.com.squareup.api.sync.CatalogFeature.SURCHARGES;
import static shadow.com.squareup.api.sync.CatalogFeature.SURCHARGE_TAXABILITY;
import static shadow.com.squareup.api.sync.CatalogFeature.VOID_REASONS;
import static shadow.com.squareup.api.sync.CatalogFeature.WHOLE_PURCHASE;

public class SupportedFeaturesProvider {
  public final List<CatalogFeature> featuresToSync;

  /**
   * The list is stored as given; build() passes an unmodifiable wrapper.
   */
  private SupportedFeaturesProvider(List<CatalogFeature> features) {
    featuresToSync = features;
  }

  public static class Builder {
    /**
     * Arrays.asList gives a fixed-size list, so the constructor copies it into an ArrayList before
     * anything is appended.
     */
    private static List<CatalogFeature> STANDARD_FEATURES = Arrays.asList(
        ADVANCED_MODIFIERS,
        APPOINTMENTS_SERVICE,
        COMP_DISCOUNTS,
        CONDITIONAL_TAXES,
        DINING_OPTIONS,
        FLEXIBLE_PAGE_LAYOUTS,
        GIFT_CARDS,
        PREDEFINED_TICKETS,
        VOID_REASONS,
        PRICING_RULES,
        PRODUCTSETS_ALL_PRODUCTS,
        LESSER_EQUAL_VALUE,
        PRODUCT_SET_CUSTOM_AMOUNTS,
        ADVANCED_TAXES
    );

    /**
     * Example: standard plus this group gives 14 + 8 = 22 entries, or 23 when FLOOR_PLANS is also
     * added.
     */
    private static List<CatalogFeature> RESTAURANT_FEATURES = Arrays.asList(
        FLEXIBLE_PAGE_LAYOUTS,
        MENU_GROUPS,
        MENU_GROUP_PAGES,
        MENU_GROUP_MEMBERSHIPS,
        FUNCTION_PLACEHOLDER_TYPES,
        PLACEHOLDER_TYPE_CUSTOM_AMOUNT,
        SURCHARGES,
        SURCHARGE_TAXABILITY
    );

    private static List<CatalogFeature> RETAIL_FEATURES = Collections.singletonList(FAVORITES_LIST);

    private List<CatalogFeature> featuresToSync;

    /**
     * Copying keeps the shared static list unchanged across builders.
     */
    public Builder() {
      featuresToSync = new ArrayList<>(STANDARD_FEATURES);
    }

    /**
     * Unlike the flag methods, the restaurant group is always added; the argument only controls
     * FLOOR_PLANS.
     */
    public Builder addRestaurantFeatures(boolean restaurantsFloorPlan) {
      featuresToSync.addAll(RESTAURANT_FEATURES);
      if (restaurantsFloorPlan) {
        featuresToSync.add(FLOOR_PLANS);
      }
      return this;
    }

    /**
     * Takes no flag and always appends FAVORITES_LIST.
     */
    public Builder addRetailFeatures() {
      featuresToSync.addAll(RETAIL_FEATURES);
      return this;
    }

    public Builder addFractionalQuantityFeature(boolean enabled) {
      if (enabled) {
        featuresToSync.add(FRACTIONAL_QUANTITIES);
      }
      return this;
    }

    public Builder addItemOptionsFeature(boolean enabled) {
      if (enabled) {
        featuresToSync.add(ITEM_OPTIONS);
      }
      return this;
    }

    public Builder addLimitVariationFeature(boolean enabled) {
      if (enabled) {
        featuresToSync.add(ITEM_VARIATION_LIMIT);
      }
      return this;
    }

    public Builder addWholePurchaseDiscountsFeature(boolean enabled) {
      if (enabled) {
        featuresToSync.add(WHOLE_PURCHASE);
      }
      return this;
    }

    /**
     * The flag adds MOBILE_PAGE_LAYOUT, the only feature tied to it.
     */
    public Builder addCheckoutV2Features(boolean enabled) {
      if (enabled) {
        featuresToSync.add(MOBILE_PAGE_LAYOUT);
      }
      return this;
    }

    public SupportedFeaturesProvider build() {
      return new SupportedFeaturesProvider(
          unmodifiableList(featuresToSync)
      );
    }
  }
}
