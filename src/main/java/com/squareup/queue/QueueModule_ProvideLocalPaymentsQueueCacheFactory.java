/*
 * Builds the cache of RetrofitQueue objects for local payments. It resolves a
 * SqliteRetrofitQueueFactory and passes it to provideLocalPaymentsQueueCache, which is an instance
 * method on QueueModule rather than a static one. Because of that, the module object is captured
 * once at construction and reused for every get().
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.sqlite.SqliteRetrofitQueueFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvideLocalPaymentsQueueCacheFactory
    implements Factory<QueueCache<RetrofitQueue>> {
  /**
   * Module instance whose non-static provide method builds the cache. It is held for the life of
   * this factory and shared by all get() calls.
   */
  private final QueueModule module;

  private final Provider<SqliteRetrofitQueueFactory> localPaymentsQueueFactoryProvider;

  public QueueModule_ProvideLocalPaymentsQueueCacheFactory(
      QueueModule module,
      Provider<SqliteRetrofitQueueFactory> localPaymentsQueueFactoryProvider) {
    this.module = module;
    this.localPaymentsQueueFactoryProvider = localPaymentsQueueFactoryProvider;
  }

  @Override
  public QueueCache<RetrofitQueue> get() {
    return provideLocalPaymentsQueueCache(module, localPaymentsQueueFactoryProvider.get());
  }

  public static QueueModule_ProvideLocalPaymentsQueueCacheFactory create(
      QueueModule module,
      Provider<SqliteRetrofitQueueFactory> localPaymentsQueueFactoryProvider) {
    return new QueueModule_ProvideLocalPaymentsQueueCacheFactory(
        module, localPaymentsQueueFactoryProvider);
  }

  public static QueueCache<RetrofitQueue> provideLocalPaymentsQueueCache(
      QueueModule instance, SqliteRetrofitQueueFactory localPaymentsQueueFactory) {
    // A null from the module call raises a NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideLocalPaymentsQueueCache(localPaymentsQueueFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
