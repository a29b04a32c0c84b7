/*
 * Produces a QueueConformer.TapeQueueListener for RetrofitTask entries from a QueueServiceStarter
 * and a ThreadEnforcer. It mirrors the StoredPayment listener factory. On each call, get() pulls
 * the starter and then the enforcer from their providers and forwards them to the static
 * QueueModule.provideTasksQueueListener, so the module method runs every time. The static
 * provideTasksQueueListener bypasses the providers entirely.
 */
package com.squareup.queue;

import com.squareup.queue.redundant.QueueConformer;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvideTasksQueueListenerFactory implements Factory<QueueConformer.TapeQueueListener<RetrofitTask>> {
  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public QueueModule_ProvideTasksQueueListenerFactory(Provider<QueueServiceStarter> queueServiceStarterProvider, Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.queueServiceStarterProvider = queueServiceStarterProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public QueueConformer.TapeQueueListener<RetrofitTask> get() {
    return provideTasksQueueListener(queueServiceStarterProvider.get(), threadEnforcerProvider.get());
  }

  public static QueueModule_ProvideTasksQueueListenerFactory create(Provider<QueueServiceStarter> queueServiceStarterProvider, Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new QueueModule_ProvideTasksQueueListenerFactory(queueServiceStarterProvider, threadEnforcerProvider);
  }

  public static QueueConformer.TapeQueueListener<RetrofitTask> provideTasksQueueListener(QueueServiceStarter queueServiceStarter, ThreadEnforcer threadEnforcer) {
    // Any null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(QueueModule.provideTasksQueueListener(queueServiceStarter, threadEnforcer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
