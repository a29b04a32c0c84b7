package com.squareup.calc.order;

import java.math.BigDecimal;

/**
 * A priced add-on of an item whose quantity is multiplied by the item quantity when totalled.
 */
public interface Modifier {

  /** A unique string identifying this modifier. */
  String id();

  /** The price of the modifier. This may be positive or negative. */
  long price();

  /**
   * The result of multiplying {@link #quantity()} and {@code quantityToSell}.
   * Does <em>not</em> include {@link #price()}.
   */
  BigDecimal quantityTimesItemQuantity(BigDecimal quantityToSell);

  /**
   * The quantity of this modifier. Particular modifiers are selectable more
   * than once; each selection increases the quantity of that modifier.
   */
  int quantity();

  /**
   * The total price of this modifier,
   * assuming no discounts or changes to the quantity sold.
   *
   * {@link #quantityTimesItemQuantity} times {@link #price}.
   *
   * @param quantityToSell the quantity of the item being sold
   * to which the modifier should be applied.
   *
   * <p>Ex: 3 cheesesteak sandwiches and we have 2 extra cheeses for 0.10 each.
   * extra cheese physical quantity = 6 (2 x 3)
   * extra cheese total price = 0.60 (0.10 * 6)
   *
   * @return the total modifier price in cents
   */
  long totalPrice(BigDecimal quantityToSell);
}
