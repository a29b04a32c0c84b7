package com.squareup.payment.tender

import com.squareup.money.MoneyBuilder
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money

fun Collection<BaseTender>.totalMoney(currencyCode: CurrencyCode): Money =
    MoneyBuilder.of(fold(0L) { acc, tender -> acc + tender.total.amount.toLong() }, currencyCode)

/**
 * Does this list of tender consist of any tender with a Swedish cash rounding payment method?
 */
fun Collection<BaseTender>.isSwedishRoundable(): Boolean = when {
  // An empty collection has no cash rounding method, so it is never roundable.
  isEmpty() -> false
  any { it is CashTender } -> true
  // Zero tenders count as roundable along with cash tenders.
  any { it is ZeroTender } -> true
  else -> false
}
