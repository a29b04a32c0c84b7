/*
 * Produces a QueueConformer.TapeQueueListener for StoredPayment entries from a QueueServiceStarter
 * and a ThreadEnforcer. The two providers are stored as fields and read only inside get(), so the
 * starter and enforcer are resolved when a listener is requested, not when this factory is made.
 * The listener is built by the static QueueModule method; this class only routes the inputs to it.
 */
package com.squareup.queue;

import com.squareup.payment.offline.StoredPayment;
import com.squareup.queue.redundant.QueueConformer;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvideStoredPaymentsQueueListenerFactory implements Factory<QueueConformer.TapeQueueListener<StoredPayment>> {
  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public QueueModule_ProvideStoredPaymentsQueueListenerFactory(Provider<QueueServiceStarter> queueServiceStarterProvider, Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.queueServiceStarterProvider = queueServiceStarterProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public QueueConformer.TapeQueueListener<StoredPayment> get() {
    return provideStoredPaymentsQueueListener(queueServiceStarterProvider.get(), threadEnforcerProvider.get());
  }

  public static QueueModule_ProvideStoredPaymentsQueueListenerFactory create(Provider<QueueServiceStarter> queueServiceStarterProvider, Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new QueueModule_ProvideStoredPaymentsQueueListenerFactory(queueServiceStarterProvider, threadEnforcerProvider);
  }

  public static QueueConformer.TapeQueueListener<StoredPayment> provideStoredPaymentsQueueListener(QueueServiceStarter queueServiceStarter, ThreadEnforcer threadEnforcer) {
    // Rejects a null listener from the module with a NullPointerException, so the non-null return
    // contract holds.
    return Preconditions.checkNotNull(QueueModule.provideStoredPaymentsQueueListener(queueServiceStarter, threadEnforcer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
