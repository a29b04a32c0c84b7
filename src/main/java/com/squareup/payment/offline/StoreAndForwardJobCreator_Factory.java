/*
 * Dagger factory that builds StoreAndForwardJobCreator from five providers. Each get call resolves
 * every provider once and hands the values to newInstance, which calls the injectable constructor,
 * so each call returns a new creator. The static create builds the factory itself from the same
 * providers.
 */
package com.squareup.payment.offline;

import android.app.Application;

import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreAndForwardJobCreator_Factory implements Factory<StoreAndForwardJobCreator> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get is called.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<BackgroundJobManager> jobManagerProvider;

  private final Provider<BackgroundJobNotificationManager> jobNotificationManagerProvider;

  private final Provider<RetrofitQueue> crossSessionStoreAndForwardQueueProvider;

  public StoreAndForwardJobCreator_Factory(Provider<Application> applicationProvider,
      Provider<MainThread> mainThreadProvider, Provider<BackgroundJobManager> jobManagerProvider,
      Provider<BackgroundJobNotificationManager> jobNotificationManagerProvider,
      Provider<RetrofitQueue> crossSessionStoreAndForwardQueueProvider) {
    this.applicationProvider = applicationProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.jobNotificationManagerProvider = jobNotificationManagerProvider;
    this.crossSessionStoreAndForwardQueueProvider = crossSessionStoreAndForwardQueueProvider;
  }

  @Override
  public StoreAndForwardJobCreator get() {
    // Argument order matches the constructor's parameter order. A change to that constructor must
    // be mirrored both here and in newInstance.
    return newInstance(
        applicationProvider.get(),
        mainThreadProvider.get(),
        jobManagerProvider.get(),
        jobNotificationManagerProvider.get(),
        crossSessionStoreAndForwardQueueProvider.get());
  }

  public static StoreAndForwardJobCreator_Factory create(
      Provider<Application> applicationProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<BackgroundJobManager> jobManagerProvider,
      Provider<BackgroundJobNotificationManager> jobNotificationManagerProvider,
      Provider<RetrofitQueue> crossSessionStoreAndForwardQueueProvider) {
    return new StoreAndForwardJobCreator_Factory(applicationProvider, mainThreadProvider,
        jobManagerProvider, jobNotificationManagerProvider, crossSessionStoreAndForwardQueueProvider);
  }

  /**
   * Lets callers that already hold resolved values build a creator without going through
   * providers.
   */
  public static StoreAndForwardJobCreator newInstance(Application application,
      MainThread mainThread, BackgroundJobManager jobManager,
      BackgroundJobNotificationManager jobNotificationManager,
      RetrofitQueue crossSessionStoreAndForwardQueue) {
    return new StoreAndForwardJobCreator(
        application,
        mainThread,
        jobManager,
        jobNotificationManager,
        crossSessionStoreAndForwardQueue);
  }
}
