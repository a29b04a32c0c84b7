/*
 * Converts protobuf Money to the Reader SDK 2 Money type, keeping the amount and mapping the
 * currency. For example, amount 500 in USD becomes Money(500, USD); any other currency throws
 * IllegalStateException.
 */
@file:JvmName("RealReaderSdkIntegrationKt")

package com.squareup.checkoutflow.readersdkintegration

import com.squareup.sdk.reader2.payment.CurrencyCode
import com.squareup.sdk.reader2.payment.Money

internal fun com.squareup.protos.common.CurrencyCode.toPaymentV2Currency(): CurrencyCode =
  when (this) {
    com.squareup.protos.common.CurrencyCode.USD -> CurrencyCode.USD
    else -> error("Reader SDK 2 only supports USD.")
  }

internal fun com.squareup.protos.common.Money.toPaymentApiMoney(): Money =
  Money(
      amount = amount,
      currencyCode = currency_code.toPaymentV2Currency()
  )
