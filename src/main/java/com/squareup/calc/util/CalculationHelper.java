package com.squareup.calc.util;

import com.squareup.calc.order.Item;
import com.squareup.calc.order.Modifier;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

/**
 * Each step rounds to whole cents, so totals are sums of rounded parts rather than one rounded
 * product.
 */
public class CalculationHelper {
  /**
   * The result of multiplying {@code modifierQuantity} and {@code quantityToSell}.
   */
  public static BigDecimal modifierQuantityTimesItemQuantity(int modifierQuantity,
      BigDecimal quantityToSell) {
    return BigDecimalHelper.newBigDecimal(modifierQuantity).multiply(quantityToSell);
  }

  /**
   * The total price of a modifier: {@code modifierPrice} times {@code modifierQuantity} times
   * {@code quantityToSell}, rounded half up.
   */
  public static long totalModifierPrice(long modifierPrice,
      int modifierQuantity,
      BigDecimal quantityToSell) {
    return BigDecimalHelper.multiply(modifierPrice,
        modifierQuantityTimesItemQuantity(modifierQuantity, quantityToSell),
        RoundingMode.HALF_UP);
  }

  /**
   * Calculates {@link Item#price()} times {@link Item#quantity}.
   * It does <em>not</em> include any modifiers.
   *
   * @param item the item for which to calculate the price
   */
  public static long itemPriceTimesItemQuantity(Item item) {
    return itemPriceTimesItemQuantity(item.price(), item.quantity());
  }

  /**
   * Calculates an arbitrary price times an arbitrary fractional quantity.
   * It does <em>not</em> include any modifiers.
   *
   * @param itemPrice the base item price
   * @param itemQuantity the item quantity to multiply. This is not the same as
   * any modifier quantities.
   */
  public static long itemPriceTimesItemQuantity(long itemPrice, BigDecimal itemQuantity) {
    return BigDecimalHelper.multiply(itemPrice, itemQuantity, RoundingMode.HALF_UP);
  }

  /**
   * Sums {@link Item#price()} times {@link Item#quantity}
   * and plus {@link #aggregateModifierPrice}.
   *
   * @param item the item whose base amount to calculate.
   */
  public static long itemBaseAmount(Item item) {
    return itemBaseAmount(item.price(), item.quantity(), item.appliedModifiers());
  }

  /**
   * Sums the {@code item price times quantity} and {@link #aggregateModifierPrice}.
   * e.g:
   * <p/>
   * Example 1: Given $1 item w/ 2 $1 modifiers,
   * <p/>
   * the base amount of the total is $3
   * <p/>
   * Example 2: Given 2(quantity) x $1.75(price) chicken dinners and 2 sides of slaw at $0.75
   * <p/>
   * the base amount of the item is $5.00 due to added modifiers.
   *
   * @param itemPrice     the price of the item in cents
   * @param itemQuantity  the quantity of the item
   * @param modifiers     the modifiers applied to that item
   * @return item base amount
   */
  public static long itemBaseAmount(long itemPrice,
      BigDecimal itemQuantity,
      Map<String, ? extends Modifier> modifiers) {
    long base = itemPriceTimesItemQuantity(itemPrice, itemQuantity);
    return base + aggregateModifierPrice(modifiers, itemQuantity);
  }

  /**
   * Sums {@link Modifier#totalPrice(BigDecimal)} of each modifier for the given item quantity.
   *
   * @param modifiers  the modifiers for which to calculate the aggregate price
   * @param itemQuantity  the item quantity to multiply the modifier quantity by
   *
   * @return sum of the price of each modifier total.
   */
  private static long aggregateModifierPrice(Map<String, ? extends Modifier> modifiers,
      BigDecimal itemQuantity) {
    long result = 0;
    for (Modifier modifier : modifiers.values()) {
      result += modifier.totalPrice(itemQuantity);
    }
    return result;
  }
}
