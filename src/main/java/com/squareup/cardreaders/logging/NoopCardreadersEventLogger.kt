/*
 * Drops every reader connection event that the card reader code reports through
 * CardreadersEventLogger: each method takes the event's details and returns Unit at once, so no
 * event is stored, sent or counted. Binding this class gives callers a logger they can call at any
 * point of a connection without any effect.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.EventLogFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.ble.ConnectionState
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import javax.inject.Inject

/**
 * [CardreadersEventLogger] of an app that keeps no log of these connection events: the Reader SDK
 * logs its reader events through ReaderEventLogger.
 */
class NoopCardreadersEventLogger @Inject constructor() : CardreadersEventLogger {
  /**
   * The identifier and signal strength are ignored; a caller gets nothing back to check.
   */
  override fun logRssiReceived(cardreaderIdentifier: BleCardreaderIdentifier, rssi: Int) = Unit

  override fun logConnectionInterval(
    cardreaderIdentifier: BleCardreaderIdentifier,
    connectionInterval: Int
  ) = Unit

  override fun logSerialNumber(cardreaderIdentifier: BleCardreaderIdentifier, serial: String) = Unit

  override fun logFirmwareEventLog(
    cardreaderIdentifier: CardreaderIdentifier,
    onEventLogReceived: EventLogFeatureOutput.OnEventLogReceived
  ) = Unit

  override fun logBleConnectionSuccess(cardreaderIdentifier: BleCardreaderIdentifier) = Unit

  override fun logBleDisconnected(
    cardreaderConnectionId: CardreaderConnectionId,
    disconnectedState: ConnectionState.Disconnected,
    errorBeforeConnection: Boolean
  ) = Unit

  override fun logBleConnectionStateChange(
    cardreaderConnectionId: CardreaderConnectionId,
    oldState: R12State,
    newState: R12State
  ) = Unit

  /**
   * Whether the connection was asked to auto-connect is dropped along with the reader.
   */
  override fun logBleConnecting(cardreaderIdentifier: BleCardreaderIdentifier, autoConnect: Boolean) =
    Unit

  /**
   * Secure session outputs of any kind, including denials, leave no trace here.
   */
  override fun logSecureSessionFeatureOutputEvent(
    cardreaderConnectionId: CardreaderConnectionId,
    event: SecureSessionFeatureOutput
  ) = Unit
}
