package com.squareup.wavpool.swipe

/**
 * Represents the currently plugged in headset status.
 *
 * A reader is only considered connected when the headset is connected and has microphone input.
 */
data class HeadsetConnectionState(
  @JvmField val connected: Boolean,
  @JvmField val hasMicInput: Boolean
) : HeadsetConnection {
  /**
   * A headset without a microphone cannot send reader data, so both flags are required.
   */
  override val isReaderConnected: Boolean
    get() = connected && hasMicInput
}
