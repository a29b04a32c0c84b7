/*
 * Maps each of two outcome sounds to a file name and plays it through the injected single-play
 * brand audio player.
 */
package com.squareup.cardreaders

import com.squareup.brandaudio.SinglePlayBrandAudioPlayer
import javax.inject.Inject

/**
 * Plays the given [AudioResource].
 */
class EcrAudioPlayer @Inject constructor(
  private val brandAudioPlayer: SinglePlayBrandAudioPlayer
) {

  /**
   * Each filePath is passed unchanged to playBrandAudioMessage.
   */
  enum class AudioResource(val filePath: String) {
    Success("success.wav"),
    Failure("failure.wav")
  }

  fun playAudio(audioResource: AudioResource) {
    brandAudioPlayer.playBrandAudioMessage(audioResource.filePath)
  }
}
