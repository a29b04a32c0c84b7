/*
 * A Dagger factory that builds ReaderEventBusBoy from providers of Analytics and SwipeBus.
 */
package com.squareup.log.terminal;

import com.squareup.analytics.Analytics;
import com.squareup.wavpool.swipe.SwipeBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderEventBusBoy_Factory implements Factory<ReaderEventBusBoy> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SwipeBus> swipeBusProvider;

  public ReaderEventBusBoy_Factory(
      Provider<Analytics> analyticsProvider, Provider<SwipeBus> swipeBusProvider) {
    this.analyticsProvider = analyticsProvider;
    this.swipeBusProvider = swipeBusProvider;
  }

  /**
   * Pulls a value from each provider on every call and builds a new instance; this class does no
   * caching.
   */
  @Override
  public ReaderEventBusBoy get() {
    return newInstance(analyticsProvider.get(), swipeBusProvider.get());
  }

  /**
   * Wraps the providers without calling them; nothing is resolved until get runs.
   */
  public static ReaderEventBusBoy_Factory create(
      Provider<Analytics> analyticsProvider, Provider<SwipeBus> swipeBusProvider) {
    return new ReaderEventBusBoy_Factory(analyticsProvider, swipeBusProvider);
  }

  /**
   * Builds an instance directly from already-resolved dependencies, bypassing the providers.
   */
  public static ReaderEventBusBoy newInstance(Analytics analytics, SwipeBus swipeBus) {
    return new ReaderEventBusBoy(analytics, swipeBus);
  }
}
