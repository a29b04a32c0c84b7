package com.squareup.cardreader.ble

/**
 * Thrown as an exception so negotiation can abort from deep inside suspend calls while still
 * carrying the cause.
 */
data class ConnectionError(
  /** The error that caused the BLE connection negotiation to stop. */
  val connectionEvent: Error,

  /** Optional bond status passed if the error is bond related, null otherwise */
  val bondStatus: Int? = null,
) : Exception()
