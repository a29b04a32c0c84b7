/*
 * Dagger factory that supplies AndroidDeviceParams by calling the module's static provider,
 * throwing NullPointerException if that returns null. It holds no state, so create hands back one
 * shared instance kept in a lazily loaded nested class.
 */
package com.squareup.wavpool.swipe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory implements Factory<AndroidDeviceParams> {
  @Override
  public AndroidDeviceParams get() {
    return provideAndroidDeviceParams();
  }

  public static AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidDeviceParams provideAndroidDeviceParams() {
    return Preconditions.checkNotNullFromProvides(AndroidDeviceParamsModule.provideAndroidDeviceParams());
  }

  private static final class InstanceHolder {
    private static final AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory INSTANCE = new AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory();
  }
}
