package com.squareup.calc.constants;

/** How the calculation rounds fractional amounts to whole units of money. */
public enum RoundingType {
  /**
   * Round half to even.
   */
  BANKERS,

  /**
   * Drop the fraction (round toward zero).
   */
  TRUNCATE
}
