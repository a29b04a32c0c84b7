/*
 * Supplies TenderStatusCacheUpdater objects to Dagger: get() pulls one value from each of three
 * providers and passes them to newInstance. newInstance calls the constructor, so every get()
 * returns a new updater with its own polling interval and pending-task state.
 */
package com.squareup.papersignature;

import com.squareup.server.papersignature.PaperSignatureBatchService;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenderStatusCacheUpdater_Factory implements Factory<TenderStatusCacheUpdater> {
  private final Provider<TenderStatusCache> cacheProvider;

  private final Provider<PaperSignatureBatchService> paperSignatureServiceProvider;

  private final Provider<MainThread> mainThreadProvider;

  public TenderStatusCacheUpdater_Factory(Provider<TenderStatusCache> cacheProvider,
      Provider<PaperSignatureBatchService> paperSignatureServiceProvider,
      Provider<MainThread> mainThreadProvider) {
    this.cacheProvider = cacheProvider;
    this.paperSignatureServiceProvider = paperSignatureServiceProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override public TenderStatusCacheUpdater get() {
    // Each provider is queried once per call, in constructor order: cache, service, main thread.
    return newInstance(cacheProvider.get(), paperSignatureServiceProvider.get(), mainThreadProvider.get());
  }

  /**
   * create only stores the providers, so no dependency is resolved until get() runs.
   */
  public static TenderStatusCacheUpdater_Factory create(Provider<TenderStatusCache> cacheProvider,
      Provider<PaperSignatureBatchService> paperSignatureServiceProvider,
      Provider<MainThread> mainThreadProvider) {
    return new TenderStatusCacheUpdater_Factory(cacheProvider, paperSignatureServiceProvider, mainThreadProvider);
  }

  /**
   * Lets callers that already hold the three objects build an updater without providers.
   */
  public static TenderStatusCacheUpdater newInstance(TenderStatusCache cache,
      PaperSignatureBatchService service, MainThread thread) {
    return new TenderStatusCacheUpdater(cache, service, thread);
  }
}
