/*
 * Creates a RetrofitQueue for tasks from a directory File and a QueueCache of RetrofitQueue. get()
 * resolves both providers, directory first, and the static QueueModule.provideRedundantTasksQueue
 * combines them. The static method also accepts values that are already resolved, without a
 * factory instance.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class QueueModule_ProvideRedundantTasksQueueFactory
    implements Factory<RetrofitQueue> {
  private final Provider<File> directoryProvider;

  private final Provider<QueueCache<RetrofitQueue>> tasksQueueCacheProvider;

  public QueueModule_ProvideRedundantTasksQueueFactory(
      Provider<File> directoryProvider,
      Provider<QueueCache<RetrofitQueue>> tasksQueueCacheProvider) {
    this.directoryProvider = directoryProvider;
    this.tasksQueueCacheProvider = tasksQueueCacheProvider;
  }

  @Override
  public RetrofitQueue get() {
    // Both values are looked up again on each call. Whether calls share one queue is up to the
    // module and the cache it receives.
    return provideRedundantTasksQueue(
        directoryProvider.get(), tasksQueueCacheProvider.get());
  }

  public static QueueModule_ProvideRedundantTasksQueueFactory create(
      Provider<File> directoryProvider,
      Provider<QueueCache<RetrofitQueue>> tasksQueueCacheProvider) {
    return new QueueModule_ProvideRedundantTasksQueueFactory(
        directoryProvider, tasksQueueCacheProvider);
  }

  public static RetrofitQueue provideRedundantTasksQueue(
      File directory, QueueCache<RetrofitQueue> tasksQueueCache) {
    // A null queue from the module is turned into a NullPointerException with this message, so
    // get() either returns a queue or fails.
    return Preconditions.checkNotNull(
        QueueModule.provideRedundantTasksQueue(directory, tasksQueueCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
