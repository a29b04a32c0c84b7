/*
 * Holds one slice of a single itemization's quantity that a rule may use, as built by Source. It
 * reports the item's unit price as both its minimum and maximum. The applications, offsets and
 * caps maps each have one entry keyed by the itemization's ids. The take method splits off part of
 * the quantity, shrinking this object in place and returning a new candidate that shares every
 * other field. The filter method narrows the candidate to a quantity taken from a map.
 */
package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.models.ItemizationDetails;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

public class SourceCandidate implements Candidate {

  private final ItemizationDetails itemizationDetails;
  private final long unitValue;
  private final boolean preMatched;
  /**
   * Changed only by take. The offset and cap are fixed once the candidate is built.
   */
  private BigDecimal quantity;
  private BigDecimal offset;
  private BigDecimal quantityCap;

  public SourceCandidate(ItemizationDetails itemizationDetails, BigDecimal quantity,
      BigDecimal offset, BigDecimal quantityCap, long unitValue, boolean preMatched) {
    this.itemizationDetails = itemizationDetails;
    this.quantityCap = quantityCap;
    this.offset = offset;
    this.quantity = quantity;
    this.unitValue = unitValue;
    this.preMatched = preMatched;
  }

  @Override
  public long getMinUnitPrice() {
    // A source candidate only has the unit price of its backing itemization.
    return itemizationDetails.getUnitPrice().getAmount();
  }

  @Override
  public long getMaxUnitPrice() {
    // A source candidate only has the unit price of its backing itemization.
    return itemizationDetails.getUnitPrice().getAmount();
  }

  @Override
  public BigDecimal getQuantity() {
    return quantity;
  }

  @Override
  public long getUnitValue() {
    return unitValue;
  }

  @Override
  public BigDecimal getUnitQuantity() {
    // Each unit of the candidate is one unit of the item.
    return BigDecimal.ONE;
  }

  @Override
  public Map<ClientServerIds, BigDecimal> getApplications() {
    return Collections.singletonMap(itemizationDetails.getClientServerIds(), quantity);
  }

  @Override
  public Map<ClientServerIds, BigDecimal> getOffsets() {
    return Collections.singletonMap(itemizationDetails.getClientServerIds(), offset);
  }

  @Override
  public Map<ClientServerIds, BigDecimal> getCaps() {
    return Collections.singletonMap(itemizationDetails.getClientServerIds(), quantityCap);
  }

  @Override
  public boolean getFractional() {
    return itemizationDetails.getFractional();
  }

  @Override
  public boolean getPreMatched() {
    return preMatched;
  }

  @Override
  public String getTiebreakers() {
    // Joins the non-null category, item, variation and client ids in that order, with no
    // separators. Null parts are simply skipped.
    StringBuilder builder = new StringBuilder();
    if (itemizationDetails.getCategoryID() != null) {
      builder.append(itemizationDetails.getCategoryID());
    }
    if (itemizationDetails.getItemID() != null) {
      builder.append(itemizationDetails.getItemID());
    }
    if (itemizationDetails.getVariationID() != null) {
      builder.append(itemizationDetails.getVariationID());
    }
    if (itemizationDetails.getClientServerIds().getClientId() != null) {
      builder.append(itemizationDetails.getClientServerIds().getClientId());
    }
    return builder.toString();
  }

  @Override
  public boolean alreadyHasRule(PricingRuleFacade rule) {
    // Checks the rule's discount id against the automatic discounts already on the itemization.
    return itemizationDetails.getExistingAutoDiscounts().contains(rule.getDiscountId());
  }

  @Override
  public Candidate take(BigDecimal quantityToTake) {
    // Rejects taking more than is held, for example taking 4 from 3.
    if (quantityToTake.compareTo(quantity) > 0) {
      throw new IllegalArgumentException("Cannot split more than available quantity");
    }
    // The check is on scale, not value, so 2.0 (scale 1) is rejected for a non-fractional item
    // while 2 is allowed.
    if (quantityToTake.scale() > 0 && !itemizationDetails.getFractional()) {
      throw new IllegalArgumentException("Cannot split non-fractional candidate by fraction");
    }
    // This candidate keeps the remainder. For example, taking 2 from 5 leaves 3 here and returns a
    // candidate holding 2.
    quantity = quantity.subtract(quantityToTake);
    return new SourceCandidate(itemizationDetails, quantityToTake, offset, quantityCap, unitValue,
        preMatched);
  }

  @Override
  public Candidate filter(Map<ClientServerIds, BigDecimal> quantities) {
    ClientServerIds id = itemizationDetails.getClientServerIds();
    // A null result means this itemization is not in the map.
    if (!quantities.containsKey(id)) {
      return null;
    }
    // Only create a new object when necessary.
    if (quantities.get(id).compareTo(quantity) >= 0) {
      return this;
    }
    // The map's quantity is smaller than the current one, so a narrower copy is returned and this
    // object is left unchanged.
    return new SourceCandidate(itemizationDetails, quantities.get(id), offset, quantityCap,
        unitValue, preMatched);
  }

  @Override
  public boolean canSplit() {
    // Splitting is always allowed here; take applies the fractional limit.
    return true;
  }
}
