/*
 * Supplies BrandAudioSettingsController instances to Dagger by holding one provider per
 * constructor argument and, on each get, pulling values from both and passing them to newInstance.
 */
package com.squareup.brandaudio

import android.media.AudioManager
import dagger.internal.Factory
import javax.inject.Provider

public class BrandAudioSettingsController_Factory(
  private val audioManager: Provider<AudioManager>,
  private val brandAudioVolumeAdjustment: Provider<BrandAudioVolumeAdjustment>,
) : Factory<BrandAudioSettingsController> {
  /**
   * Each call builds a new controller and nothing is cached here, so two calls yield two separate
   * controllers with their own saved volume.
   */
  public override fun `get`(): BrandAudioSettingsController =
      newInstance(audioManager.get(), brandAudioVolumeAdjustment.get())


  public companion object {
    @JvmStatic
    public fun create(audioManager: Provider<AudioManager>,
        brandAudioVolumeAdjustment: Provider<BrandAudioVolumeAdjustment>):
        BrandAudioSettingsController_Factory = BrandAudioSettingsController_Factory(audioManager,
        brandAudioVolumeAdjustment)

    // Builds the controller from ready values instead of providers, so it can be used without the
    // factory.
    @JvmStatic
    public fun newInstance(audioManager: AudioManager,
        brandAudioVolumeAdjustment: BrandAudioVolumeAdjustment): BrandAudioSettingsController =
        BrandAudioSettingsController(audioManager, brandAudioVolumeAdjustment)
  }
}
