/*
 * Supplies StatusBarFirmwareUpdateNotificationServiceStarter instances for Dagger. create or the
 * constructor stores the Application Provider, which is only resolved when get() runs and calls
 * newInstance, so each get() makes a new starter. newInstance lives in the starter's package,
 * which lets it reach the starter's package-private constructor.
 */
package com.squareup.cardreader.dipper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusBarFirmwareUpdateNotificationServiceStarter_Factory
    implements Factory<StatusBarFirmwareUpdateNotificationServiceStarter> {
  private final Provider<Application> applicationProvider;

  public StatusBarFirmwareUpdateNotificationServiceStarter_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StatusBarFirmwareUpdateNotificationServiceStarter get() {
    return newInstance(applicationProvider.get());
  }

  public static StatusBarFirmwareUpdateNotificationServiceStarter_Factory create(
      Provider<Application> applicationProvider) {
    return new StatusBarFirmwareUpdateNotificationServiceStarter_Factory(applicationProvider);
  }

  public static StatusBarFirmwareUpdateNotificationServiceStarter newInstance(
      Application application) {
    return new StatusBarFirmwareUpdateNotificationServiceStarter(application);
  }
}
