/*
 * Loads pending transaction summaries from a store on request and shares them as one replayed
 * stream. Each request goes into a relay. A switchMap on that relay either emits an empty list
 * (for the initial state or a restart) or subscribes to the store, sorts each emission and marks
 * loading as finished. The loading-state relays are set inside that pipeline and read back through
 * observables delivered on the main scheduler. A subscription held for the scope's lifetime keeps
 * the stream connected.
 */
package com.squareup.transactionhistory.pending

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.payment.pending.PendingTransactionsStore
import com.squareup.receiving.FailureMessage
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.transactionhistory.LoadingSequenceState
import com.squareup.transactionhistory.NO_ERROR
import com.squareup.transactionhistory.TransactionsLoaderState
import com.squareup.util.Optional
import com.squareup.util.rx2.requireValue
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import shadow.com.squareup.mortar.MortarScopes
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * [PendingTransactionsLoader] that loads the pending transaction summaries held by a
 * [PendingTransactionsStore].
 */
class RealPendingTransactionsLoader @Inject constructor(
  @Main private val mainThread: ThreadEnforcer,
  @Main private val mainScheduler: Scheduler,
  transactionsStore: PendingTransactionsStore
) : PendingTransactionsLoader, Scoped {

  private val lastRequest = BehaviorRelay.createDefault<RequestType>(RequestType.NONE)
  private val cumulativeSummaries: Observable<List<PendingTransactionSummary>>
  private val loadingSequenceState = BehaviorRelay.createDefault(LoadingSequenceState.START)
  private val loadingState = BehaviorRelay.createDefault(TransactionsLoaderState.START)

  private val lastError = BehaviorRelay.createDefault<Optional<FailureMessage>>(NO_ERROR)

  private var comparator = NO_OP_COMPARATOR

  init {
    // distinctUntilChanged stops a repeated LOAD_NEXT from subscribing to the store again.
    // switchMap drops the old store subscription when the request changes. replay(1) with refCount
    // gives late subscribers the latest list.
    cumulativeSummaries = lastRequest.distinctUntilChanged()
      .switchMap { requestType ->
        when (requestType) {
          RequestType.NONE, RequestType.RESTART ->
            Observable.just<List<PendingTransactionSummary>>(listOf())

          RequestType.LOAD_NEXT -> {
            loadingState.accept(TransactionsLoaderState.LOADING_INITIAL_REQUEST)
            loadingSequenceState.accept(LoadingSequenceState.ACTIVE)
            transactionsStore.allTransactionSummaries()
                .map { summaries ->
                  if (comparator === NO_OP_COMPARATOR) {
                    summaries
                  } else {
                    summaries.sortedWith(comparator)
                  }
                }
                .doOnNext {
                  loadingState.accept(TransactionsLoaderState.LOADED)
                  loadingSequenceState.accept(LoadingSequenceState.FINISHED)
                }
          }
        }
      }
      .replay(1)
      .refCount()
  }

  override fun onEnterScope(scope: MortarScope) {
    // Holding this subscription keeps refCount connected, so loading runs even when nothing else
    // observes the stream.
    val disposable = cumulativeSummaries.subscribe()
    MortarScopes.disposeOnExit(scope, disposable)
  }

  override fun onExitScope() {
  }

  override fun loadNext() {
    mainThread.confine()
    // Acts only in START, that is, after construction or restart. While a load is ACTIVE or
    // FINISHED, further calls do nothing.
    if (loadingSequenceState.isStart()) {
      lastRequest.accept(RequestType.LOAD_NEXT)
    }
  }

  override fun cumulativeSummaries(): Observable<List<PendingTransactionSummary>> {
    return cumulativeSummaries
  }

  override fun setSortOrder(comparator: Comparator<PendingTransactionSummary>) {
    mainThread.confine()
    this.comparator = comparator
  }

  override fun restart() {
    mainThread.confine()
    resetLoader()
    // Example: after LOAD_NEXT, calling restart and then loadNext makes RESTART emit an empty
    // list. LOAD_NEXT then differs from RESTART, so it passes distinctUntilChanged and reloads.
    lastRequest.accept(RequestType.RESTART)
  }

  private fun resetLoader() {
    loadingState.accept(TransactionsLoaderState.START)
    loadingSequenceState.accept(LoadingSequenceState.START)
  }

  override fun loadingSequenceState(): Observable<LoadingSequenceState> {
    return loadingSequenceState
        .observeOn(mainScheduler)
        .distinctUntilChanged()
  }

  private fun BehaviorRelay<LoadingSequenceState>.isStart(): Boolean {
    return requireValue() == LoadingSequenceState.START
  }

  override fun loadingState(): Observable<TransactionsLoaderState> {
    return loadingState.observeOn(mainScheduler).distinctUntilChanged()
  }

  override fun error(): Observable<Optional<FailureMessage>> {
    return lastError.observeOn(mainScheduler).distinctUntilChanged()
  }
}

/**
 * Treats every pair as equal. The loader compares against this instance by identity to mean no
 * sorting.
 */
val NO_OP_COMPARATOR: Comparator<PendingTransactionSummary> = object : Comparator<PendingTransactionSummary> {
  override fun compare(
    p0: PendingTransactionSummary,
    p1: PendingTransactionSummary
  ) = 0
}
