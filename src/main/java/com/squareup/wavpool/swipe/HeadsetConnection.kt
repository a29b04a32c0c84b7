package com.squareup.wavpool.swipe

/**
 * Interface for the current status of the headset connection.
 */
interface HeadsetConnection {
  /**
   * True only when a card reader can be talked to, not just when something is plugged in.
   */
  val isReaderConnected: Boolean

  /** A headset connection that always reports not being connected. */
  object NoHeadsetConnection : HeadsetConnection {
    override val isReaderConnected: Boolean
      get() = false
  }
}
