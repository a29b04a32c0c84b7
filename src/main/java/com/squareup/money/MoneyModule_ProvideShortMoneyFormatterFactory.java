/*
 * Dagger factory for the short Formatter<Money>. get() resolves a MoneyLocaleFormatter and passes
 * it, with the Locale provider rather than a Locale, to MoneyModule.provideShortMoneyFormatter
 * through the static helper. create() and the constructor just store both providers.
 */
package com.squareup.money;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class MoneyModule_ProvideShortMoneyFormatterFactory implements Factory<Formatter<Money>> {
  private final Provider<Locale> localeProvider;

  private final Provider<MoneyLocaleFormatter> moneyLocaleFormatterProvider;

  public MoneyModule_ProvideShortMoneyFormatterFactory(Provider<Locale> localeProvider,
      Provider<MoneyLocaleFormatter> moneyLocaleFormatterProvider) {
    this.localeProvider = localeProvider;
    this.moneyLocaleFormatterProvider = moneyLocaleFormatterProvider;
  }

  @Override
  public Formatter<Money> get() {
    return provideShortMoneyFormatter(localeProvider, moneyLocaleFormatterProvider.get());
  }

  public static MoneyModule_ProvideShortMoneyFormatterFactory create(
      Provider<Locale> localeProvider, Provider<MoneyLocaleFormatter> moneyLocaleFormatterProvider) {
    return new MoneyModule_ProvideShortMoneyFormatterFactory(localeProvider, moneyLocaleFormatterProvider);
  }

  public static Formatter<Money> provideShortMoneyFormatter(Provider<Locale> localeProvider,
      MoneyLocaleFormatter moneyLocaleFormatter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than letting the null reach an injection site.
    return Preconditions.checkNotNull(MoneyModule.provideShortMoneyFormatter(localeProvider, moneyLocaleFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
