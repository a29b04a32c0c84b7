package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionState.Disconnected

/**
 * The info we need about a card reader BLE disconnection.
 */
data class BleError(
  val disconnection: Disconnected,
  /** True if bluetooth is not turned on. */
  val bluetoothWasDisabled: Boolean,
)
