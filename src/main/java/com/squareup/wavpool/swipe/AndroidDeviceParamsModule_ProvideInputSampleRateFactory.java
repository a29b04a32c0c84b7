/*
 * Dagger factory for the input sample rate: each get() resolves AndroidDeviceParams and returns
 * the value AndroidDeviceParamsModule computes from it, boxed as an Integer.
 */
package com.squareup.wavpool.swipe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidDeviceParamsModule_ProvideInputSampleRateFactory implements Factory<Integer> {
  private final Provider<AndroidDeviceParams> deviceParamsProvider;

  public AndroidDeviceParamsModule_ProvideInputSampleRateFactory(
      Provider<AndroidDeviceParams> deviceParamsProvider) {
    this.deviceParamsProvider = deviceParamsProvider;
  }

  @Override
  public Integer get() {
    return provideInputSampleRate(deviceParamsProvider.get());
  }

  public static AndroidDeviceParamsModule_ProvideInputSampleRateFactory create(
      Provider<AndroidDeviceParams> deviceParamsProvider) {
    return new AndroidDeviceParamsModule_ProvideInputSampleRateFactory(deviceParamsProvider);
  }

  /**
   * The result is InputSampleRateFinder.find applied to the device's preset rate, not the raw
   * inputSampleRate field.
   */
  public static int provideInputSampleRate(AndroidDeviceParams deviceParams) {
    return AndroidDeviceParamsModule.provideInputSampleRate(deviceParams);
  }
}
