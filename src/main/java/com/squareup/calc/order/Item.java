package com.squareup.calc.order;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Interface to be implemented by applications, describes the item to be
 * calculated upon.
 */
public interface Item {

  /**
   * The price of a unit of this item, not including modifiers.
   */
  long price();

  /**
   * The quantity of units of this item. This may be fractional.
   */
  BigDecimal quantity();

  /**
   * Taxes applied to the item, keyed by id.
   */
  Map<String, ? extends Adjustment> appliedTaxes();

  /**
   * Modifiers applied to the item, keyed by id.
   */
  Map<String, ? extends Modifier> appliedModifiers();

  /**
   * Discounts applied to the item, keyed by id.
   */
  Map<String, ? extends Adjustment> appliedDiscounts();

  /**
   * Should return the total cost of the item, including modifiers, but not including any discounts
   * or surpluses.
   * quantity * price + (sum of prices of modifiers * their quantities)
   */
  long baseAmount();
}
