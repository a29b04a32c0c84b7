/*
 * Implements TransactionHistory by passing list loading, paging, restarts and loading state
 * straight to the dual loader, while edits go to three updaters for cached transactions, the
 * selected transaction and the loaded lists. Full-form fetches check the cache first and fall back
 * to the store. Fetched results get cached tips applied, are cached unless pending, and replace
 * the selected transaction when identities match. Fetches and edits must be called on the main
 * thread.
 */
package com.squareup.activity

import com.squareup.billhistory.model.BillHistory
import com.squareup.dagger.SingleIn
import com.squareup.papersignature.TenderStatusCache
import com.squareup.receiving.FailureMessage
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.transactionhistory.Configuration
import com.squareup.transactionhistory.LoadingSequenceState
import com.squareup.transactionhistory.TransactionsLoaderState
import com.squareup.transactionhistory.historical.FetchTransactionResult
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary
import com.squareup.transactionhistory.historical.HistoricalTransactionsCache
import com.squareup.transactionhistory.historical.HistoricalTransactionsStore
import com.squareup.transactionhistory.historical.isPending
import com.squareup.transactionhistory.historical.transactionIds
import com.squareup.ui.activity.ActivityAppletScope
import com.squareup.util.Optional
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

@SingleIn(ActivityAppletScope::class)
internal class RealTransactionHistory @Inject constructor(
  @Main
  private val mainThread: ThreadEnforcer,
  private val dualLoader: DualTransactionHistoryLoader,
  private val dualLoaderUpdater: DualLoaderUpdater,
  private val historicalTransactionsStore: HistoricalTransactionsStore,
  private val selectedTransaction: SelectedTransaction,
  private val selectedTransactionUpdater: SelectedTransactionUpdater,
  private val fullFormTransactionsCache: HistoricalTransactionsCache,
  private val cachedTransactionsUpdater: CachedProcessedTransactionsUpdater,
  private val tenderStatusCache: TenderStatusCache
) : TransactionHistory {

  /**
   * Read each time cumulativeSummaries emits, so a new sort order applies to the next emission
   * even on an existing subscription.
   */
  private var comparator: Comparator<HistoricalTransactionSummary> = DEFAULT_COMPARATOR

  override fun setCurrentLoader(loader: SelectedLoader) = dualLoader.setCurrentLoader(loader)

  override fun currentLoader() = dualLoader.currentLoader()

  override fun configureSearchResultsLoader(configuration: Configuration) =
    dualLoader.configureSearchResultsLoader(configuration)

  override fun loadNext() = dualLoader.loadNext()

  override fun cumulativeSummaries(): Observable<List<HistoricalTransactionSummary>> {
    // Sorting happens here, after the loader updater emits, so callers always see the list in the
    // order last set through setSortOrder.
    return dualLoaderUpdater.cumulativeSummaries()
      .map { list -> list.sortedWith(comparator) }
  }

  override fun setSortOrder(comparator: Comparator<HistoricalTransactionSummary>) {
    // Kept here and also given to the loader, so the local re-sort and the loader use the same
    // order.
    this.comparator = comparator
    dualLoader.setSortOrder(comparator)
  }

  override fun fetchFullForm(
    summary: HistoricalTransactionSummary
  ): Single<FetchTransactionResult> {
    // Throws unless called on the main thread, because the cache and the selected transaction are
    // read and written here without other locking.
    mainThread.confine()
    val cachedTransaction = fullFormTransactionsCache.get(summary.transactionIds)
    if (cachedTransaction != null) {
      // A cache hit refreshes the selection only when it refers to the same transaction, and never
      // triggers a network fetch.
      if (selectedTransaction.sameIdentityAs(cachedTransaction)) {
        selectedTransaction.set(cachedTransaction)
      }
      return Single.just(FetchTransactionResult.Success(cachedTransaction))
    } else {
      // Pending summaries are fetched by their transaction ids, and processed ones by server id.
      val fetch = if (summary.isPending()) {
        historicalTransactionsStore.fetchPendingTransaction(summary.transactionIds)
      } else {
        historicalTransactionsStore.fetchProcessedTransaction(summary.serverId)
      }
      return fetch
        .map { result ->
          when (result) {
            is FetchTransactionResult.Success -> {
              // Tips from the tender status cache are merged in before the result is cached or
              // selected, so both hold the tipped version.
              val transactionWithCachedTip =
                  result.transaction.withCachedTips(tenderStatusCache)
              FetchTransactionResult.Success(transactionWithCachedTip)
            }
            is FetchTransactionResult.Failure -> result
          }
        }
        .doOnSuccess { result ->
          when (result) {
            is FetchTransactionResult.Success -> {
              val transaction = result.transaction
              // Pending transactions are not cached, so the next fetch of one goes back to the
              // store. The cast throws if billHistory is not a BillHistory.
              if (!(transaction.billHistory as BillHistory).pending) {
                fullFormTransactionsCache.set(transaction.transactionIds, transaction)
              }
              if (selectedTransaction.sameIdentityAs(transaction)) {
                selectedTransaction.set(transaction)
              }
            }
            is FetchTransactionResult.Failure -> Unit
          }
        }
    }
  }

  override fun restart() {
    // Active updates are cleared before the loader restarts, so no queued update is applied to the
    // freshly reloaded list.
    dualLoaderUpdater.clearActiveUpdates()
    dualLoader.restart()
  }

  override fun restartAll() {
    dualLoaderUpdater.clearActiveUpdates()
    dualLoader.restartAll()
  }

  override fun loadingSequenceState(): Observable<LoadingSequenceState> =
    dualLoader.loadingSequenceState()

  override fun loadingState(): Observable<TransactionsLoaderState> =
    dualLoader.loadingState()

  override fun error(): Observable<Optional<FailureMessage>> = dualLoader.error()

  override fun addTransaction(transaction: HistoricalTransaction): Boolean {
    mainThread.confine()
    // The cached copy is updated first, but only the loader updater's result is returned.
    cachedTransactionsUpdater.addTransaction(transaction)
    return dualLoaderUpdater.addTransaction(transaction)
  }

  override fun updateTransaction(transaction: HistoricalTransaction): Boolean {
    mainThread.confine()
    cachedTransactionsUpdater.updateTransaction(transaction)
    // This is evaluated before the line below, so the `||` there cannot skip the
    // selected-transaction update when the loader reports a change.
    val selectedUpdated = selectedTransactionUpdater.updateTransaction(transaction)
    return dualLoaderUpdater.updateTransaction(transaction) || selectedUpdated
  }

  override fun updateTransactions(transactions: List<HistoricalTransaction>): Boolean {
    mainThread.confine()
    cachedTransactionsUpdater.updateTransactions(transactions)
    val selectedUpdated = selectedTransactionUpdater.updateTransactions(transactions)
    return dualLoaderUpdater.updateTransactions(transactions) || selectedUpdated
  }

  override fun updateRelatedTransactions(transaction: HistoricalTransaction): Boolean {
    mainThread.confine()
    cachedTransactionsUpdater.updateRelatedTransactions(transaction)
    val selectedUpdated = selectedTransactionUpdater.updateRelatedTransactions(transaction)
    return dualLoaderUpdater.updateRelatedTransactions(transaction) || selectedUpdated
  }
}
