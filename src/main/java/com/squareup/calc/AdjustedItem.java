/*
 * Tracks what each discount, tax and fee-phase adjustment collects on one item and derives the
 * amounts that later phases apply to. A calculator calls recordAdjustment phase by phase and asks
 * getBasisForPhase for each phase's basis. Discount phases build on the base amount, while fee and
 * surcharge phases build on a pre-fee amount backed out of the inclusive tax rates. Amounts stay
 * BigDecimal inside, and the public long getters truncate them.
 */
package com.squareup.calc;

import com.squareup.calc.constants.CalculationPhase;
import com.squareup.calc.constants.InclusionType;
import com.squareup.calc.constants.ModifyTaxBasis;
import com.squareup.calc.order.Adjustment;
import com.squareup.calc.order.Item;
import com.squareup.calc.util.BigDecimalHelper;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Represents an item that has adjustments applied.
 */
public class AdjustedItem {
  /**
   * Supplies the base amount and the applied tax and discount maps that getOrderAdjustment uses to
   * classify each recorded id.
   */
  final Item rawItem;

  /**
   * Holds the amount for each adjustment id in recording order. Recording the same id again
   * replaces its entry here, while the per-phase sums keep adding both amounts.
   */
  private final Map<String, BigDecimal> collectedPerAdjustment = new LinkedHashMap<String, BigDecimal>();

  /**
   * Holds a running sum per phase. The overridden get returns zero for a phase never recorded, so
   * the additions need no null checks. Only get is overridden, so iteration still shows just the
   * recorded phases.
   */
  private final Map<CalculationPhase, BigDecimal> collectedPerPhase =
      new EnumMap<CalculationPhase, BigDecimal>(CalculationPhase.class) {
        @Override public BigDecimal get(Object key) {
          final BigDecimal value = super.get(key);
          if (value == null) {
            return BigDecimal.ZERO;
          }
          return value;
        }
      };

  // these are amounts collected for non-tax basis modifying adjustments. in the event of
  // non-tax basis modifying discount, we need to apply inclusive taxes in pre-discount stage on
  // discounted(base + collected[discount percentage] + collected[discount amount]) amount.
  private final Map<CalculationPhase, BigDecimal> nonTaxBasisModifyingAdjustmentsCollectedPerPhase =
      new EnumMap<CalculationPhase, BigDecimal>(CalculationPhase.class) {
        @Override public BigDecimal get(Object key) {
          final BigDecimal value = super.get(key);
          if (value == null) {
            return BigDecimal.ZERO;
          }
          return value;
        }
      };

  // lazily initialized once we are done processing discounts and other adjustments
  private BigDecimal subtotal;

  // pre fee amount
  private BigDecimal surChargePhase_preFeeAmount;

  AdjustedItem(Item rawItem) {
    this.rawItem = rawItem;
  }

  /**
   * Returns a map of adjustment id to amount, converted to longs
   */
  public Map<String, Long> getTotalCollectedPerAdjustment() {
    Map<String, Long> amountsPerAdjustment = new LinkedHashMap<String, Long>();
    for (Map.Entry<String, BigDecimal> entry : collectedPerAdjustment.entrySet()) {
      // longValue drops the fraction toward zero, so 12.7 becomes 12 and -3.5 becomes -3.
      amountsPerAdjustment.put(entry.getKey(), entry.getValue().longValue());
    }
    return amountsPerAdjustment;
  }

  public long getTotalCollectedForAllDiscounts() {
    // Sums both discount phases before truncating, so fractions from separate discounts can add up
    // to a whole unit.
    return getTotalDiscountAdjustment().longValue();
  }

  public long getTotalCollectedForInclusiveTaxes() {
    long totalInclusiveTaxAmount = 0;
    // Walks every recorded id, discounts included, and truncates each amount before adding. Two
    // taxes of 0.6 give 0 here, while getTotalCollectedForAllTaxes sums first and gives 1. Every
    // recorded id must be in the applied taxes or discounts, because the looked-up adjustment is
    // dereferenced.
    for (Map.Entry<String, BigDecimal> entry : collectedPerAdjustment.entrySet()) {
      if (getOrderAdjustment(entry.getKey()).inclusionType() == InclusionType.INCLUSIVE) {
        totalInclusiveTaxAmount += entry.getValue().longValue();
      }
    }
    return totalInclusiveTaxAmount;
  }

  public long getTotalCollectedForAllTaxes() {
    BigDecimal subtotal = BigDecimal.ZERO;

    for (Map.Entry<String, BigDecimal> entry : collectedPerAdjustment.entrySet()) {
      // Only ids in the item's applied taxes count, so discount entries are skipped.
      if (rawItem.appliedTaxes().containsKey(entry.getKey())) {
        subtotal = subtotal.add(entry.getValue()); //running sum of taxes
      }
    }

    return subtotal.longValue();
  }

  public long getBaseAmount() {
    return rawItem.baseAmount();
  }

  public BigDecimal getSubtotal() {
    // The subtotal is cached on first use and never reset, so every discount must be recorded
    // before anything reads it. Example: a base of 1000 with discount phases summing to -150 gives
    // 850.
    if (subtotal == null) {
      subtotal = new BigDecimal(rawItem.baseAmount(), MathContext.UNLIMITED)
          .add(getTotalDiscountAdjustment());
    }
    return subtotal;
  }

  private BigDecimal getNonTaxBasisModifyingDiscountAdjustment() {
    return
        nonTaxBasisModifyingAdjustmentsCollectedPerPhase.get(
            CalculationPhase.DISCOUNT_PERCENTAGE_PHASE).add(
            nonTaxBasisModifyingAdjustmentsCollectedPerPhase.get(CalculationPhase.DISCOUNT_AMOUNT_PHASE));
  }

  public long getAdjustedTotal() {
    // Starts from the subtotal, which already includes discounts, then adds only additive
    // fee-phase amounts. Example: a subtotal of 900 with an additive tax of 72 and an inclusive
    // tax of 50 gives 972.
    BigDecimal adjustedTotal = getSubtotal();
    for (Map.Entry<String, BigDecimal> entry : collectedPerAdjustment.entrySet()) {
      Adjustment adjustment = getOrderAdjustment(entry.getKey());
      if (adjustment.phase().isFee() && adjustment.inclusionType() == InclusionType.ADDITIVE) {
        adjustedTotal = adjustedTotal.add(entry.getValue());
      }
    }
    return adjustedTotal.longValue();
  }

  @Override public String toString() {
    return "AdjustedItem{" +
        rawItem +
        '}';
  }

  void recordAdjustment(Adjustment adjustment, BigDecimal adjustmentAmount) {
    // The amount goes into its phase sum, into the non-tax-basis sum when the adjustment leaves
    // the tax basis alone, and into the per-id map. Later bases read these sums, so a phase must
    // be fully recorded before the next phase's basis is asked for.
    CalculationPhase effectivePhase = adjustment.phase();
    collectedPerPhase.put(effectivePhase, collectedPerPhase.get(effectivePhase).add(adjustmentAmount));
    if (adjustment.taxBasis() == ModifyTaxBasis.DO_NOT_MODIFY_TAX_BASIS) {
      nonTaxBasisModifyingAdjustmentsCollectedPerPhase.put(effectivePhase, nonTaxBasisModifyingAdjustmentsCollectedPerPhase.get(effectivePhase).add(adjustmentAmount));
    }
    collectedPerAdjustment.put(adjustment.id(), adjustmentAmount);
  }

  BigDecimal getBasisForPhase(CalculationPhase phase) {
    // Each later basis is the previous basis plus what that phase collected. Example: a base of
    // 1000 with -100 collected in the percentage phase gives an amount-phase basis of 900. A
    // pre-fee amount of 1000 with 100 collected at FEE_SUBTOTAL_PHASE gives FEE_TOTAL_PHASE a
    // basis of 1100.
    if (phase != null) {
      switch (phase) {
        case DISCOUNT_PERCENTAGE_PHASE:
          // The percentage phase uses the raw base amount, and the amount phase builds on it,
          // so phases must be recorded in that order.
          return new BigDecimal(rawItem.baseAmount());
        case DISCOUNT_AMOUNT_PHASE:
          return getBasisForPhase(CalculationPhase.DISCOUNT_PERCENTAGE_PHASE).add(
              collectedPerPhase.get(CalculationPhase.DISCOUNT_PERCENTAGE_PHASE));
        case FEE_SUBTOTAL_PHASE:
        case SURCHARGE_PHASE:
          return getPreFeeAmount();
        case FEE_TOTAL_PHASE:
          return getBasisForPhase(CalculationPhase.FEE_SUBTOTAL_PHASE).add(collectedPerPhase.get(CalculationPhase.FEE_SUBTOTAL_PHASE));
        case SURCHARGE_TOTAL_PHASE:
          return getBasisForPhase(CalculationPhase.FEE_TOTAL_PHASE).add(collectedPerPhase.get(CalculationPhase.FEE_TOTAL_PHASE));
      }
    }
    // This is reached for null, which the check keeps out of the switch, and for any phase without
    // a case.
    throw new AssertionError("Unrecognized calculation phase: " + phase);
  }

  void roundPreFeeAmount() {
    // Subtracts every recorded inclusive amount from the subtotal. Example: a subtotal of 1100
    // less an inclusive tax of 100 leaves 1000.
    this.surChargePhase_preFeeAmount = getSubtotal();
    for (Map.Entry<String, BigDecimal> entry : collectedPerAdjustment.entrySet()) {
      Adjustment adjustment = getOrderAdjustment(entry.getKey());
      if (adjustment.inclusionType() == InclusionType.INCLUSIVE) {
        this.surChargePhase_preFeeAmount = this.surChargePhase_preFeeAmount.subtract(entry.getValue());
      }
    }

  }

  private BigDecimal getPreFeeAmount() {
    // sum the rates of the applied taxes per inclusion type and phase - one sum for the
    // subtotal phase, one for the total phase
    BigDecimal subtotalLevelInclusiveRate = BigDecimal.ZERO;
    BigDecimal totalLevelInclusiveRate = BigDecimal.ZERO;
    BigDecimal subtotalLevelAdditiveRate = BigDecimal.ZERO;
    BigDecimal totalLevelAdditiveRate = BigDecimal.ZERO;

    // An applied tax with any inclusion type other than INCLUSIVE or ADDITIVE, or with a phase
    // outside the two fee phases, stops the calculation with AssertionError.
    Map<String, ? extends Adjustment> taxes = rawItem.appliedTaxes();
    for (Adjustment tax : taxes.values()) {
      if (tax.inclusionType() == InclusionType.INCLUSIVE) {
        if (tax.phase() == CalculationPhase.FEE_SUBTOTAL_PHASE) {
          subtotalLevelInclusiveRate = subtotalLevelInclusiveRate.add(tax.rate());
        } else if (tax.phase() == CalculationPhase.FEE_TOTAL_PHASE) {
          totalLevelInclusiveRate = totalLevelInclusiveRate.add(tax.rate());
        } else {
          throw new AssertionError(
              "Unexpected phase (" + tax.phase() + ") or inclusion type (" + tax.inclusionType()
                  + ")");
        }
      } else if (tax.inclusionType() == InclusionType.ADDITIVE) {
        if (tax.phase() == CalculationPhase.FEE_SUBTOTAL_PHASE) {
          subtotalLevelAdditiveRate = subtotalLevelAdditiveRate.add(tax.rate());
        } else if (tax.phase() == CalculationPhase.FEE_TOTAL_PHASE) {
          totalLevelAdditiveRate = totalLevelAdditiveRate.add(tax.rate());
        } else {
          throw new AssertionError(
              "Unexpected phase (" + tax.phase() + ") or inclusion type (" + tax.inclusionType()
                  + ")");
        }
      } else {
        throw new AssertionError(
            "Unexpected phase (" + tax.phase() + ") or inclusion type (" + tax.inclusionType()
                + ")");
      }
    }

    // with pre_tax(0) anything is represented as a percentage, so we can calc a single divisor
    BigDecimal subtotalLevelRatePercentageToCalculateDivisor =
        BigDecimal.ONE.add(subtotalLevelInclusiveRate).add(subtotalLevelAdditiveRate);
    // The total-level inclusive rate is scaled by the subtotal-level divisor. Example: inclusive
    // rates of 0.1 at subtotal level and 0.05 at total level give a subtotal divisor of 1.1, then
    // 1 + 0.1 + 0.05 * 1.1 = 1.155.
    BigDecimal totalLevelRatePercentageToCalculateDivisor =
        BigDecimal.ONE.add(subtotalLevelInclusiveRate)
            .add(totalLevelInclusiveRate.multiply(subtotalLevelRatePercentageToCalculateDivisor));

    // dont subtract the discounts that are not modifying tax basis, as the basis for inclusive
    // taxes is (total + discounts) for those discounts.
    return BigDecimalHelper.divide(getSubtotal().subtract(getNonTaxBasisModifyingDiscountAdjustment()),
        totalLevelRatePercentageToCalculateDivisor, RoundingMode.HALF_EVEN);
  }

  private BigDecimal getTotalDiscountAdjustment() {
    return collectedPerPhase.get(CalculationPhase.DISCOUNT_PERCENTAGE_PHASE)
        .add(collectedPerPhase.get(CalculationPhase.DISCOUNT_AMOUNT_PHASE));
  }

  private com.squareup.calc.order.Adjustment getOrderAdjustment(String adjustmentId) {
    // Taxes are checked first, so an id present in both maps resolves to the tax.
    if (rawItem.appliedTaxes().containsKey(adjustmentId)) {
      return rawItem.appliedTaxes().get(adjustmentId);
    }
    return rawItem.appliedDiscounts().get(adjustmentId);
  }
}
