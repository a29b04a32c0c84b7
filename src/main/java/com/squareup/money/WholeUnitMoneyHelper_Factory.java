/*
 * Builds WholeUnitMoneyHelper instances for Dagger's Factory interface. The three providers are
 * stored once at construction. Each get() call resolves the formatter and currency code providers
 * again and builds a new helper. create() wraps a set of providers in a factory, and newInstance()
 * builds a helper directly from values the caller has already resolved.
 */
package com.squareup.money;

import android.text.method.DigitsKeyListener;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WholeUnitMoneyHelper_Factory
    implements Factory<WholeUnitMoneyHelper> {
  private final Provider<DigitsKeyListener> moneyLocaleDigitsKeyListenerProvider;

  private final Provider<Formatter<Money>> shortMoneyFormatterProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  public WholeUnitMoneyHelper_Factory(
      Provider<DigitsKeyListener> moneyLocaleDigitsKeyListenerProvider,
      Provider<Formatter<Money>> shortMoneyFormatterProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    this.moneyLocaleDigitsKeyListenerProvider = moneyLocaleDigitsKeyListenerProvider;
    this.shortMoneyFormatterProvider = shortMoneyFormatterProvider;
    this.currencyCodeProvider = currencyCodeProvider;
  }

  @Override
  public WholeUnitMoneyHelper get() {
    // The key listener provider is passed through unresolved because the helper calls get() on it
    // in each configure call. Only the formatter and currency code are fixed per helper.
    return new WholeUnitMoneyHelper(
        moneyLocaleDigitsKeyListenerProvider,
        shortMoneyFormatterProvider.get(),
        currencyCodeProvider.get());
  }

  public static WholeUnitMoneyHelper_Factory create(
      Provider<DigitsKeyListener> moneyLocaleDigitsKeyListenerProvider,
      Provider<Formatter<Money>> shortMoneyFormatterProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    return new WholeUnitMoneyHelper_Factory(
        moneyLocaleDigitsKeyListenerProvider,
        shortMoneyFormatterProvider,
        currencyCodeProvider);
  }

  /**
   * Unlike get(), this takes a resolved formatter and currency code, but it still needs the key
   * listener as a provider.
   */
  public static WholeUnitMoneyHelper newInstance(
      Provider<DigitsKeyListener> moneyLocaleDigitsKeyListener,
      Formatter<Money> shortMoneyFormatter,
      CurrencyCode currencyCode) {
    return new WholeUnitMoneyHelper(moneyLocaleDigitsKeyListener, shortMoneyFormatter, currencyCode);
  }
}
