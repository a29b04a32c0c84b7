package com.squareup.cardreaders

import com.squareup.blecoroutines.Event

/**
 * The fields are mutable so errors can be recorded as they happen; reason() reads whatever was
 * last set.
 */
internal data class CurrentErrors(
  var connected: Boolean = false,
  var bleError: BleError? = null,
  var lcrError: LcrOutput.LcrFailed? = null
) {
  /**
   * Maps the connection failure to a high-level reason, if one is known.
   */
  fun reason(): DisconnectionReason? = cause()?.let { reason -> DisconnectionReason(connected, reason) }

  /**
   * Checks run in priority order and the first match wins: Bluetooth disabled, then LCR failure,
   * then the BLE version mismatch, timeout and bond failure. With no BLE or LCR error, the result
   * is null.
   */
  private fun cause(): Reason? {
    // Check if the user disabled bluetooth.
    if (bleError?.bluetoothWasDisabled == true) {
      return Reason.BluetoothDisabled
    }

    // Check if LCR failed
    lcrError?.let {
      // Every LcrFailure maps one to one onto Reason.LcrError.Error, so this exhaustive when must
      // gain a branch whenever a failure is added.
      return Reason.LcrError(
        when (it.failure) {
          LcrFailure.BackendFailed -> Reason.LcrError.Error.BackendFailed
          LcrFailure.CardReaderFeatureFailed -> Reason.LcrError.Error.CardReaderFeatureFailed
          LcrFailure.UnknownReaderType -> Reason.LcrError.Error.UnknownReaderType
          LcrFailure.FeatureFlagsFailed -> Reason.LcrError.Error.FeatureFlagsFailed
          LcrFailure.R6NotAllowed -> Reason.LcrError.Error.R6NotAllowed
          LcrFailure.CardreaderUpdateRequired -> Reason.LcrError.Error.CardreaderUpdateRequired
        }
      )
    }

    // If we don't have a BleError, there's no cause.
    val bleError = bleError ?: return null

    // Check if we got an incompatible service/characteristic version.
    if (bleError.disconnection.connectionError?.connectionEvent ==
      com.squareup.cardreader.ble.Error.SERVICE_CHARACTERISTIC_VERSION
    ) {
      return Reason.ServiceVersionIncompatible
    }

    // Check if we timed out.
    if (bleError.disconnection.bleError?.event == Event.TIMEOUT) {
      return Reason.Timeout
    }

    // Check if we failed to bond.
    return if (bleError.disconnection.bleError?.event == Event.CREATE_BOND_FAILED) {
      // The bond reason may be null if the event carried no bond result.
      Reason.UnableToCreateBond(bleReason = bleError.disconnection.bleError?.bondResult?.reason)
    } else {
      // A BLE error that matches none of the checks above still gives a reason, just an unknown
      // one.
      Reason.Unknown
    }
  }
}
