package com.squareup.cardreader

import com.squareup.dipper.events.AppleVasEvent

/**
 * An interface for notifications about Apple VAS events.
 */
@Deprecated(message = "Use Cardreaders and CardreaderPayments.")
interface AppleVasListener {
  /**
   * Whenever an Apple VAS event occurs, this method is called with a wrapper around the Apple
   * specific event.
   */
  fun onAppleVasResponse(event: AppleVasEvent)
}
