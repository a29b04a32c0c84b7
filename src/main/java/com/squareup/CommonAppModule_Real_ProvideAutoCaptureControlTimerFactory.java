/*
 * Supplies an AutoCaptureControlTimer from the nested
 * CommonAppModule.Real.provideAutoCaptureControlTimer rather than from CommonAppModule itself. It
 * takes no inputs, and a null result throws NullPointerException.
 */
package com.squareup;

import com.squareup.autocapture.AutoCaptureControlTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_Real_ProvideAutoCaptureControlTimerFactory implements Factory<AutoCaptureControlTimer> {
  /**
   * get() caches nothing, so each call goes back to CommonAppModule.Real.
   */
  @Override
  public AutoCaptureControlTimer get() {
    return provideAutoCaptureControlTimer();
  }

  /**
   * Returns the shared InstanceHolder instance, which the JVM creates lazily on first access and
   * which can be shared because the factory has no fields.
   */
  public static CommonAppModule_Real_ProvideAutoCaptureControlTimerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoCaptureControlTimer provideAutoCaptureControlTimer() {
    return Preconditions.checkNotNull(CommonAppModule.Real.provideAutoCaptureControlTimer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonAppModule_Real_ProvideAutoCaptureControlTimerFactory INSTANCE = new CommonAppModule_Real_ProvideAutoCaptureControlTimerFactory();
  }
}
