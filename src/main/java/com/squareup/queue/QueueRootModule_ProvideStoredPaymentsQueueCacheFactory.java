/*
 * Supplies the QueueCache of StoredPaymentsQueue by taking a RedundantStoredPaymentsQueueFactory
 * from its provider and passing it to QueueRootModule.provideStoredPaymentsQueueCache. Each get
 * call resolves that provider again. The static method can be used directly when the queue factory
 * is already in hand.
 */
package com.squareup.queue;

import com.squareup.queue.redundant.RedundantStoredPaymentsQueueFactory;
import com.squareup.queue.retrofit.QueueCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueRootModule_ProvideStoredPaymentsQueueCacheFactory implements Factory<QueueCache<StoredPaymentsQueue>> {
  private final Provider<RedundantStoredPaymentsQueueFactory> queueFactoryProvider;

  public QueueRootModule_ProvideStoredPaymentsQueueCacheFactory(
      Provider<RedundantStoredPaymentsQueueFactory> queueFactoryProvider) {
    this.queueFactoryProvider = queueFactoryProvider;
  }

  @Override
  public QueueCache<StoredPaymentsQueue> get() {
    return provideStoredPaymentsQueueCache(queueFactoryProvider.get());
  }

  public static QueueRootModule_ProvideStoredPaymentsQueueCacheFactory create(
      Provider<RedundantStoredPaymentsQueueFactory> queueFactoryProvider) {
    return new QueueRootModule_ProvideStoredPaymentsQueueCacheFactory(queueFactoryProvider);
  }

  public static QueueCache<StoredPaymentsQueue> provideStoredPaymentsQueueCache(
      RedundantStoredPaymentsQueueFactory queueFactory) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so get never returns null.
    return Preconditions.checkNotNull(QueueRootModule.provideStoredPaymentsQueueCache(queueFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
