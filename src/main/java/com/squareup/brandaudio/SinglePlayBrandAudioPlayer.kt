package com.squareup.brandaudio

/**
 * Plays short brand audio messages.
 */
public interface SinglePlayBrandAudioPlayer {
  /**
   * Plays the audio file located at [brandAudioFilePath].
   */
  public fun playBrandAudioMessage(brandAudioFilePath: String)
}
