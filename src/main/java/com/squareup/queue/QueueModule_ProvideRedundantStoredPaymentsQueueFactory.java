/*
 * Turns a StoredPaymentsQueue into a RedundantStoredPaymentsQueue. get() resolves the
 * stored-payments queue and passes it to the static
 * QueueModule.provideRedundantStoredPaymentsQueue, which must not return null.
 */
package com.squareup.queue;

import com.squareup.queue.redundant.RedundantStoredPaymentsQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvideRedundantStoredPaymentsQueueFactory
    implements Factory<RedundantStoredPaymentsQueue> {
  private final Provider<StoredPaymentsQueue> storedPaymentsQueueProvider;

  public QueueModule_ProvideRedundantStoredPaymentsQueueFactory(
      Provider<StoredPaymentsQueue> storedPaymentsQueueProvider) {
    this.storedPaymentsQueueProvider = storedPaymentsQueueProvider;
  }

  @Override
  public RedundantStoredPaymentsQueue get() {
    // The stored-payments queue is resolved before the wrapper exists, so an error while building
    // it is thrown from here.
    return provideRedundantStoredPaymentsQueue(storedPaymentsQueueProvider.get());
  }

  /**
   * Only stores the provider. The queue is not touched until the first get().
   */
  public static QueueModule_ProvideRedundantStoredPaymentsQueueFactory create(
      Provider<StoredPaymentsQueue> storedPaymentsQueueProvider) {
    return new QueueModule_ProvideRedundantStoredPaymentsQueueFactory(storedPaymentsQueueProvider);
  }

  public static RedundantStoredPaymentsQueue provideRedundantStoredPaymentsQueue(
      StoredPaymentsQueue storedPaymentsQueue) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        QueueModule.provideRedundantStoredPaymentsQueue(storedPaymentsQueue),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
