/*
 * Builds MoneyLocaleHelper objects for injection. The scrubber and digits-key-listener providers
 * are handed to the helper unresolved, so it fetches those objects itself. The currency code is
 * resolved once per get() and fixed for that helper.
 */
package com.squareup.money;

import android.text.method.DigitsKeyListener;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.text.SelectableTextScrubber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyLocaleHelper_Factory implements Factory<MoneyLocaleHelper> {
  private final Provider<SelectableTextScrubber> moneyLocaleScrubberProvider;

  private final Provider<DigitsKeyListener> moneyLocaleDigitsKeyListenerProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  public MoneyLocaleHelper_Factory(
      Provider<SelectableTextScrubber> moneyLocaleScrubberProvider,
      Provider<DigitsKeyListener> moneyLocaleDigitsKeyListenerProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    this.moneyLocaleScrubberProvider = moneyLocaleScrubberProvider;
    this.moneyLocaleDigitsKeyListenerProvider = moneyLocaleDigitsKeyListenerProvider;
    this.currencyCodeProvider = currencyCodeProvider;
  }

  @Override
  public MoneyLocaleHelper get() {
    // Only currencyCodeProvider is called here. The other two providers are passed as they are,
    // and each get() creates a new helper.
    return newInstance(moneyLocaleScrubberProvider, moneyLocaleDigitsKeyListenerProvider, currencyCodeProvider.get());
  }

  public static MoneyLocaleHelper_Factory create(
      Provider<SelectableTextScrubber> moneyLocaleScrubberProvider,
      Provider<DigitsKeyListener> moneyLocaleDigitsKeyListenerProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    return new MoneyLocaleHelper_Factory(moneyLocaleScrubberProvider, moneyLocaleDigitsKeyListenerProvider, currencyCodeProvider);
  }

  public static MoneyLocaleHelper newInstance(
      Provider<SelectableTextScrubber> moneyLocaleScrubberProvider,
      Provider<DigitsKeyListener> moneyLocaleDigitsKeyListenerProvider,
      CurrencyCode currencyCode) {
    return new MoneyLocaleHelper(moneyLocaleScrubberProvider, moneyLocaleDigitsKeyListenerProvider, currencyCode);
  }
}
