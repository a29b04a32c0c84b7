/*
 * Dagger factory that builds a new AndroidHeadsetConnectionListener on every get(), passing it the
 * Application from the stored provider as its context.
 */
package com.squareup.wavpool.swipe;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidHeadsetConnectionListener_Factory implements Factory<AndroidHeadsetConnectionListener> {
  private final Provider<Application> applicationProvider;

  public AndroidHeadsetConnectionListener_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AndroidHeadsetConnectionListener get() {
    return newInstance(applicationProvider.get());
  }

  public static AndroidHeadsetConnectionListener_Factory create(
      Provider<Application> applicationProvider) {
    return new AndroidHeadsetConnectionListener_Factory(applicationProvider);
  }

  /**
   * Static so a component can construct the listener directly from an Application it already
   * holds, without going through the provider.
   */
  public static AndroidHeadsetConnectionListener newInstance(Application context) {
    return new AndroidHeadsetConnectionListener(context);
  }
}
