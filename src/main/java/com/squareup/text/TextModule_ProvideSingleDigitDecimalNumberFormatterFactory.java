/*
 * Supplies a Formatter of Number to the dependency graph by handing localeProvider to
 * TextModule.provideSingleDigitDecimalNumberFormatter without reading it, leaving Locale lookup to
 * that method.
 */
package com.squareup.text;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class TextModule_ProvideSingleDigitDecimalNumberFormatterFactory implements Factory<Formatter<Number>> {
  private final Provider<Locale> localeProvider;

  public TextModule_ProvideSingleDigitDecimalNumberFormatterFactory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public Formatter<Number> get() {
    // Nothing is cached; every get() builds its result through TextModule again from the same
    // Provider.
    return provideSingleDigitDecimalNumberFormatter(localeProvider);
  }

  public static TextModule_ProvideSingleDigitDecimalNumberFormatterFactory create(Provider<Locale> localeProvider) {
    return new TextModule_ProvideSingleDigitDecimalNumberFormatterFactory(localeProvider);
  }

  /**
   * Static entry for callers holding the Provider; a null from TextModule throws a
   * NullPointerException with the message below instead of reaching an injection site.
   */
  public static Formatter<Number> provideSingleDigitDecimalNumberFormatter(Provider<Locale> localeProvider) {
    return Preconditions.checkNotNull(
        TextModule.provideSingleDigitDecimalNumberFormatter(localeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
