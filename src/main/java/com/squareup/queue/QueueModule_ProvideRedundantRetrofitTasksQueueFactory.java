/*
 * Wraps the tasks RetrofitQueue into a RedundantRetrofitQueue. get() resolves the single provider
 * and passes the queue to the static QueueModule.provideRedundantRetrofitTasksQueue, rejecting a
 * null result.
 */
package com.squareup.queue;

import com.squareup.queue.redundant.RedundantRetrofitQueue;
import com.squareup.queue.retrofit.RetrofitQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvideRedundantRetrofitTasksQueueFactory
    implements Factory<RedundantRetrofitQueue> {
  private final Provider<RetrofitQueue> tasksQueueProvider;

  public QueueModule_ProvideRedundantRetrofitTasksQueueFactory(
      Provider<RetrofitQueue> tasksQueueProvider) {
    this.tasksQueueProvider = tasksQueueProvider;
  }

  @Override
  public RedundantRetrofitQueue get() {
    // The inner queue is fetched again on each call, so a new wrapper may be built every time
    // unless the module reuses one.
    return provideRedundantRetrofitTasksQueue(tasksQueueProvider.get());
  }

  public static QueueModule_ProvideRedundantRetrofitTasksQueueFactory create(
      Provider<RetrofitQueue> tasksQueueProvider) {
    return new QueueModule_ProvideRedundantRetrofitTasksQueueFactory(tasksQueueProvider);
  }

  public static RedundantRetrofitQueue provideRedundantRetrofitTasksQueue(
      RetrofitQueue tasksQueue) {
    // A null wrapper from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        QueueModule.provideRedundantRetrofitTasksQueue(tasksQueue),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
