/*
 * Dagger factory for PercentageWithoutPercentSymbolFormatter that holds the Locale provider. get,
 * through newInstance, builds a new formatter each time and hands it the provider itself. The
 * formatter can therefore read the current locale on every format call.
 */
package com.squareup.text;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class PercentageWithoutPercentSymbolFormatter_Factory
    implements Factory<PercentageWithoutPercentSymbolFormatter> {
  private final Provider<Locale> localeProvider;

  public PercentageWithoutPercentSymbolFormatter_Factory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override public PercentageWithoutPercentSymbolFormatter get() {
    return newInstance(localeProvider);
  }

  public static PercentageWithoutPercentSymbolFormatter_Factory create(
      Provider<Locale> localeProvider) {
    return new PercentageWithoutPercentSymbolFormatter_Factory(localeProvider);
  }

  public static PercentageWithoutPercentSymbolFormatter newInstance(Provider<Locale> localeProvider) {
    return new PercentageWithoutPercentSymbolFormatter(localeProvider);
  }
}
