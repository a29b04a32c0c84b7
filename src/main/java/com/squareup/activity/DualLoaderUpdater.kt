/*
 * Keeps the combined transaction history in step with local changes. Added, updated, related,
 * re-identified, forwarded and tip-changed transactions are each recorded in the active update
 * tracker and then pushed into the dual loader. Because the tracker holds every change,
 * cumulativeSummaries reapplies them to each later loader emission, so a fresh fetch does not
 * overwrite them. The bus and pending-store subscriptions start in onEnterScope and end with the
 * scope. The tip listener is added on enter and removed on exit.
 */
package com.squareup.activity

import com.squareup.badbus.BadBus
import com.squareup.billhistory.Bills.BillIdChanged
import com.squareup.billhistory.Bills.calculatePaymentState
import com.squareup.billhistory.model.TenderHistory
import com.squareup.dagger.SingleIn
import com.squareup.papersignature.TenderStatusCache
import com.squareup.payment.pending.PendingTransactionsStore
import com.squareup.quantity.PerUnitFormatter
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary
import com.squareup.transactionhistory.mappings.historical.fromPendingToHistoricalTransactionSummaries
import com.squareup.transactionhistory.pending.PendingTransactionSummary
import com.squareup.transactionhistory.pending.transactionIds
import com.squareup.ui.activity.ActivityAppletScope
import com.squareup.util.Res
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject
import shadow.com.squareup.mortar.disposeOnExit
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Adds individual summaries to the correct loader and also makes sure they won't be overwritten by a
 * subsequent fetch.
 *
 * Every change is tracked in-memory so that we can silently reapply it to the summaries emitted by
 * [cumulativeSummaries].
 */
@SingleIn(ActivityAppletScope::class)
internal class DualLoaderUpdater @Inject constructor(
  @param:Main private val mainThread: ThreadEnforcer,
  private val bus: BadBus,
  private val res: Res,
  private val perUnitFormatter: PerUnitFormatter,
  private val dualLoader: DualTransactionHistoryLoader,
  private val pendingTransactionsStore: PendingTransactionsStore,
  private val updateTracker: ActiveUpdateTracker,
  private val tenderStatusCache: TenderStatusCache,
  private val expiryCalculator: ExpiryCalculator
) : TransactionHistoryUpdater, TenderStatusCache.OnTenderTipsChangedListener, Scoped {

  /**
   * Both subscriptions are handed to disposeOnExit, so only the tip listener needs explicit
   * removal in onExitScope.
   */
  override fun onEnterScope(scope: MortarScope) {
    subscribeToTransactionIdUpdates(scope)
    subscribeToForwardedTransactionUpdates(scope)
    tenderStatusCache.addOnTenderTipsChangedListener(this)
  }

  override fun onExitScope() {
    tenderStatusCache.removeOnTenderTipsChangedListener(this)
  }

  /**
   * Every emission passes through the tracker, so changes tracked before clearActiveUpdates are
   * layered over freshly fetched summaries.
   */
  fun cumulativeSummaries(): Observable<List<HistoricalTransactionSummary>> {
    return dualLoader.cumulativeSummaries()
        .map { summaries ->
          return@map updateTracker.applyActiveUpdates(summaries)
        }
  }

  /**
   * Tips held in tenderStatusCache are merged in before conversion. The change is tracked before
   * the loader call, so it is still reapplied on later emissions even if add returns false.
   */
  override fun addTransaction(transaction: HistoricalTransaction): Boolean {
    mainThread.confine()
    val transactionWithCachedTips =
      transaction.withCachedTips(tenderStatusCache)
    val summary =
      transactionWithCachedTips.toHistoricalTransactionSummary(res, perUnitFormatter, expiryCalculator)
    updateTracker.trackAdded(summary)
    return dualLoader.add(summary)
  }

  override fun updateTransaction(transaction: HistoricalTransaction): Boolean {
    mainThread.confine()
    val transactionWithCachedTips =
      transaction.withCachedTips(tenderStatusCache)
    val summary =
      transactionWithCachedTips.toHistoricalTransactionSummary(res, perUnitFormatter, expiryCalculator)
    updateTracker.trackUpdated(summary)
    return dualLoader.update(summary)
  }

  override fun updateTransactions(transactions: List<HistoricalTransaction>): Boolean {
    mainThread.confine()
    // An empty list returns false without touching the tracker or the loader.
    if (transactions.isEmpty()) {
      return false
    }
    val transactionsWithCachedTips = transactions.transactionsWithCachedTips(tenderStatusCache)
    val summaries = transactionsWithCachedTips.toHistoricalTransactionSummaries(
        res, perUnitFormatter, expiryCalculator
    )
    updateTracker.trackUpdated(summaries)
    return dualLoader.update(summaries)
  }

  override fun updateRelatedTransactions(transaction: HistoricalTransaction): Boolean {
    mainThread.confine()
    // The raw transaction is passed on as is, with no summary conversion or cached-tip merge,
    // unlike the other update paths.
    updateTracker.trackRelated(transaction)
    return dualLoader.updateRelated(transaction)
  }

  /**
   * Drops every update tracked so far.
   */
  fun clearActiveUpdates() {
    mainThread.confine()
    updateTracker.clearAll()
  }

  private fun subscribeToTransactionIdUpdates(scope: MortarScope) {
    val transactionIdChanged = bus.events(
        BillIdChanged::class.java
    )
        .subscribe { event ->
          onTransactionIdsUpdated(event)
        }
    scope.disposeOnExit(transactionIdChanged)
  }

  private fun onTransactionIdsUpdated(event: BillIdChanged) {
    // The id change goes to the tracker as well as the loader, so later emissions get it reapplied
    // like any other tracked change.
    val oldBillId = event.oldBillId.toTransactionAndTenderIds()
    val newBillId = event.newBillId.toTransactionAndTenderIds()
    updateTracker.trackIds(oldBillId, newBillId)
    dualLoader.updateSummaryIdsIfPresent(oldBillId, newBillId)
  }

  /**
   * The transformer drops forwarded summaries the loader has not recorded, so only transactions
   * already shown are converted and applied.
   */
  private fun subscribeToForwardedTransactionUpdates(scope: MortarScope) {
    val removeNonRecordedSummariesTransformer =
      removeSummariesNotRecordedInStoredState()
    val onTransactionsUpdatedDisposable =
      pendingTransactionsStore.onProcessedForwardedTransactionSummaries()
          .compose(removeNonRecordedSummariesTransformer)
          .subscribe { forwardedTransactions ->
            applyForwardedTransactionUpdatesToDualLoaderSummaries(forwardedTransactions)
          }
    scope.disposeOnExit(onTransactionsUpdatedDisposable)
  }

  /**
   * Keeps only the summaries already recorded in the [DualTransactionHistoryLoader] and
   * skips emissions left empty by that.
   */
  private fun removeSummariesNotRecordedInStoredState(): ObservableTransformer<List<PendingTransactionSummary>, List<PendingTransactionSummary>> {
    // For example, an emission of three pending summaries of which only one has recorded ids
    // becomes a one-element list. If none are recorded, the emission is dropped, so downstream
    // never receives an empty list.
    return ObservableTransformer { forwardedTransactions ->
      forwardedTransactions.map { summaries ->
        return@map summaries
            .filter { summary ->
              hasRecordedSummaryInStoredState(dualLoader, summary.transactionIds)
            }
      }
          .filter { !it.isEmpty() }
    }
  }

  private fun applyForwardedTransactionUpdatesToDualLoaderSummaries(forwardedTransactions: List<PendingTransactionSummary>) {
    val summaries = forwardedTransactions.fromPendingToHistoricalTransactionSummaries()
    updateTracker.trackForwarded(summaries)
    dualLoader.update(summaries)
  }

  override fun onTenderTipsChanged(updatedTenders: Collection<TenderHistory>) {
    // An empty change set returns early, so nothing is tracked or pushed.
    if (updatedTenders.isEmpty()) {
      return
    }
    val summariesWithUpdatedTips = toSummariesWithUpdatedTips(updatedTenders)
    updateTracker.trackUpdated(summariesWithUpdatedTips)
    dualLoader.update(summariesWithUpdatedTips)
  }

  /**
   * Copies the Bills API tip summaries into a fresh mutable list.
   */
  private fun toSummariesWithUpdatedTips(tenders: Collection<TenderHistory>): List<HistoricalTransactionSummary> {
    val summariesWithUpdatedTips: MutableList<HistoricalTransactionSummary> = mutableListOf()
    summariesWithUpdatedTips.addAll(toSummariesWithUpdatedBillsApiTips(tenders))
    return summariesWithUpdatedTips
  }

  /**
   * Checks to see if the summary has any incoming tip updates. If so, updates the tip, the tip status,
   * and whether the payment itself is awaiting a tip state.
   */
  private fun toSummariesWithUpdatedBillsApiTips(tenders: Collection<TenderHistory>): List<HistoricalTransactionSummary> {
    val updatedTransactions: MutableMap<TransactionIds, HistoricalTransactionSummary> = mutableMapOf()
    val paymentsToTenders: MutableMap<TransactionIds, MutableList<TenderHistory>> = mutableMapOf()

    // Tenders whose billId is null or maps to null transaction ids are skipped.
    tenders.filter { tender -> tender.billId?.toTransactionIds() != null }
        .forEach { tender ->
          val transactionIds = tender.billId.toTransactionIds()
          // The copy built earlier in this pass is preferred over the loader's, so a later tender
          // of the same bill starts from it. If the loader has no such summary, the tender is
          // ignored entirely.
          val summary = updatedTransactions[transactionIds] ?: dualLoader.getSummary(transactionIds)
          summary?.let {
            updatedTransactions[transactionIds] = summary.copy(
                amount = summary.amount.withTip(tender.tip())
            )

            // Tenders are grouped per transaction for the payment-state step. For two tenders A
            // and B of one bill, the first pass stores [A] and the second stores [A, B].
            val paymentTenders = paymentsToTenders[transactionIds]?.toMutableList() ?: mutableListOf()
            paymentTenders.add(tender)
            paymentsToTenders[transactionIds] = paymentTenders
          }
        }

    // This pass runs only after every tender is grouped, so the awaiting-tip and expiring-tip
    // flags reflect all tenders of the payment, not just the last one seen.
    updatedTransactions.entries.forEach { (transactionIds, summary) ->
      val paymentTenders = paymentsToTenders[transactionIds]
      paymentTenders?.let {
        val paymentState = calculatePaymentState(it)
        updatedTransactions[transactionIds] = summary.copy(
            isAwaitingTip = paymentState.isAwaitingTip(),
            hasExpiringTip = paymentTenders.hasExpiringTip(expiryCalculator)
        )
      }
    }

    // Only summaries found in the loader are returned. mutableMapOf keeps insertion order, so they
    // appear in the order each transaction was first seen.
    return updatedTransactions.values.toList()
  }
}
