/*
 * Lets Dagger build a RealCardreadersLifecycleListener from the Android Application, which is
 * fetched from its Provider only when get() runs; newInstance builds one directly from a given
 * Application.
 */
package com.squareup.cardreaders;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCardreadersLifecycleListener_Factory implements Factory<RealCardreadersLifecycleListener> {
  private final Provider<Application> applicationProvider;

  public RealCardreadersLifecycleListener_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealCardreadersLifecycleListener get() {
    return newInstance(applicationProvider.get());
  }

  public static RealCardreadersLifecycleListener_Factory create(
      Provider<Application> applicationProvider) {
    return new RealCardreadersLifecycleListener_Factory(applicationProvider);
  }

  public static RealCardreadersLifecycleListener newInstance(Application application) {
    return new RealCardreadersLifecycleListener(application);
  }
}
