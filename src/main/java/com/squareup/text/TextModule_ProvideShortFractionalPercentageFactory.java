/*
 * Supplies a Formatter of Percentage to the dependency graph by passing localeProvider, unread, to
 * TextModule.provideShortFractionalPercentage, so this class never resolves a Locale.
 */
package com.squareup.text;

import com.squareup.util.Percentage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class TextModule_ProvideShortFractionalPercentageFactory implements Factory<Formatter<Percentage>> {
  private final Provider<Locale> localeProvider;

  public TextModule_ProvideShortFractionalPercentageFactory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public Formatter<Percentage> get() {
    // The Provider goes through as is; TextModule decides when the Locale is fetched, and each
    // get() calls it anew.
    return provideShortFractionalPercentage(localeProvider);
  }

  public static TextModule_ProvideShortFractionalPercentageFactory create(Provider<Locale> localeProvider) {
    return new TextModule_ProvideShortFractionalPercentageFactory(localeProvider);
  }

  /**
   * Static entry taking the Provider rather than a Locale; a null result throws a
   * NullPointerException with the message below.
   */
  public static Formatter<Percentage> provideShortFractionalPercentage(Provider<Locale> localeProvider) {
    return Preconditions.checkNotNull(
        TextModule.provideShortFractionalPercentage(localeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
