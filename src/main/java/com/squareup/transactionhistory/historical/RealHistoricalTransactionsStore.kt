/*
 * Fetches one transaction, either from the pending store by TransactionIds or from the processed
 * store by server id, and maps each to the common FetchTransactionResult. Only the pending mapping
 * takes res, so each store's result type keeps its own conversion, while callers get a single
 * result type from either source.
 */
package com.squareup.transactionhistory.historical

import com.squareup.payment.pending.PendingTransactionsStore
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.mappings.historical.toFetchTransactionResult
import com.squareup.transactionhistory.processed.ProcessedTransactionsStore
import com.squareup.util.Res
import io.reactivex.Single
import javax.inject.Inject

internal class RealHistoricalTransactionsStore
@Inject constructor(
  private val res: Res,
  private val pendingTransactionsStore: PendingTransactionsStore,
  private val processedTransactionsStore: ProcessedTransactionsStore
) : HistoricalTransactionsStore {
  override fun fetchPendingTransaction(ids: TransactionIds): Single<FetchTransactionResult> {
    return pendingTransactionsStore
        .fetchTransaction(ids)
        .map { it.toFetchTransactionResult(res) }
  }

  override fun fetchProcessedTransaction(transactionServerId: String): Single<FetchTransactionResult> {
    return processedTransactionsStore
        .fetchTransaction(transactionServerId)
        .map { it.toFetchTransactionResult() }
  }
}
