/*
 * Builds TenderStatusCache objects for Dagger from two providers: a preference holding a map from
 * strings to cache entries, and the currency code. get() resolves both on every call and hands the
 * values to newInstance, which calls the constructor.
 */
package com.squareup.papersignature;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.protos.common.CurrencyCode;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class TenderStatusCache_Factory implements Factory<TenderStatusCache> {
  private final Provider<Preference<Map<String, TenderStatusCache.CacheEntry>>>
      tenderStatusCacheProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  public TenderStatusCache_Factory(
      Provider<Preference<Map<String, TenderStatusCache.CacheEntry>>> tenderStatusCacheProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    this.tenderStatusCacheProvider = tenderStatusCacheProvider;
    this.currencyCodeProvider = currencyCodeProvider;
  }

  @Override public TenderStatusCache get() {
    // The cache receives the resolved preference and code, not their providers, so later changes
    // to what the providers return do not reach an existing cache.
    return newInstance(tenderStatusCacheProvider.get(), currencyCodeProvider.get());
  }

  public static TenderStatusCache_Factory create(
      Provider<Preference<Map<String, TenderStatusCache.CacheEntry>>> tenderStatusCacheProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    return new TenderStatusCache_Factory(tenderStatusCacheProvider, currencyCodeProvider);
  }

  public static TenderStatusCache newInstance(
      Preference<Map<String, TenderStatusCache.CacheEntry>> preference, CurrencyCode code) {
    return new TenderStatusCache(preference, code);
  }
}
