/*
 * Supplies the account's CurrencyCode by taking AccountStatusSettings, not shared preferences,
 * from a provider and passing it to LoggedInSettingsModule.provideCurrency. Construction just
 * stores the provider.
 */
package com.squareup.settings;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideCurrencyFactory implements Factory<CurrencyCode> {
  private final Provider<AccountStatusSettings> settingsProvider;

  public LoggedInSettingsModule_ProvideCurrencyFactory(Provider<AccountStatusSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CurrencyCode get() {
    // Resolves the settings provider on each call and recomputes the currency from it.
    return provideCurrency(settingsProvider.get());
  }

  public static LoggedInSettingsModule_ProvideCurrencyFactory create(Provider<AccountStatusSettings> settingsProvider) {
    return new LoggedInSettingsModule_ProvideCurrencyFactory(settingsProvider);
  }

  public static CurrencyCode provideCurrency(AccountStatusSettings settings) {
    // A null CurrencyCode from the module method is rejected here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideCurrency(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
