package com.squareup.calc;

import com.squareup.calc.constants.InclusionType;
import com.squareup.calc.order.Adjustment;
import com.squareup.calc.order.Item;
import com.squareup.calc.order.Surcharge;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Provides accessors to information about how {@link Adjustment}s were applied to {@link Surcharge}s and
 * {@link Item}s.
 */
public abstract class Adjuster {

  /**
   * Returns the {@link Item}s added to this {@link Adjuster}.
   */
  public abstract List<Item> getItems();

  /**
   * Returns the discount {@link Adjustment}s added to this {@link Adjuster}.
   */
  public abstract Map<String, Adjustment> getAppliedDiscounts();

  /**
   * Returns the tax {@link Adjustment}s added to this {@link Adjuster}.
   */
  public abstract Map<String, Adjustment> getAppliedTaxes();

  /**
   * Returns the {@link Surcharge}s added to this {@link Adjuster}.
   */
  public abstract List<Surcharge> getSurcharges();

  /**
   * Returns the {@link Item} representing the given {@link Surcharge}.
   */
  public abstract Item getSurchargeItemFor(Surcharge surcharge);

  /**
   * Returns a map of {@link Adjustment} ID to total amount collected for that {@link Adjustment}.
   */
  public abstract Map<String, BigDecimal> getCollectedAmountPerDiscount();

  /**
   * Returns a map of tax {@link Adjustment} ID to total amount collected for that tax.
   */
  public abstract Map<String, BigDecimal> getCollectedAmountPerTax();

  /**
   * Returns a map of {@link Surcharge} ID to total amount collected for that {@link Surcharge}.
   */
  public abstract Map<String, BigDecimal> getCollectedAmountPerSurcharge();

  /**
   * Returns a map of {@link Item} to {@link AdjustedItem}. To get surcharge mappings, use
   * {@link #getSurchargeAdjustedItemFor(Surcharge)}.
   */
  public abstract Map<Item, AdjustedItem> getAdjustedItems();

  /**
   * Returns the {@link AdjustedItem} corresponding to the given {@link Item}.
   */
  public AdjustedItem getAdjustedItemFor(Item item) {
    // Triggers calculate() first, so the map reflects the current inputs.
    calculate();
    // Returns null for an item that was never added.
    return getAdjustedItems().get(item);
  }

  /**
   * Returns the total amount collected for the given discount.
   */
  public long getTotalCollectedForDiscount(Adjustment discount) {
    calculate();

    BigDecimal discountAmount = getCollectedAmountPerDiscount().get(discount.id());
    // An absent discount counts as 0; longValueExact throws ArithmeticException on a fraction or
    // on overflow.
    return discountAmount != null ? discountAmount.longValueExact() : 0;
  }

  /**
   * Returns the total amount collected for all discounts.
   */
  public long getTotalCollectedForAllDiscounts() {
    calculate();

    BigDecimal subtotal = BigDecimal.ZERO;
    for (Map.Entry<String, BigDecimal> entry : getCollectedAmountPerDiscount().entrySet()) {
      subtotal = subtotal.add(entry.getValue());
    }
    // Throws ArithmeticException if the sum has a fractional part or does not fit in a long.
    return subtotal.longValueExact();
  }

  /**
   * Returns the total amount collected for the given tax.
   */
  public long getTotalCollectedForTax(Adjustment tax) {
    calculate();

    BigDecimal collectedAmount = getCollectedAmountPerTax().get(tax.id());
    // An absent tax counts as 0; longValueExact throws ArithmeticException on a fraction or on
    // overflow.
    return collectedAmount != null ? collectedAmount.longValueExact() : 0;
  }

  /**
   * Returns the total amount collected for all taxes that have an {@link InclusionType#ADDITIVE} inclusion type.
   */
  public long getTotalCollectedForAdditiveTaxes() {
    calculate();

    BigDecimal subtotal = BigDecimal.ZERO;
    for (Map.Entry<String, BigDecimal> entry : getCollectedAmountPerTax().entrySet()) {
      // Every tax id in the collected map must also be in getAppliedTaxes(), or this throws
      // NullPointerException.
      if (getAppliedTaxes().get(entry.getKey()).inclusionType() == InclusionType.ADDITIVE) {
        subtotal = subtotal.add(entry.getValue()); //running sum of add taxes
      }
    }

    return subtotal.longValueExact();

  }

  /**
   * Returns the total amount collected across all taxes that have an {@link InclusionType#INCLUSIVE} inclusion type.
   */
  public long getTotalCollectedForInclusiveTaxes() {
    calculate();

    BigDecimal subtotal = BigDecimal.ZERO;
    for (Map.Entry<String, BigDecimal> entry : getCollectedAmountPerTax().entrySet()) {
      // Same lookup as for additive taxes; a collected id with no applied tax throws
      // NullPointerException.
      if (getAppliedTaxes().get(entry.getKey()).inclusionType() == InclusionType.INCLUSIVE) {
        subtotal = subtotal.add(entry.getValue());
      }
    }

    return subtotal.longValueExact();
  }

  /**
   * Returns the total amount collected for all taxes.
   */
  public long getTotalCollectedForAllTaxes() {
    calculate();

    BigDecimal subtotal = BigDecimal.ZERO;
    for (Map.Entry<String, BigDecimal> entry : getCollectedAmountPerTax().entrySet()) {
      subtotal = subtotal.add(entry.getValue());
    }

    return subtotal.longValueExact();
  }

  /**
   * Returns the {@link AdjustedItem} for the given {@link Surcharge}.
   */
  public AdjustedItem getSurchargeAdjustedItemFor(Surcharge surcharge) {
    calculate();
    // Surcharge items are looked up through getSurchargeItemFor, not by the surcharge itself.
    return getAdjustedItems().get(getSurchargeItemFor(surcharge));
  }

  /**
   * Returns the sum total of all {@link Surcharge}s.
   */
  public long getTotalCollectedForAllSurcharges() {
    calculate();

    BigDecimal subtotal = BigDecimal.ZERO;
    for (Map.Entry<String, BigDecimal> entry : getCollectedAmountPerSurcharge().entrySet()) {
      subtotal = subtotal.add(entry.getValue());
    }
    return subtotal.longValueExact();
  }

  /**
   * Performs calculations to compute aggregate values for easy future consumption.
   * <p/>
   * The public accessors in this class that compute totals call this method themselves.
   */
  public abstract void calculate();


  /**
   * Returns the subtotal for this {@link Adjuster}'s {@link Item}s.
   * <p/>
   * The subtotal is the sum of the base amounts of all of an {@link Adjuster}'s {@link Item}s plus the amounts
   * collected for all discounts.
   */
  public long getSubtotal() {
    // Discount totals are expected to be negative, so adding them lowers the base; long addition
    // can overflow silently.
    return getAggregateBaseAmount() + getTotalCollectedForAllDiscounts();
  }

  /**
   * Returns the total, which is the sum of {@link #getSubtotal()},
   * {@link #getTotalCollectedForAllSurcharges()} (total surcharges amount), and {@link #getTotalCollectedForAdditiveTaxes()}
   * (total sum of additive taxes).
   */
  public long getTotal() {
    // Inclusive taxes are left out because they are already part of the item amounts.
    return getSubtotal() +
        getTotalCollectedForAllSurcharges() +
        getTotalCollectedForAdditiveTaxes();
  }

  /**
   * Computes the base amount sum, without any {@link Adjustment}s applied.
   */
  private long getAggregateBaseAmount() {
    // calculate() may run several times in one total, since each accessor calls it on its own.
    calculate();

    long baseAmount = 0L;

    for (Item boundItem : getItems()) {
      // Only getItems() is summed, so surcharge items add nothing to the base.
      baseAmount += boundItem.baseAmount();
    }

    return baseAmount;
  }

}
