package com.squareup.brandaudio

/**
 * Plays brand audio files; implementations may queue calls onto a worker thread, so effects can
 * land after the call returns.
 */
interface BrandAudioPlayer {
  /** [turnUpAudioSettings] indicates whether the volume should be increased.
   *  pass in true if the controller can adjust the volume, and false if it cannot. */
  fun initialize(turnUpAudioSettings: Boolean)

  /**
   * Begins playing the given audio filepath for a brand.
   * @param shouldLoop Whether to continuously play the audio in a loop until [stopAudio] is called.
   */
  fun playBrandAudioMessage(
    brandAudioFilePath: String,
    shouldLoop: Boolean = false
  )

  /**
   * Call this instead of [playBrandAudioMessage] when you need to stop any brand audio from playing.
   */
  fun stopAudio()

  /**
   * Shuts down the player.
   *
   * @param waitUntilFinishedPlaying true to first wait until finished playing
   */
  fun shutDown(waitUntilFinishedPlaying: Boolean)

  /**
   * Loads and prepares the file ahead of time so a later play of the same path can skip
   * preparation.
   */
  fun prepareAudio(filePath: String)
}
