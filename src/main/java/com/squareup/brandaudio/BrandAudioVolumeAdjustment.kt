package com.squareup.brandaudio

/**
 * How brand audio sets its volume: the stream it plays on, whether the volume is turned up for it,
 * and the share of that stream's volume it plays at.
 */
interface BrandAudioVolumeAdjustment {
  /** True to turn the stream up for brand audio and restore it afterwards. */
  val forceAudioVolumeAdjustment: Boolean

  /** The AudioManager stream type brand audio plays on. */
  val streamType: Int

  /** The share, from 0 to 1, of the stream's maximum volume that brand audio is played at. */
  val brandAudioVolumePercentage: Float
}
