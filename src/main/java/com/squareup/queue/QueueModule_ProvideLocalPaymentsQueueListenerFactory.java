/*
 * Produces a TapeQueueListener for RetrofitTask items by resolving a QueueServiceStarter and a
 * ThreadEnforcer. Both go to the static QueueModule.provideLocalPaymentsQueueListener. Each get()
 * makes one call into the module with freshly resolved arguments, and a null result is turned into
 * an exception.
 */
package com.squareup.queue;

import com.squareup.queue.redundant.QueueConformer;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvideLocalPaymentsQueueListenerFactory
    implements Factory<QueueConformer.TapeQueueListener<RetrofitTask>> {
  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  /**
   * Thread checker handed on unchanged to the listener that the module builds. What it checks is
   * decided there, not here.
   */
  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public QueueModule_ProvideLocalPaymentsQueueListenerFactory(
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.queueServiceStarterProvider = queueServiceStarterProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public QueueConformer.TapeQueueListener<RetrofitTask> get() {
    // The QueueServiceStarter is resolved before the ThreadEnforcer, following argument order.
    return provideLocalPaymentsQueueListener(
        queueServiceStarterProvider.get(), threadEnforcerProvider.get());
  }

  public static QueueModule_ProvideLocalPaymentsQueueListenerFactory create(
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new QueueModule_ProvideLocalPaymentsQueueListenerFactory(
        queueServiceStarterProvider, threadEnforcerProvider);
  }

  public static QueueConformer.TapeQueueListener<RetrofitTask> provideLocalPaymentsQueueListener(
      QueueServiceStarter queueServiceStarter, ThreadEnforcer threadEnforcer) {
    // A null from the module raises a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        QueueModule.provideLocalPaymentsQueueListener(queueServiceStarter, threadEnforcer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
