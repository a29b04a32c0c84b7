package com.squareup.cardreaders

/**
 * The most recent connection attempt failed.
 */
data class CardreaderConnectionError(
  val ble: BleError? = null,
  val reason: DisconnectionReason? = null
)
