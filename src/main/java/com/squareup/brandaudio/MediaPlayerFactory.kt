/*
 * Hands out a new RealAudioPlayer, typed as AudioPlayer, on every create call.
 */
package com.squareup.brandaudio

import javax.inject.Inject

class MediaPlayerFactory @Inject constructor() {
  fun create(): AudioPlayer {
    return RealAudioPlayer()
  }
}
