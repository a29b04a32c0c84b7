/*
 * Builds QueueJobCreator instances for dependency injection by drawing each of its three
 * dependencies from a javax.inject Provider. get resolves every provider on each call and hands
 * the values to newInstance, so each call yields a new QueueJobCreator. create only wraps the
 * providers, and newInstance lets callers that already hold the three values skip the providers
 * entirely.
 */
package com.squareup.queue;

import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueJobCreator_Factory implements Factory<QueueJobCreator> {
  private final Provider<BackgroundJobNotificationManager> jobNotificationManagerProvider;

  private final Provider<BackgroundJobManager> jobManagerProvider;

  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  public QueueJobCreator_Factory(
      Provider<BackgroundJobNotificationManager> jobNotificationManagerProvider,
      Provider<BackgroundJobManager> jobManagerProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider) {
    this.jobNotificationManagerProvider = jobNotificationManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.queueServiceStarterProvider = queueServiceStarterProvider;
  }

  @Override
  public QueueJobCreator get() {
    // The argument order must match the QueueJobCreator constructor: notification manager, then
    // job manager, then queue service starter.
    return newInstance(
        jobNotificationManagerProvider.get(),
        jobManagerProvider.get(),
        queueServiceStarterProvider.get());
  }

  public static QueueJobCreator_Factory create(
      Provider<BackgroundJobNotificationManager> jobNotificationManagerProvider,
      Provider<BackgroundJobManager> jobManagerProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider) {
    return new QueueJobCreator_Factory(
        jobNotificationManagerProvider, jobManagerProvider, queueServiceStarterProvider);
  }

  public static QueueJobCreator newInstance(
      BackgroundJobNotificationManager jobNotificationManager,
      BackgroundJobManager jobManager,
      QueueServiceStarter queueServiceStarter) {
    return new QueueJobCreator(jobNotificationManager, jobManager, queueServiceStarter);
  }
}
