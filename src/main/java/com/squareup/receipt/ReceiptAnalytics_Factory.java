/*
 * Builds ReceiptAnalytics for Dagger: get() resolves the Analytics provider on each call and
 * passes the result to newInstance, so every call returns a new ReceiptAnalytics.
 */
package com.squareup.receipt;

import com.squareup.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptAnalytics_Factory implements Factory<ReceiptAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ReceiptAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReceiptAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ReceiptAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ReceiptAnalytics_Factory(analyticsProvider);
  }

  /**
   * Constructs directly from an already resolved Analytics, with no provider involved.
   */
  public static ReceiptAnalytics newInstance(Analytics analytics) {
    return new ReceiptAnalytics(analytics);
  }
}
