/*
 * Supplies a StoredPaymentsMonitor by taking a RedundantStoredPaymentsQueue from its provider and
 * passing it to QueueModule.provideStoredPaymentsMonitor. Each get() resolves the queue again and
 * calls the module method again, and nothing is cached in this class.
 */
package com.squareup.queue;

import com.squareup.queue.redundant.RedundantStoredPaymentsQueue;
import com.squareup.queue.sqlite.StoredPaymentsMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvideStoredPaymentsMonitorFactory implements Factory<StoredPaymentsMonitor> {
  private final Provider<RedundantStoredPaymentsQueue> redundantStoredPaymentsQueueProvider;

  public QueueModule_ProvideStoredPaymentsMonitorFactory(Provider<RedundantStoredPaymentsQueue> redundantStoredPaymentsQueueProvider) {
    this.redundantStoredPaymentsQueueProvider = redundantStoredPaymentsQueueProvider;
  }

  @Override
  public StoredPaymentsMonitor get() {
    return provideStoredPaymentsMonitor(redundantStoredPaymentsQueueProvider.get());
  }

  public static QueueModule_ProvideStoredPaymentsMonitorFactory create(Provider<RedundantStoredPaymentsQueue> redundantStoredPaymentsQueueProvider) {
    return new QueueModule_ProvideStoredPaymentsMonitorFactory(redundantStoredPaymentsQueueProvider);
  }

  public static StoredPaymentsMonitor provideStoredPaymentsMonitor(RedundantStoredPaymentsQueue queue) {
    // checkNotNull turns a null result from the module method into a NullPointerException with
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(QueueModule.provideStoredPaymentsMonitor(queue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
