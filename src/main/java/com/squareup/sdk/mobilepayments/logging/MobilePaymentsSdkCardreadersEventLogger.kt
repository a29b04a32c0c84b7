/*
 * Turns card reader connection and firmware callbacks into analytics events. Each overridden
 * callback flattens its reader identifier, connection id, states or flags into strings and plain
 * values. It wraps them in the matching MobilePaymentsSdkCardreaderEvent and passes the event to
 * the injected analytics. Most callbacks go through the private log helper, while the firmware
 * event log calls analytics directly. The RSSI and secure session callbacks produce no event. The
 * class keeps no state of its own, so callbacks can arrive in any order.
 */
package com.squareup.sdk.mobilepayments.logging

import com.squareup.cardreader.EventLogFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.ble.ConnectionState
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import javax.inject.Inject

class MobilePaymentsSdkCardreadersEventLogger @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics
) : CardreadersEventLogger {

  override fun logConnectionInterval(
    cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier,
    connectionInterval: Int
  ) {
    // The BLE identifier is recorded only through its toString form, so the event carries whatever
    // text that method yields.
    log(
      MobilePaymentsSdkCardreaderEvent.ConnectionInterval(
        cardreaderIdentifier.toString(),
        connectionInterval
      )
    )
  }

  override fun logBleConnectionStateChange(
    cardreaderConnectionId: CardreaderConnectionId,
    oldState: R12State,
    newState: R12State
  ) {
    // Both states are logged by enum name, so renaming an R12State constant changes the values
    // that analytics receives.
    log(
      MobilePaymentsSdkCardreaderEvent.BleConnectionStateChange(
        cardreaderConnectionId.id,
        cardreaderConnectionId.cardreaderIdentifier.toString(),
        oldState.name,
        newState.name
      )
    )
  }

  override fun logBleConnectionSuccess(cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier) {
    log(MobilePaymentsSdkCardreaderEvent.BleConnectionSuccess(cardreaderIdentifier.toString()))
  }

  override fun logBleConnecting(
    cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier,
    autoConnect: Boolean
  ) {
    log(
      MobilePaymentsSdkCardreaderEvent.BleConnecting(
        cardreaderIdentifier.toString(),
        autoConnect
      )
    )
  }

  override fun logBleDisconnected(
    cardreaderConnectionId: CardreaderConnectionId,
    disconnectedState: ConnectionState.Disconnected,
    errorBeforeConnection: Boolean
  ) {
    // Unlike the state-change event, the disconnected state is passed as the object itself rather
    // than reduced to a name.
    log(
      MobilePaymentsSdkCardreaderEvent.BleDisconnected(
        cardreaderConnectionId.id,
        cardreaderConnectionId.cardreaderIdentifier.toString(),
        disconnectedState,
        errorBeforeConnection
      )
    )
  }

  override fun logSerialNumber(
    cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier,
    serial: String
  ) {
    log(
      MobilePaymentsSdkCardreaderEvent.SerialNumber(
        cardreaderIdentifier.toString(),
        serial
      )
    )
  }

  override fun logFirmwareEventLog(
    cardreaderIdentifier: CardreaderIdentifier,
    onEventLogReceived: EventLogFeatureOutput.OnEventLogReceived
  ) {
    // This skips log but has the same result, because log only forwards to analytics.logEvent. The
    // whole received event log is reduced to one string.
    analytics.logEvent(
      MobilePaymentsSdkCardreaderEvent.FirmwareEventLog(
        cardreaderIdentifier.toString(),
        onEventLogReceived.toString()
      )
    )
  }

  /**
   * RSSI readings are deliberately dropped; the expression body returns Unit and nothing reaches
   * analytics.
   */
  override fun logRssiReceived(
    cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier,
    rssi: Int
  ) = Unit

  /**
   * Secure session feature outputs are likewise discarded without logging.
   */
  override fun logSecureSessionFeatureOutputEvent(
    cardreaderConnectionId: CardreaderConnectionId,
    event: SecureSessionFeatureOutput
  ) = Unit

  /**
   * Shared sink for the other callbacks, so that every event they build reaches the same analytics
   * instance.
   */
  private fun log(event: EventStreamEvent) {
    analytics.logEvent(event)
  }
}
