/*
 * Dagger factory that reads outputSampleRate from the AndroidDeviceParams its provider returns,
 * boxed as an Integer on each get().
 */
package com.squareup.wavpool.swipe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidDeviceParamsModule_ProvideOutputSampleRateFactory implements Factory<Integer> {
  private final Provider<AndroidDeviceParams> androidDeviceParamsProvider;

  public AndroidDeviceParamsModule_ProvideOutputSampleRateFactory(
      Provider<AndroidDeviceParams> androidDeviceParamsProvider) {
    this.androidDeviceParamsProvider = androidDeviceParamsProvider;
  }

  /**
   * Nothing is cached; every call asks the provider again, so with an unscoped params binding the
   * parameters are rebuilt from Build fields each time.
   */
  @Override
  public Integer get() {
    return provideOutputSampleRate(androidDeviceParamsProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get().
   */
  public static AndroidDeviceParamsModule_ProvideOutputSampleRateFactory create(
      Provider<AndroidDeviceParams> androidDeviceParamsProvider) {
    return new AndroidDeviceParamsModule_ProvideOutputSampleRateFactory(androidDeviceParamsProvider);
  }

  public static int provideOutputSampleRate(AndroidDeviceParams androidDeviceParams) {
    return AndroidDeviceParamsModule.provideOutputSampleRate(androidDeviceParams);
  }
}
