/*
 * Dagger factory that builds a new AutoCaptureControl on each get() call and takes the timer
 * starter from its provider each time. create() only wraps the provider, and newInstance() calls
 * the package-private constructor directly.
 */
package com.squareup.autocapture;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoCaptureControl_Factory implements Factory<AutoCaptureControl> {
  private final Provider<AutoCaptureTimerStarter> autoCaptureTimerStarterProvider;

  public AutoCaptureControl_Factory(
      Provider<AutoCaptureTimerStarter> autoCaptureTimerStarterProvider) {
    this.autoCaptureTimerStarterProvider = autoCaptureTimerStarterProvider;
  }

  @Override
  public AutoCaptureControl get() {
    // The provider is asked on every call, so the binding behind it decides whether controls share
    // one starter.
    return newInstance(autoCaptureTimerStarterProvider.get());
  }

  public static AutoCaptureControl_Factory create(
      Provider<AutoCaptureTimerStarter> autoCaptureTimerStarterProvider) {
    return new AutoCaptureControl_Factory(autoCaptureTimerStarterProvider);
  }

  public static AutoCaptureControl newInstance(AutoCaptureTimerStarter autoCaptureTimerStarter) {
    return new AutoCaptureControl(autoCaptureTimerStarter);
  }
}
