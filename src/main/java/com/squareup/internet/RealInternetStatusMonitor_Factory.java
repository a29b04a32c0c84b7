/*
 * Dagger factory for RealInternetStatusMonitor. get() pulls a ConnectivityManager, Analytics and
 * Clock from their providers and passes them to newInstance, which calls the monitor's
 * package-private injected constructor. Each get() therefore yields a new monitor with its own
 * cooldown time and previous-state tracking.
 */
package com.squareup.internet;

import android.net.ConnectivityManager;

import com.squareup.analytics.Analytics;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealInternetStatusMonitor_Factory implements Factory<RealInternetStatusMonitor> {
  private final Provider<ConnectivityManager> managerProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<Clock> clockProvider;

  public RealInternetStatusMonitor_Factory(
      Provider<ConnectivityManager> managerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Clock> clockProvider) {
    this.managerProvider = managerProvider;
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
  }

  @Override public RealInternetStatusMonitor get() {
    return newInstance(managerProvider.get(), analyticsProvider.get(), clockProvider.get());
  }

  public static RealInternetStatusMonitor_Factory create(Provider<ConnectivityManager> managerProvider,
      Provider<Analytics> analyticsProvider, Provider<Clock> clockProvider) {
    // Equivalent to calling the constructor; the providers are stored here and are only called
    // from get().
    return new RealInternetStatusMonitor_Factory(managerProvider, analyticsProvider, clockProvider);
  }

  public static RealInternetStatusMonitor newInstance(ConnectivityManager manager,
      Analytics analytics, Clock clock) {
    // Reachable only because this factory sits in the same package as the package-private
    // constructor.
    return new RealInternetStatusMonitor(manager, analytics, clock);
  }
}
