/*
 * Supplies the QueueConformer.TapeQueueListener for RetrofitTask that is tied to pending captures.
 * The static QueueModule.providePendingCapturesQueueListener builds it from a QueueServiceStarter
 * and a ThreadEnforcer. get() resolves both providers in that order and rejects a null listener.
 */
package com.squareup.queue;

import com.squareup.queue.redundant.QueueConformer;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvidePendingCapturesQueueListenerFactory
    implements Factory<QueueConformer.TapeQueueListener<RetrofitTask>> {
  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public QueueModule_ProvidePendingCapturesQueueListenerFactory(
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.queueServiceStarterProvider = queueServiceStarterProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public QueueConformer.TapeQueueListener<RetrofitTask> get() {
    // Each call builds a listener from freshly resolved dependencies. A caller that wants one
    // shared listener has to keep the first result itself.
    return providePendingCapturesQueueListener(
        queueServiceStarterProvider.get(), threadEnforcerProvider.get());
  }

  /**
   * Stores the two providers without resolving them, so neither the starter nor the enforcer is
   * created until get().
   */
  public static QueueModule_ProvidePendingCapturesQueueListenerFactory create(
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new QueueModule_ProvidePendingCapturesQueueListenerFactory(
        queueServiceStarterProvider, threadEnforcerProvider);
  }

  public static QueueConformer.TapeQueueListener<RetrofitTask> providePendingCapturesQueueListener(
      QueueServiceStarter queueServiceStarter, ThreadEnforcer threadEnforcer) {
    // A null listener from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        QueueModule.providePendingCapturesQueueListener(queueServiceStarter, threadEnforcer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
