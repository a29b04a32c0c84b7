package com.squareup.dipper.events

import com.squareup.cardreader.ble.ConnectionState

/**
 * Events of the reader connection and payment layer, carried by CardReaderListeners.dipperEvents().
 * The BLE events name the device they concern; a payment event has none.
 */
sealed class DipperEvent {
  abstract val device: BleDevice?

  /** The BLE connection to [device] was established. */
  data class BleConnectionSuccess(override val device: BleDevice) : DipperEvent()

  /** The BLE connection to [device] failed before it was established. */
  data class BleConnectionFailure(
    override val device: BleDevice,
    val errorType: BleErrorType,
    val attempts: Int,
    val errorBeforeConnection: Boolean,
    val disconnectedState: ConnectionState.Disconnected,
  ) : DipperEvent()

  /** [device] was found connected already when a connection to it was started. */
  data class BleAlreadyConnected(override val device: BleDevice) : DipperEvent()

  /** A new signal strength reading of [device]. */
  data class RssiReceived(override val device: BleDevice, val rssi: Int) : DipperEvent()

  /** The reader with the raw id [cardReaderId] approved a payment. */
  data class PaymentApproved(val cardReaderId: Int) : DipperEvent() {
    override val device: BleDevice? get() = null
  }
}
