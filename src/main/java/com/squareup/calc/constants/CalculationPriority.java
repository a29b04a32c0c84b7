package com.squareup.calc.constants;

/**
 * The priority of an adjustment within its phase: adjustments are applied in the order of the
 * constants, HIGH first.
 */
public enum CalculationPriority {
  HIGH,

  NORMAL
}
