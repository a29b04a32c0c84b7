/*
 * Supplies MobilePaymentsSdkApiCallInterceptor to Dagger. It hands the interceptor its analytics
 * and merchant-location dependencies as Lazy handles rather than resolved objects, so neither is
 * built when the interceptor is created.
 */
package com.squareup.sdk.mobilepayments.server;

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkApiCallInterceptor_Factory implements Factory<MobilePaymentsSdkApiCallInterceptor> {
  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<MerchantLocationProvider> locationProvider;

  public MobilePaymentsSdkApiCallInterceptor_Factory(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<MerchantLocationProvider> locationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * DoubleCheck.lazy wraps each provider so that its get runs at most once, on the first Lazy.get,
   * and later calls return the cached value. Each call here makes new Lazy wrappers, so every
   * interceptor gets its own pair.
   */
  @Override
  public MobilePaymentsSdkApiCallInterceptor get() {
    return newInstance(DoubleCheck.lazy(analyticsProvider), DoubleCheck.lazy(locationProvider));
  }

  public static MobilePaymentsSdkApiCallInterceptor_Factory create(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<MerchantLocationProvider> locationProvider) {
    return new MobilePaymentsSdkApiCallInterceptor_Factory(analyticsProvider, locationProvider);
  }

  public static MobilePaymentsSdkApiCallInterceptor newInstance(
      Lazy<MobilePaymentsSdkAnalytics> analyticsLazy,
      Lazy<MerchantLocationProvider> locationLazy) {
    return new MobilePaymentsSdkApiCallInterceptor(analyticsLazy, locationLazy);
  }
}
