/*
 * Supplies NumberFormatter objects for Dagger; create only stores the locale and fraction-digit
 * providers, and get resolves them into a new formatter.
 */
package com.squareup.text;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class NumberFormatter_Factory implements Factory<NumberFormatter> {
  private final Provider<Locale> localeProvider;

  private final Provider<Integer> maxFractionalDigitsProvider;

  public NumberFormatter_Factory(Provider<Locale> localeProvider,
      Provider<Integer> maxFractionalDigitsProvider) {
    this.localeProvider = localeProvider;
    this.maxFractionalDigitsProvider = maxFractionalDigitsProvider;
  }

  @Override
  public NumberFormatter get() {
    // Only the digit-count provider is called here; localeProvider reaches the NumberFormatter
    // constructor as a provider, not as a Locale value.
    return newInstance(localeProvider, maxFractionalDigitsProvider.get());
  }

  public static NumberFormatter_Factory create(Provider<Locale> localeProvider,
      Provider<Integer> maxFractionalDigitsProvider) {
    return new NumberFormatter_Factory(localeProvider, maxFractionalDigitsProvider);
  }

  public static NumberFormatter newInstance(Provider<Locale> localeProvider,
      Integer maxFractionalDigits) {
    return new NumberFormatter(localeProvider, maxFractionalDigits);
  }
}
