/*
 * Dagger factory for the tax percentage Formatter<Percentage>. get() resolves Res, keeps the
 * Locale as a Provider, and forwards both through the static helper to
 * MoneyModule.provideTaxPercentageFormatter. Nothing is resolved until get() is called.
 */
package com.squareup.money;

import com.squareup.text.Formatter;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class MoneyModule_ProvideTaxPercentageFormatterFactory implements Factory<Formatter<Percentage>> {
  private final Provider<Locale> localeProvider;

  private final Provider<Res> resProvider;

  public MoneyModule_ProvideTaxPercentageFormatterFactory(Provider<Locale> localeProvider,
      Provider<Res> resProvider) {
    this.localeProvider = localeProvider;
    this.resProvider = resProvider;
  }

  @Override
  public Formatter<Percentage> get() {
    return provideTaxPercentageFormatter(localeProvider, resProvider.get());
  }

  public static MoneyModule_ProvideTaxPercentageFormatterFactory create(
      Provider<Locale> localeProvider, Provider<Res> resProvider) {
    return new MoneyModule_ProvideTaxPercentageFormatterFactory(localeProvider, resProvider);
  }

  public static Formatter<Percentage> provideTaxPercentageFormatter(
      Provider<Locale> localeProvider, Res res) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so callers get either a formatter or an exception.
    return Preconditions.checkNotNull(MoneyModule.provideTaxPercentageFormatter(localeProvider, res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
