/*
 * Builds TenderSettingsManager objects for Dagger from providers of the account status settings,
 * the feature flags and the online store restrictions. get resolves the three providers on each
 * call and passes them to newInstance, which calls the @Inject constructor directly. Every get
 * therefore yields a new manager with its own, initially empty, maps of removed tenders.
 */
package com.squareup.tenderpayment;

import com.squareup.onlinestore.restrictions.OnlineStoreRestrictions;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenderSettingsManager_Factory implements Factory<TenderSettingsManager> {
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<OnlineStoreRestrictions> onlineStoreRestrictionsProvider;

  public TenderSettingsManager_Factory(
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Features> featuresProvider,
      Provider<OnlineStoreRestrictions> onlineStoreRestrictionsProvider) {
    this.settingsProvider = settingsProvider;
    this.featuresProvider = featuresProvider;
    this.onlineStoreRestrictionsProvider = onlineStoreRestrictionsProvider;
  }

  @Override
  public TenderSettingsManager get() {
    // The manager records filtered-out tenders in getTenderSettings and restores them in
    // setTenderSettings, so both calls must reach the same instance. Two managers from separate
    // get calls do not share that record.
    return newInstance(
        settingsProvider.get(),
        featuresProvider.get(),
        onlineStoreRestrictionsProvider.get());
  }

  public static TenderSettingsManager_Factory create(
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Features> featuresProvider,
      Provider<OnlineStoreRestrictions> onlineStoreRestrictionsProvider) {
    return new TenderSettingsManager_Factory(settingsProvider, featuresProvider,
        onlineStoreRestrictionsProvider);
  }

  public static TenderSettingsManager newInstance(AccountStatusSettings settings, Features features,
      OnlineStoreRestrictions onlineStoreRestrictions) {
    return new TenderSettingsManager(settings, features, onlineStoreRestrictions);
  }
}
