/*
 * Reports the brand audio stream's current volume as a whole percentage. It reads the stream type
 * from BrandAudioVolumeAdjustment and the levels from AudioManager on every access.
 */
package com.squareup.brandaudio

import android.media.AudioManager
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Gives read access to the current brand audio stream volume percentage.
 */
@ContributesBinding(AppScope::class)
class RealBrandAudioVolume @Inject constructor(
  private val audioManager: AudioManager,
  private val brandAudioVolumeAdjustment: BrandAudioVolumeAdjustment
) : BrandAudioVolume {
  override val brandAudioVolumePercentage: Int
    get() {
      val streamType = brandAudioVolumeAdjustment.streamType
      val maxVolume = audioManager.getStreamMaxVolume(streamType)
      val currentVolume = audioManager.getStreamVolume(streamType)
      // maxOf keeps the divisor at least 1, so a zero maximum cannot divide by zero.
      val volumePerc = currentVolume.toFloat() / maxOf(1, maxVolume)
      // min caps the ratio at 1, so the result stays in 0 to 100; for example, 5 of 7 gives 0.714,
      // and 71.4 rounds to 71.
      return (100 * min(1f, volumePerc)).roundToInt()
    }
}
