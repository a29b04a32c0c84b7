/*
 * Builds FeatureFlagPaymentHealthStatusService instances from an OfflineFeatures dependency. get
 * pulls that dependency from an injected Provider, and newInstance takes it directly.
 */
package com.squareup.sdk.mobilepayments.services.payment;

import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagPaymentHealthStatusService_Factory implements Factory<FeatureFlagPaymentHealthStatusService> {
  private final Provider<OfflineFeatures> offlineFeaturesProvider;

  public FeatureFlagPaymentHealthStatusService_Factory(
      Provider<OfflineFeatures> offlineFeaturesProvider) {
    this.offlineFeaturesProvider = offlineFeaturesProvider;
  }

  @Override
  public FeatureFlagPaymentHealthStatusService get() {
    // Each get call asks the provider again and constructs a new service, so any sharing of
    // OfflineFeatures depends on the provider.
    return newInstance(offlineFeaturesProvider.get());
  }

  public static FeatureFlagPaymentHealthStatusService_Factory create(
      Provider<OfflineFeatures> offlineFeaturesProvider) {
    return new FeatureFlagPaymentHealthStatusService_Factory(offlineFeaturesProvider);
  }

  /**
   * get goes through this same static method, so both routes construct the service the same way.
   */
  public static FeatureFlagPaymentHealthStatusService newInstance(
      OfflineFeatures offlineFeatures) {
    return new FeatureFlagPaymentHealthStatusService(offlineFeatures);
  }
}
