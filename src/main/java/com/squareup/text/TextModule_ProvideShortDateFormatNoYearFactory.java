/*
 * Supplies a DateFormat to the dependency graph: each get() reads a Locale from localeProvider and
 * passes it to TextModule.provideShortDateFormatNoYear, storing nothing between calls.
 */
package com.squareup.text;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class TextModule_ProvideShortDateFormatNoYearFactory implements Factory<DateFormat> {
  private final Provider<Locale> localeProvider;

  public TextModule_ProvideShortDateFormatNoYearFactory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public DateFormat get() {
    // The Locale is read at call time, so each get() uses whatever localeProvider returns then.
    return provideShortDateFormatNoYear(localeProvider.get());
  }

  public static TextModule_ProvideShortDateFormatNoYearFactory create(Provider<Locale> localeProvider) {
    return new TextModule_ProvideShortDateFormatNoYearFactory(localeProvider);
  }

  /**
   * Static entry for callers holding a Locale; a null from TextModule throws a
   * NullPointerException with the message below.
   */
  public static DateFormat provideShortDateFormatNoYear(Locale locale) {
    return Preconditions.checkNotNull(
        TextModule.provideShortDateFormatNoYear(locale),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
