/*
 * Immutable value describing one row of the item library: a category, discount, item, modifier
 * list or ticket group. The five static factories each fill in the fields their type uses and pass
 * fixed placeholders (null, 0, 1 or false) to one private constructor for the rest. Accessors
 * mostly return the stored value, with getAbbreviation and getImageUrl applying fallbacks.
 * Equality and hashing use only the object id.
 */
package com.squareup.shared.catalog.synthetictables;

import com.squareup.api.items.Discount;
import com.squareup.api.items.Item;
import com.squareup.api.items.TicketGroup;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit;
import com.squareup.shared.catalog.models.CatalogObjectType;
import com.squareup.shared.catalog.utils.StringUtils;

/** Represents a single entry of the catalog item library. */
public final class LibraryEntry {
  /**
   * Create a new LibraryEntry to represent an Item Category.
   */
  public static LibraryEntry forCategory(String id, String name, String abbreviation,
      String color) {
    // Categories record a variation count of 1, zero duration and ordinal 0; only abbreviation and
    // color are kept beyond id and name.
    return new LibraryEntry(CatalogObjectType.ITEM_CATEGORY, id, name, null, null, null,
        null, 1, 0, null, abbreviation, color, null, null, 0, null, null, null, false, null,
        null, null, false);
  }

  /**
   * Create a new LibraryEntry to represent a Discount.
   */
  public static LibraryEntry forDiscount(String id, String name, String percentage, Money price,
      String color, Discount.DiscountType discountType) {
    // Stores both a percentage and a price, so a discount can carry either; the discount type is
    // kept while item fields stay null.
    return new LibraryEntry(CatalogObjectType.DISCOUNT, id, name, null, null, price,
        percentage, 1, 0, null, null, color, discountType, null, 0, null, null, null, false,
        null, null, null, false);
  }

  /**
   * Create a new LibraryEntry to represent an Item.
   */
  public static LibraryEntry forItem(String itemId,
      String name,
      String imageId,
      String imageUrl,
      Money price,
      int variationsCount,
      long duration,
      String defaultVariationId,
      String abbreviation,
      String color,
      Item.Type itemType,
      String categoryId,
      CatalogMeasurementUnit catalogMeasurementUnit,
      boolean ecomAvailable,
      String merchantCatalogObjectToken,
      Money minPrice,
      Money maxPrice,
      boolean hasVariationWithVariablePricing) {
    // Item entries always have ordinal 0 and no discount type or naming method; the type is fixed
    // to ITEM whatever kind of row the caller read.
    return new LibraryEntry(CatalogObjectType.ITEM, itemId, name,
        imageId, imageUrl, price, null, variationsCount, duration, defaultVariationId,
        abbreviation, color, null, itemType, 0, categoryId, null, catalogMeasurementUnit,
        ecomAvailable, merchantCatalogObjectToken, minPrice, maxPrice,
        hasVariationWithVariablePricing);
  }

  /**
   * Create a new LibraryEntry to represent an Item Modifier List.
   */
  public static LibraryEntry forModifierList(String id, String name, int numOfModifierOptions,
      final int ordinal) {
    // The option count is stored in the shared variations slot, so getVariationCount and
    // getTicketTemplateCount both return it.
    return new LibraryEntry(CatalogObjectType.ITEM_MODIFIER_LIST, id, name, null, null, null, null,
        numOfModifierOptions, 0, null, null, null, null, null, ordinal, null, null, null, false,
        null, null, null, false);
  }

  /**
   * Create a new LibraryEntry to represent a Ticket Group.
   */
  public static LibraryEntry forTicketGroup(String id, String name, int numOfTicketTemplates,
      final int ordinal, TicketGroup.NamingMethod namingMethod) {
    // The ticket template count also goes into the variations slot, alongside the ordinal and
    // naming method.
    return new LibraryEntry(CatalogObjectType.TICKET_GROUP, id, name, null, null, null, null,
        numOfTicketTemplates, 0, null, null, null, null, null, ordinal, null, namingMethod, null,
        false, null, null, null, false);
  }

  private final CatalogObjectType type;
  private final String objectId;
  private final String name;
  private final String imageId;
  private final String imageUrl;
  private final Money price;
  private final String percentage;
  /**
   * Shared count: variations for items, options for modifier lists and templates for ticket
   * groups.
   */
  private final int variations;
  private final long duration;
  private final String defaultVariationId;
  private final String abbreviation;
  private final String color;
  private final Discount.DiscountType discountType;
  private final Item.Type itemType;
  private final int ordinal;
  private final String categoryId;
  private final TicketGroup.NamingMethod namingMethod;
  private final CatalogMeasurementUnit measurementUnit;
  private final boolean ecomAvailable;
  private final String merchantCatalogObjectToken;
  private final Money minPrice;
  private final Money maxPrice;
  private final boolean hasVariationWithVariablePricing;

  /**
   * Parameter order must match every factory call above; many parameters share a type, so a
   * swapped argument would still compile.
   */
  private LibraryEntry(CatalogObjectType type, String id, String name,
      String imageId, String imageUrl, Money price, String percentage, int variations,
      long duration, String defaultVariationId, String abbreviation, String color,
      Discount.DiscountType discountType, Item.Type itemType, int ordinal, String categoryId,
      TicketGroup.NamingMethod namingMethod, CatalogMeasurementUnit measureUnit,
      boolean ecomAvailable, String merchantCatalogObjectToken, Money minPrice,
      Money maxPrice, boolean hasVariationWithVariablePricing) {
    this.type = type;
    this.objectId = id;
    this.name = name;
    this.imageId = imageId;
    this.imageUrl = imageUrl;
    this.price = price;
    this.percentage = percentage;
    this.variations = variations;
    this.duration = duration;
    this.defaultVariationId = defaultVariationId;
    this.abbreviation = abbreviation;
    this.color = color;
    this.discountType = discountType;
    this.itemType = itemType;
    this.ordinal = ordinal;
    this.categoryId = categoryId;
    this.namingMethod = namingMethod;
    this.measurementUnit = measureUnit;
    this.ecomAvailable = ecomAvailable;
    this.merchantCatalogObjectToken = merchantCatalogObjectToken;
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
    this.hasVariationWithVariablePricing = hasVariationWithVariablePricing;
  }

  public CatalogObjectType getType() {
    return type;
  }

  public String getObjectId() {
    return objectId;
  }

  public String getName() {
    return name;
  }

  public String getAbbreviation() {
    // A blank stored abbreviation falls back to one derived from the name by
    // StringUtils.abbreviate.
    return StringUtils.isBlank(abbreviation)
        ? StringUtils.abbreviate(getName())
        : abbreviation;
  }

  public String getColor() {
    return color;
  }

  public String getImageUrl() {
    // The URL is returned only when an image id is present, so a stored URL with a blank id yields
    // null.
    if (StringUtils.isBlank(imageId)) {
      return null;
    } else {
      return imageUrl;
    }
  }

  public Money getPrice() {
    return price;
  }

  public String getPercentage() {
    return percentage;
  }

  public Discount.DiscountType getDiscountType() {
    return discountType;
  }

  public int getVariationCount() {
    return variations;
  }

  /**
   * Reads the same field as getVariationCount; meaningful for ticket group entries.
   */
  public int getTicketTemplateCount() {
    return variations;
  }

  public String getDefaultVariationId() {
    return defaultVariationId;
  }

  public Item.Type getItemType() {
    return itemType;
  }

  public int getOrdinal() {
    return ordinal;
  }

  public boolean isGiftCard() {
    // Null item types, as on every non-item entry, compare as not a gift card.
    return itemType == Item.Type.GIFT_CARD;
  }

  public String getCategoryId() {
    return categoryId;
  }

  public CatalogMeasurementUnit getCatalogMeasurementUnit() {
    return measurementUnit;
  }

  public boolean hasCatalogMeasurementUnit() {
    // True only when a decoded measurement unit was supplied, which only item entries can carry.
    return getCatalogMeasurementUnit() != null;
  }

  public boolean isEcomAvailable() {
    return ecomAvailable;
  }

  public Money getMinPrice() {
    return minPrice;
  }

  public Money getMaxPrice() {
    return maxPrice;
  }

  public boolean hasVariationWithVariablePricing() {
    return hasVariationWithVariablePricing;
  }

  public String getMerchantCatalogObjectToken() {
    return merchantCatalogObjectToken;
  }

  public TicketGroup.NamingMethod getNamingMethod() {
    return namingMethod;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof  LibraryEntry)) {
      return false;
    }

    // Compares object ids only, so entries of different types sharing an id are equal; hashCode
    // matches this.
    return objectId.equals(((LibraryEntry) o).getObjectId());
  }

  @Override
  public int hashCode() {
    return objectId.hashCode();
  }

  public long getDuration() {
    return duration;
  }
}
