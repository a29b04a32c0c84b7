package com.squareup.cardreader.ble

import com.squareup.blecoroutines.Event
import com.squareup.cardreader.ble.Error.SERVICE_CHARACTERISTIC_VERSION
import com.squareup.cardreader.ble.R12State.*
import com.squareup.dipper.events.BleConnectionState
import com.squareup.dipper.events.BleErrorType
import com.squareup.dipper.events.BleErrorType.SERVICE_VERSION_INCOMPATIBLE
import com.squareup.dipper.events.BleErrorType.UNABLE_TO_CREATE_BOND
import com.squareup.dipper.events.BleErrorType.UNKNOWN_ERROR_TYPE

/**
 * Not read by any of the functions shown here.
 */
private const val CONNECTION_TERMINATED_BY_READER = 19

/**
 * Translate the [R12State] to the [BleConnectionState] that's used in Dipper events.
 */
internal fun R12State.toLegacyState(): BleConnectionState {
  // The when has no else branch, so adding an R12State value fails to compile until it is mapped
  // here.
  return when (this) {
    CREATED -> BleConnectionState.CREATED
    WAITING_FOR_CONNECTION_TO_READER -> BleConnectionState.WAITING_FOR_CONNECTION_TO_READER
    WAITING_FOR_SERVICE_DISCOVERY -> BleConnectionState.WAITING_FOR_SERVICE_DISCOVERY
    WAITING_FOR_SERVICE_CHARACTERISTIC_VERSION ->
      BleConnectionState.WAITING_FOR_SERVICE_CHARACTERISTIC_VERSION
    WAITING_FOR_SERIAL_NUMBER -> BleConnectionState.WAITING_FOR_SERIAL_NUMBER
    WAITING_FOR_BOND_STATUS_FROM_READER -> BleConnectionState.WAITING_FOR_BOND_STATUS_FROM_READER
    WAITING_FOR_REMOVE_BOND -> BleConnectionState.WAITING_FOR_REMOVE_BOND
    WAITING_FOR_BOND -> BleConnectionState.WAITING_FOR_BOND
    WAITING_FOR_CONNECTION_CONTROL -> BleConnectionState.WAITING_FOR_CONNECTION_CONTROL
    WAITING_FOR_COMMS_VERSION -> BleConnectionState.WAITING_FOR_COMMS_VERSION
    WAITING_FOR_MTU_NOTIFICATIONS -> BleConnectionState.WAITING_FOR_MTU_NOTIFICATIONS
    WAITING_FOR_DATA_NOTIFICATIONS -> BleConnectionState.WAITING_FOR_DATA_NOTIFICATIONS
    READY -> BleConnectionState.READY
    WAITING_FOR_DISCONNECTION -> BleConnectionState.WAITING_FOR_DISCONNECTION
    DISCONNECTED -> BleConnectionState.DISCONNECTED
    WAITING_FOR_APP_FOREGROUNDED -> BleConnectionState.WAITING_FOR_APP_FOREGROUNDED
    WAITING_FOR_ANOTHER_PROCESS_TO_DISCONNECT ->
      BleConnectionState.WAITING_FOR_ANOTHER_PROCESS_TO_DISCONNECT
    WAITING_FOR_DISCONNECTION_REQUESTED_BY_ANOTHER_APP ->
      BleConnectionState.WAITING_FOR_DISCONNECTION_REQUESTED_BY_ANOTHER_APP
    BLE_LOCK_BROADCAST_TIMED_OUT -> BleConnectionState.BLE_LOCK_BROADCAST_TIMED_OUT
  }
}

/**
 * Translate the Disconnected state to a [BleErrorType] representing the error.
 */
internal fun ConnectionState.Disconnected.decodeErrorType(): BleErrorType =
  when {
    // Order matters: an incompatible service characteristic version is checked before any BLE
    // event, so it wins even when bleError is also set.
    connectionError?.connectionEvent == SERVICE_CHARACTERISTIC_VERSION ->
      SERVICE_VERSION_INCOMPATIBLE
    // Both connectionError and bleError may be null; the safe calls then compare null and fall
    // through to UNKNOWN_ERROR_TYPE.
    bleError?.event == Event.TIMEOUT -> BleErrorType.TIMEOUT
    bleError?.event == Event.CREATE_BOND_FAILED -> UNABLE_TO_CREATE_BOND
    else -> UNKNOWN_ERROR_TYPE
  }
