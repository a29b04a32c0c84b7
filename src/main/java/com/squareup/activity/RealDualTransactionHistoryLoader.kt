/*
 * Presents two transaction loaders as one: a historical loader for all history and a processed
 * loader for search results. Paging, restarts, sorting and the observable streams go to whichever
 * source the currentLoader relay selects, and the streams switch when the selection changes.
 * Search results are converted to historical summaries and merged into a shared
 * TransactionSummariesList by a subscription made in onEnterScope. Edits such as add and update go
 * to both all history and that list. The selection and the calls that depend on it are confined to
 * the main thread.
 */
package com.squareup.activity

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.activity.SelectedLoader.ALL_HISTORY
import com.squareup.activity.SelectedLoader.SEARCH_RESULTS
import com.squareup.dagger.SingleIn
import com.squareup.receiving.FailureMessage
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.transactionhistory.Configuration
import com.squareup.transactionhistory.LoadingSequenceState
import com.squareup.transactionhistory.TransactionAndTenderIds
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.TransactionsLoaderState
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.HistoricalTransactionComparator
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary
import com.squareup.transactionhistory.historical.HistoricalTransactionsLoader
import com.squareup.transactionhistory.historical.TransactionSummariesList
import com.squareup.transactionhistory.mappings.historical.fromProcessedToHistoricalTransactionSummaries
import com.squareup.transactionhistory.processed.ProcessedTransactionsLoader
import com.squareup.ui.activity.ActivityAppletScope
import com.squareup.util.Optional
import com.squareup.util.rx2.requireValue
import io.reactivex.Observable
import io.reactivex.Scheduler
import shadow.com.squareup.mortar.MortarScopes
import shadow.mortar.MortarScope
import java.util.Comparator
import javax.inject.Inject

@SingleIn(ActivityAppletScope::class)
class RealDualTransactionHistoryLoader @Inject constructor(
  @Main private val mainThread: ThreadEnforcer,
  @Main private val mainScheduler: Scheduler,
  private val allHistoryLoader: HistoricalTransactionsLoader,
  private val searchResultsLoader: ProcessedTransactionsLoader,
  private val cumulativeSearchResults: TransactionSummariesList
) : DualTransactionHistoryLoader {

  /**
   * Holds the selected source. Because it is created with ALL_HISTORY, requireValue always finds a
   * value, and new subscribers get the latest selection right away.
   */
  private val currentLoader: BehaviorRelay<SelectedLoader> = BehaviorRelay.createDefault(ALL_HISTORY)

  init {
    // Cumulative search results start out sorted with the historical transaction comparator.
    cumulativeSearchResults.setSortOrder(HistoricalTransactionComparator)
  }

  override fun onEnterScope(scope: MortarScope) {
    // Registering both loaders with this scope gives them Mortar's enter and exit callbacks along
    // with this object.
    scope.register(allHistoryLoader)
    scope.register(searchResultsLoader)
    // Whenever the search results changes, update cumulativeSearchResults to match
    val subscription = searchResultsLoader.cumulativeSummaries().subscribe {
      // Each emission is mapped to historical summaries and added to the shared list, or replaces
      // entries already there, so the list keeps its own sort order.
      cumulativeSearchResults.addOrSafelyReplace(it.fromProcessedToHistoricalTransactionSummaries())
    }
    // Disposing on scope exit stops search emissions from touching the list after the scope ends.
    MortarScopes.disposeOnExit(scope, subscription)
  }

  override fun setCurrentLoader(loader: SelectedLoader) {
    mainThread.confine()
    currentLoader.accept(loader)
  }

  /**
   * distinctUntilChanged drops repeated selections. For example, accepting ALL_HISTORY,
   * ALL_HISTORY, then SEARCH_RESULTS emits only two values, so switchMap consumers resubscribe
   * only on a real change.
   */
  override fun currentLoader(): Observable<SelectedLoader> =
      currentLoader.observeOn(mainScheduler).distinctUntilChanged()

  override fun configureSearchResultsLoader(configuration: Configuration): Boolean {
    // Returns the search loader's own result unchanged. Only a true result clears the accumulated
    // list.
    return searchResultsLoader.configureWith(configuration).also {
      // If the search query changed, need to clear the previous results before loading the next
      if (it) {
        cumulativeSearchResults.clearAllSummaries()
      }
    }
  }

  override fun loadNext() = mainThread.run { confine()
    when (currentLoader.requireValue()) {
      ALL_HISTORY -> allHistoryLoader.loadNext()
      SEARCH_RESULTS -> searchResultsLoader.loadNext()
    }
  }

  override fun cumulativeSummaries(): Observable<List<HistoricalTransactionSummary>> =
      currentLoader().switchMap {
        when (it) {
          ALL_HISTORY -> allHistoryLoader.cumulativeSummaries()
          SEARCH_RESULTS -> cumulativeSearchResults.summaries()
        }
      }

  override fun setSortOrder(comparator: Comparator<HistoricalTransactionSummary>) =
      mainThread.run { confine()
        // Only the selected source is re-sorted. The other one keeps whatever order it last had.
        when (currentLoader.requireValue()) {
          ALL_HISTORY -> allHistoryLoader.setSortOrder(comparator)
          SEARCH_RESULTS -> cumulativeSearchResults.setSortOrder(comparator)
        }
      }

  override fun getSummary(ids: TransactionIds): HistoricalTransactionSummary? {
    mainThread.confine()
    // Returns null only when neither the loader nor the shared list knows the ids. Selection
    // decides only which one is asked first.
    return when (currentLoader.requireValue()) {
      // Try first for all history, then for search results
      ALL_HISTORY -> {
        allHistoryLoader.getSummary(ids)
          ?: cumulativeSearchResults.getSummary(ids)
      }
      // Try first for search results, then for all history
      SEARCH_RESULTS -> {
        cumulativeSearchResults.getSummary(ids)
          ?: allHistoryLoader.getSummary(ids)
      }
    }
  }

  /**
   * Restarting search results also empties the shared list. Otherwise, summaries from before the
   * restart would stay mixed into the new pages.
   */
  override fun restart() = mainThread.run { confine()
    when (currentLoader.requireValue()) {
      ALL_HISTORY -> allHistoryLoader.restart()
      SEARCH_RESULTS -> {
        searchResultsLoader.restart()
        // When restarting search results, reset the cumulative search results as well
        cumulativeSearchResults.clearAllSummaries()
      }
    }
  }

  /**
   * Unlike restart, this resets both sources whatever the selection, and it does not confine to
   * the main thread.
   */
  override fun restartAll() {
    allHistoryLoader.restart()
    searchResultsLoader.restart()
    // When restarting search results, reset the cumulative search results as well
    cumulativeSearchResults.clearAllSummaries()
  }

  override fun loadingSequenceState(): Observable<LoadingSequenceState> =
      currentLoader().switchMap {
        when (it) {
          ALL_HISTORY -> allHistoryLoader.loadingSequenceState()
          SEARCH_RESULTS -> searchResultsLoader.loadingSequenceState()
        }
      }

  override fun loadingState(): Observable<TransactionsLoaderState> =
      currentLoader().switchMap {
        when (it) {
          ALL_HISTORY -> allHistoryLoader.loadingState()
          SEARCH_RESULTS -> searchResultsLoader.loadingState()
        }
      }

  override fun error(): Observable<Optional<FailureMessage>> =
      currentLoader().switchMap {
        when (it) {
          ALL_HISTORY -> allHistoryLoader.error()
          SEARCH_RESULTS -> searchResultsLoader.error()
        }
      }

  override fun add(summary: HistoricalTransactionSummary): Boolean {
    // Both results are computed before they are combined, so both stores are always updated. For
    // example, a summary that is new to history but already in the search list still returns true.
    val inAllHistory = allHistoryLoader.add(summary)
    val inSearchResults = cumulativeSearchResults.addIfNotPresent(summary)
    return inAllHistory || inSearchResults
  }

  override fun updateSummaryIdsIfPresent(
    oldIds: TransactionAndTenderIds,
    newIds: TransactionAndTenderIds
  ): Boolean {
    val successfulAllHistory = allHistoryLoader.updateSummaryIdsIfPresent(oldIds, newIds)
    // Ids are rewritten in every store that holds the old ids. The result is true if at least one
    // store had them.
    val successfulSearchResults = cumulativeSearchResults.updateSummaryIdsIfPresent(oldIds, newIds)
    return successfulAllHistory || successfulSearchResults
  }

  override fun update(summary: HistoricalTransactionSummary): Boolean {
    val inAllHistory = allHistoryLoader.update(summary)
    // Search results are only replaced, never added, so an update cannot bring a summary into the
    // search list that the search never returned.
    val inSearchResults = cumulativeSearchResults.safelyReplaceIfPresent(summary)
    return inAllHistory || inSearchResults
  }

  override fun update(summaries: List<HistoricalTransactionSummary>): Boolean {
    val inAllHistory = allHistoryLoader.update(summaries)
    val inSearchResults = cumulativeSearchResults.safelyReplaceIfPresent(summaries)
    return inAllHistory || inSearchResults
  }

  override fun updateRelated(transaction: HistoricalTransaction): Boolean {
    val inAllHistory = allHistoryLoader.updateRelated(transaction)
    // Related summaries are refreshed in both stores from the same transaction. The result is true
    // if either store changed.
    val inSearchResults = cumulativeSearchResults.updateRelatedSummaries(transaction)
    return inAllHistory || inSearchResults
  }

  override fun onExitScope() {
  }

}
