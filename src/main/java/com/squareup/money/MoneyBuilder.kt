/*
 * Builds a Money proto from an amount and a currency, either as a CurrencyCode extension or
 * through a static method that Java callers can use.
 */
package com.squareup.money

import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import kotlin.jvm.JvmStatic

fun CurrencyCode.of(amount: Long): Money {
  return Money.Builder().amount(amount).currency_code(this).build()
}

@Suppress("KotlinExtensionNaming")
object MoneyBuilder {
  @JvmStatic
  fun of(
    amount: Long,
    currencyCode: CurrencyCode
  ): Money {
    return currencyCode.of(amount)
  }
}
