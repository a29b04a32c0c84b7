/*
 * Builds a QueueCache of RetrofitQueue from a SqliteRetrofitQueueFactory. The held QueueModule
 * instance supplies provideSqliteQueueCache, because that method is called on the object rather
 * than statically. get() resolves the factory and delegates to it.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.sqlite.SqliteRetrofitQueueFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvideSqliteQueueCacheFactory
    implements Factory<QueueCache<RetrofitQueue>> {
  /**
   * Set once in the constructor and used by every get(), so every cache comes from the same module
   * object.
   */
  private final QueueModule module;

  private final Provider<SqliteRetrofitQueueFactory> sqliteQueueFactoryProvider;

  public QueueModule_ProvideSqliteQueueCacheFactory(
      QueueModule module, Provider<SqliteRetrofitQueueFactory> sqliteQueueFactoryProvider) {
    this.module = module;
    this.sqliteQueueFactoryProvider = sqliteQueueFactoryProvider;
  }

  @Override
  public QueueCache<RetrofitQueue> get() {
    // Only the SQLite factory is resolved per call; the module is reused as stored.
    return provideSqliteQueueCache(module, sqliteQueueFactoryProvider.get());
  }

  public static QueueModule_ProvideSqliteQueueCacheFactory create(
      QueueModule module, Provider<SqliteRetrofitQueueFactory> sqliteQueueFactoryProvider) {
    return new QueueModule_ProvideSqliteQueueCacheFactory(module, sqliteQueueFactoryProvider);
  }

  public static QueueCache<RetrofitQueue> provideSqliteQueueCache(
      QueueModule instance, SqliteRetrofitQueueFactory sqliteQueueFactory) {
    // instance must not be null, or the call throws. A null cache returned from the module becomes
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSqliteQueueCache(sqliteQueueFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
