/*
 * Dagger factory for BleEventLogFilter. Each get() call constructs a new filter from the current
 * Analytics, and because the constructor creates its own logger stack, separate filters never
 * share logging context.
 */
package com.squareup.cardreader.ble;

import com.squareup.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BleEventLogFilter_Factory implements Factory<BleEventLogFilter> {
  private final Provider<Analytics> analyticsProvider;

  public BleEventLogFilter_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BleEventLogFilter get() {
    return newInstance(analyticsProvider.get());
  }

  public static BleEventLogFilter_Factory create(Provider<Analytics> analyticsProvider) {
    return new BleEventLogFilter_Factory(analyticsProvider);
  }

  public static BleEventLogFilter newInstance(Analytics analytics) {
    // Calls the constructor directly; no caching, so each call yields a distinct filter.
    return new BleEventLogFilter(analytics);
  }
}
