/*
 * Turns tip-change callbacks from TenderStatusCache into a stream of transaction-id sets. It
 * registers itself as a listener when its Mortar scope is entered and unregisters on exit, so
 * events arrive only between those calls. Each non-empty batch of changed tenders becomes the
 * distinct ids of their bills, pushed through a relay that onTipsSettled exposes.
 */
package com.squareup.ui.activity

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.activity.toTransactionIds
import com.squareup.billhistory.model.TenderHistory
import com.squareup.dagger.SingleIn
import com.squareup.papersignature.TenderStatusCache
import com.squareup.transactionhistory.TransactionIds
import io.reactivex.Observable
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Monitors tenders whose tips have changed and publishes their transaction ids.
 */
@SingleIn(ActivityAppletScope::class)
class TipMonitor @Inject constructor(
  private val tenderStatusCache: TenderStatusCache
) : Scoped, TenderStatusCache.OnTenderTipsChangedListener {
  /**
   * A PublishRelay keeps no history and never terminates, so subscribers see only the batches
   * accepted after they subscribe.
   */
  private val onTipsSettled = PublishRelay.create<TipTransactionIds>()

  override fun onEnterScope(scope: MortarScope) {
    tenderStatusCache.addOnTenderTipsChangedListener(this)
  }

  override fun onExitScope() {
    tenderStatusCache.removeOnTenderTipsChangedListener(this)
  }

  override fun onTenderTipsChanged(updatedTenders: Collection<TenderHistory>) {
    // Empty batches are dropped, so no emission happens for a callback that carries no tenders.
    if (updatedTenders.isEmpty()) {
      return
    }

    onTipsSettled.accept(updatedTenders.toTipTransactionIds())
  }

  /**
   * Returned as an Observable, so callers can subscribe but cannot push values.
   */
  fun onTipsSettled(): Observable<TipTransactionIds> {
    return onTipsSettled
  }

  /** Map the transaction ids from tender histories to the [TipTransactionIds] wrapper. */
  private fun Collection<TenderHistory>.toTipTransactionIds(): TipTransactionIds {
    // Tenders with no billId are skipped and toSet removes duplicates, so three tenders on two
    // bills give two ids. If every billId is null, an empty set is still emitted.
    val set = mapNotNull { it.billId }
        .map { billId -> billId.toTransactionIds() }
        .toSet()
    return TipTransactionIds(set)
  }

  /**
   * Wrapper around set of [TransactionIds].
   */
  data class TipTransactionIds(val ids: Set<TransactionIds>)
}
