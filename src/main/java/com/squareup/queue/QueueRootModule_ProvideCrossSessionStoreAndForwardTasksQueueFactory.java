/*
 * Supplies the logged-out RetrofitQueue by forwarding a parent directory, a RetrofitQueueFactory
 * and a QueueServiceStarter to QueueRootModule.provideCrossSessionStoreAndForwardTasksQueue. On
 * every get(), the three providers are read in the order they are declared, and nothing is kept
 * between calls.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.retrofit.RetrofitQueueFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class QueueRootModule_ProvideCrossSessionStoreAndForwardTasksQueueFactory implements Factory<RetrofitQueue> {
  private final Provider<File> directoryProvider;

  private final Provider<RetrofitQueueFactory> queueFactoryProvider;

  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  public QueueRootModule_ProvideCrossSessionStoreAndForwardTasksQueueFactory(Provider<File> directoryProvider, Provider<RetrofitQueueFactory> queueFactoryProvider, Provider<QueueServiceStarter> queueServiceStarterProvider) {
    this.directoryProvider = directoryProvider;
    this.queueFactoryProvider = queueFactoryProvider;
    this.queueServiceStarterProvider = queueServiceStarterProvider;
  }

  @Override
  public RetrofitQueue get() {
    // Each call reruns the module method, which opens the logged-out-queue file under the
    // directory again and attaches a new listener that starts the queue service on later
    // additions.
    return provideCrossSessionStoreAndForwardTasksQueue(directoryProvider.get(), queueFactoryProvider.get(), queueServiceStarterProvider.get());
  }

  public static QueueRootModule_ProvideCrossSessionStoreAndForwardTasksQueueFactory create(Provider<File> directoryProvider, Provider<RetrofitQueueFactory> queueFactoryProvider, Provider<QueueServiceStarter> queueServiceStarterProvider) {
    return new QueueRootModule_ProvideCrossSessionStoreAndForwardTasksQueueFactory(directoryProvider, queueFactoryProvider, queueServiceStarterProvider);
  }

  public static RetrofitQueue provideCrossSessionStoreAndForwardTasksQueue(File parentDir, RetrofitQueueFactory queueFactory, QueueServiceStarter queueServiceStarter) {
    // Turns a null queue into a NullPointerException.
    return Preconditions.checkNotNull(QueueRootModule.provideCrossSessionStoreAndForwardTasksQueue(parentDir, queueFactory, queueServiceStarter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
