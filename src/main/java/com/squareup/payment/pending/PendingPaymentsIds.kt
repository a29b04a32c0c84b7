/*
 * Maps the pending-transactions store's bill history to a list of payment ids, and emits only when
 * that list differs from the previous one.
 */
package com.squareup.payment.pending

import io.reactivex.Observable
import javax.inject.Inject

class PendingPaymentsIds @Inject constructor(
  private val pendingTransactionsStore: PendingTransactionsStore
) {

  fun pendingPaymentsIds(): Observable<List<String>> =
    pendingTransactionsStore.allPendingTransactionsAsBillHistory()
        .map { it.map { bill -> bill.id.getPaymentId(false) } }
        .distinctUntilChanged()
}
