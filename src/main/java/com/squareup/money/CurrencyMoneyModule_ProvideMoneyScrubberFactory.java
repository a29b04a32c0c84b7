/*
 * Provides the ForMoney SelectableTextScrubber. get() fetches the currency code and Money
 * formatter from their providers and passes them to CurrencyMoneyModule.provideMoneyScrubber,
 * which builds a MoneyScrubber capped at MAX_MONEY. A null return becomes a NullPointerException
 * with the shown message, and create() only wraps the providers.
 */
package com.squareup.money;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.text.SelectableTextScrubber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyMoneyModule_ProvideMoneyScrubberFactory implements Factory<SelectableTextScrubber> {
  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  public CurrencyMoneyModule_ProvideMoneyScrubberFactory(
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<Formatter<Money>> moneyFormatterProvider) {
    this.currencyCodeProvider = currencyCodeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public SelectableTextScrubber get() {
    // Each call resolves both inputs and builds a separate scrubber, so no scrubber state is
    // shared between callers.
    return provideMoneyScrubber(currencyCodeProvider.get(), moneyFormatterProvider.get());
  }

  public static CurrencyMoneyModule_ProvideMoneyScrubberFactory create(
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<Formatter<Money>> moneyFormatterProvider) {
    return new CurrencyMoneyModule_ProvideMoneyScrubberFactory(currencyCodeProvider, moneyFormatterProvider);
  }

  public static SelectableTextScrubber provideMoneyScrubber(CurrencyCode currencyCode,
      Formatter<Money> formatter) {
    return Preconditions.checkNotNull(CurrencyMoneyModule.provideMoneyScrubber(currencyCode, formatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
