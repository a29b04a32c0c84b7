/*
 * Supplies a QueueConformer.TapeQueueListener for RetrofitTask that is linked to the SQLite queue.
 * The static QueueModule.provideSqliteQueueListener builds it from a QueueServiceStarter and a
 * ThreadEnforcer. get() resolves both providers, the starter first, and rejects a null listener.
 * The static method can be called directly with resolved values.
 */
package com.squareup.queue;

import com.squareup.queue.redundant.QueueConformer;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvideSqliteQueueListenerFactory
    implements Factory<QueueConformer.TapeQueueListener<RetrofitTask>> {
  /**
   * Resolved on every get(), so each listener receives whatever starter this provider yields at
   * that moment.
   */
  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public QueueModule_ProvideSqliteQueueListenerFactory(
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.queueServiceStarterProvider = queueServiceStarterProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public QueueConformer.TapeQueueListener<RetrofitTask> get() {
    // If resolving the starter throws, the enforcer provider is never asked, because arguments are
    // evaluated left to right.
    return provideSqliteQueueListener(
        queueServiceStarterProvider.get(), threadEnforcerProvider.get());
  }

  public static QueueModule_ProvideSqliteQueueListenerFactory create(
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new QueueModule_ProvideSqliteQueueListenerFactory(
        queueServiceStarterProvider, threadEnforcerProvider);
  }

  public static QueueConformer.TapeQueueListener<RetrofitTask> provideSqliteQueueListener(
      QueueServiceStarter queueServiceStarter, ThreadEnforcer threadEnforcer) {
    // Throws NullPointerException with this message when the module returns null, so callers
    // always get a listener or an exception.
    return Preconditions.checkNotNull(
        QueueModule.provideSqliteQueueListener(queueServiceStarter, threadEnforcer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
