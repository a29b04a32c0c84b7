/*
 * Creates RealBrandAudioVolume for Dagger from two Providers. get() reads the AudioManager and
 * BrandAudioVolumeAdjustment providers and passes their values to newInstance, which calls the
 * constructor; create only wraps the providers.
 */
package com.squareup.brandaudio

import android.media.AudioManager
import dagger.internal.Factory
import javax.inject.Provider

public class RealBrandAudioVolume_Factory(
  private val audioManager: Provider<AudioManager>,
  private val brandAudioVolumeAdjustment: Provider<BrandAudioVolumeAdjustment>,
) : Factory<RealBrandAudioVolume> {
  /**
   * Each call builds a new RealBrandAudioVolume.
   */
  public override fun `get`(): RealBrandAudioVolume =
      newInstance(audioManager.get(), brandAudioVolumeAdjustment.get())

  public companion object {
    @JvmStatic
    public fun create(
      audioManager: Provider<AudioManager>,
      brandAudioVolumeAdjustment: Provider<BrandAudioVolumeAdjustment>,
    ): RealBrandAudioVolume_Factory = RealBrandAudioVolume_Factory(audioManager,
        brandAudioVolumeAdjustment)

    @JvmStatic
    public fun newInstance(audioManager: AudioManager,
        brandAudioVolumeAdjustment: BrandAudioVolumeAdjustment): RealBrandAudioVolume =
        RealBrandAudioVolume(audioManager, brandAudioVolumeAdjustment)
  }
}
