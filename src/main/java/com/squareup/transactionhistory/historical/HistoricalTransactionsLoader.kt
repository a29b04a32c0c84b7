package com.squareup.transactionhistory.historical

import com.squareup.transactionhistory.TransactionAndTenderIds
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.TransactionsLoader
import io.reactivex.Observable
import java.util.Comparator
import shadow.mortar.Scoped

/**
 * Default ordering for summaries until setSortOrder supplies another comparator.
 */
val DEFAULT_COMPARATOR: Comparator<HistoricalTransactionSummary> = HistoricalTransactionComparator

interface HistoricalTransactionsLoader : TransactionsLoader<HistoricalTransactionSummary>, Scoped {
  override fun cumulativeSummaries(): Observable<List<HistoricalTransactionSummary>>

  override fun loadNext()

  /**
   * Replaces the ordering used for the cumulative summaries list.
   */
  override fun setSortOrder(comparator: Comparator<HistoricalTransactionSummary>)

  /**
   * Add [summary] to the current live transaction list if this loader can handle
   * the given [HistoricalTransactionSummary.storeAndForwardState]
   */
  fun add(summary: HistoricalTransactionSummary): Boolean

  /**
   * Update [summary] with a matching [TransactionIds] in the transaction list.
   * [summary] inserted in list if no matching transaction is found.
   */
  fun update(summary: HistoricalTransactionSummary): Boolean

  /**
   * Perform [update] [summaries] with matching [TransactionIds] in the transaction list. Any
   * summary not found is replaced/inserted in the list.
   */
  fun update(summaries: List<HistoricalTransactionSummary>): Boolean

  /**
   * Update a pending transaction that is related to an already processed [transaction].
   *
   * This method should always be called after updating the summary for [transaction].
   */
  fun updateRelated(transaction: HistoricalTransaction): Boolean

  /**
   * Returns the loaded summary with [ids], or null when none is loaded.
   */
  fun getSummary(ids: TransactionIds): HistoricalTransactionSummary?

  /**
   * Replaces the ids of a summary matching oldIds; the Boolean reports whether such a summary was
   * present.
   */
  fun updateSummaryIdsIfPresent(
    oldIds: TransactionAndTenderIds,
    newIds: TransactionAndTenderIds
  ): Boolean
}
