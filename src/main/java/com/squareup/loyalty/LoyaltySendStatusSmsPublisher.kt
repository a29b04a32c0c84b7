package com.squareup.loyalty

/**
 * Send Status SMS Publisher sends the loyalty status to the provided mobile phone number
 */
interface LoyaltySendStatusSmsPublisher {
  /**
   * phoneToken is a token for the number, not the raw phone number.
   */
  fun sendStatusTo(phoneToken: String)
}
