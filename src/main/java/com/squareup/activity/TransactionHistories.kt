/*
 * Identity helpers that reduce transactions, summaries and bill histories to a BillHistoryId or
 * TransactionIds and compare them. Null receivers or arguments yield false rather than throwing.
 * Two records count as the same transaction when at least one of their client or server IDs
 * matches, so a record known only by its client ID still matches one carrying both.
 */
@file:JvmName("TransactionHistories")

package com.squareup.activity

import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.BillHistoryId
import com.squareup.protos.client.IdPair
import com.squareup.transactionhistory.TransactionAndTenderIds
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.atLeastOneIdIsEqual
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary
import com.squareup.transactionhistory.historical.transactionIds

internal fun HistoricalTransactionSummary?.sameIdentityAs(other: BillHistoryId?): Boolean {
  return this != null && other != null && transactionIds.atLeastOneIdIsEqual(other.toTransactionIds())
}

internal fun HistoricalTransaction?.sameIdentityAs(
  other: HistoricalTransaction?
): Boolean {
  // A null receiver becomes a null BillHistory, which the BillHistory overload answers with false.
  return this?.asBillHistory().sameIdentityAs(other?.asBillHistory())
}

internal val HistoricalTransaction.transactionIds: TransactionIds
  get() = asBillHistory().transactionIds

/**
 * The cast throws ClassCastException when the wrapped billHistory is not a BillHistory.
 */
internal fun HistoricalTransaction.asBillHistory(): BillHistory = this.billHistory as BillHistory

internal fun BillHistory?.sameIdentityAs(other: BillHistory?): Boolean {
  return this != null && other != null && id.sameIdentityAs(other.id)
}

internal val BillHistory.transactionIds: TransactionIds
  get() {
    return this.id.toTransactionIds()
  }

internal fun BillHistoryId?.sameIdentityAs(other: BillHistoryId?): Boolean {
  if (this == null || other == null) return false

  // Equal but blank IDs do not count. Two null client IDs fall through to the server check. Client
  // ID "a" on both sides returns true even if the server IDs differ.
  if (id.client_id == other.id.client_id && !id.client_id.isNullOrBlank()) return true
  if (id.server_id == other.id.server_id && !id.server_id.isNullOrBlank()) return true
  return false
}

internal fun BillHistoryId.toTransactionIds(): TransactionIds {
  return id.toTransactionIds()
}

internal fun BillHistoryId.toTransactionAndTenderIds(): TransactionAndTenderIds {
  return TransactionAndTenderIds.newTransactionAndTenderIds(id.client_id, id.server_id, tenderId)
}

internal fun IdPair.toTransactionIds(): TransactionIds {
  return TransactionIds.newTransactionIds(client_id, server_id)
}
