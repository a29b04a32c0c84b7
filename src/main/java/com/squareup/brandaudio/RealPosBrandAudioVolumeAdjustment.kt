package com.squareup.brandaudio

import android.media.AudioManager
import com.squareup.dagger.AppScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Provides values for Pos specific brand audio volume adjustments.
 */
@ContributesBinding(AppScope::class)
object RealPosBrandAudioVolumeAdjustment : BrandAudioVolumeAdjustment {
  /**
   * Always true here, so volume adjustment is forced for this binding.
   */
  override val forceAudioVolumeAdjustment: Boolean = true
  /**
   * Brand audio plays on the alarm stream, and the reported volume percentage reads that same
   * stream.
   */
  override val streamType: Int = AudioManager.STREAM_ALARM

  /**
   * Desired brand audio volume percentage. Actual audio volume will be this
   * times the current alarm stream volume
   */
  override val brandAudioVolumePercentage: Float = .75f
}
