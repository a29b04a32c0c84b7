/*
 * Dagger factory for the compact shorter Formatter<Money>. get() resolves Res but passes the
 * Locale provider itself to MoneyModule.provideCompactShorterMoneyFormatter, which leaves it to
 * the module to decide when the locale is read. The constructor and create() only store the two
 * providers.
 */
package com.squareup.money;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class MoneyModule_ProvideCompactShorterMoneyFormatterFactory implements Factory<Formatter<Money>> {
  private final Provider<Locale> localeProvider;

  private final Provider<Res> resProvider;

  public MoneyModule_ProvideCompactShorterMoneyFormatterFactory(Provider<Locale> localeProvider,
      Provider<Res> resProvider) {
    this.localeProvider = localeProvider;
    this.resProvider = resProvider;
  }

  @Override
  public Formatter<Money> get() {
    return provideCompactShorterMoneyFormatter(localeProvider, resProvider.get());
  }

  public static MoneyModule_ProvideCompactShorterMoneyFormatterFactory create(
      Provider<Locale> localeProvider, Provider<Res> resProvider) {
    return new MoneyModule_ProvideCompactShorterMoneyFormatterFactory(localeProvider, resProvider);
  }

  public static Formatter<Money> provideCompactShorterMoneyFormatter(Provider<Locale> localeProvider,
      Res res) {
    // A null result from the module method makes checkNotNull throw a NullPointerException with
    // this message instead of returning null.
    return Preconditions.checkNotNull(MoneyModule.provideCompactShorterMoneyFormatter(localeProvider, res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
