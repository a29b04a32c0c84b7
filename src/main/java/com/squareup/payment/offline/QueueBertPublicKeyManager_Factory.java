/*
 * Dagger factory for QueueBertPublicKeyManager. get takes values from four providers at once but
 * wraps the OfflineModeMonitor provider in DoubleCheck.lazy, so the monitor is fetched only when
 * the manager first asks for it. create just stores the providers, and newInstance passes ready
 * values straight to the constructor in its parameter order.
 */
package com.squareup.payment.offline;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueBertPublicKeyManager_Factory
    implements Factory<QueueBertPublicKeyManager> {
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<StoreAndForwardAnalytics> analyticsProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Never read directly here; get hands it to DoubleCheck.lazy instead of calling get on it.
   */
  private final Provider<OfflineModeMonitor> offlineModeMonitorLazyProvider;

  private final Provider<Clock> clockProvider;

  public QueueBertPublicKeyManager_Factory(
      Provider<AccountStatusSettings> settingsProvider,
      Provider<StoreAndForwardAnalytics> analyticsProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorLazyProvider,
      Provider<Clock> clockProvider) {
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.offlineModeMonitorLazyProvider = offlineModeMonitorLazyProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Each call builds a new manager and a new Lazy, so the monitor is cached per manager, not
   * across calls.
   */
  @Override
  public QueueBertPublicKeyManager get() {
    return newInstance(
        settingsProvider.get(),
        analyticsProvider.get(),
        mainThreadProvider.get(),
        DoubleCheck.lazy(offlineModeMonitorLazyProvider),
        clockProvider.get());
  }

  public static QueueBertPublicKeyManager_Factory create(
      Provider<AccountStatusSettings> settingsProvider,
      Provider<StoreAndForwardAnalytics> analyticsProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorLazyProvider,
      Provider<Clock> clockProvider) {
    return new QueueBertPublicKeyManager_Factory(
        settingsProvider,
        analyticsProvider,
        mainThreadProvider,
        offlineModeMonitorLazyProvider,
        clockProvider);
  }

  /**
   * Takes a Lazy rather than a monitor, so callers building it directly must supply one.
   */
  public static QueueBertPublicKeyManager newInstance(
      AccountStatusSettings settings,
      StoreAndForwardAnalytics analytics,
      MainThread mainThread,
      Lazy<OfflineModeMonitor> offlineModeMonitorLazy,
      Clock clock) {
    return new QueueBertPublicKeyManager(
        settings, analytics, mainThread, offlineModeMonitorLazy, clock);
  }
}
