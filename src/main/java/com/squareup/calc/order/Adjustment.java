package com.squareup.calc.order;

import com.squareup.calc.constants.CalculationPhase;
import com.squareup.calc.constants.CalculationPriority;
import com.squareup.calc.constants.InclusionType;
import com.squareup.calc.constants.ModifyTaxBasis;

import java.math.BigDecimal;

/**
 * An amount or rate applied to an item; instances are sorted into calculation order by
 * AdjustmentComparator using phase, priority, tax basis, rate, per-quantity flag, amount and id.
 */
public interface Adjustment {

  /**
   * Unique identifier for each adjustment. Used to key adjustments and as the final tie-breaker
   * when sorting them into calculation order.
   */
  public String id();

  /**
   * Whether each adjustment will be included in the item price or in addition.
   */
  public InclusionType inclusionType();

  /**
   * The amount of the fixed adjustment. May be {@code null}.
   */
  public Long amount();

  /**
   * A percentage rate in decimal form. May be {@code null}.
   */
  public BigDecimal rate();

  /**
   * Whether {@link #amount()} applies per unit of the associated item rather than to the
   * entire item, regardless of quantity.
   */
  public boolean amountAppliesPerItemQuantity();

  /**
   * Optional maximum amount this adjustment can contribute to an item.
   */
  public Long maxAmount();

  /**
   * The calculation phase in which this adjustment is applied. Adjustments are sorted by phase
   * before any other property.
   */
  public CalculationPhase phase();

  /**
   * The priority of this adjustment within its phase. May be {@code null}.
   */
  public CalculationPriority priority();

  /**
   * Specifies whether or not an adjustment's amount is "modifying tax basis."
   * May be {@code null}.
   */
  public ModifyTaxBasis taxBasis();
}
