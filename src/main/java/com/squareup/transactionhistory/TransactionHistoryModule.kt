/*
 * Dagger module that binds each transaction loader and store interface to its Real implementation,
 * so that consumers inject the interface and Dagger supplies the concrete class. Each @Binds
 * method is abstract and only declares a mapping, and Dagger generates the wiring. Each Real class
 * must itself be available in the graph for its binding to resolve.
 */
package com.squareup.transactionhistory

import com.squareup.transactionhistory.historical.HistoricalTransactionsLoader
import com.squareup.transactionhistory.historical.HistoricalTransactionsStore
import com.squareup.transactionhistory.historical.RealHistoricalTransactionsLoader
import com.squareup.transactionhistory.historical.RealHistoricalTransactionsStore
import com.squareup.transactionhistory.pending.PendingTransactionsLoader
import com.squareup.transactionhistory.pending.RealPendingTransactionsLoader
import com.squareup.transactionhistory.processed.ProcessedTransactionsLoader
import com.squareup.transactionhistory.processed.ProcessedTransactionsStore
import com.squareup.transactionhistory.processed.RealProcessedTransactionsLoader
import com.squareup.transactionhistory.processed.RealProcessedTransactionsStore

import dagger.Binds
import dagger.Module

@Module
abstract class TransactionHistoryModule {

  @Binds
  abstract fun bindProcessedTransactionsStore(store: RealProcessedTransactionsStore):
      ProcessedTransactionsStore

  @Binds
  abstract fun bindProcessedTransactionsLoader(loader: RealProcessedTransactionsLoader):
      ProcessedTransactionsLoader

  @Binds
  abstract fun bindPendingTransactionsLoader(loader: RealPendingTransactionsLoader):
      PendingTransactionsLoader

  /**
   * These bindings are internal, unlike the processed and pending ones above, so they are not
   * visible outside this Kotlin module.
   */
  @Binds
  internal abstract fun bindHistoricalTransactionsStore(store: RealHistoricalTransactionsStore):
      HistoricalTransactionsStore

  @Binds
  internal abstract fun bindHistoricalTransactionsLoader(loader: RealHistoricalTransactionsLoader):
      HistoricalTransactionsLoader
}
