package com.squareup.calc.constants;

/** Whether a tax is added on top of the price or already included in it. */
public enum InclusionType {
  /**
   * The tax is added to the price.
   */
  ADDITIVE,

  /**
   * The tax is part of the price.
   */
  INCLUSIVE
}
