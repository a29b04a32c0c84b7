/*
 * Builds RealVolumeControl from a provider of the AudioManager and a provider of the reader's
 * volume share, a Float. Each get() fetches both values and constructs a new RealVolumeControl,
 * and this class keeps no instance.
 */
package com.squareup.wavpool.swipe;

import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RealVolumeControl.
 */
public final class RealVolumeControl_Factory implements Factory<RealVolumeControl> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<Float> audioVolumeProvider;

  public RealVolumeControl_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<Float> audioVolumeProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.audioVolumeProvider = audioVolumeProvider;
  }

  @Override
  public RealVolumeControl get() {
    return newInstance(audioManagerProvider.get(), audioVolumeProvider.get());
  }

  public static RealVolumeControl_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<Float> audioVolumeProvider) {
    return new RealVolumeControl_Factory(audioManagerProvider, audioVolumeProvider);
  }

  /**
   * The Float from audioVolumeProvider is unboxed to float when get() calls this, so a null value
   * throws NullPointerException before the constructor runs.
   */
  public static RealVolumeControl newInstance(AudioManager audioManager, float audioVolume) {
    return new RealVolumeControl(audioManager, audioVolume);
  }
}
