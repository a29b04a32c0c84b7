/*
 * Dagger 2 factory for PendingCapturesLogger, whose @Inject constructor is package-private, so the
 * factory sits in the same package. get() asks each of the three providers for a value on every
 * call and passes them to newInstance, so each call builds a new logger. create only wraps the
 * providers, while newInstance builds a logger straight from ready values without any provider.
 */
package com.squareup.queue.sqlite;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.queue.QueueServiceStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class should only be used with Dagger. This class supports Dagger 2.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class PendingCapturesSqliteQueue_PendingCapturesLogger_Factory implements Factory<PendingCapturesSqliteQueue.PendingCapturesLogger> {
  // Providers are held rather than values, so nothing is resolved until get() runs.
  private final Provider<PendingCapturesMonitor> pendingCapturesMonitorProvider;

  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  private final Provider<Preference<Long>> lastQueueServiceStartProvider;

  public PendingCapturesSqliteQueue_PendingCapturesLogger_Factory(
      Provider<PendingCapturesMonitor> pendingCapturesMonitorProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<Preference<Long>> lastQueueServiceStartProvider) {
    this.pendingCapturesMonitorProvider = pendingCapturesMonitorProvider;
    this.queueServiceStarterProvider = queueServiceStarterProvider;
    this.lastQueueServiceStartProvider = lastQueueServiceStartProvider;
  }

  @Override
  public PendingCapturesSqliteQueue.PendingCapturesLogger get() {
    // The arguments follow the logger constructor's order: monitor, queue service starter, then
    // the last-start preference.
    return newInstance(pendingCapturesMonitorProvider.get(), queueServiceStarterProvider.get(), lastQueueServiceStartProvider.get());
  }

  public static PendingCapturesSqliteQueue_PendingCapturesLogger_Factory create(
      Provider<PendingCapturesMonitor> pendingCapturesMonitorProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<Preference<Long>> lastQueueServiceStartProvider) {
    return new PendingCapturesSqliteQueue_PendingCapturesLogger_Factory(pendingCapturesMonitorProvider, queueServiceStarterProvider, lastQueueServiceStartProvider);
  }

  public static PendingCapturesSqliteQueue.PendingCapturesLogger newInstance(
      PendingCapturesMonitor pendingCapturesMonitor, QueueServiceStarter queueServiceStarter,
      Preference<Long> lastQueueServiceStart) {
    return new PendingCapturesSqliteQueue.PendingCapturesLogger(pendingCapturesMonitor, queueServiceStarter, lastQueueServiceStart);
  }
}
