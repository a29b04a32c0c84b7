package com.squareup.wavpool.swipe

/** Sets the device's audio output for talking to an audio card reader over the headset jack. */
interface VolumeControl {
  /** Keeps the audio state the device had before the reader took over, to go back to it later. */
  fun setInitialAudioState()

  /** Turns the volume up for the reader while [deviceIsHeadphoneInUse], else back down. */
  fun setVolume(deviceIsHeadphoneInUse: Boolean)
}
