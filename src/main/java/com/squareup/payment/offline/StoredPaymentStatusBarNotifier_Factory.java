/*
 * Builds StoredPaymentStatusBarNotifier instances for Dagger from four providers: the application,
 * Res, the system NotificationManager and a NotificationWrapper. get() pulls one value from every
 * provider on each call and hands them to newInstance. create() only wraps the providers, and
 * newInstance calls the constructor directly, so callers that already hold the values can skip
 * providers.
 */
package com.squareup.payment.offline;

import android.app.Application;
import android.app.NotificationManager;

import com.squareup.notification.NotificationWrapper;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoredPaymentStatusBarNotifier_Factory implements Factory<StoredPaymentStatusBarNotifier> {
  /**
   * The four provider fields are set once in the constructor and read on every get(); none of them
   * is checked for null here.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Res> resProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationWrapper> notificationWrapperProvider;

  public StoredPaymentStatusBarNotifier_Factory(Provider<Application> applicationProvider,
      Provider<Res> resProvider, Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationWrapper> notificationWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.resProvider = resProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationWrapperProvider = notificationWrapperProvider;
  }

  @Override
  public StoredPaymentStatusBarNotifier get() {
    // The providers are read in the order of newInstance's parameters and the constructor:
    // application, res, notification manager, wrapper.
    return newInstance(applicationProvider.get(), resProvider.get(), notificationManagerProvider.get(), notificationWrapperProvider.get());
  }

  public static StoredPaymentStatusBarNotifier_Factory create(
      Provider<Application> applicationProvider, Provider<Res> resProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationWrapper> notificationWrapperProvider) {
    return new StoredPaymentStatusBarNotifier_Factory(applicationProvider, resProvider, notificationManagerProvider, notificationWrapperProvider);
  }

  public static StoredPaymentStatusBarNotifier newInstance(Application application, Res res,
      NotificationManager notificationManager, NotificationWrapper notificationWrapper) {
    return new StoredPaymentStatusBarNotifier(application, res, notificationManager, notificationWrapper);
  }
}
