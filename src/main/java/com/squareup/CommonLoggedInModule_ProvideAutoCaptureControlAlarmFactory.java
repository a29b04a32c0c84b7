/*
 * Generated factory for the auto-capture control alarm. It has no inputs, so create() returns one
 * instance held in the lazily loaded InstanceHolder. get() forwards to the static method, which
 * returns the module's constant and throws NullPointerException if it is null.
 */
package com.squareup;

import com.squareup.autocapture.AutoCaptureControlAlarm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonLoggedInModule_ProvideAutoCaptureControlAlarmFactory implements Factory<AutoCaptureControlAlarm> {
  @Override
  public AutoCaptureControlAlarm get() {
    return provideAutoCaptureControlAlarm();
  }

  public static CommonLoggedInModule_ProvideAutoCaptureControlAlarmFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoCaptureControlAlarm provideAutoCaptureControlAlarm() {
    return Preconditions.checkNotNull(CommonLoggedInModule.provideAutoCaptureControlAlarm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Built only when InstanceHolder is first touched by create(), relying on class initialization
     * for one-time construction.
     */
    private static final CommonLoggedInModule_ProvideAutoCaptureControlAlarmFactory INSTANCE = new CommonLoggedInModule_ProvideAutoCaptureControlAlarmFactory();
  }
}
