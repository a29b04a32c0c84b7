package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * This defines a negotiated connection with the reader that the user of the state machine can
 * directly interact with.
 *
 * @commsVersion: An opaque version to be used by some peripherals
 * @mtuChannel: Channel to receive MTU size updates from BLE
 */
class NegotiatedConnection(
  val commsVersion: ByteArray,
  mtuChannel: ReceiveChannel<BluetoothGattCharacteristic>,
  dataChannel: ReceiveChannel<BluetoothGattCharacteristic>
) {
  /**
   * Re-exposed as public properties so callers can receive MTU updates and data directly from the
   * connection.
   */
  val mtuChannel = mtuChannel
  val dataChannel = dataChannel
}
