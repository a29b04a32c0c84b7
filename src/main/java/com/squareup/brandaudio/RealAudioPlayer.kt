/*
 * Adapts MediaPlayer to AudioPlayer by inheriting its playback methods and wrapping only the
 * completion listener so it takes a Kotlin lambda.
 */
package com.squareup.brandaudio

import android.media.MediaPlayer

internal class RealAudioPlayer : MediaPlayer(), AudioPlayer {
  override fun setOnCompletionListener(completionListener: () -> Unit) {
    super.setOnCompletionListener({
      completionListener()
    })
  }

  override fun clearOnCompletionListener() {
    super.setOnCompletionListener(null)
  }
}
