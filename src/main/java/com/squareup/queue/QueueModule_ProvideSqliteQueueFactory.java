/*
 * Creates a RetrofitQueue from a directory File and a QueueCache of RetrofitQueue. get() resolves
 * both providers and passes them, directory first, to the static QueueModule.provideSqliteQueue,
 * which must not return null.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class QueueModule_ProvideSqliteQueueFactory implements Factory<RetrofitQueue> {
  private final Provider<File> directoryProvider;

  /**
   * Supplies a QueueCache of RetrofitQueue, not a queue, and its value arrives as the second
   * argument of provideSqliteQueue.
   */
  private final Provider<QueueCache<RetrofitQueue>> sqliteQueueProvider;

  public QueueModule_ProvideSqliteQueueFactory(
      Provider<File> directoryProvider,
      Provider<QueueCache<RetrofitQueue>> sqliteQueueProvider) {
    this.directoryProvider = directoryProvider;
    this.sqliteQueueProvider = sqliteQueueProvider;
  }

  @Override
  public RetrofitQueue get() {
    // Both providers are asked again on every call, so nothing here holds on to a previously built
    // queue.
    return provideSqliteQueue(directoryProvider.get(), sqliteQueueProvider.get());
  }

  public static QueueModule_ProvideSqliteQueueFactory create(
      Provider<File> directoryProvider,
      Provider<QueueCache<RetrofitQueue>> sqliteQueueProvider) {
    return new QueueModule_ProvideSqliteQueueFactory(directoryProvider, sqliteQueueProvider);
  }

  public static RetrofitQueue provideSqliteQueue(
      File directory, QueueCache<RetrofitQueue> sqliteQueue) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        QueueModule.provideSqliteQueue(directory, sqliteQueue),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
