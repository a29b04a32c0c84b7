/*
 * Supplies CachedProcessedTransactionsUpdater to Dagger. The constructor keeps three providers: a
 * thread enforcer, the historical transactions cache and the tender status cache. get() reads each
 * of them once, in that order, and newInstance then calls the updater's constructor. newInstance
 * can also be used on its own when the three dependencies are already at hand.
 */
package com.squareup.activity;

import com.squareup.papersignature.TenderStatusCache;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.transactionhistory.historical.HistoricalTransactionsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedProcessedTransactionsUpdater_Factory implements Factory<CachedProcessedTransactionsUpdater> {
  private final Provider<ThreadEnforcer> mainThreadProvider;

  private final Provider<HistoricalTransactionsCache> historicalTransactionsCacheProvider;

  private final Provider<TenderStatusCache> tenderStatusCacheProvider;

  public CachedProcessedTransactionsUpdater_Factory(Provider<ThreadEnforcer> mainThreadProvider,
      Provider<HistoricalTransactionsCache> historicalTransactionsCacheProvider,
      Provider<TenderStatusCache> tenderStatusCacheProvider) {
    // Keeping providers rather than values defers resolving the caches until an updater is
    // requested.
    this.mainThreadProvider = mainThreadProvider;
    this.historicalTransactionsCacheProvider = historicalTransactionsCacheProvider;
    this.tenderStatusCacheProvider = tenderStatusCacheProvider;
  }

  @Override
  public CachedProcessedTransactionsUpdater get() {
    // This factory does no caching, so two get() calls give two distinct updaters. They may still
    // share the same cache objects if those providers return one instance.
    return newInstance(mainThreadProvider.get(), historicalTransactionsCacheProvider.get(), tenderStatusCacheProvider.get());
  }

  public static CachedProcessedTransactionsUpdater_Factory create(
      Provider<ThreadEnforcer> mainThreadProvider,
      Provider<HistoricalTransactionsCache> historicalTransactionsCacheProvider,
      Provider<TenderStatusCache> tenderStatusCacheProvider) {
    return new CachedProcessedTransactionsUpdater_Factory(mainThreadProvider, historicalTransactionsCacheProvider, tenderStatusCacheProvider);
  }

  public static CachedProcessedTransactionsUpdater newInstance(ThreadEnforcer mainThread,
      HistoricalTransactionsCache historicalTransactionsCache,
      TenderStatusCache tenderStatusCache) {
    return new CachedProcessedTransactionsUpdater(mainThread, historicalTransactionsCache, tenderStatusCache);
  }
}
