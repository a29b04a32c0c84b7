/*
 * Supplies the compact number formatter for Dagger by calling the static provider method in
 * TextModule. get resolves Res at call time but passes the locale provider itself, so the
 * formatter can read the locale later. The static helper rejects a null result, and create wraps
 * the two providers.
 */
package com.squareup.text;

import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class TextModule_ProvideCompactNumberFormatterFactory implements Factory<Formatter<Number>> {
  private final Provider<Locale> localeProvider;

  private final Provider<Res> resProvider;

  public TextModule_ProvideCompactNumberFormatterFactory(Provider<Locale> localeProvider,
      Provider<Res> resProvider) {
    this.localeProvider = localeProvider;
    this.resProvider = resProvider;
  }

  @Override
  public Formatter<Number> get() {
    // A new formatter is built on every call.
    return provideCompactNumberFormatter(localeProvider, resProvider.get());
  }

  public static TextModule_ProvideCompactNumberFormatterFactory create(
      Provider<Locale> localeProvider, Provider<Res> resProvider) {
    return new TextModule_ProvideCompactNumberFormatterFactory(localeProvider, resProvider);
  }

  public static Formatter<Number> provideCompactNumberFormatter(Provider<Locale> locale, Res res) {
    // Throws NullPointerException with this message if TextModule returns null.
    return Preconditions.checkNotNull(TextModule.provideCompactNumberFormatter(locale, res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
