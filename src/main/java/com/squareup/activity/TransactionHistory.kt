/*
 * Contract for the activity transaction list. It streams cumulative summaries in a settable order,
 * fetches the full form of one summary, and switches or restarts the selected loaders. It also
 * applies transaction updates through TransactionHistoryUpdater.
 */
package com.squareup.activity

import com.squareup.transactionhistory.Configuration
import com.squareup.transactionhistory.TransactionsLoader
import com.squareup.transactionhistory.historical.FetchTransactionResult
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Comparator

interface TransactionHistory : TransactionHistoryUpdater, TransactionsLoader<HistoricalTransactionSummary> {
  override fun cumulativeSummaries(): Observable<List<HistoricalTransactionSummary>>
  override fun setSortOrder(comparator: Comparator<HistoricalTransactionSummary>)

  /**
   * Resolves a summary to its full transaction as a one-shot result.
   */
  fun fetchFullForm(summary: HistoricalTransactionSummary): Single<FetchTransactionResult>

  fun currentLoader(): Observable<SelectedLoader>

  fun setCurrentLoader(loader: SelectedLoader)

  fun configureSearchResultsLoader(configuration: Configuration): Boolean

  fun restartAll()
}
