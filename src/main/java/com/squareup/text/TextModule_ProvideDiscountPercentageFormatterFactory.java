/*
 * Supplies the discount percentage formatter for Dagger by calling TextModule's static provider
 * with the locale provider itself rather than a resolved locale. get builds a new formatter on
 * every call, and the static helper throws on a null result.
 */
package com.squareup.text;

import com.squareup.util.Percentage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class TextModule_ProvideDiscountPercentageFormatterFactory implements Factory<Formatter<Percentage>> {
  private final Provider<Locale> localeProvider;

  public TextModule_ProvideDiscountPercentageFormatterFactory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public Formatter<Percentage> get() {
    // The locale is not read here; the provider is passed through unchanged.
    return provideDiscountPercentageFormatter(localeProvider);
  }

  public static TextModule_ProvideDiscountPercentageFormatterFactory create(
      Provider<Locale> localeProvider) {
    return new TextModule_ProvideDiscountPercentageFormatterFactory(localeProvider);
  }

  public static Formatter<Percentage> provideDiscountPercentageFormatter(
      Provider<Locale> locale) {
    return Preconditions.checkNotNull(TextModule.provideDiscountPercentageFormatter(locale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
