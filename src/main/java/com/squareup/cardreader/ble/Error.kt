/*
 * Failure kinds as plain constants, with no attached data or behavior.
 */
package com.squareup.cardreader.ble

enum class Error {
  SERVICE_CHARACTERISTIC_VERSION,
  INVALID_BOND_STATUS,
  BONDING_FAILED,
  TIMEOUT_DISCONNECTING,
  REMOVED_BOND,
  CANCELLED_WAITING_FOR_LOCK
}
