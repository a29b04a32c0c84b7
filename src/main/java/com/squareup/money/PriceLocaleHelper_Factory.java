/*
 * Dagger factory that builds a new PriceLocaleHelper on each get() call from four providers: a
 * MoneyLocaleHelper, a MoneyDigitsKeyListenerFactory, a PerUnitFormatter and a CurrencyCode. Each
 * provider is resolved at that call rather than at construction, so create() and the constructor
 * do nothing but store them.
 */
package com.squareup.money;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.quantity.PerUnitFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceLocaleHelper_Factory implements Factory<PriceLocaleHelper> {
  private final Provider<MoneyLocaleHelper> moneyLocaleHelperProvider;

  private final Provider<MoneyDigitsKeyListenerFactory> moneyLocaleDigitsKeyListenerFactoryProvider;

  private final Provider<PerUnitFormatter> moneyFormatterProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  public PriceLocaleHelper_Factory(Provider<MoneyLocaleHelper> moneyLocaleHelperProvider,
      Provider<MoneyDigitsKeyListenerFactory> moneyLocaleDigitsKeyListenerFactoryProvider,
      Provider<PerUnitFormatter> moneyFormatterProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    this.moneyLocaleHelperProvider = moneyLocaleHelperProvider;
    this.moneyLocaleDigitsKeyListenerFactoryProvider = moneyLocaleDigitsKeyListenerFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.currencyCodeProvider = currencyCodeProvider;
  }

  @Override
  public PriceLocaleHelper get() {
    return newInstance(moneyLocaleHelperProvider.get(), moneyLocaleDigitsKeyListenerFactoryProvider.get(), moneyFormatterProvider.get(), currencyCodeProvider.get());
  }

  public static PriceLocaleHelper_Factory create(
      Provider<MoneyLocaleHelper> moneyLocaleHelperProvider,
      Provider<MoneyDigitsKeyListenerFactory> moneyLocaleDigitsKeyListenerFactoryProvider,
      Provider<PerUnitFormatter> moneyFormatterProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    return new PriceLocaleHelper_Factory(moneyLocaleHelperProvider, moneyLocaleDigitsKeyListenerFactoryProvider, moneyFormatterProvider, currencyCodeProvider);
  }

  /**
   * Bypasses the providers and calls the constructor directly, so code holding the four instances
   * can build a helper without Dagger. Each call returns a new helper with no watcher configured
   * yet.
   */
  public static PriceLocaleHelper newInstance(MoneyLocaleHelper moneyLocaleHelper,
      MoneyDigitsKeyListenerFactory moneyLocaleDigitsKeyListenerFactory,
      PerUnitFormatter moneyFormatter, CurrencyCode currencyCode) {
    return new PriceLocaleHelper(moneyLocaleHelper, moneyLocaleDigitsKeyListenerFactory, moneyFormatter, currencyCode);
  }
}
