/*
 * Provides the QueueCache of RetrofitQueue by passing a RedundantRetrofitQueueFactory into
 * QueueModule.provideTasksQueueCache. Unlike the neighbouring factories, which call static module
 * methods, this one needs the module object itself.
 */
package com.squareup.queue;

import com.squareup.queue.redundant.RedundantRetrofitQueueFactory;
import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvideTasksQueueCacheFactory implements Factory<QueueCache<RetrofitQueue>> {
  /**
   * Held because provideTasksQueueCache is an instance method of QueueModule, so get() must call
   * it on this module rather than statically.
   */
  private final QueueModule module;

  private final Provider<RedundantRetrofitQueueFactory> tasksQueueFactoryProvider;

  public QueueModule_ProvideTasksQueueCacheFactory(QueueModule module, Provider<RedundantRetrofitQueueFactory> tasksQueueFactoryProvider) {
    this.module = module;
    this.tasksQueueFactoryProvider = tasksQueueFactoryProvider;
  }

  @Override
  public QueueCache<RetrofitQueue> get() {
    return provideTasksQueueCache(module, tasksQueueFactoryProvider.get());
  }

  public static QueueModule_ProvideTasksQueueCacheFactory create(QueueModule module, Provider<RedundantRetrofitQueueFactory> tasksQueueFactoryProvider) {
    return new QueueModule_ProvideTasksQueueCacheFactory(module, tasksQueueFactoryProvider);
  }

  public static QueueCache<RetrofitQueue> provideTasksQueueCache(QueueModule instance, RedundantRetrofitQueueFactory tasksQueueFactory) {
    // A null cache from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideTasksQueueCache(tasksQueueFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
