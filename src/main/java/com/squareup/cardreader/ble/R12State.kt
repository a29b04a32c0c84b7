package com.squareup.cardreader.ble

import com.squareup.cdx.analytics.DebugMessage

/**
 * This allows logging the same state names without having to do string parsing and also prevents
 * typos on states
 */
enum class R12State : DebugMessage {
  CREATED,
  WAITING_FOR_APP_FOREGROUNDED,
  WAITING_FOR_ANOTHER_PROCESS_TO_DISCONNECT,
  WAITING_FOR_CONNECTION_TO_READER,
  WAITING_FOR_SERVICE_DISCOVERY,
  WAITING_FOR_SERVICE_CHARACTERISTIC_VERSION,
  WAITING_FOR_SERIAL_NUMBER,
  WAITING_FOR_HARDWARE_REVISION_IDENTIFIER,
  WAITING_FOR_BOND_STATUS_FROM_READER,
  WAITING_FOR_REMOVE_BOND,
  WAITING_FOR_BOND,
  WAITING_FOR_CONNECTION_CONTROL,
  WAITING_FOR_COMMS_VERSION,
  WAITING_FOR_MTU_NOTIFICATIONS,
  WAITING_FOR_DATA_NOTIFICATIONS,
  READY,
  WAITING_FOR_DISCONNECTION,
  WAITING_FOR_DISCONNECTION_REQUESTED_BY_ANOTHER_APP,
  DISCONNECTED,
  BLE_LOCK_BROADCAST_TIMED_OUT,
  /**
   * Added after the terminal states; code that depends on ordinal ordering must not assume
   * declaration order follows the connection flow.
   */
  WAITING_FOR_MTU_REQUEST,
  ;

  /**
   * Logs the enum name as is, since the names are fixed constants and need no parsing.
   */
  override fun safeToString(): String = name
}
