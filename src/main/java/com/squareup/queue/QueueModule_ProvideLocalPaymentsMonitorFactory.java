/*
 * Supplies a LocalPaymentsMonitor by pulling a MonitorSqliteQueue from its provider and handing it
 * to the static QueueModule.provideLocalPaymentsMonitor. A null result is turned into an
 * exception, so callers get either a monitor or a failure.
 */
package com.squareup.queue;

import com.squareup.queue.sqlite.LocalPaymentsMonitor;
import com.squareup.queue.sqlite.MonitorSqliteQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvideLocalPaymentsMonitorFactory
    implements Factory<LocalPaymentsMonitor> {
  private final Provider<MonitorSqliteQueue> monitorSqliteQueueProvider;

  public QueueModule_ProvideLocalPaymentsMonitorFactory(
      Provider<MonitorSqliteQueue> monitorSqliteQueueProvider) {
    this.monitorSqliteQueueProvider = monitorSqliteQueueProvider;
  }

  /**
   * The queue is resolved at call time, not at construction, so the provider is asked once for
   * every get().
   */
  @Override public LocalPaymentsMonitor get() {
    return provideLocalPaymentsMonitor(monitorSqliteQueueProvider.get());
  }

  public static QueueModule_ProvideLocalPaymentsMonitorFactory create(
      Provider<MonitorSqliteQueue> monitorSqliteQueueProvider) {
    return new QueueModule_ProvideLocalPaymentsMonitorFactory(monitorSqliteQueueProvider);
  }

  public static LocalPaymentsMonitor provideLocalPaymentsMonitor(
      MonitorSqliteQueue monitorSqliteQueue) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // rather than passing null on.
    return Preconditions.checkNotNull(
        QueueModule.provideLocalPaymentsMonitor(monitorSqliteQueue),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
