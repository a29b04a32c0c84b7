package com.squareup.cardreaders.logging

import com.squareup.cardreader.EventLogFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.ble.ConnectionState
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier

/**
 * Provides an interface for logging events from cardreaders.
 */
interface CardreadersEventLogger {
  /**
   * Log a RSSI value received from a BLE reader.
   */
  fun logRssiReceived(
    cardreaderIdentifier: BleCardreaderIdentifier,
    rssi: Int
  )

  /**
   * Log connection interval of a BLE reader connection.
   */
  fun logConnectionInterval(
    cardreaderIdentifier: BleCardreaderIdentifier,
    connectionInterval: Int
  )

  /**
   * Log serial number for a BLE reader.
   */
  fun logSerialNumber(
    cardreaderIdentifier: BleCardreaderIdentifier,
    serial: String
  )

  /**
   * Logs a firmware EventLog.
   */
  fun logFirmwareEventLog(
    cardreaderIdentifier: CardreaderIdentifier,
    onEventLogReceived: EventLogFeatureOutput.OnEventLogReceived
  )

  /**
   * Log when a BLE connection has been made to a reader.
   */
  fun logBleConnectionSuccess(cardreaderIdentifier: BleCardreaderIdentifier)

  /**
   * Log when we receive disconnect state from a reader.
   */
  fun logBleDisconnected(
    cardreaderConnectionId: CardreaderConnectionId,
    disconnectedState: ConnectionState.Disconnected,
    errorBeforeConnection: Boolean
  )

  /**
   * Log the connection state of a BLE connection.
   */
  fun logBleConnectionStateChange(
    cardreaderConnectionId: CardreaderConnectionId,
    oldState: R12State,
    newState: R12State
  )

  /**
   * Log start of connecting a Cardreader over BLE.
   */
  fun logBleConnecting(
    cardreaderIdentifier: BleCardreaderIdentifier,
    autoConnect: Boolean
  )

  /**
   * Log SecureSessionFeatureOutput events.
   */
  fun logSecureSessionFeatureOutputEvent(
      cardreaderConnectionId: CardreaderConnectionId,
      event: SecureSessionFeatureOutput
  )

  /**
   * Holds values shared by implementations of this logger.
   */
  companion object {
    // Disconnect reason code that implementations can compare against a reader's disconnect status
    // to tell a reader-side termination apart from other causes.
    const val CONNECTION_TERMINATED_BY_READER = 0x13
  }
}
