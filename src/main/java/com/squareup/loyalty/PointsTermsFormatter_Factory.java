/*
 * Dagger factory that builds PointsTermsFormatter from loyalty settings, a Locale provider and
 * resources. Unlike the other two dependencies, the Locale Provider itself is handed to the
 * formatter rather than a Locale read from it.
 */
package com.squareup.loyalty;

import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class PointsTermsFormatter_Factory implements Factory<PointsTermsFormatter> {
  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Res> resProvider;

  public PointsTermsFormatter_Factory(
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<Locale> localeProvider,
      Provider<Res> resProvider) {
    this.loyaltySettingsProvider = loyaltySettingsProvider;
    this.localeProvider = localeProvider;
    this.resProvider = resProvider;
  }

  @Override
  public PointsTermsFormatter get() {
    // The settings and resources are read once here, but the Locale Provider is passed through
    // unread, so the formatter can fetch the locale when it formats instead of holding one fixed
    // at construction.
    return newInstance(loyaltySettingsProvider.get(), localeProvider, resProvider.get());
  }

  public static PointsTermsFormatter_Factory create(
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<Locale> localeProvider,
      Provider<Res> resProvider) {
    return new PointsTermsFormatter_Factory(loyaltySettingsProvider, localeProvider, resProvider);
  }

  public static PointsTermsFormatter newInstance(
      LoyaltySettings loyaltySettings, Provider<Locale> localeProvider, Res res) {
    return new PointsTermsFormatter(loyaltySettings, localeProvider, res);
  }
}
