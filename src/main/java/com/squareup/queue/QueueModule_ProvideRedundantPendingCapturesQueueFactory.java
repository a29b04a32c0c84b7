/*
 * Wraps the pending-captures RetrofitQueue into a RedundantRetrofitQueue. get() resolves the plain
 * queue and hands it to the static QueueModule.provideRedundantPendingCapturesQueue, whose result
 * must not be null.
 */
package com.squareup.queue;

import com.squareup.queue.redundant.RedundantRetrofitQueue;
import com.squareup.queue.retrofit.RetrofitQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvideRedundantPendingCapturesQueueFactory
    implements Factory<RedundantRetrofitQueue> {
  private final Provider<RetrofitQueue> pendingCapturesQueueProvider;

  public QueueModule_ProvideRedundantPendingCapturesQueueFactory(
      Provider<RetrofitQueue> pendingCapturesQueueProvider) {
    this.pendingCapturesQueueProvider = pendingCapturesQueueProvider;
  }

  @Override
  public RedundantRetrofitQueue get() {
    // The inner queue is resolved before the wrapper is made, so a failure while building that
    // queue surfaces from this get().
    return provideRedundantPendingCapturesQueue(pendingCapturesQueueProvider.get());
  }

  public static QueueModule_ProvideRedundantPendingCapturesQueueFactory create(
      Provider<RetrofitQueue> pendingCapturesQueueProvider) {
    return new QueueModule_ProvideRedundantPendingCapturesQueueFactory(
        pendingCapturesQueueProvider);
  }

  public static RedundantRetrofitQueue provideRedundantPendingCapturesQueue(
      RetrofitQueue pendingCapturesQueue) {
    // Throws NullPointerException with this message if the module returns null instead of a
    // wrapper.
    return Preconditions.checkNotNull(
        QueueModule.provideRedundantPendingCapturesQueue(pendingCapturesQueue),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
