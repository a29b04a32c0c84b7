/*
 * Dagger factory for EmoneyAnalyticsLogger. get resolves the Analytics provider on every call and
 * passes it to newInstance, which constructs a new logger and can be called directly with an
 * Analytics already at hand.
 */
package com.squareup.tmn;

import com.squareup.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmoneyAnalyticsLogger_Factory implements Factory<EmoneyAnalyticsLogger> {
  private final Provider<Analytics> analyticsProvider;

  public EmoneyAnalyticsLogger_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EmoneyAnalyticsLogger get() {
    return newInstance(analyticsProvider.get());
  }

  public static EmoneyAnalyticsLogger_Factory create(Provider<Analytics> analyticsProvider) {
    return new EmoneyAnalyticsLogger_Factory(analyticsProvider);
  }

  public static EmoneyAnalyticsLogger newInstance(Analytics analytics) {
    return new EmoneyAnalyticsLogger(analytics);
  }
}
