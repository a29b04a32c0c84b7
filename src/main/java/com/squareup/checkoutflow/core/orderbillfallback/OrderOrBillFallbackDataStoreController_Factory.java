/*
 * Builds OrderOrBillFallbackDataStoreController objects for Dagger from four providers: analytics,
 * current time, the fallback error data store and feature flags. get() asks every provider for a
 * value on each call, so whether any of these dependencies is shared between controllers depends
 * on how the providers are bound, not on this class.
 */
package com.squareup.checkoutflow.core.orderbillfallback;

import com.squareup.analytics.Analytics;
import com.squareup.settings.server.Features;
import com.squareup.time.CurrentTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderOrBillFallbackDataStoreController_Factory implements Factory<OrderOrBillFallbackDataStoreController> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CurrentTime> timeProvider;

  private final Provider<OrdersFallbackErrorDataStore> storeProvider;

  private final Provider<Features> featuresProvider;

  public OrderOrBillFallbackDataStoreController_Factory(Provider<Analytics> analyticsProvider,
      Provider<CurrentTime> timeProvider, Provider<OrdersFallbackErrorDataStore> storeProvider,
      Provider<Features> featuresProvider) {
    this.analyticsProvider = analyticsProvider;
    this.timeProvider = timeProvider;
    this.storeProvider = storeProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public OrderOrBillFallbackDataStoreController get() {
    // The four provider types all differ, so a mismatch with the parameter order of newInstance
    // would fail to compile rather than wire the wrong dependency.
    return newInstance(analyticsProvider.get(), timeProvider.get(), storeProvider.get(), featuresProvider.get());
  }

  public static OrderOrBillFallbackDataStoreController_Factory create(
      Provider<Analytics> analyticsProvider, Provider<CurrentTime> timeProvider,
      Provider<OrdersFallbackErrorDataStore> storeProvider, Provider<Features> featuresProvider) {
    return new OrderOrBillFallbackDataStoreController_Factory(analyticsProvider, timeProvider, storeProvider, featuresProvider);
  }

  /**
   * Constructs the controller straight from values the caller already holds, with no provider
   * involved.
   */
  public static OrderOrBillFallbackDataStoreController newInstance(Analytics analytics,
      CurrentTime time, OrdersFallbackErrorDataStore store, Features features) {
    return new OrderOrBillFallbackDataStoreController(analytics, time, store, features);
  }
}
