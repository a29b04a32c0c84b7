/*
 * Declares the combined loader contract: observing the merged summaries and which of the two
 * loaders is selected, restarting, configuring the search loader, looking up one summary by ids,
 * and changing stored summaries in place.
 */
package com.squareup.activity

import com.squareup.transactionhistory.Configuration
import com.squareup.transactionhistory.TransactionAndTenderIds
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.TransactionsLoader
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary
import io.reactivex.Observable
import java.util.Comparator
import shadow.mortar.Scoped

/**
 * Represents our "combined" view for transaction history, stitching together the results of a
 * cumulative loader and a search results loader.
 */
interface DualTransactionHistoryLoader : TransactionsLoader<HistoricalTransactionSummary>, Scoped {
  override fun cumulativeSummaries(): Observable<List<HistoricalTransactionSummary>>
  fun currentLoader(): Observable<SelectedLoader>
  fun setCurrentLoader(loader: SelectedLoader)
  fun restartAll()
  override fun restart()
  fun configureSearchResultsLoader(configuration: Configuration): Boolean
  /**
   * DualLoaderUpdater treats a null result as the summary being absent and skips that tender's tip
   * update.
   */
  fun getSummary(ids: TransactionIds): HistoricalTransactionSummary?
  override fun setSortOrder(comparator: Comparator<HistoricalTransactionSummary>)
  /**
   * DualLoaderUpdater passes these Boolean results straight back to its own callers.
   */
  fun update(summary: HistoricalTransactionSummary): Boolean
  fun update(summaries: List<HistoricalTransactionSummary>): Boolean
  fun add(summary: HistoricalTransactionSummary): Boolean
  fun updateRelated(transaction: HistoricalTransaction): Boolean
  fun updateSummaryIdsIfPresent(
    oldIds: TransactionAndTenderIds,
    newIds: TransactionAndTenderIds
  ): Boolean
}
