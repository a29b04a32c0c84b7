package com.squareup.cardreader.ble

/**
 * Indicates whether a reader supports reconnections or not in a specific state,
 * if it does not support reconnections you can indicate a no reconnect reason.
 * If the reader can reconnect it's sufficient to indicate it with true, no reason needed in that case.
 */
data class ReconnectMode(
  val reason: NoReconnectReason?,
  val shouldReconnect: Boolean = false
)
