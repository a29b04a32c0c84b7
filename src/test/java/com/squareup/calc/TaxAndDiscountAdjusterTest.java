/*
 * Builds carts from two local implementations, Line for items and Rate for percentage adjustments,
 * and hands them to TaxAndDiscountAdjuster with no surcharges. adjust calls calculate() before
 * returning, so every total is read from an adjuster that has already been calculated. Amounts are
 * whole cents held in longs, while rates and quantities are decimal strings turned into
 * BigDecimal.
 */
package com.squareup.calc;

import static org.junit.Assert.assertEquals;

import com.squareup.calc.constants.CalculationPhase;
import com.squareup.calc.constants.CalculationPriority;
import com.squareup.calc.constants.InclusionType;
import com.squareup.calc.constants.ModifyTaxBasis;
import com.squareup.calc.constants.RoundingType;
import com.squareup.calc.order.Adjustment;
import com.squareup.calc.order.Item;
import com.squareup.calc.order.Modifier;
import com.squareup.calc.order.Surcharge;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** Checkout totals: how taxes and discounts of a cart's items are collected and rounded. */
public class TaxAndDiscountAdjusterTest {
  /**
   * Taxes go in the fee-subtotal phase and discounts in the discount-percentage phase; the
   * discount test shows the tax taken on the already discounted price.
   */
  private static Adjustment tax(String id, String rate, InclusionType inclusion) {
    return new Rate(id, rate, inclusion, CalculationPhase.FEE_SUBTOTAL_PHASE);
  }

  /**
   * Discounts carry a null inclusion type.
   */
  private static Adjustment percentOff(String id, String rate) {
    return new Rate(id, rate, null, CalculationPhase.DISCOUNT_PERCENTAGE_PHASE);
  }

  private static TaxAndDiscountAdjuster adjust(RoundingType rounding, Item... items) {
    TaxAndDiscountAdjuster adjuster = new TaxAndDiscountAdjuster(Arrays.asList(items),
        Collections.<Surcharge>emptyList(), rounding);
    adjuster.calculate();
    return adjuster;
  }

  @Test
  public void additiveTaxIsAddedToTheTotalAndInclusiveTaxIsNot() {
    // 10% of 1000 is 100, added on top for a total of 1100.
    TaxAndDiscountAdjuster additive = adjust(RoundingType.BANKERS,
        new Line(1000, "1", list(tax("t", "0.1", InclusionType.ADDITIVE)), list()));
    assertEquals(100, additive.getTotalCollectedForAdditiveTaxes());
    assertEquals(1100, additive.getTotal());

    // An inclusive price of 1100 already holds its tax: 1100 - 1100 / 1.1 = 100, so the total
    // stays 1100 and nothing counts as additive.
    TaxAndDiscountAdjuster inclusive = adjust(RoundingType.BANKERS,
        new Line(1100, "1", list(tax("t", "0.1", InclusionType.INCLUSIVE)), list()));
    assertEquals(100, inclusive.getTotalCollectedForInclusiveTaxes());
    assertEquals(0, inclusive.getTotalCollectedForAdditiveTaxes());
    assertEquals(1100, inclusive.getTotal());
  }

  @Test
  public void aTaxSpreadOverSeveralItemsIsCollectedOnceOnTheirSumAndRoundedByTheRoundingType() {
    // 8.875% of 2 x 500 = 88.75: banker's rounding gives 89, truncation 88.
    Adjustment tax = tax("t", "0.08875", InclusionType.ADDITIVE);
    // Taken per line, each line would give 44.375, which rounds to 44 twice for 88. The 89 shows
    // the tax is rounded once, on the 1000-cent sum.
    assertEquals(89, adjust(RoundingType.BANKERS,
        new Line(500, "1", list(tax), list()), new Line(500, "1", list(tax), list()))
        .getTotalCollectedForTax(tax));
    TaxAndDiscountAdjuster truncated = adjust(RoundingType.TRUNCATE,
        new Line(500, "1", list(tax), list()), new Line(500, "1", list(tax), list()));
    assertEquals(88, truncated.getTotalCollectedForTax(tax));
    // The total is the 1000 of the items plus the truncated 88.
    assertEquals(1088, truncated.getTotal());
  }

  @Test
  public void taxesAreCollectedOnThePriceAfterDiscountsAndOnlyOnTheItemsTheyApplyTo() {
    Adjustment tax = tax("t", "0.1", InclusionType.ADDITIVE);
    Adjustment discount = percentOff("d", "0.1");
    // Two at 500 make a base of 1000, and the 10% discount takes 100 off it, leaving 900.
    Line taxedAndDiscounted = new Line(500, "2", list(tax), list(discount));
    Line untaxed = new Line(300, "1", list(), list());
    TaxAndDiscountAdjuster adjuster = adjust(RoundingType.BANKERS, taxedAndDiscounted, untaxed);

    assertEquals(-100, adjuster.getTotalCollectedForAllDiscounts());
    // The subtotal is taken after discounts: 900 + 300 = 1200.
    assertEquals(1200, adjuster.getSubtotal());
    // The tax is 10% of the discounted 900 only, not of the untaxed 300 line. That gives 90 and a
    // total of 1200 + 90 = 1290.
    assertEquals(90, adjuster.getTotalCollectedForTax(tax));
    assertEquals(1290, adjuster.getTotal());
  }

  @Test
  public void percentageDiscountsAreEachTakenOffThePriceBeforeDiscounts() {
    // Each 10% is taken from the full 1000, so 100 + 100 = 200. Compounding would have taken only
    // 190 and left 810.
    TaxAndDiscountAdjuster adjuster = adjust(RoundingType.BANKERS,
        new Line(1000, "1", list(), list(percentOff("a", "0.1"), percentOff("b", "0.1"))));
    assertEquals(-200, adjuster.getTotalCollectedForAllDiscounts());
    assertEquals(800, adjuster.getTotal());
  }

  /**
   * Keyed by id in insertion order; a repeated id keeps only the last adjustment.
   */
  private static Map<String, Adjustment> list(Adjustment... adjustments) {
    Map<String, Adjustment> map = new LinkedHashMap<>();
    for (Adjustment adjustment : adjustments) {
      map.put(adjustment.id(), adjustment);
    }
    return map;
  }

  /**
   * An item with no modifiers whose price, quantity and adjustments are fixed at construction.
   */
  private static final class Line implements Item {
    private final long price;
    private final BigDecimal quantity;
    private final Map<String, Adjustment> taxes;
    private final Map<String, Adjustment> discounts;

    Line(long price, String quantity, Map<String, Adjustment> taxes,
        Map<String, Adjustment> discounts) {
      this.price = price;
      this.quantity = new BigDecimal(quantity);
      this.taxes = taxes;
      this.discounts = discounts;
    }

    @Override public long price() {
      return price;
    }

    @Override public BigDecimal quantity() {
      return quantity;
    }

    @Override public Map<String, ? extends Adjustment> appliedTaxes() {
      return taxes;
    }

    @Override public Map<String, ? extends Modifier> appliedModifiers() {
      return Collections.emptyMap();
    }

    @Override public Map<String, ? extends Adjustment> appliedDiscounts() {
      return discounts;
    }

    /**
     * Price times quantity, for example 500 x 2 = 1000. longValueExact throws ArithmeticException
     * when the product has a fractional part or does not fit in a long.
     */
    @Override public long baseAmount() {
      return quantity.multiply(BigDecimal.valueOf(price)).longValueExact();
    }
  }

  /**
   * A percentage-only adjustment: it has no fixed amount and no cap, uses normal priority and
   * reports that it modifies the tax basis.
   */
  private static final class Rate implements Adjustment {
    private final String id;
    private final BigDecimal rate;
    private final InclusionType inclusion;
    private final CalculationPhase phase;

    Rate(String id, String rate, InclusionType inclusion, CalculationPhase phase) {
      this.id = id;
      this.rate = new BigDecimal(rate);
      this.inclusion = inclusion;
      this.phase = phase;
    }

    @Override public String id() {
      return id;
    }

    @Override public InclusionType inclusionType() {
      return inclusion;
    }

    @Override public Long amount() {
      return null;
    }

    @Override public BigDecimal rate() {
      return rate;
    }

    @Override public boolean amountAppliesPerItemQuantity() {
      return false;
    }

    @Override public Long maxAmount() {
      return null;
    }

    @Override public CalculationPhase phase() {
      return phase;
    }

    @Override public CalculationPriority priority() {
      return CalculationPriority.NORMAL;
    }

    @Override public ModifyTaxBasis taxBasis() {
      return ModifyTaxBasis.MODIFY_TAX_BASIS;
    }
  }
}
