/*
 * Dagger factory for SwipeChipCardsSettings that keeps providers for the account status provider
 * and the feature flags. On every call, get() resolves both and builds a new settings object
 * through newInstance(), caching nothing. create() and the constructor only store the providers.
 */
package com.squareup.settings.server;

import com.squareup.accountstatus.AccountStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwipeChipCardsSettings_Factory implements Factory<SwipeChipCardsSettings> {
  private final Provider<AccountStatusProvider> accountStatusProvider;

  private final Provider<Features> featuresProvider;

  public SwipeChipCardsSettings_Factory(
      Provider<AccountStatusProvider> accountStatusProvider,
      Provider<Features> featuresProvider) {
    this.accountStatusProvider = accountStatusProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public SwipeChipCardsSettings get() {
    return newInstance(accountStatusProvider.get(), featuresProvider.get());
  }

  public static SwipeChipCardsSettings_Factory create(
      Provider<AccountStatusProvider> accountStatusProvider,
      Provider<Features> featuresProvider) {
    return new SwipeChipCardsSettings_Factory(accountStatusProvider, featuresProvider);
  }

  public static SwipeChipCardsSettings newInstance(
      AccountStatusProvider accountStatusProvider,
      Features features) {
    // Also the direct construction path for callers that already hold resolved dependencies.
    return new SwipeChipCardsSettings(accountStatusProvider, features);
  }
}
