/*
 * Converts Money and currency enums between the v1 common protos and the connect v2 protos,
 * copying the amount as is and mapping the currency across.
 */
@file:JvmName("MoneysKt")

package com.squareup.money.v2

import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.protos.connect.v2.common.Currency

/**
 * A null v2 currency leaves the currency code null.
 */
fun com.squareup.protos.connect.v2.common.Money.toMoneyV1(): Money = Money.Builder()
    .amount(amount)
    .currency_code(
        currency?.toCurrencyCode()
    )
    .build()

fun com.squareup.protos.connect.v2.common.Money.isZero(): Boolean = amount == 0L

/**
 * Matches on the numeric value first, then on the constant name, and valueOf throws when neither
 * matches.
 */
fun Currency.toCurrencyCode(): CurrencyCode {
  return CurrencyCode.fromValue(value)
      ?: CurrencyCode.valueOf(name)
}

fun Money.toMoneyV2(): com.squareup.protos.connect.v2.common.Money =
  com.squareup.protos.connect.v2.common.Money.Builder()
      .amount(amount)
      .currency(
          currency_code?.toCurrency()
      )
      .build()

fun CurrencyCode.toCurrency(): Currency {
  return Currency.fromValue(value)
      ?: Currency.valueOf(name)
}
