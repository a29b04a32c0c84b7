/*
 * Builds PostReceiptNavigation from providers of Features, LoyaltyEnrollmentInitialData and
 * LoyaltySettings. get() resolves all three on each call, in that order, and passes them to
 * newInstance, which constructs a fresh PostReceiptNavigation. create() is equivalent to the
 * constructor.
 */
package com.squareup.ui.buyer;

import com.squareup.loyalty.LoyaltySettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.buyer.loyalty.LoyaltyEnrollmentInitialData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostReceiptNavigation_Factory implements Factory<PostReceiptNavigation> {
  private final Provider<Features> featuresProvider;

  private final Provider<LoyaltyEnrollmentInitialData> loyaltyEnrollmentInitialDataProvider;

  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public PostReceiptNavigation_Factory(
      Provider<Features> featuresProvider,
      Provider<LoyaltyEnrollmentInitialData> loyaltyEnrollmentInitialDataProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider) {
    this.featuresProvider = featuresProvider;
    this.loyaltyEnrollmentInitialDataProvider = loyaltyEnrollmentInitialDataProvider;
    this.loyaltySettingsProvider = loyaltySettingsProvider;
  }

  @Override
  public PostReceiptNavigation get() {
    // Each call builds a new navigation object, so nothing is shared between get() calls unless
    // the dependencies themselves are shared by their bindings.
    return newInstance(featuresProvider.get(), loyaltyEnrollmentInitialDataProvider.get(), loyaltySettingsProvider.get());
  }

  public static PostReceiptNavigation_Factory create(
      Provider<Features> featuresProvider,
      Provider<LoyaltyEnrollmentInitialData> loyaltyEnrollmentInitialDataProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider) {
    return new PostReceiptNavigation_Factory(featuresProvider, loyaltyEnrollmentInitialDataProvider, loyaltySettingsProvider);
  }

  public static PostReceiptNavigation newInstance(Features features,
      LoyaltyEnrollmentInitialData loyaltyEnrollmentInitialData,
      LoyaltySettings loyaltySettings) {
    return new PostReceiptNavigation(features, loyaltyEnrollmentInitialData, loyaltySettings);
  }
}
