/*
 * Merges pending and processed transaction summaries into one sorted list. It loads pending
 * summaries first and switches to processed ones once the pending sequence finishes or a pending
 * page comes back empty. Subscriptions made in onEnterScope drive currentLoader, the shared
 * combinedSummaries list and the loadingState relay, so results reach the list only after that
 * call. loadNext records in lastLoadRequestAgainst which child loader it asked, and the combined
 * error and sequence-state streams choose that child's value. restart resets all of this and
 * clears the list.
 */
package com.squareup.transactionhistory.historical

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.activity.updateRelatedSummaries
import com.squareup.receiving.FailureMessage
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.transactionhistory.LoadingSequenceState
import com.squareup.transactionhistory.NO_ERROR
import com.squareup.transactionhistory.TransactionAndTenderIds
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.TransactionsLoaderState
import com.squareup.transactionhistory.mappings.historical.fromPendingToHistoricalTransactionSummaries
import com.squareup.transactionhistory.mappings.historical.fromProcessedToHistoricalTransactionSummaries
import com.squareup.transactionhistory.pending.PendingTransactionSummary
import com.squareup.transactionhistory.pending.PendingTransactionsLoader
import com.squareup.transactionhistory.processed.ProcessedTransactionsLoader
import com.squareup.util.Optional
import com.squareup.util.exhaustive
import com.squareup.util.rx2.Observables
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import shadow.com.squareup.mortar.MortarScopes
import shadow.mortar.MortarScope

/**
 * Represents a compound loader: initially, pending transactions are loaded. Once they are exhausted,
 * the loader switches to processed transactions.
 */
internal class RealHistoricalTransactionsLoader
@Inject constructor(
  @Main private val mainThread: ThreadEnforcer,
  @Main private val mainScheduler: Scheduler,
  private val pendingTransactionsLoader: PendingTransactionsLoader,
  private val processedTransactionsLoader: ProcessedTransactionsLoader,
  private val combinedSummaries: TransactionSummariesList
) : HistoricalTransactionsLoader {
  // Starts at START; as a BehaviorRelay it hands its latest state to each new subscriber.
  private val loadingState: BehaviorRelay<TransactionsLoaderState>
  // Chooses between LOADING_INITIAL_REQUEST and LOADING_NEXT_REQUEST; set true on each LOADED and
  // false on reset.
  private var hasCompletedFirstLoadRequest: Boolean = false
  // Loader that the next loadNext will ask; in this class it is only ever set to PENDING or
  // PROCESSED.
  private var currentLoader: LoaderType
  // Loader that the last loadNext asked; NONE until the first request and again after a reset.
  private var lastLoadRequestAgainst: LoaderType

  init {
    this.hasCompletedFirstLoadRequest = false
    this.loadingState = BehaviorRelay.createDefault<TransactionsLoaderState>(TransactionsLoaderState.START)
    this.currentLoader = LoaderType.PENDING
    this.lastLoadRequestAgainst = LoaderType.NONE
    // Default ordering, which setSortOrder can replace later.
    combinedSummaries.setSortOrder(HistoricalTransactionComparator)
  }

  override fun onEnterScope(scope: MortarScope) {
    scope.register(pendingTransactionsLoader)
    scope.register(processedTransactionsLoader)

    // Once the pending sequence reports FINISHED, later requests go to the processed loader; START
    // or ACTIVE point them back to pending.
    MortarScopes.disposeOnExit(scope, pendingTransactionsLoader.loadingSequenceState().subscribe { state ->
      when (state) {
        LoadingSequenceState.START, LoadingSequenceState.ACTIVE -> currentLoader =
            LoaderType.PENDING
        LoadingSequenceState.FINISHED -> currentLoader = LoaderType.PROCESSED
      }.exhaustive
    })

    // Each pending emission replaces every pending entry in the combined list, then either
    // publishes LOADED (non-empty page) or moves on to processed (empty page).
    MortarScopes.disposeOnExit(scope,
        pendingTransactionsLoader.cumulativeSummaries().subscribe { newlyFetchedSummaries ->
          combinedSummaries.safelyReplacePendingSummaries(newlyFetchedSummaries.fromPendingToHistoricalTransactionSummaries())
          maybeUpdateLoadingState(newlyFetchedSummaries)
          maybeAutoLoadProcessedSummaries(newlyFetchedSummaries)
        }
    )

    // Processed pages are added or replaced, leaving the pending entries in place.
    MortarScopes.disposeOnExit(scope,
        processedTransactionsLoader.cumulativeSummaries().subscribe { newlyFetchedSummaries ->
          combinedSummaries.addOrSafelyReplace(newlyFetchedSummaries.fromProcessedToHistoricalTransactionSummaries())
        }
    )

    // Only ERROR and LOADED are forwarded, because loadNext has already published the loading
    // state for this request.
    MortarScopes.disposeOnExit(scope, processedTransactionsLoader.loadingState()
        .subscribe { state ->
          when (state) {
            TransactionsLoaderState.LOADING_INITIAL_REQUEST, TransactionsLoaderState.LOADING_NEXT_REQUEST, TransactionsLoaderState.START -> {
            }
            TransactionsLoaderState.ERROR -> loadingState.accept(TransactionsLoaderState.ERROR)
            TransactionsLoaderState.LOADED -> {
              updateNextLoadingState(true)
              loadingState.accept(TransactionsLoaderState.LOADED)
            }
          }.exhaustive
        }
    )

  }

  // Publishes only for a non-empty page answering a pending request, so pages pushed after a reset
  // (lastLoadRequestAgainst NONE) change nothing.
  private fun maybeUpdateLoadingState(newlyFetchedSummaries: List<PendingTransactionSummary>) {
    if (pendingSummariesAvailable(newlyFetchedSummaries)) {
      updateNextLoadingState(true)
      loadingState.accept(TransactionsLoaderState.LOADED)
    }
  }

  // Example: a pending request returns an empty list, so currentLoader becomes PROCESSED and
  // loadNext immediately asks the processed loader. The caller sees a single request that spans
  // both loaders.
  private fun maybeAutoLoadProcessedSummaries(newlyFetchedSummaries: List<PendingTransactionSummary>) {
    if (noPendingSummariesAvailable(newlyFetchedSummaries)) {
      currentLoader = LoaderType.PROCESSED
      loadNext()
    }
  }

  private fun pendingSummariesAvailable(newlyFetchedSummaries: List<PendingTransactionSummary>): Boolean {
    return newlyFetchedSummaries.isNotEmpty() && lastLoadRequestAgainst == LoaderType.PENDING
  }

  private fun noPendingSummariesAvailable(newlyFetchedSummaries: List<PendingTransactionSummary>): Boolean {
    return newlyFetchedSummaries.isEmpty() && lastLoadRequestAgainst == LoaderType.PENDING
  }

  // Must run on the main thread; it records the target before publishing the loading state so the
  // derived streams pick the right child.
  override fun loadNext() {
    mainThread.confine()
    lastLoadRequestAgainst = currentLoader
    loadingState.accept(nextLoadingState())

    when (currentLoader) {
      LoaderType.PROCESSED -> processedTransactionsLoader.loadNext()
      LoaderType.PENDING -> pendingTransactionsLoader.loadNext()
      LoaderType.NONE -> Unit
    }
  }

  override fun cumulativeSummaries(): Observable<List<HistoricalTransactionSummary>> {
    return combinedSummaries.summaries()
  }

  override fun setSortOrder(comparator: Comparator<HistoricalTransactionSummary>) {
    combinedSummaries.setSortOrder(comparator)
  }

  override fun getSummary(ids: TransactionIds): HistoricalTransactionSummary? {
    return combinedSummaries.getSummary(ids)
  }

  override fun restart() {
    mainThread.confine()
    resetLoader()
  }

  // The fields are cleared before the children restart, so summaries the children emit while
  // restarting neither publish LOADED nor trigger an automatic load.
  private fun resetLoader() {
    currentLoader = LoaderType.PENDING
    lastLoadRequestAgainst = LoaderType.NONE
    updateNextLoadingState(false)
    loadingState.accept(TransactionsLoaderState.START)
    pendingTransactionsLoader.restart()
    processedTransactionsLoader.restart()
    combinedSummaries.clearAllSummaries()
  }

  // A pending FINISHED is reported as ACTIVE because processed summaries are still to come. A
  // processed START is reported as ACTIVE because pending loading has already happened.
  override fun loadingSequenceState(): Observable<LoadingSequenceState> {
    return Observables
        .combineLatest(
            pendingTransactionsLoader.loadingSequenceState(),
            processedTransactionsLoader.loadingSequenceState()
        ) { pendingState, processedState ->
          when (lastLoadRequestAgainst) {
            LoaderType.PENDING -> if (pendingState == LoadingSequenceState.FINISHED) LoadingSequenceState.ACTIVE else pendingState
            LoaderType.PROCESSED -> if (processedState == LoadingSequenceState.START) LoadingSequenceState.ACTIVE else processedState
            LoaderType.NONE -> {
              // Throws IllegalStateException if a child loader is active or finished while no
              // request has been made.
              check(
                  !(pendingState == LoadingSequenceState.ACTIVE
                      || pendingState == LoadingSequenceState.FINISHED
                      || processedState == LoadingSequenceState.ACTIVE
                      || processedState == LoadingSequenceState.FINISHED)) {
                ("Inconsistent state: lastLoadRequest == NONE but pendingState == $pendingState and processedState == $processedState")
              }
              LoadingSequenceState.START
            }
          }
        }
        .distinctUntilChanged()
  }

  // Delivers on the main scheduler and drops repeats, such as LOADED coming from both children.
  override fun loadingState(): Observable<TransactionsLoaderState> {
    return loadingState
        .observeOn(mainScheduler)
        .distinctUntilChanged()
  }

  private fun nextLoadingState(): TransactionsLoaderState {
    return if (hasCompletedFirstLoadRequest)
      TransactionsLoaderState.LOADING_NEXT_REQUEST
    else
      TransactionsLoaderState.LOADING_INITIAL_REQUEST
  }

  private fun updateNextLoadingState(completedFirstLoadRequest: Boolean) {
    hasCompletedFirstLoadRequest = completedFirstLoadRequest
  }

  // Reports the error of whichever loader was last asked, or NO_ERROR before any request.
  // lastLoadRequestAgainst is read only when a child's error stream emits.
  override fun error(): Observable<Optional<FailureMessage>> {
    return Observables.combineLatest(
        pendingTransactionsLoader.error(),
        processedTransactionsLoader.error()
    ) { pendingError, processedError ->
      when (lastLoadRequestAgainst) {
        LoaderType.PENDING -> pendingError
        LoaderType.PROCESSED -> processedError
        LoaderType.NONE -> NO_ERROR
      }
    }
        .distinctUntilChanged()
  }

  // Returns false and leaves the list unchanged when a matching summary is already there.
  override fun add(summary: HistoricalTransactionSummary): Boolean {
    return combinedSummaries.addIfNotPresent(summary)
  }

  override fun updateSummaryIdsIfPresent(
      oldIds: TransactionAndTenderIds,
      newIds: TransactionAndTenderIds
  ): Boolean {
    return combinedSummaries.updateSummaryIdsIfPresent(oldIds, newIds)
  }

  override fun update(summary: HistoricalTransactionSummary): Boolean {
    return combinedSummaries.safelyReplaceIfPresent(summary)
  }

  override fun update(summaries: List<HistoricalTransactionSummary>): Boolean {
    return combinedSummaries.safelyReplaceIfPresent(summaries)
  }

  // Delegates to the shared extension function, which works on the combined list.
  override fun updateRelated(transaction: HistoricalTransaction): Boolean {
    return combinedSummaries.updateRelatedSummaries(transaction)
  }

  override fun onExitScope() {
  }
}
