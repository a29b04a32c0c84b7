/*
 * Builds RewardAdapterHelper instances for Dagger by pulling LoyaltySettings and
 * PointsTermsFormatter from their providers and passing them to the constructor.
 */
package com.squareup.loyalty.ui;

import com.squareup.loyalty.LoyaltySettings;
import com.squareup.loyalty.PointsTermsFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardAdapterHelper_Factory implements Factory<RewardAdapterHelper> {
  private final Provider<LoyaltySettings> settingsProvider;

  private final Provider<PointsTermsFormatter> formatterProvider;

  public RewardAdapterHelper_Factory(
      Provider<LoyaltySettings> settingsProvider,
      Provider<PointsTermsFormatter> formatterProvider) {
    this.settingsProvider = settingsProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public RewardAdapterHelper get() {
    // Both providers are queried and a new helper constructed on every call, so nothing is cached
    // at this level.
    return newInstance(settingsProvider.get(), formatterProvider.get());
  }

  public static RewardAdapterHelper_Factory create(
      Provider<LoyaltySettings> settingsProvider,
      Provider<PointsTermsFormatter> formatterProvider) {
    return new RewardAdapterHelper_Factory(settingsProvider, formatterProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a helper without going through
   * providers.
   */
  public static RewardAdapterHelper newInstance(
      LoyaltySettings settings, PointsTermsFormatter formatter) {
    return new RewardAdapterHelper(settings, formatter);
  }
}
