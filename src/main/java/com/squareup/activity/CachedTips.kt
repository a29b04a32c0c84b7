package com.squareup.activity

import com.squareup.billhistory.Bills
import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.TenderHistory
import com.squareup.money.MoneyMath
import com.squareup.papersignature.TenderStatusCache
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.common.Money
import com.squareup.transactionhistory.historical.HistoricalTransaction

fun HistoricalTransaction.withCachedTips(tenderStatusCache: TenderStatusCache): HistoricalTransaction {
  val billWithTip = (billHistory as BillHistory).withCachedTips(tenderStatusCache)
  return HistoricalTransaction(billWithTip)
}

fun List<HistoricalTransaction>.transactionsWithCachedTips(
  tenderStatusCache: TenderStatusCache
) = map { transaction -> transaction.withCachedTips(tenderStatusCache) }

fun BillHistory.withCachedTips(tenderStatusCache: TenderStatusCache): BillHistory {
  val tenders = getTenders()
  // first() throws on a bill with no tenders. The total starts at zero in the first tender's
  // currency, and every tender is assumed to share that currency.
  var billTotal = Money(0L, tenders.first().amount.currency_code)
  var billTip: Money? = null
  var hasTenderTipUpdate = false
  val updatedTenders = tenders.map { tender ->
    var updatedTender = tender
    if (tenderStatusCache.contains(updatedTender.id)) {
      // A cached tip is applied only when the tender is both in tenderStatusCache and an unsettled
      // card tender.
      if (tender.isUnsettledCardTender()) {
        hasTenderTipUpdate = true
        val settledTip = tenderStatusCache.getTipAmount(updatedTender.id)
        // Example: two tenders of 10.00, one gaining a cached 2.00 tip, give a total of 22.00 and
        // a tip of 2.00. This assumes withTip adds the tip into the tender amount.
        updatedTender = updatedTender.withTip(settledTip, null)
      }
    }

    // Update total and tip with the new attached tip on this tender.
    billTotal = requireNotNull(MoneyMath.sumNullSafe(updatedTender.amount, billTotal))
    billTip = MoneyMath.sumNullSafe(updatedTender.tip(), billTip)
    return@map updatedTender
  }

  // Stop processing and do nothing if this bill has no tender tip updates.
  if (!hasTenderTipUpdate) {
    // Returning the same instance lets callers' equality checks report no change.
    return this
  }

  return BillHistory.Builder(this)
      .total(billTotal)
      .tip(billTip)
      .setTenders(updatedTenders)
      // Update payment state from all tenders' tender states.
      .setPaymentState(Bills.calculatePaymentState(updatedTenders))
      .build()
}

fun Tender.State.isAwaitingTip(): Boolean {
  return this == Tender.State.AWAITING_MERCHANT_TIP ||
      this == Tender.State.AWAITING_CUSTOMER_TIP
}

fun Collection<TenderHistory>.hasExpiringTip(
  expiryCalculator: ExpiryCalculator
): Boolean {
  return any { expiryCalculator.isTipExpiringSoon(it) }
}

/**
 * Only state, tip and amount are taken from withUpdatedTip. The receiver keeps its id and every
 * other field.
 */
fun TenderHistory.applyTipFrom(withUpdatedTip: TenderHistory): TenderHistory {
  return buildUpon()
      // Copy the tender state, tip and amount from the updated tender.
      .tenderState(withUpdatedTip.tenderState)
      .tip(withUpdatedTip.tip())
      .amount(withUpdatedTip.amount)
      .build()
}

fun Money.withTip(tip: Money?): Money {
  // Sums the amount and tip, with a null tip counted as zero. For example, 10.00 with a 1.50 tip
  // gives 11.50.
  return requireNotNull(MoneyMath.sumNullSafe(this, tip))
}
