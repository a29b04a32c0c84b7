/*
 * Builds Money protos from numbers. USD and CAD amounts are given in major units and stored as
 * cents, while JPY amounts are whole yen. Plus and minus operators refuse to mix currencies, and
 * the result keeps the left operand's currency.
 */
@file:JvmName("Moneys")

package com.squareup.util

import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import kotlin.math.roundToLong

/**
 * Util for impl Money in USD
 */
val Double.USD: Money
  get() {
    // Converts to cents rounding to the nearest, with halves going up: 0.125 gives 12.5 and
    // becomes 13.
    return Money.Builder()
      .amount((this * 100).roundToLong())
      .currency(Currency.USD)
      .build()
  }

/**
 * Util for impl Money in CAD
 */
val Double.CAD: Money
  get() {
    return Money.Builder()
      .amount((this * 100).roundToLong())
      .currency(Currency.CAD)
      .build()
  }

/**
 * Util for impl Money in JPY
 */
val Int.JPY: Money
  get() {
    // The Int is stored unscaled, so 500.JPY has amount 500.
    return Money.Builder()
      .amount(this.toLong())
      .currency(Currency.JPY)
      .build()
  }

/**
 * Addition of two [Money]s.
 */
operator fun Money.plus(money: Money): Money {
  return sum(this, money)
}

private fun sum(a: Money, b: Money): Money {
  assertSameCurrencies(a, b)
  // Throws NullPointerException if either amount is null; the currency check has already made a's
  // currency equal to b's.
  return Money(a.amount!! + b.amount!!, a.currency)
}

/**
 * Subtraction of two [Money]s.
 */
operator fun Money.minus(money: Money): Money {
  return subtract(this, money)
}

private fun subtract(a: Money, b: Money): Money {
  assertSameCurrencies(a, b)
  return Money(a.amount!! - b.amount!!, a.currency)
}

private fun assertSameCurrencies(a: Money, b: Money) {
  // Throws IllegalArgumentException naming both currencies.
  require(a.currency == b.currency) {
    "Cannot do math with different currencies: ${a.currency}, ${b.currency}"
  }
}

val Long.USD: Money
  get() {
    // 5L.USD becomes 500 cents.
    return Money.Builder()
      .amount((this.toDouble() * 100).roundToLong())
      .currency(Currency.USD)
      .build()
  }

val Int.USD: Money
  get() {
    // 5.USD becomes 500 cents.
    return Money.Builder()
      .amount((this.toDouble() * 100).roundToLong())
      .currency(Currency.USD)
      .build()
  }
