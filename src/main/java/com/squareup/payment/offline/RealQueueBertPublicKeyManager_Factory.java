/*
 * Builds a new RealQueueBertPublicKeyManager for the dependency graph on each get(). Four
 * dependencies are resolved at once, while the offline mode monitor is wrapped in a Lazy, as the
 * constructor asks. create takes the providers; newInstance takes resolved values and calls the
 * Kotlin constructor directly.
 */
package com.squareup.payment.offline;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.settings.StoreAndForwardKeyProvider;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealQueueBertPublicKeyManager_Factory
    implements Factory<RealQueueBertPublicKeyManager> {
  private final Provider<StoreAndForwardKeyProvider> storeAndForwardKeyProvider;

  private final Provider<StoreAndForwardAnalytics> analyticsProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Kept as a Provider even though the manager takes a Lazy; get() converts it.
   */
  private final Provider<OfflineModeMonitor> offlineModeMonitorLazyProvider;

  private final Provider<Clock> clockProvider;

  public RealQueueBertPublicKeyManager_Factory(
      Provider<StoreAndForwardKeyProvider> storeAndForwardKeyProvider,
      Provider<StoreAndForwardAnalytics> analyticsProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorLazyProvider,
      Provider<Clock> clockProvider) {
    this.storeAndForwardKeyProvider = storeAndForwardKeyProvider;
    this.analyticsProvider = analyticsProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.offlineModeMonitorLazyProvider = offlineModeMonitorLazyProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RealQueueBertPublicKeyManager get() {
    return newInstance(
        storeAndForwardKeyProvider.get(),
        analyticsProvider.get(),
        mainThreadProvider.get(),
        DoubleCheck.lazy(offlineModeMonitorLazyProvider),
        clockProvider.get());
  }

  public static RealQueueBertPublicKeyManager_Factory create(
      Provider<StoreAndForwardKeyProvider> storeAndForwardKeyProvider,
      Provider<StoreAndForwardAnalytics> analyticsProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorLazyProvider,
      Provider<Clock> clockProvider) {
    return new RealQueueBertPublicKeyManager_Factory(
        storeAndForwardKeyProvider,
        analyticsProvider,
        mainThreadProvider,
        offlineModeMonitorLazyProvider,
        clockProvider);
  }

  /**
   * Values pass straight through in constructor order.
   */
  public static RealQueueBertPublicKeyManager newInstance(
      StoreAndForwardKeyProvider storeAndForwardKeyProvider,
      StoreAndForwardAnalytics analytics,
      MainThread mainThread,
      Lazy<OfflineModeMonitor> offlineModeMonitorLazy,
      Clock clock) {
    return new RealQueueBertPublicKeyManager(
        storeAndForwardKeyProvider, analytics, mainThread, offlineModeMonitorLazy, clock);
  }
}
