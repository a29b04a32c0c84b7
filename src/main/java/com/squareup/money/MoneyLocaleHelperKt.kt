@file:JvmName("MoneyLocaleHelperKt")

package com.squareup.money

import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.util.Strings

/**
 * Assumes a string representing whole amount in the smallest subdivision of the currency.
 * All non-digit characters are removed, e.g. `$1,012.00` becomes an amount of `101200`.
 * Returns `null` when no digits remain.
 */
fun CharSequence.extractMoney(currencyCode: CurrencyCode): Money? {
  // "$1,012.00" becomes "101200", so the decimal separator is dropped along with grouping and
  // symbols.
  val moneyString = Strings.removeNonDigits(this)
  val moneyAmount = when {
    // Text with no digits, such as "" or "$", yields null instead of a zero amount.
    moneyString.isBlank() -> return null
    else -> moneyString.toLong()
  }
  return MoneyBuilder.of(moneyAmount, currencyCode)
}
