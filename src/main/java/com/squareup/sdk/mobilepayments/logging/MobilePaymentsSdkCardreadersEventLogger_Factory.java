/*
 * Builds a MobilePaymentsSdkCardreadersEventLogger from a single analytics provider. Each get()
 * resolves that provider and constructs a new logger through newInstance.
 */
package com.squareup.sdk.mobilepayments.logging;

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkCardreadersEventLogger_Factory implements Factory<MobilePaymentsSdkCardreadersEventLogger> {
  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  public MobilePaymentsSdkCardreadersEventLogger_Factory(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MobilePaymentsSdkCardreadersEventLogger get() {
    // The analytics instance is fetched at call time, not when the factory is created.
    return newInstance(analyticsProvider.get());
  }

  public static MobilePaymentsSdkCardreadersEventLogger_Factory create(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    return new MobilePaymentsSdkCardreadersEventLogger_Factory(analyticsProvider);
  }

  /**
   * This constructs the logger directly from an analytics object that is already resolved, with no
   * null check.
   */
  public static MobilePaymentsSdkCardreadersEventLogger newInstance(
      MobilePaymentsSdkAnalytics analytics) {
    return new MobilePaymentsSdkCardreadersEventLogger(analytics);
  }
}
