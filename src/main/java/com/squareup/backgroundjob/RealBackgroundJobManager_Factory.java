/*
 * Supplies RealBackgroundJobManager instances through Dagger's Factory contract. get() pulls the
 * Application and notification manager from their providers on each call and passes them to
 * newInstance. create only stores the providers.
 */
package com.squareup.backgroundjob;

import android.app.Application;

import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealBackgroundJobManager_Factory implements
    Factory<RealBackgroundJobManager> {
  private final Provider<Application> applicationProvider;
  private final Provider<BackgroundJobNotificationManager> jobNotificationManagerProvider;

  public RealBackgroundJobManager_Factory(
      Provider<Application> applicationProvider,
      Provider<BackgroundJobNotificationManager> jobNotificationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.jobNotificationManagerProvider = jobNotificationManagerProvider;
  }

  @Override
  public RealBackgroundJobManager get() {
    // Each call constructs a new RealBackgroundJobManager, which reapplies the static JobConfig
    // settings and calls JobManager.create again.
    return newInstance(
        applicationProvider.get(), jobNotificationManagerProvider.get());
  }

  public static RealBackgroundJobManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<BackgroundJobNotificationManager> jobNotificationManagerProvider) {
    return new RealBackgroundJobManager_Factory(
        applicationProvider, jobNotificationManagerProvider);
  }

  /**
   * Lets callers build the manager from values they already hold, skipping the providers.
   */
  public static RealBackgroundJobManager newInstance(Application application,
      BackgroundJobNotificationManager jobNotificationManager) {
    return new RealBackgroundJobManager(application, jobNotificationManager);
  }
}
