package com.squareup.brandaudio

import android.media.AudioManager
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import logcat.LogPriority.INFO
import logcat.logcat

/**
 * Adjusts the volume of the device to the maximum volume
 * and restores the previous volume of the device as necessary.
 */
class BrandAudioSettingsController @Inject constructor(
  private val audioManager: AudioManager,
  private val brandAudioVolumeAdjustment: BrandAudioVolumeAdjustment
) {
  /**
   * Read once at construction, so the stream used for saving, raising and restoring volume stays
   * the same.
   */
  @VisibleForTesting internal val streamType = brandAudioVolumeAdjustment.streamType

  /**
   * Null until volume has been raised once; restoring is a no-op while it stays null.
   */
  private var defaultAudioState: DefaultAudioSettings? = null

  /** Adjust the volume to the appropriate percentage brand declares they want the audio set to. */
  fun turnUpAudioSettings() {
    // When the brand does not force an adjustment, nothing is saved, so a later restore does
    // nothing.
    if (!brandAudioVolumeAdjustment.forceAudioVolumeAdjustment) return

    val maxVolume = getMaxVolume()

    // Saved before the change so restore returns to the user's level; a second call overwrites it
    // with the already raised level.
    saveDefaultAudioSettings()
    setVolume(maxVolume)

    logcat(INFO) { "Turning up audio mode: volume - $maxVolume mode - $streamType" }
  }

  /** Restore the adjusted volume back to what the user had set. */
  fun restoreDefaultAudioSettings() {
    val defaultAudioState = defaultAudioState ?: return

    logcat(INFO) { "Restoring audio mode: volume ${defaultAudioState.volume}" }

    audioManager.setStreamVolume(streamType, defaultAudioState.volume, 0)
  }

  private fun saveDefaultAudioSettings() {
    defaultAudioState = DefaultAudioSettings(
      volume = audioManager.getStreamVolume(streamType)
    )
  }

  private fun setVolume(volume: Int) {
    // Fixed-volume devices ignore stream volume changes, so the saved level is kept but nothing is
    // set.
    if (audioManager.isVolumeFixed) {
      logcat(INFO) { "Unable to set volume - device has fixed volume." }
      return
    }

    audioManager.setStreamVolume(streamType, volume, /* flags= */ 0)
  }

  @VisibleForTesting
  fun getMaxVolume(): Int {
    // Percentage is clamped to 0..1 and the product truncated, e.g. max 15 at 0.7 gives 10.
    return (audioManager.getStreamMaxVolume(streamType) *
        brandAudioVolumeAdjustment.brandAudioVolumePercentage.coerceIn(0f, 1f)).toInt()
  }

  private data class DefaultAudioSettings(
    val volume: Int
  )
}
