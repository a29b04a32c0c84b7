/*
 * Thin wrappers over CalculationHelper for modifier and item price math with fractional
 * quantities. The Money variants unwrap the amount and let CalculationHelper compute the total.
 * They then rebuild Money with the input's currency code, so the result keeps the caller's
 * currency. The Long and Item variants return the helper's value unchanged.
 */
package com.squareup.quantity

import com.squareup.calc.order.Item
import com.squareup.calc.order.Modifier
import com.squareup.calc.util.CalculationHelper
import com.squareup.money.MoneyBuilder
import com.squareup.protos.common.Money
import java.math.BigDecimal

// These are convenience functions that can be called from both Kotlin and Java.

fun modifierQuantityTimesItemizationQuantity(modifierQuantity: Int, itemizationQuantity: BigDecimal): String {
  // toPlainString keeps a very large or very small product out of exponent notation, so 1E+3
  // prints as 1000.
  return CalculationHelper.modifierQuantityTimesItemQuantity(modifierQuantity, itemizationQuantity).toPlainString()
}

fun modifierOptionTimesQuantityMoney(
  modifierPrice: Money, modifierQuantity: Int, itemQuantity: BigDecimal
): Money {
  val unscaledModifierPrice = modifierPrice.amount
  val price = CalculationHelper.totalModifierPrice(unscaledModifierPrice, modifierQuantity, itemQuantity)
  val currencyCode = modifierPrice.currency_code
  // The currency comes only from modifierPrice, because the quantities carry none.
  return MoneyBuilder.of(price, currencyCode)
}

fun modifierOptionTimesQuantityMoneyAsLong(
  modifierPrice: Long, modifierQuantity: Int, itemQuantity: BigDecimal
): Long {
  return CalculationHelper.totalModifierPrice(modifierPrice, modifierQuantity, itemQuantity)
}

fun itemVariationPriceTimesQuantityMoney(
  itemVariationPrice: Money, itemVariationQuantity: BigDecimal
): Money {
  val unscaledItemVariationPrice = itemVariationPrice.amount
  val price = CalculationHelper.itemPriceTimesItemQuantity(unscaledItemVariationPrice, itemVariationQuantity)
  val currencyCode = itemVariationPrice.currency_code
  return MoneyBuilder.of(price, currencyCode)
}

fun itemBaseAmount(item: Item): Long {
  return CalculationHelper.itemBaseAmount(item)
}

fun itemBaseAmount(itemPrice: Money, itemQuantity: BigDecimal, appliedModifiers: Map<String, Modifier>): Money {
  // Only the price amount is unwrapped here, and the modifier map is passed through untouched.
  val unscaledItemPrice = itemPrice.amount
  val amount = CalculationHelper.itemBaseAmount(unscaledItemPrice, itemQuantity, appliedModifiers)
  val currencyCode = itemPrice.currency_code
  return MoneyBuilder.of(amount, currencyCode)
}
