/*
 * Builds the status text for an overdue payment request, naming the overdue amount only when some
 * money has already been paid.
 */
@file:JvmName("PaymentRequestDisplayStateKt")

package com.squareup.invoices

import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Res

internal fun getOverdueText(
  completedAmount: Money,
  overdueAmount: Money,
  moneyFormatter: Formatter<Money>,
  res: Res
): CharSequence {
  val currencyCode = completedAmount.currency_code

  // Zero is built in the completed amount's currency so both sides of the comparison match; a
  // completed amount of zero gives the plain overdue string.
  return if (MoneyMath.greaterThan(completedAmount, MoneyBuilder.of(0L, currencyCode))) {
    res.phrase(R.string.partial_payments_amount_overdue)
        .put("amount_overdue", moneyFormatter.format(overdueAmount))
        .format()
  } else {
    res.getString(R.string.partial_payments_overdue)
  }
}
