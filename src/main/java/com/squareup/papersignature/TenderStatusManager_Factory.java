/*
 * Dagger factory for TenderStatusManager that keeps four providers and resolves all of them each
 * time get() runs. The manager ties together the tip-count scheduler, the status cache, the cache
 * updater and the expiry calculator, so these providers decide whether it works on the same cache
 * and updater instances that other factories hand out.
 */
package com.squareup.papersignature;

import com.squareup.activity.ExpiryCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenderStatusManager_Factory implements Factory<TenderStatusManager> {
  private final Provider<TendersAwaitingTipCountScheduler>
      tendersAwaitingTipCountSchedulerProvider;

  private final Provider<TenderStatusCache> tenderStatusCacheProvider;

  private final Provider<TenderStatusCacheUpdater> tenderStatusCacheUpdaterProvider;

  private final Provider<ExpiryCalculator> expiryCalculatorProvider;

  public TenderStatusManager_Factory(
      Provider<TendersAwaitingTipCountScheduler> tendersAwaitingTipCountSchedulerProvider,
      Provider<TenderStatusCache> tenderStatusCacheProvider,
      Provider<TenderStatusCacheUpdater> tenderStatusCacheUpdaterProvider,
      Provider<ExpiryCalculator> expiryCalculatorProvider) {
    this.tendersAwaitingTipCountSchedulerProvider = tendersAwaitingTipCountSchedulerProvider;
    this.tenderStatusCacheProvider = tenderStatusCacheProvider;
    this.tenderStatusCacheUpdaterProvider = tenderStatusCacheUpdaterProvider;
    this.expiryCalculatorProvider = expiryCalculatorProvider;
  }

  @Override public TenderStatusManager get() {
    // Arguments follow the constructor order scheduler, cache, updater, calculator; each provider
    // is queried once per call.
    return newInstance(tendersAwaitingTipCountSchedulerProvider.get(), tenderStatusCacheProvider.get(), tenderStatusCacheUpdaterProvider.get(), expiryCalculatorProvider.get());
  }

  public static TenderStatusManager_Factory create(
      Provider<TendersAwaitingTipCountScheduler> tendersAwaitingTipCountSchedulerProvider,
      Provider<TenderStatusCache> tenderStatusCacheProvider,
      Provider<TenderStatusCacheUpdater> tenderStatusCacheUpdaterProvider,
      Provider<ExpiryCalculator> expiryCalculatorProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new TenderStatusManager_Factory(tendersAwaitingTipCountSchedulerProvider, tenderStatusCacheProvider, tenderStatusCacheUpdaterProvider, expiryCalculatorProvider);
  }

  /**
   * Builds a manager directly from four objects the caller already holds.
   */
  public static TenderStatusManager newInstance(TendersAwaitingTipCountScheduler scheduler,
      TenderStatusCache cache, TenderStatusCacheUpdater updater, ExpiryCalculator calculator) {
    return new TenderStatusManager(scheduler, cache, updater, calculator);
  }
}
