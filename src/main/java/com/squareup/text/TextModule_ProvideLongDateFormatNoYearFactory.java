/*
 * Supplies a DateFormat to the dependency graph: each get() reads a Locale from localeProvider and
 * passes it to TextModule.provideLongDateFormatNoYear, keeping nothing between calls.
 */
package com.squareup.text;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class TextModule_ProvideLongDateFormatNoYearFactory implements Factory<DateFormat> {
  private final Provider<Locale> localeProvider;

  public TextModule_ProvideLongDateFormatNoYearFactory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public DateFormat get() {
    // The Locale is read here rather than in the constructor, so each call uses whatever
    // localeProvider returns at that moment.
    return provideLongDateFormatNoYear(localeProvider.get());
  }

  public static TextModule_ProvideLongDateFormatNoYearFactory create(Provider<Locale> localeProvider) {
    return new TextModule_ProvideLongDateFormatNoYearFactory(localeProvider);
  }

  /**
   * Callable without an instance; a null from TextModule ends in a NullPointerException with the
   * message below rather than reaching an injection site.
   */
  public static DateFormat provideLongDateFormatNoYear(Locale locale) {
    return Preconditions.checkNotNull(
        TextModule.provideLongDateFormatNoYear(locale),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
