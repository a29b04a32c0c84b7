/*
 * Dagger factory for the audio volume: each get() pulls AndroidDeviceParams from the stored
 * provider and returns its volume field through AndroidDeviceParamsModule.provideAudioVolume,
 * boxed as a Float.
 */
package com.squareup.wavpool.swipe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidDeviceParamsModule_ProvideAudioVolumeFactory implements Factory<Float> {
  private final Provider<AndroidDeviceParams> androidDeviceParamsProvider;

  public AndroidDeviceParamsModule_ProvideAudioVolumeFactory(
      Provider<AndroidDeviceParams> androidDeviceParamsProvider) {
    this.androidDeviceParamsProvider = androidDeviceParamsProvider;
  }

  @Override
  public Float get() {
    return provideAudioVolume(androidDeviceParamsProvider.get());
  }

  public static AndroidDeviceParamsModule_ProvideAudioVolumeFactory create(
      Provider<AndroidDeviceParams> androidDeviceParamsProvider) {
    return new AndroidDeviceParamsModule_ProvideAudioVolumeFactory(androidDeviceParamsProvider);
  }

  /**
   * Returns a primitive, so no null check is made here; boxing happens only in get().
   */
  public static float provideAudioVolume(AndroidDeviceParams androidDeviceParams) {
    return AndroidDeviceParamsModule.provideAudioVolume(androidDeviceParams);
  }
}
