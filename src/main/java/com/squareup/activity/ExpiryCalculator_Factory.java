/*
 * Builds ExpiryCalculator objects for Dagger from account status settings, paper signature
 * settings and a clock, read from their providers on each get(). create() wraps the constructor,
 * and newInstance calls the calculator's constructor.
 */
package com.squareup.activity;

import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiryCalculator_Factory implements Factory<ExpiryCalculator> {
  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;

  private final Provider<Clock> clockProvider;

  public ExpiryCalculator_Factory(Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<Clock> clockProvider) {
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ExpiryCalculator get() {
    // Each call yields a new calculator holding whatever settings and clock the providers return
    // at that moment.
    return newInstance(accountStatusSettingsProvider.get(), paperSignatureSettingsProvider.get(), clockProvider.get());
  }

  public static ExpiryCalculator_Factory create(
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<Clock> clockProvider) {
    return new ExpiryCalculator_Factory(accountStatusSettingsProvider, paperSignatureSettingsProvider, clockProvider);
  }

  public static ExpiryCalculator newInstance(AccountStatusSettings accountStatusSettings,
      PaperSignatureSettings paperSignatureSettings, Clock clock) {
    // ExpiryCalculator's constructor has no access modifier, so this public method is how code
    // outside com.squareup.activity can build one directly.
    return new ExpiryCalculator(accountStatusSettings, paperSignatureSettings, clock);
  }
}
