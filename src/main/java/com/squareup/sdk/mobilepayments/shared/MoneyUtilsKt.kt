/*
 * Converts money values between the SDK type and two protobuf types by matching currency names, so
 * any conversion throws if the target lacks a name.
 */
@file:JvmName("MoneyUtilsKt")

package com.squareup.sdk.mobilepayments.shared

import com.squareup.protos.common.CurrencyCode as CommonCurrencyCode
import com.squareup.protos.common.Money as CommonMoney
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money as ConnectMoney
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money

internal fun Money.toConnectMoney(): ConnectMoney {
  return ConnectMoney(
    amount,
    Currency.valueOf(currencyCode.name)
  )
}

/**
 * Both amount and currency must be set on the proto, and a null in either one throws.
 */
internal fun ConnectMoney.toMpSdkMoney(): Money {
  return Money(
    amount = amount!!,
    currencyCode = CurrencyCode.valueOf(currency!!.name)
  )
}

internal fun ConnectMoney.toCommonMoney(): CommonMoney {
  return CommonMoney(amount, CommonCurrencyCode.valueOf(currency!!.name))
}
