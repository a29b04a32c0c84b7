/*
 * Turns bill history records into transaction summaries for display. A HistoricalTransaction's
 * backing BillHistory is cast, its tender id and tip-expiry flag are derived, and the BillHistory
 * overload then chooses the pending or processed summary factory. The list helper applies the
 * single-item mapping to each element.
 */
package com.squareup.activity

import com.squareup.billhistory.model.BillHistory
import com.squareup.quantity.PerUnitFormatter
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary
import com.squareup.transactionhistory.mappings.extractTenderInfo
import com.squareup.transactionhistory.mappings.summaryAmount
import com.squareup.transactionhistory.mappings.transactionType
import com.squareup.transactionhistory.processed.TransactionSearchMatch
import com.squareup.util.Res

/**
 * Maps the [BillHistory] backing this [HistoricalTransaction] to a [HistoricalTransactionSummary],
 * using [expiryCalculator] to decide whether its tip is about to expire.
 */
@JvmOverloads
fun HistoricalTransaction.toHistoricalTransactionSummary(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  expiryCalculator: ExpiryCalculator,
  searchMatches: List<TransactionSearchMatch> = emptyList()
): HistoricalTransactionSummary {
  // The cast throws ClassCastException if billHistory is not a BillHistory.
  val history = billHistory as BillHistory
  // A null tender id becomes an empty string, the same value the BillHistory overload uses by
  // default.
  return history.toHistoricalTransactionSummary(
      res,
      perUnitFormatter,
      tenderId = history.id.tenderId.orEmpty(),
      hasExpiringTip = expiryCalculator.isTipExpiringSoon(history),
      searchMatches = searchMatches
  )
}

fun List<HistoricalTransaction>.toHistoricalTransactionSummaries(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  expiryCalculator: ExpiryCalculator
): List<HistoricalTransactionSummary> {
  // Summaries built here always get an empty searchMatches list, since none is passed.
  return map { it.toHistoricalTransactionSummary(res, perUnitFormatter, expiryCalculator) }
}

/**
 * Pending bills become a pending summary; all others become a processed summary that also
 * carries [tenderId], [hasExpiringTip] and [searchMatches].
 */
@JvmOverloads
fun BillHistory.toHistoricalTransactionSummary(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  tenderId: String = "",
  hasExpiringTip: Boolean = false,
  searchMatches: List<TransactionSearchMatch> = emptyList()
): HistoricalTransactionSummary {
  // Both ids are read from the nested id.id object and passed unchanged to whichever factory runs.
  val clientId = id.id.client_id
  val serverId = id.id.server_id
  val dateTime = time
  val name = note?.localizedNote(res, perUnitFormatter)
  val amount = summaryAmount()
  val tenderDetailsList = extractTenderInfo()
  val isNoSale = isNoSale()
  val isVoided = isVoided
  val hasError = hasError()

  // The pending factory takes storeAndForward but ignores tenderId, hasExpiringTip and
  // searchMatches, so these arguments have no effect on pending bills.
  return if (pending) {
    HistoricalTransactionSummary.newHistoricalSummaryForPendingTransaction(
        clientId,
        serverId,
        dateTime,
        storeAndForward,
        name,
        amount,
        tenderDetailsList,
        isNoSale,
        isVoided,
        hasError
    )
  } else {
    // hasRelatedTransactions is true only when relatedBillsExceptFirst has at least one entry, so
    // a list with two bills yields true.
    HistoricalTransactionSummary.newHistoricalSummaryForProcessedTransaction(
        clientId,
        serverId,
        tenderId,
        dateTime,
        transactionType(),
        name,
        amount,
        tenderDetailsList,
        isAwaitingMerchantTip,
        hasExpiringTip,
        isNoSale,
        isVoided,
        hasRelatedTransactions = relatedBillsExceptFirst.isNotEmpty(),
        hasError,
        searchMatches
    )
  }
}
