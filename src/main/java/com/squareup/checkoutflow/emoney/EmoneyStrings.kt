package com.squareup.checkoutflow.emoney

import com.squareup.money.MoneyBuilder
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.util.Strings

/**
 * Parses the digits of this string as an amount, or returns null if there is none.
 */
fun String.money(currencyCode: CurrencyCode): Money? =
  Strings.removeNonDigits(this).toLongOrNull()?.let {
    // Digits only, so "¥1,200" gives 1200 in the given currency; text with no digits, or digits
    // too many for a Long, gives null.
    MoneyBuilder.of(it, currencyCode)
  }
