/*
 * Builds LoggedInDependencies from four providers, calling each provider once for every get().
 * create wraps the providers in a factory; newInstance is the static path that passes ready values
 * to the constructor.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueService_LoggedInDependencies_Factory implements Factory<QueueService.LoggedInDependencies> {
  private final Provider<RetrofitQueue> captureQueueProvider;

  private final Provider<RetrofitQueue> taskQueueProvider;

  private final Provider<RetrofitQueue> localPaymentsQueueProvider;

  private final Provider<TaskWatcher> loggedInTaskWatcherProvider;

  public QueueService_LoggedInDependencies_Factory(
      Provider<RetrofitQueue> captureQueueProvider,
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<RetrofitQueue> localPaymentsQueueProvider,
      Provider<TaskWatcher> loggedInTaskWatcherProvider) {
    this.captureQueueProvider = captureQueueProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.localPaymentsQueueProvider = localPaymentsQueueProvider;
    this.loggedInTaskWatcherProvider = loggedInTaskWatcherProvider;
  }

  @Override
  public QueueService.LoggedInDependencies get() {
    // Arguments are passed by position, so the order capture, task, local payments, watcher must
    // match the constructor; swapping two queue providers would still compile but send tasks to
    // the wrong queues.
    return newInstance(
        captureQueueProvider.get(),
        taskQueueProvider.get(),
        localPaymentsQueueProvider.get(),
        loggedInTaskWatcherProvider.get());
  }

  public static QueueService_LoggedInDependencies_Factory create(
      Provider<RetrofitQueue> captureQueueProvider,
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<RetrofitQueue> localPaymentsQueueProvider,
      Provider<TaskWatcher> loggedInTaskWatcherProvider) {
    return new QueueService_LoggedInDependencies_Factory(captureQueueProvider, taskQueueProvider, localPaymentsQueueProvider, loggedInTaskWatcherProvider);
  }

  public static QueueService.LoggedInDependencies newInstance(RetrofitQueue captureQueue,
      RetrofitQueue taskQueue, RetrofitQueue localPaymentsQueue, Object loggedInTaskWatcher) {
    // The watcher arrives typed as Object and is cast here, so a value that is not a TaskWatcher
    // fails with ClassCastException.
    return new QueueService.LoggedInDependencies(captureQueue, taskQueue, localPaymentsQueue, (TaskWatcher) loggedInTaskWatcher);
  }
}
