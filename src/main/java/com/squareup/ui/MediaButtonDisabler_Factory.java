/*
 * Dagger factory that builds a MediaButtonDisabler from an Application provider. Because it holds
 * a provider, create returns a new factory on each call, and get fetches the Application again for
 * every instance it makes.
 */
package com.squareup.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaButtonDisabler_Factory implements Factory<MediaButtonDisabler> {
  private final Provider<Application> applicationProvider;

  public MediaButtonDisabler_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaButtonDisabler get() {
    return newInstance(applicationProvider.get());
  }

  public static MediaButtonDisabler_Factory create(Provider<Application> applicationProvider) {
    return new MediaButtonDisabler_Factory(applicationProvider);
  }

  public static MediaButtonDisabler newInstance(Application application) {
    return new MediaButtonDisabler(application);
  }
}
