package com.squareup.wavpool.swipe

import android.media.AudioManager
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Drives the music stream, which carries the audio reader's signal: [audioVolume] is the share of
 * the stream's maximum that the device parameters give for the reader.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealVolumeControl @Inject constructor(
  private val audioManager: AudioManager,
  private val audioVolume: Float
) : VolumeControl {
  private var initialVolume: Int? = null

  override fun setInitialAudioState() {
    initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
  }

  override fun setVolume(deviceIsHeadphoneInUse: Boolean) {
    if (deviceIsHeadphoneInUse) {
      val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
      audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (max * audioVolume).toInt(), 0)
    } else {
      // Back to what the device had before the reader took over, if that was kept.
      initialVolume?.let { audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, it, 0) }
    }
  }
}
