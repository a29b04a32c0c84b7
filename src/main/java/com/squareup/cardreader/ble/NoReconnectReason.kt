/*
 * Plain constants naming reasons, with no attached data or behavior.
 */
package com.squareup.cardreader.ble

enum class NoReconnectReason {
  REQUESTED_DISCONNECTION,
  PAIRING_MODE,
  ERROR_BONDING,
  SERVICE_VERSION,
  BLUETOOTH_DISABLED,
}
