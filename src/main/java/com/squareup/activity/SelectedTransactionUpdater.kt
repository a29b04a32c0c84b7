package com.squareup.activity

import com.squareup.badbus.BadBus
import com.squareup.billhistory.Bills
import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.TenderHistory
import com.squareup.papersignature.TenderStatusCache
import com.squareup.payment.pending.PendingTransactionsStore
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.atLeastOneIdIsEqual
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.transactionIds
import com.squareup.transactionhistory.mappings.historical.toBillHistories
import io.reactivex.ObservableTransformer
import javax.inject.Inject
import shadow.com.squareup.mortar.MortarScopes
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * A transaction history updater that updates the currently displayed [SelectedTransaction].
 * Updates are only applied if the currently displayed transaction matches the update's identity.
 * Updates are ignored when there is no currently displayed transaction.
 */
internal class SelectedTransactionUpdater @Inject constructor(
  @Main private val mainThread: ThreadEnforcer,
  private val bus: BadBus,
  private val selectedTransaction: SelectedTransaction,
  internal val dualLoader: DualTransactionHistoryLoader,
  private val pendingTransactionsStore: PendingTransactionsStore,
  private val tenderStatusCache: TenderStatusCache,
  private val expiryCalculator: ExpiryCalculator
) : TransactionHistoryUpdater, TenderStatusCache.OnTenderTipsChangedListener, Scoped {
  override fun onEnterScope(scope: MortarScope) {
    subscribeToTransactionIdUpdates(scope)
    subscribeToForwardedTransactionUpdates(scope)
    // The listener is registered after the bus subscriptions and removed on exit; the
    // subscriptions themselves are disposed by the scope.
    tenderStatusCache.addOnTenderTipsChangedListener(this)
  }

  override fun onExitScope() {
    tenderStatusCache.removeOnTenderTipsChangedListener(this)
  }

  override fun addTransaction(transaction: HistoricalTransaction): Boolean {
    mainThread.confine()

    val oldTransaction = selectedTransaction.backingTransaction
    // Tips cached locally are applied before storing so a refreshed transaction does not drop tips
    // not yet reflected in it.
    val newTransaction = transaction.withCachedTips(tenderStatusCache)
    selectedTransaction.set(newTransaction)

    // Reports a change only when both the wrapper and the underlying BillHistory differ by
    // reference; re-adding the same bill in a new wrapper counts as unchanged.
    return oldTransaction !== newTransaction &&
      newTransaction.billHistory as BillHistory !== oldTransaction?.let { it.billHistory as BillHistory }
  }

  override fun updateTransaction(transaction: HistoricalTransaction): Boolean {
    mainThread.confine()

    // Nothing to update when no transaction is selected
    if (!selectedTransaction.isSet) return false

    val updatedTransaction = transaction.withCachedTips(tenderStatusCache)
    return selectedTransaction.update(updatedTransaction)
  }

  override fun updateTransactions(transactions: List<HistoricalTransaction>): Boolean {
    mainThread.confine()

    // Nothing to update when there are no transactions or no transaction is selected
    if (transactions.isEmpty() || !selectedTransaction.isSet) return false

    // Only the first transaction sharing the selection's identity is applied; later duplicates are
    // ignored.
    val transaction = transactions
      .transactionsWithCachedTips(tenderStatusCache)
      .firstOrNull { selectedTransaction.sameIdentityAs(it) }

    // Ignore the transaction if it's not the one being updated
    return transaction != null && selectedTransaction.update(transaction)
  }

  override fun updateRelatedTransactions(transaction: HistoricalTransaction): Boolean {
    mainThread.confine()

    // Nothing to update when no transaction is selected
    if (!selectedTransaction.isSet) return false

    // Can only update payment relationships if the identity of the backing transaction is known
    return selectedTransaction.backingTransactionAsBillHistory?.let { previousTransaction ->
      val updatedTransaction = transaction.billHistory as BillHistory

      // Only related bills are copied onto the previous transaction; its own fields stay as they
      // were.
      if (previousTransaction.isRelatedTo(updatedTransaction)) {
        val newRelatedBills = updatedTransaction.allRelatedBills
        val newTransaction = BillHistory.Builder(previousTransaction)
            .setRelatedBills(newRelatedBills)
            .build()
            .let(::HistoricalTransaction)

        selectedTransaction.update(newTransaction)
      } else {
        false
      }
    } ?: false
  }

  private fun subscribeToTransactionIdUpdates(scope: MortarScope) {
    MortarScopes.disposeOnExit(
        scope,
        bus.events(Bills.BillIdChanged::class.java).subscribe(::onTransactionIdUpdated)
    )
  }

  /**
   * Handles a [Bills.BillIdChanged] event and moves the selected transaction to the new id when
   * it matches the event's old id.
   */
  private fun onTransactionIdUpdated(event: Bills.BillIdChanged) {
    if (!selectedTransaction.isSet) return
    // Selection backed by a full transaction
    selectedTransaction.backingTransactionAsBillHistory?.let { transaction ->
      if (transaction.id.sameIdentityAs(event.oldBillId)) {
        // The id is rewritten with set rather than update, because update matches by identity and
        // the old id no longer matches the event's new one.
        BillHistory
            .Builder(transaction)
            .setId(event.newBillId)
            .build()
            .let(::HistoricalTransaction)
            .let(selectedTransaction::set)
      }
    } ?: run {
      // Otherwise the selection is backed by a summary
      val summary = requireNotNull(selectedTransaction.backingSummary)
      if (summary.sameIdentityAs(event.oldBillId)) {
        // Missing client, server or tender ids from the event become empty strings on the summary
        // copy.
        summary
            .copy(
                clientId = event.newBillId.id.client_id ?: "",
                serverId = event.newBillId.id.server_id ?: "",
                tenderId = event.newBillId.tenderId ?: ""
            )
            .let(selectedTransaction::set)
      }
    }
  }

  private fun subscribeToForwardedTransactionUpdates(scope: MortarScope) {
    MortarScopes.disposeOnExit(
        scope,
        pendingTransactionsStore.onProcessedForwardedTransactionsAsBillHistory()
            .compose(removeTransactionsNotRecordedInStoredState())
            .subscribe(::applyForwardedTransactionUpdatesToSelectedTransaction)
    )
  }

  /**
   * Drops updated payments that are not part of the state that the app has stored,
   * i.e. payments that are not in the backing transaction histories store,
   * and emits only lists that still contain payments.
   */
  private fun removeTransactionsNotRecordedInStoredState(): ObservableTransformer<List<BillHistory>, List<BillHistory>> {
    return ObservableTransformer { updatedPayments ->
      updatedPayments.map {
        // Only payments that already have a summary in the loader's stored state pass through; a
        // list left empty is dropped so subscribers never see empty batches.
        it.filter { hasRecordedSummaryInStoredState(dualLoader, it.transactionIds) }
      }.filter { it.isNotEmpty() }
    }
  }

  private fun applyForwardedTransactionUpdatesToSelectedTransaction(forwardedTransactions: List<BillHistory>) {
    if (forwardedTransactions.isEmpty() || !selectedTransaction.isSet) return

    // Each forwarded transaction has been recorded in the store state,
    // but only the one matching the selected transaction is applied.
    forwardedTransactions.firstOrNull { transaction ->
      transaction.sameIdentityAs(selectedTransaction.backingTransactionAsBillHistory)
    }?.let { match ->
      selectedTransaction.update(HistoricalTransaction(match))
    }
  }

  override fun onTenderTipsChanged(updatedTenders: Collection<TenderHistory>) {
    if (updatedTenders.isEmpty() || !selectedTransaction.isSet) {
      return
    }
    (tendersAssociatedWithSelectedTransaction(updatedTenders)).let { associatedWithTransaction ->
      if (selectedTransaction.backingTransaction != null) {
        applyTipsToBackingTransaction(associatedWithTransaction)
      } else if (associatedWithTransaction.isNotEmpty()) {
        applyTipsToBackingSummary(associatedWithTransaction)
      }
    }
  }

  private fun tendersAssociatedWithSelectedTransaction(updatedTenders: Collection<TenderHistory>): List<TenderHistory> {
    if (!selectedTransaction.isSet) {
      return emptyList()
    }
    return mutableListOf<TenderHistory>().apply {
      // Tenders that carry a bill id are matched by the selected transaction's ids.
      val transactionIds = requireNotNull(selectedTransaction.backingSummary).transactionIds
      addAll(findBillsApiTendersAssociatedWith(updatedTenders, transactionIds))

      // Tenders without a bill id are matched against the tenders of the backing transaction.
      selectedTransaction.backingTransaction?.let { transaction ->
        addAll(findPaymentsApiTendersAssociatedWith(updatedTenders, listOf(transaction)).values)
      }
    }
  }

  private fun findBillsApiTendersAssociatedWith(
    tenders: Collection<TenderHistory>,
    targetTransactionIds: TransactionIds,
  ) = tenders.filter { tender ->
    val tenderBillIds = tender.billId?.toTransactionIds()
    tenderBillIds.atLeastOneIdIsEqual(targetTransactionIds)
  }

  private fun findPaymentsApiTendersAssociatedWith(
    tenders: Collection<TenderHistory>,
    targetTransactions: List<HistoricalTransaction>,
  ): Map<String, TenderHistory> {
    val tendersGroupedByBillId = tenders.groupBy { tender -> tender.billId?.toTransactionIds() }

    // Only tenders with no bill id are matched here, by tender id against the target transactions'
    // tenders. Result is keyed by tender id, so a tender appearing in several targets is kept
    // once.
    return tendersGroupedByBillId[null]?.let { tendersForApiMatches ->

      val billTenders = tendersForApiMatches
          .groupBy { t -> t.id }

      targetTransactions.toBillHistories()
          .flatMap { it.tenders }
          .filter { tender ->
            billTenders[tender.id]?.isNotEmpty() == true
          }
          .map { tender ->
            val matchingBillTenderList = billTenders[tender.id]!!
            // Two updated tenders sharing one id would make the match ambiguous, so this throws
            // instead of picking one.
            check(matchingBillTenderList.size == 1) {
              "TenderHistory.id should always be unique, but ${matchingBillTenderList.size} " +
                  "instances share the following id: ${tender.id} "
            }
            matchingBillTenderList.first()
          }
          .fold(mutableMapOf<String, TenderHistory>()) { map, tender ->
            map[tender.id] = tender
            map
          }

    } ?: emptyMap()
  }

  private fun applyTipsToBackingTransaction(associatedTenders: List<TenderHistory>) {
    selectedTransaction.backingTransactionAsBillHistory?.let { transaction ->
      associatedTenders.fold(transaction) { updatedTransaction, tender ->
        transaction.getTender(tender.id).let {
          // The tender is looked up in the original transaction while replacement goes into the
          // running result, so each fold step keeps earlier replacements and only swaps the one
          // tender.
          updatedTransaction.replaceTender(it.applyTipFrom(tender))
        }
      }.let { updatedTransaction ->
        selectedTransaction.set(HistoricalTransaction(updatedTransaction))
      }
    }
  }

  private fun applyTipsToBackingSummary(associatedTenders: List<TenderHistory>) {
    selectedTransaction.backingSummary?.let { summary ->
      val tip = BillHistory.sumTips(associatedTenders)
      val newTotal = summary.amount.withTip(tip)
      // Tip-awaiting and expiring flags are derived only from the associated tenders, not from
      // every tender on the bill.
      val paymentState = Bills.calculatePaymentState(associatedTenders)

      summary.copy(
          isAwaitingTip = paymentState == com.squareup.protos.client.bills.Tender.State.AWAITING_MERCHANT_TIP,
          hasExpiringTip = associatedTenders.hasExpiringTip(expiryCalculator),
          amount = newTotal
      ).let(selectedTransaction::set)
    }
  }
}
