/*
 * Declares the read side of the pending-transaction record. Counts, bill-history and summary
 * lists, and flags come as Observables, and a lookup by client or server id comes as a Single. As
 * a Scoped, an implementation is tied to a Mortar scope's enter and exit. Through
 * NonForwardedPendingTransactionsCounter, it also supplies the count of transactions not yet
 * forwarded.
 */
package com.squareup.payment.pending

import com.squareup.billhistory.model.BillHistory
import com.squareup.payment.NonForwardedPendingTransactionsCounter
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.pending.PendingTransaction
import com.squareup.transactionhistory.pending.PendingTransactionSummary
import com.squareup.util.Optional
import io.reactivex.Observable
import io.reactivex.Single
import shadow.mortar.Scoped

/** A record of the transactions the user has completed but not yet forwarded */
interface PendingTransactionsStore : Scoped, NonForwardedPendingTransactionsCounter {
  fun allPendingTransactionsAsBillHistory(): Observable<List<BillHistory>>

  fun allPendingTransactionsCount(): Observable<Int>

  fun smoothedAllPendingTransactionsCount(): Observable<Int>

  /**
   * In RealPendingTransactionsStore, the ripened variants use ripened counts for pending captures
   * and local payments in place of their full counts.
   */
  fun ripenedAllPendingTransactionsCount(): Observable<Int>

  fun smoothedRipenedAllPendingTransactionsCount(): Observable<Int>

  fun allTransactionSummaries(): Observable<List<PendingTransactionSummary>>

  fun onProcessedForwardedTransactionSummaries(): Observable<List<PendingTransactionSummary>>

  fun onProcessedForwardedTransactionsAsBillHistory(): Observable<List<BillHistory>>

  fun hasPendingTransactions(): Observable<Boolean>

  /** The timestamp of the oldest stored transaction or pending capture transaction. */
  fun oldestStoredTransactionOrPendingCaptureTransactionTimestamp(): Long

  fun processingOfflineTransactions(): Observable<Boolean>

  fun fetchTransaction(ids: TransactionIds): Single<Optional<PendingTransaction>>
}

/**
 * Zero stands for no timestamp; RealPendingTransactionsStore returns 0L when there is no stored
 * payment or pending capture.
 */
const val EMPTY_TIMESTAMP = 0L
