/*
 * Supplies RealTransactionHistory instances to Dagger from nine providers. Those providers cover
 * the main thread enforcer, the dual loader and its updater, and the historical transactions store
 * and cache. They also cover the selected transaction and its updater, the cached
 * processed-transactions updater and the tender status cache. get resolves every provider on each
 * call and passes the values, in constructor order, to newInstance, which only calls the
 * constructor. create wraps the providers in a new factory.
 */
package com.squareup.activity;

import com.squareup.papersignature.TenderStatusCache;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.transactionhistory.historical.HistoricalTransactionsCache;
import com.squareup.transactionhistory.historical.HistoricalTransactionsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTransactionHistory_Factory implements Factory<RealTransactionHistory> {
  private final Provider<ThreadEnforcer> mainThreadProvider;

  /**
   * Typed by the DualTransactionHistoryLoader interface, so the dual-loader implementation
   * supplied depends on the binding behind this provider.
   */
  private final Provider<DualTransactionHistoryLoader> dualLoaderProvider;

  private final Provider<DualLoaderUpdater> dualLoaderUpdaterProvider;

  private final Provider<HistoricalTransactionsStore> historicalTransactionsStoreProvider;

  private final Provider<SelectedTransaction> selectedTransactionProvider;

  private final Provider<SelectedTransactionUpdater> selectedTransactionUpdaterProvider;

  /**
   * Holds a HistoricalTransactionsCache, which reaches the constructor as its full-form
   * transactions cache.
   */
  private final Provider<HistoricalTransactionsCache> fullFormTransactionsCacheProvider;

  private final Provider<CachedProcessedTransactionsUpdater> cachedTransactionsUpdaterProvider;

  private final Provider<TenderStatusCache> tenderStatusCacheProvider;

  public RealTransactionHistory_Factory(Provider<ThreadEnforcer> mainThreadProvider,
      Provider<DualTransactionHistoryLoader> dualLoaderProvider,
      Provider<DualLoaderUpdater> dualLoaderUpdaterProvider,
      Provider<HistoricalTransactionsStore> historicalTransactionsStoreProvider,
      Provider<SelectedTransaction> selectedTransactionProvider,
      Provider<SelectedTransactionUpdater> selectedTransactionUpdaterProvider,
      Provider<HistoricalTransactionsCache> fullFormTransactionsCacheProvider,
      Provider<CachedProcessedTransactionsUpdater> cachedTransactionsUpdaterProvider,
      Provider<TenderStatusCache> tenderStatusCacheProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.dualLoaderProvider = dualLoaderProvider;
    this.dualLoaderUpdaterProvider = dualLoaderUpdaterProvider;
    this.historicalTransactionsStoreProvider = historicalTransactionsStoreProvider;
    this.selectedTransactionProvider = selectedTransactionProvider;
    this.selectedTransactionUpdaterProvider = selectedTransactionUpdaterProvider;
    this.fullFormTransactionsCacheProvider = fullFormTransactionsCacheProvider;
    this.cachedTransactionsUpdaterProvider = cachedTransactionsUpdaterProvider;
    this.tenderStatusCacheProvider = tenderStatusCacheProvider;
  }

  @Override
  public RealTransactionHistory get() {
    // The nine arguments are positional and must line up with the constructor's parameter order.
    // Every provider is resolved again on each call.
    return newInstance(mainThreadProvider.get(), dualLoaderProvider.get(),
        dualLoaderUpdaterProvider.get(), historicalTransactionsStoreProvider.get(),
        selectedTransactionProvider.get(), selectedTransactionUpdaterProvider.get(),
        fullFormTransactionsCacheProvider.get(), cachedTransactionsUpdaterProvider.get(),
        tenderStatusCacheProvider.get());
  }

  /**
   * Static entry point that keeps the providers unresolved until get is called.
   */
  public static RealTransactionHistory_Factory create(
      Provider<ThreadEnforcer> mainThreadProvider,
      Provider<DualTransactionHistoryLoader> dualLoaderProvider,
      Provider<DualLoaderUpdater> dualLoaderUpdaterProvider,
      Provider<HistoricalTransactionsStore> historicalTransactionsStoreProvider,
      Provider<SelectedTransaction> selectedTransactionProvider,
      Provider<SelectedTransactionUpdater> selectedTransactionUpdaterProvider,
      Provider<HistoricalTransactionsCache> fullFormTransactionsCacheProvider,
      Provider<CachedProcessedTransactionsUpdater> cachedTransactionsUpdaterProvider,
      Provider<TenderStatusCache> tenderStatusCacheProvider) {
    return new RealTransactionHistory_Factory(mainThreadProvider, dualLoaderProvider,
        dualLoaderUpdaterProvider, historicalTransactionsStoreProvider, selectedTransactionProvider,
        selectedTransactionUpdaterProvider, fullFormTransactionsCacheProvider,
        cachedTransactionsUpdaterProvider, tenderStatusCacheProvider);
  }

  /**
   * Builds the history from already-resolved values, bypassing the providers.
   */
  public static RealTransactionHistory newInstance(ThreadEnforcer mainThread,
      DualTransactionHistoryLoader dualLoader, DualLoaderUpdater dualLoaderUpdater,
      HistoricalTransactionsStore historicalTransactionsStore,
      SelectedTransaction selectedTransaction,
      SelectedTransactionUpdater selectedTransactionUpdater,
      HistoricalTransactionsCache fullFormTransactionsCache,
      CachedProcessedTransactionsUpdater cachedTransactionsUpdater,
      TenderStatusCache tenderStatusCache) {
    return new RealTransactionHistory(mainThread, dualLoader, dualLoaderUpdater,
        historicalTransactionsStore, selectedTransaction, selectedTransactionUpdater,
        fullFormTransactionsCache, cachedTransactionsUpdater, tenderStatusCache);
  }
}
