package com.squareup.wavpool.swipe

import com.squareup.squarewave.gum.EventData

/**
 * Abstraction for the commander that actually commands the CardReader.
 */
interface AudioBackend {
  /**
   * Called by native code when it has samples for the reader; loop asks for repeated playback.
   */
  fun sendToReader(
    loop: Boolean,
    samples: ShortArray
  )

  fun onCarrierDetectEvent(eventData: EventData)

  fun stopSendingToReader()

  /**
   * Reported by the native backend when connecting to the reader gives up.
   */
  fun onConnectionTimeout()

  fun onCommsRateUpdated(
    inCommsRate: Int,
    inCommsRateValue: String,
    outCommsRate: Int,
    outCommsRateValue: String
  )
}
