package com.squareup.cardreader.ble

import com.squareup.blecoroutines.BleError

/**
 * Every state a BLE connection state machine reports to its listener; Disconnected can carry error
 * details for diagnostics.
 */
sealed class ConnectionState {
  /**
   * Carries the comms version read during negotiation; data class equality compares the ByteArray
   * by reference, not by content.
   */
  data class Connected(
    val commsVersion: ByteArray
  ) : ConnectionState()

  /**
   * Notify the listener that the BLE connection state machine is attempting to connect to a card
   * reader. The state machine may attempt to connect even when the card reader is not in range.
   *
   * @param autoconnect: When this parameter is false, use a direct connection to the card reader.
   * When this parameter is true, even when the card reader is not in range. Telling Android to
   * auto-connect increases the battery draw but decreases the time to connected when the card
   * reader comes into range
   */
  data class Connecting(
    val autoconnect: Boolean
  ) : ConnectionState()

  /**
   * @param errorBeforeConnection: If true then a failure happened before connecting, for example
   * this could be a timeout that happens while we are trying to connect. If false this is a
   * disconnection from an existing connection.
   *
   * @param autoconnect: false to stop reconnecting automatically
   *
   * @param connectionError optional parameter if the reason for disconnection is a known
   * [ConnectionError]
   *
   * @param disconnectStatus: using the timedOutDisconnecting value in
   * [ConnectionState.Disconnected] is the recommended to detect an Android issue where requesting
   * a disconnection causes the associated callback to never get called. If null then there was a
   * call to requestDisconnection() that did not result in Android calling
   * BluetoothGattCallback.onConnectionStateChange()
   *
   * @param loggingStateAtDisconnection: diagnostic information that may help to understand why this card reader disconnected
   */
  data class Disconnected(
    val errorBeforeConnection: Boolean,
    val autoconnect: Boolean,
    val bleError: BleError? = null,
    val connectionError: ConnectionError? = null,
    val disconnectStatus: Int? = null,
    val loggingStateAtDisconnection: R12State? = null
  ) : ConnectionState() {
    /**
     * Derived once at construction: a null disconnectStatus means Android never called back after
     * a disconnection request, so this is true.
     */
    val timedOutDisconnecting: Boolean = disconnectStatus == null
  }
}
