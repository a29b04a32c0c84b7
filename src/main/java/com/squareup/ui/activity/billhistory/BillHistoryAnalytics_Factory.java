/*
 * Supplies BillHistoryAnalytics objects through Dagger's Factory interface. It keeps a Provider of
 * Analytics and, on every get(), pulls an Analytics from it and hands it to newInstance, which
 * calls the constructor.
 */
package com.squareup.ui.activity.billhistory;

import com.squareup.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BillHistoryAnalytics_Factory implements Factory<BillHistoryAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BillHistoryAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BillHistoryAnalytics get() {
    // The provider is read on each call, so every get() builds a new BillHistoryAnalytics rather
    // than reusing one.
    return newInstance(analyticsProvider.get());
  }

  public static BillHistoryAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new BillHistoryAnalytics_Factory(analyticsProvider);
  }

  public static BillHistoryAnalytics newInstance(Analytics analytics) {
    return new BillHistoryAnalytics(analytics);
  }
}
