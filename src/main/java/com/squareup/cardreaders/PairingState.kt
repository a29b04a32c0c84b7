/*
 * Closed set of pairing states: connecting with an optional device hardware id, connected, or one
 * of three errors.
 */
package com.squareup.cardreaders

sealed class PairingState {
  data class Connecting(val deviceHardwareId: String?) : PairingState()
  object Connected : PairingState()
  sealed class Error : PairingState() {
    object NotCompatible : Error()
    object Timeout : Error()
    object BluetoothDisabled : Error()
  }
}
