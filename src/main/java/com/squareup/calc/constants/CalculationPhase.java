package com.squareup.calc.constants;

/**
 * Declaration order is load-bearing: AdjustmentComparator sorts adjustments by ordinal, so
 * reordering or inserting constants changes calculation order.
 */
public enum CalculationPhase {
  DISCOUNT_PERCENTAGE_PHASE,
  DISCOUNT_AMOUNT_PHASE,
  SURCHARGE_PHASE,
  FEE_SUBTOTAL_PHASE {
    @Override
    public boolean isFee() {
      return true;
    }
  },
  FEE_TOTAL_PHASE {
    @Override
    public boolean isFee() {
      return true;
    }
  },
  SURCHARGE_TOTAL_PHASE,
  TIP_PHASE,
  SWEDISH_ROUNDING_PHASE; // last phase.

  /**
   * Whether this calculation phase is either {@link #FEE_SUBTOTAL_PHASE} or
   * {@link #FEE_TOTAL_PHASE}.
   */
  public boolean isFee() {
    return false;
  }
}
