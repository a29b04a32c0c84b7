/*
 * Builds UsbAttachedActivityEnabler objects for the Dagger graph from three providers: the
 * Application, its PackageManager and an ActivityListener. The providers are held as given and
 * nothing is resolved until get is called. The static create and newInstance methods let callers
 * build the factory, or an instance from ready values.
 */
package com.squareup.hardware;

import android.app.Application;
import android.content.pm.PackageManager;

import com.squareup.ActivityListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsbAttachedActivityEnabler_Factory implements Factory<UsbAttachedActivityEnabler> {
  private final Provider<Application> applicationProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<ActivityListener> activityListenerProvider;

  public UsbAttachedActivityEnabler_Factory(Provider<Application> applicationProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<ActivityListener> activityListenerProvider) {
    this.applicationProvider = applicationProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.activityListenerProvider = activityListenerProvider;
  }

  @Override
  public UsbAttachedActivityEnabler get() {
    // Each call resolves all three providers in argument order and constructs a new enabler;
    // whether dependencies are shared between calls depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), packageManagerProvider.get(), activityListenerProvider.get());
  }

  public static UsbAttachedActivityEnabler_Factory create(Provider<Application> applicationProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<ActivityListener> activityListenerProvider) {
    return new UsbAttachedActivityEnabler_Factory(applicationProvider, packageManagerProvider, activityListenerProvider);
  }

  public static UsbAttachedActivityEnabler newInstance(Application application,
      PackageManager packageManager, ActivityListener activityListener) {
    return new UsbAttachedActivityEnabler(application, packageManager, activityListener);
  }
}
