/*
 * Declares two lookups, each emitting one FetchTransactionResult: pending transactions by their
 * ids, processed ones by server id.
 */
package com.squareup.transactionhistory.historical

import com.squareup.transactionhistory.TransactionIds
import io.reactivex.Single

interface HistoricalTransactionsStore {
  fun fetchPendingTransaction(ids: TransactionIds): Single<FetchTransactionResult>
  fun fetchProcessedTransaction(transactionServerId: String): Single<FetchTransactionResult>
}
