/*
 * Dagger factory for TipMonitor that reads its single TenderStatusCache dependency from the
 * provider each time get() is called; create() wraps the provider, and newInstance() builds a
 * monitor straight from a cache.
 */
package com.squareup.ui.activity;

import com.squareup.papersignature.TenderStatusCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipMonitor_Factory implements Factory<TipMonitor> {
  private final Provider<TenderStatusCache> tenderStatusCacheProvider;

  public TipMonitor_Factory(Provider<TenderStatusCache> tenderStatusCacheProvider) {
    this.tenderStatusCacheProvider = tenderStatusCacheProvider;
  }

  @Override
  public TipMonitor get() {
    return newInstance(tenderStatusCacheProvider.get());
  }

  public static TipMonitor_Factory create(
      Provider<TenderStatusCache> tenderStatusCacheProvider) {
    return new TipMonitor_Factory(tenderStatusCacheProvider);
  }

  public static TipMonitor newInstance(TenderStatusCache tenderStatusCache) {
    return new TipMonitor(tenderStatusCache);
  }
}
