/*
 * Supplies a DateFormat to the dependency graph: each get() reads a Locale from localeProvider and
 * passes it to TextModule.provideMediumDateFormatNoYear, keeping nothing between calls.
 */
package com.squareup.text;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class TextModule_ProvideMediumDateFormatNoYearFactory implements Factory<DateFormat> {
  private final Provider<Locale> localeProvider;

  public TextModule_ProvideMediumDateFormatNoYearFactory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public DateFormat get() {
    // The Locale is read here, not stored, so a change in what localeProvider returns shows up on
    // the next get().
    return provideMediumDateFormatNoYear(localeProvider.get());
  }

  public static TextModule_ProvideMediumDateFormatNoYearFactory create(Provider<Locale> localeProvider) {
    return new TextModule_ProvideMediumDateFormatNoYearFactory(localeProvider);
  }

  /**
   * Static entry for callers holding a Locale; a null result throws a NullPointerException with
   * the message below.
   */
  public static DateFormat provideMediumDateFormatNoYear(Locale locale) {
    return Preconditions.checkNotNull(
        TextModule.provideMediumDateFormatNoYear(locale),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
