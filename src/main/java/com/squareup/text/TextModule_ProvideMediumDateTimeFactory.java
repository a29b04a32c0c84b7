/*
 * Supplies a DateFormat to the dependency graph by reading a Locale from localeProvider on each
 * get() and passing it to TextModule.provideMediumDateTime.
 */
package com.squareup.text;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class TextModule_ProvideMediumDateTimeFactory implements Factory<DateFormat> {
  private final Provider<Locale> localeProvider;

  public TextModule_ProvideMediumDateTimeFactory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public DateFormat get() {
    // Nothing is cached here; every get() reads a fresh Locale and calls TextModule again.
    return provideMediumDateTime(localeProvider.get());
  }

  public static TextModule_ProvideMediumDateTimeFactory create(Provider<Locale> localeProvider) {
    return new TextModule_ProvideMediumDateTimeFactory(localeProvider);
  }

  /**
   * A null from TextModule ends in a NullPointerException with the message below, not a null
   * injection.
   */
  public static DateFormat provideMediumDateTime(Locale locale) {
    return Preconditions.checkNotNull(
        TextModule.provideMediumDateTime(locale),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
