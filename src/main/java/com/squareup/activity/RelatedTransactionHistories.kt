package com.squareup.activity

import com.squareup.billhistory.model.BillHistory
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary
import com.squareup.transactionhistory.historical.TransactionSummariesList

/**
 * True when this history contains the bill that the other history was created from, for example a
 * refund's source bill.
 */
fun BillHistory.isRelatedTo(other: BillHistory): Boolean {
  return containsBillWithId(other.sourceBillId.server_id)
}

fun BillHistory.isRelatedTo(summary: HistoricalTransactionSummary): Boolean {
  return containsBillWithId(summary.serverId)
}

/**
 * Every summary whose bill appears in this transaction's history is marked as having related transactions;
 * returns the result of replacing those entries.
 */
internal fun TransactionSummariesList.updateRelatedSummaries(
  transaction: HistoricalTransaction
): Boolean {
  val history = transaction.billHistory as BillHistory
  val relatedSummaries = getSummaries().filter {
    history.isRelatedTo(it)
  }
      .map {
        it.copy(hasRelatedTransactions = true)
      }
  // Summaries not already in the list are not added.
  return safelyReplaceIfPresent(relatedSummaries)
}
