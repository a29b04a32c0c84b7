/*
 * Dagger factory for TmnTimings, built from feature flags, a Clock, Analytics, a HandlerFactory
 * and Android's ConnectivityManager. get resolves four of these dependencies, but the
 * ConnectivityManager is passed on as its Provider, unresolved.
 */
package com.squareup.tmn;

import android.net.ConnectivityManager;

import com.squareup.analytics.Analytics;
import com.squareup.settings.server.Features;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TmnTimings_Factory implements Factory<TmnTimings> {
  private final Provider<Features> featuresProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<HandlerFactory> handlerFactoryProvider;
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public TmnTimings_Factory(
      Provider<Features> featuresProvider,
      Provider<Clock> clockProvider,
      Provider<Analytics> analyticsProvider,
      Provider<HandlerFactory> handlerFactoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.featuresProvider = featuresProvider;
    this.clockProvider = clockProvider;
    this.analyticsProvider = analyticsProvider;
    this.handlerFactoryProvider = handlerFactoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public TmnTimings get() {
    // connectivityManagerProvider is passed without calling get, so this factory never obtains a
    // ConnectivityManager itself; when one is fetched is up to TmnTimings.
    return newInstance(
        featuresProvider.get(),
        clockProvider.get(),
        analyticsProvider.get(),
        handlerFactoryProvider.get(),
        connectivityManagerProvider);
  }

  public static TmnTimings_Factory create(
      Provider<Features> featuresProvider,
      Provider<Clock> clockProvider,
      Provider<Analytics> analyticsProvider,
      Provider<HandlerFactory> handlerFactoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new TmnTimings_Factory(
        featuresProvider,
        clockProvider,
        analyticsProvider,
        handlerFactoryProvider,
        connectivityManagerProvider);
  }

  /**
   * Unlike the other parameters, the ConnectivityManager arrives as a Provider, so direct callers
   * of newInstance also pass a source rather than an instance.
   */
  public static TmnTimings newInstance(
      Features features,
      Clock clock,
      Analytics analytics,
      HandlerFactory handlerFactory,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new TmnTimings(
        features, clock, analytics, handlerFactory, connectivityManagerProvider);
  }
}
