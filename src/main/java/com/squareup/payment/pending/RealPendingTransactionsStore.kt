/*
 * Merges four sources of pending transactions (forwarded payments, stored payments, pending
 * captures and local payments) into counts, lists and flags delivered on the main scheduler. Count
 * and flag streams stay connected until the disposables composite is disposed, and onEnterScope
 * ties that composite to scope exit. The two combined list streams use refCount instead, so they
 * run only while someone subscribes. CountSmoother keeps a running set of stored ids so a payment
 * moving from stored to forwarded is counted once. ProcessingOfflineTransactionsMonitor derives a
 * processing flag from connectivity and that smoothed count.
 */
package com.squareup.payment.pending

import com.squareup.billhistory.model.BillHistory
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.payment.offline.ForwardedPaymentManager
import com.squareup.quantity.PerUnitFormatter
import com.squareup.queue.CaptureTask
import com.squareup.queue.sqlite.LocalPaymentsMonitor
import com.squareup.queue.sqlite.PendingCapturesMonitor
import com.squareup.queue.sqlite.StoredPaymentsMonitor
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.mappings.pending.toOptionalPendingTransaction
import com.squareup.transactionhistory.mappings.pending.toPendingTransactionSummaries
import com.squareup.transactionhistory.mappings.pending.toPendingTransactionSummary
import com.squareup.transactionhistory.pending.PendingTransaction
import com.squareup.transactionhistory.pending.PendingTransactionSummary
import com.squareup.shared.catalog.utils.ChainComparison
import com.squareup.util.Optional
import com.squareup.util.Res
import com.squareup.util.rx2.Observables
import com.squareup.util.rx2.getValueOrProvideDefault
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import shadow.com.squareup.mortar.disposeOnExit
import shadow.mortar.MortarScope

/** Exposes the state of pending transactions. */
@SingleIn(LoggedInScope::class)
class RealPendingTransactionsStore @Inject constructor(
    @param:Main
    private val mainThread: ThreadEnforcer,
    @param:Main
    private val mainScheduler: Scheduler,
    private val res: Res,
    private val perUnitFormatter: PerUnitFormatter,
    private val forwardedPaymentManager: ForwardedPaymentManager,
    private val storedPaymentsMonitor: StoredPaymentsMonitor,
    private val pendingCapturesMonitor: PendingCapturesMonitor,
    private val localPaymentsMonitor: LocalPaymentsMonitor,
    connectivityMonitor: ConnectivityMonitor,
    countSmoother: CountSmoother
) : PendingTransactionsStore {

  /**
   * Holds both the autoConnect connections made while fields are built and the subscriptions added
   * in onEnterScope; disposing it stops all of them.
   */
  private val disposables = CompositeDisposable()

  // The counts are shared and replayed on the main scheduler; autoConnect(0)
  // connects them right away and keeps the connections in [disposables].
  private val nonForwardedPendingTransactionsCount: Observable<Int> =
      Observables.combineLatest(
          storedPaymentsMonitor.distinctStoredPaymentsCount(),
          pendingCapturesMonitor.pendingCapturesCount(),
          localPaymentsMonitor.localPaymentsCount()
      ) { t1, t2, t3 -> t1 + t2 + t3 }
          .observeOn(mainScheduler)
          .replay(1)
          .autoConnect(0) { disposables.add(it) }

  /**
   * Sums forwarded and non-forwarded counts; for example, 2 forwarded plus 1 stored, 0 captures
   * and 3 local gives 6.
   */
  private val allPendingTransactionsCount: Observable<Int> =
      Observables.combineLatest(
          forwardedPaymentManager.forwardedPaymentsCount(),
          nonForwardedPendingTransactionsCount
      ) { t1, t2 -> t1 + t2 }
          .observeOn(mainScheduler)
          .replay(1)
          .autoConnect(0) { disposables.add(it) }

  /**
   * Shares CountSmoother's count, which counts a stored payment that also shows as forwarded only
   * once.
   */
  private val smoothedAllPendingTransactionsCount =
      countSmoother.allPendingTransactionsCount
          .observeOn(mainScheduler)
          .replay(1)
          .autoConnect(0) { disposables.add(it) }

  /**
   * Like allPendingTransactionsCount, but pending captures and local payments count only when
   * ripened; forwarded and stored payments count in full.
   */
  private val ripenedAllPendingTransactionsCount =
      Observables.combineLatest(
          forwardedPaymentManager.forwardedPaymentsCount(),
          storedPaymentsMonitor.distinctStoredPaymentsCount(),
          pendingCapturesMonitor.ripenedPendingCapturesCount(),
          localPaymentsMonitor.ripenedLocalPaymentsCount()
      ) { t1, t2, t3, t4 -> t1 + t2 + t3 + t4 }
          .observeOn(mainScheduler)
          .replay(1)
          .autoConnect(0) { disposables.add(it) }

  private val smoothedRipenedAllPendingTransactionsCount =
      countSmoother.ripenedAllPendingTransactionsCount
          .observeOn(mainScheduler)
          .replay(1)
          .autoConnect(0) { disposables.add(it) }

  /**
   * refCount connects on the first subscriber and disconnects after the last; while connected,
   * late subscribers get the latest list replayed.
   */
  private val allTransactionSummaries: Observable<List<PendingTransactionSummary>> =
      Observables.combineLatest(
          allForwardedTransactionsAsBillHistory(),
          storedPaymentsMonitor.allDistinctStoredPaymentsAsBillHistory(res),
          pendingCapturesMonitor.allPendingCapturesAsBillHistory(res),
          localPaymentsMonitor.allLocalPaymentsAsBillHistory(res)
      ) { t1, t2, t3, t4 ->
        listOf(t1, t2, t3, t4).flatten().map {
          // flatten keeps source order: forwarded first, then stored, captures and local; the list
          // is not sorted here.
          it.toPendingTransactionSummary(res, perUnitFormatter)
        }
      }
          .observeOn(mainScheduler)
          .replay(1)
          .refCount()

  private val allPendingTransactionsAsBillHistory =
      Observables.combineLatest(
          allForwardedTransactionsAsBillHistory(),
          storedPaymentsMonitor.allDistinctStoredPaymentsAsBillHistory(res),
          pendingCapturesMonitor.allPendingCapturesAsBillHistory(res),
          localPaymentsMonitor.allLocalPaymentsAsBillHistory(res)
      ) { t1, t2, t3, t4 -> t1 + t2 + t3 + t4 }
          .observeOn(mainScheduler)
          .replay(1)
          .refCount()

  /**
   * Converts both sources to CaptureTask so getOldestCaptureTask can compare their times. The
   * result is empty only when both sources are empty.
   */
  private val oldestStoredTransactionOrPendingCaptureTransaction =
      Observables.combineLatest(
          storedPaymentsMonitor.oldestStoredPayment()
              .map { optional -> optional.map { it.asCaptureTask() } },
          pendingCapturesMonitor.oldestPendingCapture()
              .map { optional -> optional.map { it as CaptureTask } }
      ) { t1, t2 -> getOldestCaptureTask(t1, t2) }
          .observeOn(mainScheduler)
          .replay(1)
          .autoConnect(0) { disposables.add(it) }

  /**
   * No observeOn is needed, since the smoothed count is already delivered on the main scheduler.
   * For example, a count of 0 maps to false and 1 maps to true.
   */
  private val hasPendingTransactions =
      smoothedAllPendingTransactionsCount
          .map { it > 0 }
          .replay(1)
          .autoConnect(0) { disposables.add(it) }

  override fun hasPendingTransactions(): Observable<Boolean> = hasPendingTransactions

  /**
   * Must stay below smoothedAllPendingTransactionsCount: the monitor reads that property while it
   * is being built, and Kotlin initializes properties in declaration order.
   */
  private val processingOfflinePayments: Observable<Boolean> =
      ProcessingOfflineTransactionsMonitor(connectivityMonitor)
          .processingOfflineTransactions()
          .observeOn(mainScheduler)
          .replay(1)
          .autoConnect(0) { disposables.add(it) }

  override fun processingOfflineTransactions(): Observable<Boolean> = processingOfflinePayments

  override fun allPendingTransactionsCount(): Observable<Int> = allPendingTransactionsCount

  override fun smoothedAllPendingTransactionsCount(): Observable<Int> {
    return smoothedAllPendingTransactionsCount
  }

  override fun ripenedAllPendingTransactionsCount(): Observable<Int> {
    return ripenedAllPendingTransactionsCount
  }

  override fun smoothedRipenedAllPendingTransactionsCount(): Observable<Int> {
    return smoothedRipenedAllPendingTransactionsCount
  }

  override fun nonForwardedPendingTransactionsCount(): Observable<Int> {
    return nonForwardedPendingTransactionsCount
  }

  override fun allTransactionSummaries() = allTransactionSummaries

  override fun allPendingTransactionsAsBillHistory() = allPendingTransactionsAsBillHistory

  fun allForwardedTransactionSummaries(): Observable<List<PendingTransactionSummary>> =
      forwardedPaymentManager.allForwardedPayments()
          .map { it.toPendingTransactionSummaries(res, perUnitFormatter) }
          .observeOn(mainScheduler)
          .replay(1)
          .refCount()

  /**
   * Each call builds a new replayed, refCounted chain, so allTransactionSummaries and
   * allPendingTransactionsAsBillHistory each get their own upstream.
   */
  fun allForwardedTransactionsAsBillHistory(): Observable<List<BillHistory>> =
      forwardedPaymentManager.allForwardedPayments()
          .map { it.map { it.asBill(res) } }
          .observeOn(mainScheduler)
          .replay(1)
          .refCount()

  /**
   * Maps the forwarded payment with this id to a bill; it emits an empty Optional when none
   * matches.
   */
  fun forwardedTransactionAsBillHistory(transactionId: String): Single<Optional<BillHistory>> =
      forwardedPaymentManager
          .forwardedPaymentWithId(transactionId)
          .map { optional -> optional.map { forwardedPayment -> forwardedPayment.asBill(res) } }

  /**
   * Unlike the list streams, this is neither replayed nor shared; each subscriber gets its own
   * mapping chain.
   */
  override fun onProcessedForwardedTransactionSummaries(): Observable<List<PendingTransactionSummary>> =
      forwardedPaymentManager.onProcessedForwardedPayments()
          .map { it.toPendingTransactionSummaries(res, perUnitFormatter) }
          .observeOn(mainScheduler)

  override fun onProcessedForwardedTransactionsAsBillHistory(): Observable<List<BillHistory>> =
      forwardedPaymentManager.onProcessedForwardedPayments()
          .map { it.map { it.asBill(res) } }
          .observeOn(mainScheduler)

  /**
   * Reads the latest replayed oldest task synchronously, so it is confined to the main thread. An
   * empty Optional, whether used as the default or replayed because nothing is stored or pending,
   * yields 0L.
   */
  override fun oldestStoredTransactionOrPendingCaptureTransactionTimestamp(): Long {
    mainThread.confine()
    return getValueOrProvideDefault(oldestStoredTransactionOrPendingCaptureTransaction) {
          Optional.empty<CaptureTask>()
        }
        .valueOrNull
        ?.time
        ?: 0L
  }

  /**
   * concatArray subscribes to each source only after the previous one finishes, and first() stops
   * after the first present result. Later sources are therefore never queried once one matches.
   * All sources are checked by client id before any is checked by server id. If none match, the
   * result is an empty Optional. An error from any source queried fails the whole Single.
   */
  override fun fetchTransaction(ids: TransactionIds): Single<Optional<PendingTransaction>> {
    val clientId = ids.clientId
    val serverId = ids.serverId
    // Searched in order; the first match wins.
    return Single.concatArray(
        forwardedTransactionAsBillHistory(clientId),
        forwardedTransactionAsBillHistory(serverId),
        storedPaymentsMonitor.fetchTransaction(res, clientId),
        localPaymentsMonitor.fetchTransaction(res, clientId),
        pendingCapturesMonitor.fetchTransaction(res, clientId),
        storedPaymentsMonitor.fetchTransaction(res, serverId),
        localPaymentsMonitor.fetchTransaction(res, serverId),
        pendingCapturesMonitor.fetchTransaction(res, serverId)
    )
        .observeOn(mainScheduler)
        .filter { it.isPresent }
        .map { it.toOptionalPendingTransaction() }
        .first(Optional.empty())
  }

  // Picks the older task; ties are broken by authorization id.
  @Suppress("UNCHECKED_CAST")
  fun getOldestCaptureTask(
    lhs: Optional<out CaptureTask>,
    rhs: Optional<out CaptureTask>
  ): Optional<CaptureTask> {
    // If both are empty there is nothing to compare. If only one is present, that one wins.
    if (!lhs.isPresent && !rhs.isPresent) {
      return Optional.empty()
    }
    if (!lhs.isPresent) {
      return rhs as Optional<CaptureTask>
    }
    if (!rhs.isPresent) {
      return lhs as Optional<CaptureTask>
    }
    // Example: times 100 and 200 compare negative, so lhs wins. For equal times, the authorization
    // ids decide, and a positive result picks rhs. If the time and authorization id are both
    // equal, lhs is returned.
    return if (ChainComparison.start()
            .compare(lhs.value.time, rhs.value.time)
            .compareWithNull(lhs.value.authorizationId, rhs.value.authorizationId)
            .result() > 0
    ) rhs as Optional<CaptureTask> else lhs as Optional<CaptureTask>
  }

  /**
   * These subscriptions discard their values and only keep the replayed streams alive.
   * disposeOnExit disposes the whole composite on scope exit, including the autoConnect
   * connections. The refCounted list streams are not listed because they stop on their own.
   */
  override fun onEnterScope(scope: MortarScope) {
    disposables.apply {
      addAll(
          nonForwardedPendingTransactionsCount.subscribe(),
          allPendingTransactionsCount.subscribe(),
          smoothedAllPendingTransactionsCount.subscribe(),
          ripenedAllPendingTransactionsCount.subscribe(),
          smoothedRipenedAllPendingTransactionsCount.subscribe(),
          hasPendingTransactions.subscribe(),
          oldestStoredTransactionOrPendingCaptureTransaction.subscribe(),
          processingOfflinePayments.subscribe())
    }.disposeOnExit(scope)
  }

  /**
   * Cleanup is already bound to the scope by disposeOnExit in onEnterScope.
   */
  override fun onExitScope() {
    // No op.
  }

  /**
   * Counts pending transactions while smoothing the hand-off from stored to forwarded. It
   * remembers stored ids until they appear among forwarded or processed ids, so a payment is not
   * counted twice while it is both stored and forwarded.
   */
  @SingleIn(LoggedInScope::class)
  open class CountSmoother @Inject constructor(
      @Main mainScheduler: Scheduler,
      forwardedPaymentManager: ForwardedPaymentManager,
      storedPaymentsMonitor: StoredPaymentsMonitor,
      pendingCapturesMonitor: PendingCapturesMonitor,
      localPaymentsMonitor: LocalPaymentsMonitor
  ) {

    /**
     * The processed-id stream starts with an empty list so combineLatest can emit before any
     * forwarded batch has been processed. Without it, this count would stay silent until then.
     */
    open val allPendingTransactionsCount: Observable<Int> =
        Observables.combineLatest(
            forwardedPaymentManager.allForwardedPaymentIds(),
            forwardedPaymentManager.onProcessedForwardedPaymentIds()
                .startWith(EMPTY_PROCESSED_FORWARDED_TRANSACTION_IDS),
            storedPaymentsMonitor.allDistinctStoredPaymentIds()
                .observeOn(mainScheduler),
            pendingCapturesMonitor.pendingCapturesCount(),
            localPaymentsMonitor.localPaymentsCount(),
            this::smoothedCount)
            .distinctUntilChanged()

    /**
     * Same as allPendingTransactionsCount but with ripened capture and local counts. Both streams
     * call smoothedCount, so they update the same id set.
     */
    open val ripenedAllPendingTransactionsCount: Observable<Int> =
        Observables.combineLatest(
            forwardedPaymentManager.allForwardedPaymentIds(),
            forwardedPaymentManager.onProcessedForwardedPaymentIds()
                .startWith(EMPTY_PROCESSED_FORWARDED_TRANSACTION_IDS),
            storedPaymentsMonitor.allDistinctStoredPaymentIds()
                .observeOn(mainScheduler),
            pendingCapturesMonitor.ripenedPendingCapturesCount(),
            localPaymentsMonitor.ripenedLocalPaymentsCount(),
            this::smoothedCount
        )
            .distinctUntilChanged()

    // Stored payment ids not yet seen as forwarded or processed; kept across emissions.
    private val yetToBeForwardedStoredTransactionIds = LinkedHashSet<String>()

    /**
     * Example with an empty set: stored [a, b], no forwarded or processed ids, 1 capture and 0
     * local gives {a, b}, so 2+0+1+0 = 3. Next, stored [b] and forwarded [a] gives {b}, so 1+1+1+0
     * = 3. An id dropped from storedTransactionIds stays counted until it appears in the forwarded
     * or processed ids.
     */
    private fun smoothedCount(
      forwardedTransactionIds: Collection<String>,
      processedForwardedTransactionIds: Collection<String>,
      storedTransactionIds: List<String>,
      pendingCaptureTransactionsCount: Int,
      localPaymentTransactionsCount: Int
    ): Int {
      // Updates shared state.
      yetToBeForwardedStoredTransactionIds.run {
        // Adding before removing means an id that is stored and forwarded in the same emission is
        // left out of the set and counted only once, as forwarded.
        addAll(storedTransactionIds)
        removeAll(forwardedTransactionIds)
        removeAll(processedForwardedTransactionIds)
      }
      return yetToBeForwardedStoredTransactionIds.size +
          forwardedTransactionIds.size +
          pendingCaptureTransactionsCount +
          localPaymentTransactionsCount
    }
  }

  /**
   * Reads the outer smoothed count, so it can only be created after that property is initialized.
   */
  inner class ProcessingOfflineTransactionsMonitor(connectivityMonitor: ConnectivityMonitor) {

    private val processingOfflineTransactionsObservable = Observables.combineLatest(
        connectivityMonitor.internetState().asObservable(),
        smoothedAllPendingTransactionsCount()) { currentInternetState, currentPendingCount ->
      val isBackOnline = priorInternetState == InternetState.NOT_CONNECTED &&
          currentInternetState == InternetState.CONNECTED

      // Trace: with the prior state null and connected with 3 pending, the result stays false.
      // Going from NOT_CONNECTED to CONNECTED with 3 pending gives true, which holds while
      // connected and count > 0. A count of 0 gives false, and a later rise while connected stays
      // false until the next reconnect.
      processingOfflineTransactions = when {
        // Not connected to the internet: nothing is being processed.
        currentInternetState != InternetState.CONNECTED -> false

        isBackOnline -> true

        currentPendingCount == 0 -> false

        // Carries forward the last observed state.
        else -> processingOfflineTransactions
      }

      // Updated after the decision, and on count-only emissions too, so isBackOnline is true only
      // on the emission where the state flips.
      priorInternetState = currentInternetState
      processingOfflineTransactions
    }
        .distinctUntilChanged()

    fun processingOfflineTransactions(): Observable<Boolean> =
        processingOfflineTransactionsObservable.distinctUntilChanged()

    /**
     * Mutated inside the combineLatest lambda; every subscription to the observable runs that
     * lambda against these same fields.
     */
    var priorInternetState: InternetState? = null
    var processingOfflineTransactions = false
  }
}

/** Empty list of processed forwarded transaction ids */
private val EMPTY_PROCESSED_FORWARDED_TRANSACTION_IDS = listOf<String>()
