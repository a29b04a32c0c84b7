package com.squareup.currency

import com.squareup.currency_db.Currencies
import com.squareup.protos.common.CurrencyCode

/**
 * Whether amounts in this currency are rounded to an interval larger than one unit.
 */
val CurrencyCode.doesSwedishRounding: Boolean get() {
  val roundingInterval =
      Currencies.getSwedishRoundingInterval(this)
  // An interval of exactly 1 means no extra rounding, so only values above 1 count.
  return roundingInterval > 1
}
