@file:JvmName("CompactMoneyFormatterKt")

package com.squareup.money

import com.squareup.currency_db.Currencies
import com.squareup.protos.common.CurrencyCode

/**
 * Defines the number of fractional digits e.g the precision of a currency, for example, USD has
 * two fractional digits, also known as cents.
 */
internal val CurrencyCode.fractionDigits: Int
  get() = Currencies.getFractionDigits(this)
