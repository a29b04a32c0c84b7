/*
 * Builds RealOnlineStoreRestrictions from three dependencies, each taken from its own provider.
 * The providers are stored at construction and read only when get runs. Each get therefore fetches
 * values again, in the order features, account status settings, item validator, and constructs a
 * new restrictions object.
 */
package com.squareup.onlinestore.restrictions;

import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealOnlineStoreRestrictions_Factory implements Factory<RealOnlineStoreRestrictions> {
  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<OnlineCheckoutItemValidator> onlineCheckoutItemValidatorProvider;

  public RealOnlineStoreRestrictions_Factory(Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<OnlineCheckoutItemValidator> onlineCheckoutItemValidatorProvider) {
    this.featuresProvider = featuresProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.onlineCheckoutItemValidatorProvider = onlineCheckoutItemValidatorProvider;
  }

  @Override
  public RealOnlineStoreRestrictions get() {
    return newInstance(featuresProvider.get(), accountStatusSettingsProvider.get(), onlineCheckoutItemValidatorProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static RealOnlineStoreRestrictions_Factory create(Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<OnlineCheckoutItemValidator> onlineCheckoutItemValidatorProvider) {
    return new RealOnlineStoreRestrictions_Factory(featuresProvider, accountStatusSettingsProvider, onlineCheckoutItemValidatorProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds the dependencies can
   * build the object directly; it does no null checks of its own.
   */
  public static RealOnlineStoreRestrictions newInstance(Features features,
      AccountStatusSettings accountStatusSettings,
      OnlineCheckoutItemValidator onlineCheckoutItemValidator) {
    return new RealOnlineStoreRestrictions(features, accountStatusSettings, onlineCheckoutItemValidator);
  }
}
