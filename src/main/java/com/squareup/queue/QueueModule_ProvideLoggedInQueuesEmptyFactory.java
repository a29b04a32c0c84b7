/*
 * Computes a Boolean that tells whether the logged-in queues are empty. It uses a resolved
 * pending-captures RetrofitQueue and the tasks queue provider itself. The tasks provider is passed
 * on unresolved, so QueueModule.provideLoggedInQueuesEmpty decides whether and when to fetch the
 * tasks queue.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueModule_ProvideLoggedInQueuesEmptyFactory
    implements Factory<Boolean> {
  private final Provider<RetrofitQueue> pendingCapturesProvider;

  private final Provider<RetrofitQueue> tasksProvider;

  public QueueModule_ProvideLoggedInQueuesEmptyFactory(
      Provider<RetrofitQueue> pendingCapturesProvider,
      Provider<RetrofitQueue> tasksProvider) {
    this.pendingCapturesProvider = pendingCapturesProvider;
    this.tasksProvider = tasksProvider;
  }

  @Override
  public Boolean get() {
    // Only pendingCaptures is resolved here; tasksProvider is forwarded as is, leaving its
    // resolution to the module.
    return provideLoggedInQueuesEmpty(
        pendingCapturesProvider.get(), tasksProvider);
  }

  public static QueueModule_ProvideLoggedInQueuesEmptyFactory create(
      Provider<RetrofitQueue> pendingCapturesProvider,
      Provider<RetrofitQueue> tasksProvider) {
    return new QueueModule_ProvideLoggedInQueuesEmptyFactory(
        pendingCapturesProvider, tasksProvider);
  }

  /**
   * There is no null check because the result is a primitive boolean, which get() autoboxes to
   * Boolean.
   */
  public static boolean provideLoggedInQueuesEmpty(
      RetrofitQueue pendingCaptures, Provider<RetrofitQueue> tasksProvider) {
    return QueueModule.provideLoggedInQueuesEmpty(pendingCaptures, tasksProvider);
  }
}
