/*
 * Creates the pending-captures RetrofitQueue from a directory File and a QueueCache of
 * RetrofitQueue. get() resolves both providers, directory first, and the static
 * QueueModule.providePendingCapturesQueue combines them. The static method can also be called
 * directly with resolved values.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class QueueModule_ProvidePendingCapturesQueueFactory
    implements Factory<RetrofitQueue> {
  private final Provider<File> directoryProvider;

  private final Provider<QueueCache<RetrofitQueue>> pendingCapturesQueueCacheProvider;

  public QueueModule_ProvidePendingCapturesQueueFactory(
      Provider<File> directoryProvider,
      Provider<QueueCache<RetrofitQueue>> pendingCapturesQueueCacheProvider) {
    this.directoryProvider = directoryProvider;
    this.pendingCapturesQueueCacheProvider = pendingCapturesQueueCacheProvider;
  }

  @Override
  public RetrofitQueue get() {
    // The directory and the cache are looked up again on each call, and nothing here remembers the
    // queue. Any reuse of one queue across calls is up to the module or to the cache passed in.
    return providePendingCapturesQueue(
        directoryProvider.get(), pendingCapturesQueueCacheProvider.get());
  }

  public static QueueModule_ProvidePendingCapturesQueueFactory create(
      Provider<File> directoryProvider,
      Provider<QueueCache<RetrofitQueue>> pendingCapturesQueueCacheProvider) {
    return new QueueModule_ProvidePendingCapturesQueueFactory(
        directoryProvider, pendingCapturesQueueCacheProvider);
  }

  public static RetrofitQueue providePendingCapturesQueue(
      File directory, QueueCache<RetrofitQueue> pendingCapturesQueueCache) {
    // A null queue from the module becomes a NullPointerException with this message, so a caller
    // never receives null.
    return Preconditions.checkNotNull(
        QueueModule.providePendingCapturesQueue(directory, pendingCapturesQueueCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
