/*
 * Dagger factory for the real-cents Formatter<Money>. Each get() resolves Res and
 * MoneyLocaleFormatter from their providers but hands the Locale provider over unresolved. The
 * static helper then forwards all three to MoneyModule.provideRealCentsMoneyFormatter.
 */
package com.squareup.money;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class MoneyModule_ProvideRealCentsMoneyFormatterFactory implements Factory<Formatter<Money>> {
  private final Provider<Locale> localeProvider;

  private final Provider<Res> resProvider;

  private final Provider<MoneyLocaleFormatter> moneyLocaleFormatterProvider;

  public MoneyModule_ProvideRealCentsMoneyFormatterFactory(Provider<Locale> localeProvider,
      Provider<Res> resProvider, Provider<MoneyLocaleFormatter> moneyLocaleFormatterProvider) {
    this.localeProvider = localeProvider;
    this.resProvider = resProvider;
    this.moneyLocaleFormatterProvider = moneyLocaleFormatterProvider;
  }

  @Override
  public Formatter<Money> get() {
    // Only the Locale stays a Provider here, matching the module method's signature; the other two
    // are fetched anew on every get() call.
    return provideRealCentsMoneyFormatter(localeProvider, resProvider.get(), moneyLocaleFormatterProvider.get());
  }

  public static MoneyModule_ProvideRealCentsMoneyFormatterFactory create(
      Provider<Locale> localeProvider, Provider<Res> resProvider,
      Provider<MoneyLocaleFormatter> moneyLocaleFormatterProvider) {
    return new MoneyModule_ProvideRealCentsMoneyFormatterFactory(localeProvider, resProvider, moneyLocaleFormatterProvider);
  }

  public static Formatter<Money> provideRealCentsMoneyFormatter(Provider<Locale> localeProvider,
      Res res, MoneyLocaleFormatter moneyLocaleFormatter) {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(MoneyModule.provideRealCentsMoneyFormatter(localeProvider, res, moneyLocaleFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
