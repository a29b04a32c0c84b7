/*
 * Dagger builds this through create with a provider of AccountStatusSettings. Each get reads one
 * AccountStatusSettings from that provider and hands it to newInstance, which calls the injected
 * constructor.
 */
package com.squareup.settings.server;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: get() builds a new LegacyGiftCardSettings over the account status settings.
 */
public final class LegacyGiftCardSettings_Factory implements Factory<LegacyGiftCardSettings> {
  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  public LegacyGiftCardSettings_Factory(
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
  }

  @Override
  public LegacyGiftCardSettings get() {
    // Nothing is cached here; whether the same AccountStatusSettings comes back each time depends
    // on the provider's scope.
    return newInstance(accountStatusSettingsProvider.get());
  }

  public static LegacyGiftCardSettings_Factory create(
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    return new LegacyGiftCardSettings_Factory(accountStatusSettingsProvider);
  }

  /**
   * Builds the settings directly from an AccountStatusSettings, skipping the provider.
   */
  public static LegacyGiftCardSettings newInstance(AccountStatusSettings accountStatusSettings) {
    return new LegacyGiftCardSettings(accountStatusSettings);
  }
}
