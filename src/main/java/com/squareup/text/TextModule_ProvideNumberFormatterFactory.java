/*
 * Supplies a Formatter of Number to the dependency graph by handing localeProvider unread to
 * TextModule.provideNumberFormatter, so Locale lookup is left to that method.
 */
package com.squareup.text;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class TextModule_ProvideNumberFormatterFactory implements Factory<Formatter<Number>> {
  private final Provider<Locale> localeProvider;

  public TextModule_ProvideNumberFormatterFactory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public Formatter<Number> get() {
    // Passes the Provider rather than calling get() on it, unlike the DateFormat factories, which
    // resolve a Locale first.
    return provideNumberFormatter(localeProvider);
  }

  public static TextModule_ProvideNumberFormatterFactory create(Provider<Locale> localeProvider) {
    return new TextModule_ProvideNumberFormatterFactory(localeProvider);
  }

  /**
   * Static entry taking the Provider; a null result throws a NullPointerException with the message
   * below.
   */
  public static Formatter<Number> provideNumberFormatter(Provider<Locale> localeProvider) {
    return Preconditions.checkNotNull(
        TextModule.provideNumberFormatter(localeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
