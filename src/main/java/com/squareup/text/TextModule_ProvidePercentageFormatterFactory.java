/*
 * Supplies a Formatter of Percentage to the dependency graph by passing localeProvider itself to
 * TextModule.providePercentageFormatter; the Locale is never read in this class.
 */
package com.squareup.text;

import com.squareup.util.Percentage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class TextModule_ProvidePercentageFormatterFactory implements Factory<Formatter<Percentage>> {
  private final Provider<Locale> localeProvider;

  public TextModule_ProvidePercentageFormatterFactory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public Formatter<Percentage> get() {
    // Handing over the Provider, not a Locale, lets TextModule read the Locale later or more than
    // once.
    return providePercentageFormatter(localeProvider);
  }

  public static TextModule_ProvidePercentageFormatterFactory create(Provider<Locale> localeProvider) {
    return new TextModule_ProvidePercentageFormatterFactory(localeProvider);
  }

  /**
   * Static entry for callers that hold the Provider; a null from TextModule throws a
   * NullPointerException with the message below.
   */
  public static Formatter<Percentage> providePercentageFormatter(Provider<Locale> localeProvider) {
    return Preconditions.checkNotNull(
        TextModule.providePercentageFormatter(localeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
