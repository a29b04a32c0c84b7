/*
 * Supplies the local payments queue typed as MonitorSqliteQueue. get pulls a RetrofitQueue from
 * the provider on each call and passes it to the static provideLocalMonitorSqliteQueue. That
 * method forwards to QueueModule and checks the result before returning it.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.sqlite.MonitorSqliteQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory<com.squareup.queue.sqlite.MonitorSqliteQueue>} which invokes {@link com.squareup.queue.QueueModule#provideLocalMonitorSqliteQueue(RetrofitQueue)}.
 * This can be used to perform constructor injection of {@link com.squareup.queue.sqlite.MonitorSqliteQueue}.
 */
public final class QueueModule_ProvideLocalMonitorSqliteQueueFactory implements Factory<MonitorSqliteQueue> {
  private final Provider<RetrofitQueue> tasksQueueProvider;

  public QueueModule_ProvideLocalMonitorSqliteQueueFactory(
      Provider<RetrofitQueue> tasksQueueProvider) {
    this.tasksQueueProvider = tasksQueueProvider;
  }

  @Override
  public MonitorSqliteQueue get() {
    return provideLocalMonitorSqliteQueue(tasksQueueProvider.get());
  }

  public static QueueModule_ProvideLocalMonitorSqliteQueueFactory create(
      Provider<RetrofitQueue> tasksQueueProvider) {
    return new QueueModule_ProvideLocalMonitorSqliteQueueFactory(tasksQueueProvider);
  }

  public static MonitorSqliteQueue provideLocalMonitorSqliteQueue(
      RetrofitQueue localPaymentsQueue) {
    // A null from the module method raises a NullPointerException carrying this message. A queue
    // of the wrong type fails earlier, inside the module's cast, with ClassCastException.
    return Preconditions.checkNotNull(QueueModule.provideLocalMonitorSqliteQueue(localPaymentsQueue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
