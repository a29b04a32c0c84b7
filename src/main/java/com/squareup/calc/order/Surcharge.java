package com.squareup.calc.order;

import com.squareup.calc.constants.CalculationPhase;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Interface to be implemented by applications, describes a surcharge (such as a service charge)
 * to be calculated upon: either a percentage of the basis of its phase or a fixed amount.
 */
public interface Surcharge {

  /** A unique string identifying this surcharge. */
  String id();

  /** The rate of this surcharge (0.1 for 10%), or null for a fixed {@link #amount()}. */
  BigDecimal percentage();

  /** The fixed amount of this surcharge, used when {@link #percentage()} is null. */
  Long amount();

  /** The phase in which this surcharge is calculated (a surcharge phase). */
  CalculationPhase phase();

  /** Taxes applied to the surcharge, keyed by id. */
  Map<String, ? extends Adjustment> appliedTaxes();
}
