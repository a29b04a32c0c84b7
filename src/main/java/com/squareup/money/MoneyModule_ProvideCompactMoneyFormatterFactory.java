/*
 * Builds the CompactMoney formatter by passing the locale provider and a freshly fetched Res to
 * MoneyModule.provideCompactMoneyFormatter, which creates a CompactMoneyFormatter. A null return
 * becomes a NullPointerException.
 */
package com.squareup.money;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class MoneyModule_ProvideCompactMoneyFormatterFactory implements Factory<Formatter<Money>> {
  private final Provider<Locale> localeProvider;

  private final Provider<Res> resProvider;

  public MoneyModule_ProvideCompactMoneyFormatterFactory(Provider<Locale> localeProvider,
      Provider<Res> resProvider) {
    this.localeProvider = localeProvider;
    this.resProvider = resProvider;
  }

  @Override
  public Formatter<Money> get() {
    // Only Res is resolved here. The locale provider passes through, so the formatter holds the
    // provider rather than a fixed Locale.
    return provideCompactMoneyFormatter(localeProvider, resProvider.get());
  }

  public static MoneyModule_ProvideCompactMoneyFormatterFactory create(
      Provider<Locale> localeProvider, Provider<Res> resProvider) {
    return new MoneyModule_ProvideCompactMoneyFormatterFactory(localeProvider, resProvider);
  }

  public static Formatter<Money> provideCompactMoneyFormatter(Provider<Locale> locale, Res res) {
    return Preconditions.checkNotNull(MoneyModule.provideCompactMoneyFormatter(locale, res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
