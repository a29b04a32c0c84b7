/*
 * Supplies the preference holding a map from String keys to TenderStatusCache.CacheEntry values.
 * Each get() resolves a RxSharedPreferences and a Gson from their providers. It passes both to the
 * static provideTenderTipCacheSetting, which delegates to LoggedInSettingsModule and fails fast
 * when that returns null.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.papersignature.TenderStatusCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class LoggedInSettingsModule_ProvideTenderTipCacheSettingFactory
    implements Factory<Preference<Map<String, TenderStatusCache.CacheEntry>>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public LoggedInSettingsModule_ProvideTenderTipCacheSettingFactory(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Preference<Map<String, TenderStatusCache.CacheEntry>> get() {
    // Both providers are queried on every call, preferences first and Gson second. Nothing is
    // cached in this factory, so whether callers share one preference depends on how the providers
    // are scoped.
    return provideTenderTipCacheSetting(preferencesProvider.get(), gsonProvider.get());
  }

  public static LoggedInSettingsModule_ProvideTenderTipCacheSettingFactory create(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new LoggedInSettingsModule_ProvideTenderTipCacheSettingFactory(
        preferencesProvider, gsonProvider);
  }

  /**
   * This method can be called without a factory instance when both dependencies are already at
   * hand, and it applies the same null check as get().
   */
  public static Preference<Map<String, TenderStatusCache.CacheEntry>> provideTenderTipCacheSetting(
      RxSharedPreferences preferences, Gson gson) {
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideTenderTipCacheSetting(preferences, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
