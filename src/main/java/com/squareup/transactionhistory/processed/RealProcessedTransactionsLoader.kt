package com.squareup.transactionhistory.processed

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.datafetch.AbstractLoader
import com.squareup.datafetch.AbstractLoader.LoaderState
import com.squareup.datafetch.AbstractLoader.PagingParams
import com.squareup.datafetch.AbstractLoader.Response
import com.squareup.datafetch.LoaderError
import com.squareup.receiving.FailureMessage
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.transactionhistory.Configuration
import com.squareup.transactionhistory.LoadingSequenceState
import com.squareup.transactionhistory.LoadingSequenceState.ACTIVE
import com.squareup.transactionhistory.LoadingSequenceState.FINISHED
import com.squareup.transactionhistory.LoadingSequenceState.START
import com.squareup.transactionhistory.NO_ERROR
import com.squareup.transactionhistory.TransactionsLoaderState
import com.squareup.transactionhistory.TransactionsLoaderState.ERROR
import com.squareup.transactionhistory.TransactionsLoaderState.LOADED
import com.squareup.transactionhistory.TransactionsLoaderState.LOADING_INITIAL_REQUEST
import com.squareup.transactionhistory.TransactionsLoaderState.LOADING_NEXT_REQUEST
import com.squareup.transactionhistory.processed.FetchNextSummariesResult.Failure
import com.squareup.transactionhistory.processed.FetchNextSummariesResult.Success
import com.squareup.util.Optional
import com.squareup.util.rx2.requireValue

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import shadow.com.squareup.mortar.MortarScopes
import shadow.mortar.MortarScope

/**
 * @see ProcessedTransactionsLoader
 */
class RealProcessedTransactionsLoader @Inject constructor(
  @Main private val mainThread: ThreadEnforcer,
  @Main private val mainScheduler: Scheduler,
  private val transactionsStore: ProcessedTransactionsStore,
  connectivityMonitor: ConnectivityMonitor
) : AbstractLoader<Unit, ProcessedTransactionSummary>(
  connectivityMonitor,
  mainScheduler,
  mainThread,
  0L
),
    ProcessedTransactionsLoader {

  private val disposables = CompositeDisposable()

  private var hasCompletedFirstLoadRequest = false
  private val initRequested = BehaviorRelay.create<Unit>()
  private val onLoadAfterErrorRequested = PublishRelay.create<Unit>()

  private var comparator: Comparator<ProcessedTransactionSummary> = NO_OP_COMPARATOR

  private val cumulativeSummaries: Observable<List<ProcessedTransactionSummary>> =
      results()
          .observeOn(mainScheduler)
          .map { results -> results.summaries }
          .map { summaries ->
            when {
              // The comparator is read when results arrive. A new sort order takes effect on the
              // next emission and does not re-sort the list already emitted.
              comparator != NO_OP_COMPARATOR -> summaries.sortedWith(comparator)
              else -> summaries
            }
          }
          .startWith(emptyList<ProcessedTransactionSummary>())

  private val loadingSequenceState = BehaviorRelay.createDefault(START)

  private val loadingState: Observable<TransactionsLoaderState> =
      state()
          .observeOn(mainScheduler)
          .map { loaderState -> loaderState.toTransactionsLoaderState() }
          .distinctUntilChanged()
          .doOnNext { currentLoadingState = it }

  private val lastError = BehaviorRelay.createDefault<Optional<Failure>>(NO_LAST_ERROR)

  private var currentLoadingState = TransactionsLoaderState.START
  private var pagingInfo = PagingInfo.forNewOrRestartedLoadingSequence()

  override fun onEnterScope(scope: MortarScope) {
    super.onEnterScope(scope)
    // This subscription keeps currentLoadingState updated through doOnNext for the whole scope,
    // even when nobody else observes loadingState.
    MortarScopes.disposeOnExit(scope, loadingState.subscribe())
  }

  override fun onExitScope() {
    disposables.clear()
  }

  override fun configureWith(configuration: Configuration): Boolean {
    mainThread.confine()
    // The loader resets only when the store reports a real configuration change. Otherwise loaded
    // pages are kept.
    val configurationChanged = transactionsStore.configureWith(configuration)
    if (configurationChanged) {
      startNewLoadingSequence()
    }
    return configurationChanged
  }

  private fun startNewLoadingSequence() {
    resetLoader()
  }

  /**
   * Requests the next page of summaries.
   *
   * If the loading sequence state is [START], it is first set to [ACTIVE] (on which [pagingInfo]
   * is re-calculated).
   *
   * If the loader is in the [ERROR] state, the last input is emitted again to retry the failed
   * request. Otherwise [initAbstractLoaderOrElse] either triggers the initial invocation of
   * [fetch], or calls [loadMore], which triggers another invocation of [fetch].
   */
  override fun loadNext() {
    mainThread.confine()

    // Moving START to ACTIVE first makes the following fetch read from the store instead of
    // returning an empty page.
    if (isStart(loadingSequenceState)) {
      setLoadingSequenceState(ACTIVE)
    }

    // Re-emitting on onLoadAfterErrorRequested makes input emit again, which the loader treats as
    // a new request for the last input.
    if (currentLoadingState == ERROR) {
      // The error state arises from an error while loading the next page, so we want to retry
      // the last request.
      onLoadAfterErrorRequested.accept(Unit)
    } else {
      initAbstractLoaderOrElse {
        loadMore(null)
      }
    }
  }

  override fun cumulativeSummaries() = cumulativeSummaries

  /**
   * This flattens all pages in order. For example, pages [a, b] and [c] give [a, b, c].
   */
  private val LoaderState.Results<Unit, ProcessedTransactionSummary>.summaries
    get() = items.fold(emptyList<ProcessedTransactionSummary>()) { progressiveList, result ->
      progressiveList + result
    }

  /**
   * This does not trigger a new emission. Callers see the new order only after the next load or
   * refresh.
   */
  override fun setSortOrder(comparator: Comparator<ProcessedTransactionSummary>) {
    this.comparator = comparator
  }

  /**
   * Restarts the current loading sequence from its first page.
   */
  override fun restart() {
    mainThread.confine()
    restartCurrentLoadingSequence()
  }

  /**
   * Restarts the pagination sequence of the store and resets the loader.
   */
  private fun restartCurrentLoadingSequence() {
    // The store restarts its pagination here. A configuration change only resets the loader and
    // relies on the store's own handling.
    transactionsStore.restartPaginationSequence()
    resetLoader()
  }

  /**
   * Reset the [AbstractLoader] to be in the state of a new loading sequence. This does not
   * reset the state managed by TransactionsStore.
   */
  private fun resetLoader() {
    setLoadingSequenceState(START)
    updateNextLoadingState(completedFirstLoadRequest = false)
    // This is set directly so a loadNext before the next state emission does not see a stale ERROR
    // and retry instead of loading.
    currentLoadingState = TransactionsLoaderState.START
    lastError.accept(NO_LAST_ERROR)

    refresh()
  }

  /**
   * Returns an [Observable] that emits [LoadingSequenceState] changes on the main scheduler,
   * seeded with the current sequence state and distinctUntilChanged.
   */
  override fun loadingSequenceState(): Observable<LoadingSequenceState> = loadingSequenceState
      .observeOn(mainScheduler)
      .distinctUntilChanged()

  private fun setLoadingSequenceState(state: LoadingSequenceState) {
    loadingSequenceState.accept(state)
    // pagingInfo always follows the current sequence state. Response paging params are taken from
    // it after each state change.
    pagingInfo = loadingSequenceState.pagingInfoFor()
  }

  private fun isStart(relay: BehaviorRelay<LoadingSequenceState>) =
      relay.requireValue() == START

  private fun isActive(relay: BehaviorRelay<LoadingSequenceState>) =
      relay.requireValue() == ACTIVE

  private fun isFinished(relay: BehaviorRelay<LoadingSequenceState>) =
      relay.requireValue() == FINISHED

  private fun BehaviorRelay<LoadingSequenceState>.pagingInfoFor() =
      when (requireValue()) {
        START -> PagingInfo.forNewOrRestartedLoadingSequence()
        ACTIVE -> PagingInfo.forActiveLoadingSequence()
        FINISHED -> PagingInfo.forFinishedLoadingSequence()
      }

  /**
   * Returns the [TransactionsLoaderState] changes of this loader, distinctUntilChanged.
   */
  override fun loadingState() = loadingState

  private fun LoaderState<Unit, ProcessedTransactionSummary>.toTransactionsLoaderState(): TransactionsLoaderState {
    // While the sequence is in START, every loader state maps to START, including the empty page
    // from a reset.
    if (isStart(loadingSequenceState)) {
      return TransactionsLoaderState.START
    }
    return when (this) {
      is LoaderState.Progress -> nextLoadingState()
      is LoaderState.Results -> when {
        // A FINISHED sequence that holds an error still reports ERROR, even though the loader
        // itself delivered results.
        isFinished(loadingSequenceState) && lastError.hasError() -> ERROR
        else -> LOADED
      }
      is LoaderState.Failure -> ERROR
    }
  }

  private fun nextLoadingState(): TransactionsLoaderState {
    return when {
      hasCompletedFirstLoadRequest -> LOADING_NEXT_REQUEST
      else -> LOADING_INITIAL_REQUEST
    }
  }

  /**
   * Stores whether or not a load request has completed successfully. Once true, progress events
   * from [loadingState] are mapped to [LOADING_NEXT_REQUEST] instead of
   * [LOADING_INITIAL_REQUEST].
   *
   * Set back to false whenever the loader is reset.
   */
  private fun updateNextLoadingState(completedFirstLoadRequest: Boolean) {
    hasCompletedFirstLoadRequest = completedFirstLoadRequest
  }

  override fun error(): Observable<Optional<FailureMessage>> = lastError
      .observeOn(mainScheduler)
      .map { lastError ->
        lastError.valueOrNull
            ?.run { Optional.of(failureMessage) }
            ?: NO_ERROR
      }
      .distinctUntilChanged()

  /**
   * This is false both when the relay has no value and when it holds an empty Optional.
   */
  private fun BehaviorRelay<Optional<Failure>>.hasError() = value?.valueOrNull != null

  /**
   * If the initial input has not been requested yet, request it, which triggers the initial
   * invocation of [fetch]; otherwise execute passed [loadRequest].
   */
  private fun initAbstractLoaderOrElse(loadRequest: () -> Unit) {
    when {
      // The first call only emits the initial input. The passed request runs only on later calls.
      !initRequested.hasValue() -> initRequested.accept(Unit)
      else -> loadRequest()
    }
  }

  /**
   * replay(1) lets a late subscriber get the latest request. The connection is added to
   * disposables, so it lives until onExitScope clears it.
   */
  override fun input() =
      Observable.merge(initRequested, onLoadAfterErrorRequested)
          .replay(1)
          .autoConnect(1) { disposables.add(it) }

  /**
   * Calls [super.refresh()] once the initial input has been requested; before that, requests
   * the initial input instead.
   */
  override fun refresh() {
    mainThread.confine()
    initAbstractLoaderOrElse { super.refresh() }
  }

  override fun fetch(
    input: Unit,
    pagingParams: PagingParams,
    onSubscribe: Consumer<Disposable>
  ): Single<Response<Unit, ProcessedTransactionSummary>> {
    // Only an ACTIVE sequence hits the store. In START or FINISHED, fetch answers with an empty
    // success page, so a refresh after a reset does not advance the store's pagination.
    return (if (isActive(loadingSequenceState)) {
      nextPageOfSummaries()
          .doAfterSuccess { response ->
            if (response is Response.Success) {
              // This runs only after a successful response has been delivered, so later progress
              // events map to LOADING_NEXT_REQUEST.
              updateNextLoadingState(completedFirstLoadRequest = true)
            }
          }
    } else {
      emptyPageOfSummaries()
    })
        .doOnSubscribe(onSubscribe)
  }

  private fun emptyPageOfSummaries(): Single<Response<Unit, ProcessedTransactionSummary>> =
      Single.just(
          Response.Success(
              Unit,
              pagingInfo.pagingParams,
              emptyList(),
              pagingInfo.nextPagingKey
          )
      )

  private fun nextPageOfSummaries(): Single<Response<Unit, ProcessedTransactionSummary>> {
    return transactionsStore.fetchNextSummaries()
        .doOnSuccess {
          // The order matters: the new sequence state must be set before setLastErrorFor reads it,
          // and before the map below reads pagingInfo.
          setLoadingSequenceStateFor(it)
          setLastErrorFor(it)
        }
        .map {
          when (it) {
            is Success -> Response.Success(
                Unit,
                pagingInfo.pagingParams,
                it.transactionSummaries,
                pagingInfo.nextPagingKey
            )

            is Failure -> Response.Error<Unit>(
                Unit,
                pagingInfo.pagingParams,
                LoaderError.ShowFailureError
            )
          }
        }
  }

  private fun setLoadingSequenceStateFor(result: FetchNextSummariesResult) {
    setLoadingSequenceState(
        when (result) {
          is Success -> when {
            // An empty page ends the sequence.
            result.transactionSummaries.isEmpty() -> FINISHED
            else -> ACTIVE
          }

          is Failure -> when {
            // A retryable failure keeps the sequence ACTIVE so loadNext can retry. A non-retryable
            // failure ends it.
            result.failureMessage.retryable -> ACTIVE
            else -> FINISHED
          }
        }
    )
  }

  private fun setLastErrorFor(result: FetchNextSummariesResult) {
    lastError.accept(
        when (loadingSequenceState.requireValue()) {
          // This branch cannot be reached from nextPageOfSummaries, because
          // setLoadingSequenceStateFor runs first and only ever sets ACTIVE or FINISHED.
          START -> error("Loading sequence should never be in start state if " +
              "FetchNextSummariesResult is available")
          ACTIVE -> when (result) {
            is Success -> NO_LAST_ERROR
            is Failure -> Optional.of(result)
          }
          // Once the sequence is finished, an existing error is kept.
          FINISHED -> when (result) {
            is Success -> lastError.requireValue()
            is Failure -> lastError.requireValue().let { previousSessionError ->
              when {
                previousSessionError.isPresent -> previousSessionError
                else -> Optional.of(result)
              }
            }
          }
        }
    )
  }
}

/**
 * Empty value meaning no summaries fetch has failed yet.
 */
internal val NO_LAST_ERROR = Optional.empty<FetchNextSummariesResult.Failure>()
private const val MIN_REFRESH_RATE_SECONDS = 0L
