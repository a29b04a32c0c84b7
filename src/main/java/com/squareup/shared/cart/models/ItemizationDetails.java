/*
 * Describes one line of an open cart: the catalog item, variation and category it came from, its
 * unit price and tax basis, when it was added, its discount sets, and a quantity that increment
 * and decrement change in place. Instances come from the Builder, which defaults the backing type
 * and always supplies a new empty rule-id set. The static helpers scan a list for the earliest or
 * latest add time.
 */
package com.squareup.shared.cart.models;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ItemizationDetails {
  /**
   * Not final, since increment and decrement replace it. Every other field except the tax basis,
   * rule ids and backing type is fixed at build time.
   */
  private BigDecimal quantity;
  private MonetaryAmount unitTaxBasis;
  private final ClientServerIds clientServerIds;
  private final String variationID;
  private final String itemID;
  private final String categoryID;
  private final MonetaryAmount unitPrice;
  private final Date addedAt;
  /**
   * Always a new empty HashSet from Builder.build; the builder has no setter for it.
   */
  private Set<String> applicableRuleIDs;
  private final boolean fractional;
  private final Set<String> existingAutoDiscounts;
  private final Set<String> blacklistedDiscounts;
  private BackingType backingType;
  private final String diningOptionID;

  private ItemizationDetails(BigDecimal quantity, ClientServerIds clientServerIds, String variationID,
      String itemID, String categoryID,
      MonetaryAmount unitPrice, Date addedAt, Set<String> applicableRuleIDs,
      boolean fractional,
      Set<String> existingAutoDiscounts, Set<String> blacklistedDiscounts, BackingType backingType,
      String diningOptionID, MonetaryAmount unitTaxBasis) {
    this.quantity = quantity;
    this.clientServerIds = clientServerIds;
    this.variationID = variationID;
    this.itemID = itemID;
    this.categoryID = categoryID;
    this.unitPrice = unitPrice;
    this.addedAt = addedAt;
    this.applicableRuleIDs = applicableRuleIDs;
    this.fractional = fractional;
    this.existingAutoDiscounts = existingAutoDiscounts;
    this.blacklistedDiscounts = blacklistedDiscounts;
    this.backingType = backingType;
    this.diningOptionID = diningOptionID;
    this.unitTaxBasis = unitTaxBasis;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }

  public MonetaryAmount getUnitTaxBasis() {
    return unitTaxBasis;
  }

  public ClientServerIds getClientServerIds() {
    return clientServerIds;
  }

  /**
   * Prefers the server id once one exists and falls back to the client id. With client "c1" and no
   * server id this returns "c1"; after the server assigns "s9" it returns "s9". clientServerIds
   * must be non-null.
   */
  public String getId() {
    if (clientServerIds.getServerId() != null) {
      return clientServerIds.getServerId();
    } else {
      return clientServerIds.getClientId();
    }
  }

  public String getVariationID() {
    return variationID;
  }

  public String getItemID() {
    return itemID;
  }

  public String getCategoryID() {
    return categoryID;
  }

  public MonetaryAmount getUnitPrice() {
    return unitPrice;
  }

  public Date getAddedAt() {
    return addedAt;
  }

  /**
   * Uses compareTo, which ignores scale, so taking 2.50 from 2.5 is allowed and leaves zero.
   * Taking 3 from 2.5 throws with the message "Cannot decrement 3, only 2.5 available" and leaves
   * the quantity unchanged.
   */
  public void decrement(BigDecimal quantity) {
    if (this.quantity.compareTo(quantity) < 0) {
      throw new IllegalArgumentException(
          String.format("Cannot decrement %s, only %s available", quantity.toPlainString(),
              this.quantity.toPlainString()));
    }
    this.quantity = this.quantity.subtract(quantity);
  }

  /**
   * No upper bound or sign check; both the argument and the current quantity must be non-null.
   */
  public void increment(BigDecimal quantity) {
    this.quantity = this.quantity.add(quantity);
  }

  public boolean getFractional() {
    return fractional;
  }

  public Set<String> getExistingAutoDiscounts() {
    return existingAutoDiscounts;
  }

  public Set<String> getBlacklistedDiscounts() {
    return blacklistedDiscounts;
  }

  public BackingType getBackingType() {
    return backingType;
  }

  public String getDiningOptionID() {
    return diningOptionID;
  }

  /**
   * Returns null for an empty list; because before is strict, ties keep the first element seen.
   */
  public static Date earliestAdded(List<ItemizationDetails> itemizationList) {
    Date earliest = null;
    for(ItemizationDetails details : itemizationList) {
      if (earliest == null || details.getAddedAt().before(earliest)) {
        earliest = details.getAddedAt();
      }
    }
    return earliest;
  }

  /**
   * Mirror of earliestAdded using after: also null for an empty list, and it keeps the first of
   * equal latest times.
   */
  public static Date latestAdded(List<ItemizationDetails> itemizationList) {
    Date latest = null;
    for(ItemizationDetails details : itemizationList) {
      if (latest == null || details.getAddedAt().after(latest)) {
        latest = details.getAddedAt();
      }
    }
    return latest;
  }

  /**
   * Any field left unset stays null, or false for fractional, and build does no validation.
   */
  public static class Builder {
    BigDecimal quantity;
    ClientServerIds clientServerIds;
    String variationID;
    String itemID;
    String categoryID;
    MonetaryAmount unitPrice;
    Date addedAt;
    boolean fractional;
    Set<String> existingAutoDiscounts;
    Set<String> blacklistedDiscounts;
    /**
     * Default used when backingType is never called; passing null overrides it.
     */
    BackingType backingType = BackingType.ITEMS_SERVICE_ITEM_VARIATION;
    String diningOptionID;
    MonetaryAmount unitTaxBasis;

    public Builder quantity(BigDecimal quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder unitTaxBasis(MonetaryAmount unitTaxBasis) {
      this.unitTaxBasis = unitTaxBasis;
      return this;
    }

    public Builder clientServerIds(ClientServerIds clientServerIds) {
      this.clientServerIds = clientServerIds;
      return this;
    }

    public Builder variationID(String variationID) {
      this.variationID = variationID;
      return this;
    }

    public Builder itemID(String itemID) {
      this.itemID = itemID;
      return this;
    }

    public Builder categoryID(String categoryID) {
      this.categoryID = categoryID;
      return this;
    }

    public Builder unitPrice(MonetaryAmount unitPrice) {
      this.unitPrice = unitPrice;
      return this;
    }

    public Builder addedAt(Date addedAt) {
      this.addedAt = addedAt;
      return this;
    }

    public Builder fractional(boolean fractional) {
      this.fractional = fractional;
      return this;
    }

    public Builder existingAutoDiscounts(Set<String> existingAutoDiscounts) {
      this.existingAutoDiscounts = existingAutoDiscounts;
      return this;
    }

    public Builder blacklistedDiscounts(Set<String> blacklistedDiscounts) {
      this.blacklistedDiscounts = blacklistedDiscounts;
      return this;
    }

    public Builder backingType(BackingType backingType) {
      this.backingType = backingType;
      return this;
    }

    public Builder diningOptionId(String diningOptionID) {
      this.diningOptionID = diningOptionID;
      return this;
    }

    /**
     * The discount sets are stored as the same instances given, so later changes the caller makes
     * to them show through the getters.
     */
    public ItemizationDetails build() {
      return new ItemizationDetails(quantity, clientServerIds, variationID, itemID, categoryID,
          unitPrice, addedAt, new HashSet<String>(), fractional, existingAutoDiscounts, blacklistedDiscounts,
          backingType, diningOptionID, unitTaxBasis);
    }
  }

  public enum BackingType {
    CUSTOM_AMOUNT,
    ITEMS_SERVICE_ITEM_VARIATION,
    CUSTOM_ITEM_VARIATION
  }
}
