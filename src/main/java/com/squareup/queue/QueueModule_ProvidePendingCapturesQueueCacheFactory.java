/*
 * Builds a QueueCache of RetrofitQueue from a RedundantRetrofitQueueFactory. Unlike the factories
 * that call static module methods, this one keeps a QueueModule instance, because
 * providePendingCapturesQueueCache is invoked on that object. get() resolves the queue factory and
 * delegates to the module.
 */
package com.squareup.queue;

import com.squareup.queue.redundant.RedundantRetrofitQueueFactory;
import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvidePendingCapturesQueueCacheFactory
    implements Factory<QueueCache<RetrofitQueue>> {
  /**
   * Fixed at construction and reused for every get(). Any state in this module instance is
   * therefore shared by all the caches it produces.
   */
  private final QueueModule module;

  private final Provider<RedundantRetrofitQueueFactory> pendingCapturesQueueFactoryProvider;

  public QueueModule_ProvidePendingCapturesQueueCacheFactory(
      QueueModule module, Provider<RedundantRetrofitQueueFactory> pendingCapturesQueueFactoryProvider) {
    this.module = module;
    this.pendingCapturesQueueFactoryProvider = pendingCapturesQueueFactoryProvider;
  }

  @Override
  public QueueCache<RetrofitQueue> get() {
    // The module is passed along rather than resolved, because it is an object held here, not a
    // provider.
    return providePendingCapturesQueueCache(module, pendingCapturesQueueFactoryProvider.get());
  }

  public static QueueModule_ProvidePendingCapturesQueueCacheFactory create(
      QueueModule module, Provider<RedundantRetrofitQueueFactory> pendingCapturesQueueFactoryProvider) {
    return new QueueModule_ProvidePendingCapturesQueueCacheFactory(
        module, pendingCapturesQueueFactoryProvider);
  }

  public static QueueCache<RetrofitQueue> providePendingCapturesQueueCache(
      QueueModule instance, RedundantRetrofitQueueFactory pendingCapturesQueueFactory) {
    // The call throws if instance is null. A null cache coming back from the module is turned into
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePendingCapturesQueueCache(pendingCapturesQueueFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
