/*
 * Records local changes to transactions (additions, updated or forwarded summaries, id
 * replacements and related-bill server ids) and overlays them on a synced list of summaries. The
 * track methods fill five collections, applyActiveUpdates reads them, and clearAll empties them.
 * No single entry is ever removed, so recorded changes keep applying on every later call until
 * clearAll. Updated and forwarded summaries also overwrite a matching pending addition, so an
 * added transaction is appended in its newest state.
 */
package com.squareup.activity

import com.squareup.transactionhistory.TransactionAndTenderIds
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary
import com.squareup.transactionhistory.historical.transactionIds
import javax.inject.Inject

/**
 * Tracks activity state changes based on user activity in the system.
 */
internal class ActiveUpdateTracker @Inject constructor() {
  /** Transactions that should be included in the active transactions when synced. */
  private val addedTransactions = mutableMapOf<TransactionIds, HistoricalTransactionSummary>()

  /** Updated states for synced active transactions. */
  private val updatedTransactions = mutableMapOf<TransactionIds, HistoricalTransactionSummary>()

  /** Forwarded states for synced active transactions. */
  private val forwardedTransactions = mutableMapOf<TransactionIds, HistoricalTransactionSummary>()

  /** Replacement ids for synced active transactions. */
  private val updatedTransactionIds = mutableMapOf<TransactionIds, TransactionIds>()

  /** Server Ids of transactions referenced by the updated transactions */
  private val relatedTransactionServerIds = mutableSetOf<String>()

  internal fun trackAdded(summary: HistoricalTransactionSummary) {
    addedTransactions[summary.transactionIds] = summary
  }

  internal fun trackUpdated(summary: HistoricalTransactionSummary) {
    val transactionIds = summary.transactionIds
    updatedTransactions[transactionIds] = summary
    // Only replaces an addition already tracked; an update never creates a new addition.
    replaceAddedVersion(transactionIds, summary)
  }

  internal fun trackUpdated(summaries: List<HistoricalTransactionSummary>) {
    summaries.forEach { trackUpdated(it) }
  }

  internal fun trackForwarded(summaries: List<HistoricalTransactionSummary>) {
    summaries.forEach {
      val transactionIds = it.transactionIds
      forwardedTransactions[transactionIds] = it
      replaceAddedVersion(transactionIds, it)
    }
  }

  internal fun trackRelated(transaction: HistoricalTransaction) {
    with(transaction.asBillHistory()) {
      // Null server ids are skipped, so only bills with a server id can be marked as related.
      sourceBillId.server_id?.let { relatedTransactionServerIds.add(it) }
      relatedTransactionServerIds.addAll(allRelatedBills.mapNotNull { it.billId.server_id })
    }
  }

  internal fun trackIds(
    oldIds: TransactionAndTenderIds,
    newIds: TransactionAndTenderIds
  ) {
    // Only the transaction ids are kept; the tender ids in both arguments are ignored.
    updatedTransactionIds[oldIds.transactionIds] = newIds.transactionIds
  }

  internal fun clearAll() {
    addedTransactions.clear()
    updatedTransactions.clear()
    forwardedTransactions.clear()
    updatedTransactionIds.clear()
    relatedTransactionServerIds.clear()
  }

  internal fun applyActiveUpdates(
    input: List<HistoricalTransactionSummary>
  ): List<HistoricalTransactionSummary> {
    // Returns the same list instance when nothing is tracked.
    if (noActiveUpdates()) {
      return input
    }

    // A copy keeps the tracked additions intact; entries seen in input are removed from it,
    // leaving only the missing ones to append.
    val remainingAdditions = mutableMapOf<TransactionIds, HistoricalTransactionSummary>()
    remainingAdditions.putAll(addedTransactions)

    // Per summary, the updated version replaces it, then the forwarded version replaces that, so a
    // forwarded state wins. The related check runs before and after the id swap, so a match on
    // either the old or the new server id sets the flag.
    return input
        .asSequence()
        .map { summary ->
          // Remove a transaction if it is found.
          remainingAdditions.remove(summary.transactionIds)
          summary
        }
        .map { summary -> asUpdated(summary) }
        .map { summary -> asForwarded(summary) }
        .map { summary -> updateRelatedStatus(summary) }
        .map { summary -> updateIds(summary) }
        .map { summary -> updateRelatedStatus(summary) }
        .toMutableList()
        .apply {
          // The removals happen inside the lazy sequence, which toMutableList forces first, so
          // only unmatched additions are appended here, in insertion order, without passing
          // through any of the mapping steps.
          addAll(remainingAdditions.values)
        }
  }

  private fun noActiveUpdates() =
    addedTransactions.isEmpty() && updatedTransactions.isEmpty() &&
        forwardedTransactions.isEmpty() && updatedTransactionIds.isEmpty() &&
        relatedTransactionServerIds.isEmpty()

  private fun asUpdated(summary: HistoricalTransactionSummary) =
    updatedTransactions[summary.transactionIds] ?: summary

  private fun asForwarded(summary: HistoricalTransactionSummary) =
    forwardedTransactions[summary.transactionIds] ?: summary

  private fun updateRelatedStatus(summary: HistoricalTransactionSummary) =
    if (relatedTransactionServerIds.contains(summary.serverId)) {
      summary.copy(hasRelatedTransactions = true)
    } else {
      summary
    }

  private fun updateIds(summary: HistoricalTransactionSummary) =
    updatedTransactionIds[summary.transactionIds]?.let {
      // Looked up by the old ids; only the client and server ids change, and the rest of the
      // summary is kept.
      summary.copy(clientId = it.clientId, serverId = it.serverId)
    }
        ?: summary

  /** Replaces an already added transaction with its newer version. */
  private fun replaceAddedVersion(
    ids: TransactionIds,
    updated: HistoricalTransactionSummary
  ) = addedTransactions[ids]?.let {
    addedTransactions[ids] = updated
  }
}
