/*
 * Supplies the local payments RetrofitQueue from four inputs: feature flags, a directory File, the
 * local payments queue cache and a separate tasks RetrofitQueue. The providers are kept at
 * construction and resolved only inside get(). Their values are then passed in that order to the
 * static QueueModule.provideLocalPaymentsQueue, and a null result is rejected.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class QueueModule_ProvideLocalPaymentsQueueFactory
    implements Factory<RetrofitQueue> {
  private final Provider<Features> featuresProvider;

  private final Provider<File> directoryProvider;

  /**
   * Provider of the cache whose element type is the same RetrofitQueue type that this factory
   * returns.
   */
  private final Provider<QueueCache<RetrofitQueue>> localPaymentsQueueCacheProvider;

  /**
   * Gives a second RetrofitQueue, passed to the module next to the cache. It is a distinct
   * provider from the one this class fulfils.
   */
  private final Provider<RetrofitQueue> tasksProvider;

  public QueueModule_ProvideLocalPaymentsQueueFactory(
      Provider<Features> featuresProvider,
      Provider<File> directoryProvider,
      Provider<QueueCache<RetrofitQueue>> localPaymentsQueueCacheProvider,
      Provider<RetrofitQueue> tasksProvider) {
    this.featuresProvider = featuresProvider;
    this.directoryProvider = directoryProvider;
    this.localPaymentsQueueCacheProvider = localPaymentsQueueCacheProvider;
    this.tasksProvider = tasksProvider;
  }

  @Override
  public RetrofitQueue get() {
    // Java evaluates arguments left to right, so the order is features, directory, cache, then
    // tasks. If one provider throws, the later ones are never asked.
    return provideLocalPaymentsQueue(
        featuresProvider.get(),
        directoryProvider.get(),
        localPaymentsQueueCacheProvider.get(),
        tasksProvider.get());
  }

  public static QueueModule_ProvideLocalPaymentsQueueFactory create(
      Provider<Features> featuresProvider,
      Provider<File> directoryProvider,
      Provider<QueueCache<RetrofitQueue>> localPaymentsQueueCacheProvider,
      Provider<RetrofitQueue> tasksProvider) {
    return new QueueModule_ProvideLocalPaymentsQueueFactory(
        featuresProvider, directoryProvider, localPaymentsQueueCacheProvider, tasksProvider);
  }

  public static RetrofitQueue provideLocalPaymentsQueue(
      Features features,
      File directory,
      QueueCache<RetrofitQueue> localPaymentsQueueCache,
      RetrofitQueue tasks) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        QueueModule.provideLocalPaymentsQueue(features, directory, localPaymentsQueueCache, tasks),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
