package com.squareup.cdx.interactions

/**
 * Tracks whether a cancel is in progress and whether an interaction waits for it to finish.
 */
internal sealed class CancellingInteractionState {
  internal data object NotCancelling : CancellingInteractionState()

  /**
   * Cancelling, with no interaction queued to send once it completes.
   */
  internal data object CancellingWithoutPendingRequests : CancellingInteractionState()

  /**
   * A new [RealCardreaderInteraction] is waiting for this device. If you have the opportunity, send this request to LCR immediately
   */
  internal data class CancellingWithPendingRequest(val pendingInteraction: RealCardreaderInteraction) : CancellingInteractionState()
}
