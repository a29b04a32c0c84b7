/*
 * Produces a PendingCapturesMonitor from a RedundantRetrofitQueue. get() resolves the single
 * provider and passes the queue to the static QueueModule.providePendingCapturesMonitor, which
 * must not return null.
 */
package com.squareup.queue;

import com.squareup.queue.redundant.RedundantRetrofitQueue;
import com.squareup.queue.sqlite.PendingCapturesMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvidePendingCapturesMonitorFactory
    implements Factory<PendingCapturesMonitor> {
  private final Provider<RedundantRetrofitQueue> redundantPendingCapturesQueueProvider;

  public QueueModule_ProvidePendingCapturesMonitorFactory(
      Provider<RedundantRetrofitQueue> redundantPendingCapturesQueueProvider) {
    this.redundantPendingCapturesQueueProvider = redundantPendingCapturesQueueProvider;
  }

  @Override
  public PendingCapturesMonitor get() {
    // The queue is fetched again on each call. Whether every monitor sees the same queue depends
    // on how the provider given to create was scoped.
    return providePendingCapturesMonitor(redundantPendingCapturesQueueProvider.get());
  }

  public static QueueModule_ProvidePendingCapturesMonitorFactory create(
      Provider<RedundantRetrofitQueue> redundantPendingCapturesQueueProvider) {
    return new QueueModule_ProvidePendingCapturesMonitorFactory(
        redundantPendingCapturesQueueProvider);
  }

  public static PendingCapturesMonitor providePendingCapturesMonitor(
      RedundantRetrofitQueue redundantPendingCapturesQueue) {
    // Throws NullPointerException if the module hands back null, so get() either returns a monitor
    // or fails.
    return Preconditions.checkNotNull(
        QueueModule.providePendingCapturesMonitor(redundantPendingCapturesQueue),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
