/*
 * Builds RealMerchantAuthCodeManager instances for Dagger, pairing a resolved analytics object
 * with a provider of the merchant key.
 */
package com.squareup.sdk.mobilepayments.authorization;

import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealMerchantAuthCodeManager_Factory implements Factory<RealMerchantAuthCodeManager> {
  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  /**
   * The merchant key is kept as a provider all the way into the manager and is never resolved in
   * this factory.
   */
  private final Provider<MerchantLocationInfo.MerchantKey> merchantKeyProvider;

  public RealMerchantAuthCodeManager_Factory(Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<MerchantLocationInfo.MerchantKey> merchantKeyProvider) {
    this.analyticsProvider = analyticsProvider;
    this.merchantKeyProvider = merchantKeyProvider;
  }

  @Override
  public RealMerchantAuthCodeManager get() {
    // Analytics is resolved now, but the merchant key provider is passed through unchanged, so the
    // manager can obtain the key itself at a later point.
    return newInstance(analyticsProvider.get(), merchantKeyProvider);
  }

  public static RealMerchantAuthCodeManager_Factory create(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<MerchantLocationInfo.MerchantKey> merchantKeyProvider) {
    return new RealMerchantAuthCodeManager_Factory(analyticsProvider, merchantKeyProvider);
  }

  /**
   * Callers must supply a Provider of MerchantKey rather than a key value, matching what the
   * manager's constructor expects.
   */
  public static RealMerchantAuthCodeManager newInstance(MobilePaymentsSdkAnalytics analytics,
      Provider<MerchantLocationInfo.MerchantKey> merchantKeyProvider) {
    return new RealMerchantAuthCodeManager(analytics, merchantKeyProvider);
  }
}
