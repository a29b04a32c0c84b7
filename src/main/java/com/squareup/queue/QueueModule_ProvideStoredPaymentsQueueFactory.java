/*
 * Builds a StoredPaymentsQueue from a directory and a QueueCache of such queues by delegating to
 * QueueModule.provideStoredPaymentsQueue. On every call, get() reads the directory provider first
 * and the cache provider second, then passes both values straight through. The static create and
 * provide methods let callers build the factory, or the value itself, without an existing
 * instance.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.QueueCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class QueueModule_ProvideStoredPaymentsQueueFactory implements Factory<StoredPaymentsQueue> {
  private final Provider<File> directoryProvider;

  private final Provider<QueueCache<StoredPaymentsQueue>> storedPaymentsQueueCacheProvider;

  public QueueModule_ProvideStoredPaymentsQueueFactory(Provider<File> directoryProvider, Provider<QueueCache<StoredPaymentsQueue>> storedPaymentsQueueCacheProvider) {
    this.directoryProvider = directoryProvider;
    this.storedPaymentsQueueCacheProvider = storedPaymentsQueueCacheProvider;
  }

  @Override
  public StoredPaymentsQueue get() {
    return provideStoredPaymentsQueue(directoryProvider.get(), storedPaymentsQueueCacheProvider.get());
  }

  public static QueueModule_ProvideStoredPaymentsQueueFactory create(Provider<File> directoryProvider, Provider<QueueCache<StoredPaymentsQueue>> storedPaymentsQueueCacheProvider) {
    return new QueueModule_ProvideStoredPaymentsQueueFactory(directoryProvider, storedPaymentsQueueCacheProvider);
  }

  public static StoredPaymentsQueue provideStoredPaymentsQueue(File directory, QueueCache<StoredPaymentsQueue> storedPaymentsQueueCache) {
    // A null queue from the module method fails here with a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNull(QueueModule.provideStoredPaymentsQueue(directory, storedPaymentsQueueCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
