/*
 * Supplies RealCrashNotificationDisplay instances for Dagger from a notification wrapper, the
 * platform NotificationManager, the Application and its Resources. Each get() resolves all four
 * providers and constructs a new display, so no instance is cached here. create builds the factory
 * from providers, while newInstance builds a display directly from values the caller has already
 * resolved.
 */
package com.squareup.log;

import android.app.Application;
import android.app.NotificationManager;
import android.content.res.Resources;

import com.squareup.notification.NotificationWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCrashNotificationDisplay_Factory implements Factory<RealCrashNotificationDisplay> {
  private final Provider<NotificationWrapper> notificationWrapperProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public RealCrashNotificationDisplay_Factory(
      Provider<NotificationWrapper> notificationWrapperProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {
    this.notificationWrapperProvider = notificationWrapperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RealCrashNotificationDisplay get() {
    // Providers are called in constructor-parameter order, so a provider that fails does so here,
    // when a display is requested, not when the factory is created.
    return newInstance(notificationWrapperProvider.get(), notificationManagerProvider.get(),
        applicationProvider.get(), resourcesProvider.get());
  }

  public static RealCrashNotificationDisplay_Factory create(
      Provider<NotificationWrapper> notificationWrapperProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {
    return new RealCrashNotificationDisplay_Factory(notificationWrapperProvider,
        notificationManagerProvider, applicationProvider, resourcesProvider);
  }

  public static RealCrashNotificationDisplay newInstance(NotificationWrapper notificationWrapper,
      NotificationManager notificationManager, Application application,
      Resources resources) {
    return new RealCrashNotificationDisplay(notificationWrapper, notificationManager, application,
        resources);
  }
}
