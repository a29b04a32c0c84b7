/*
 * Gathers the first BLE and LCR errors of the current connection attempt and, on reset, keeps the
 * attempt's derived disconnection reason.
 */
package com.squareup.cardreaders

import logcat.LogPriority
import logcat.logcat

/**
 * Keeps track of BLE and Lcr errors associated with connection attempt.
 */
internal data class ConnectionErrors(
  var previousReason: DisconnectionReason? = null,
  private var currentState: CurrentErrors = CurrentErrors()
) {
  /**
   * The reason is read before `currentState` is replaced, so the ended attempt's reason survives
   * into the next one.
   */
  fun reset() {
    previousReason = currentState.reason()
    logcat("ConnectionErrors", LogPriority.INFO) { "reset: reason = $previousReason" }
    currentState = CurrentErrors()
  }

  fun connected() {
    currentState.connected = true
  }

  /**
   * Only the first error of an attempt is kept until `reset`. A null argument leaves the slot
   * empty, so a later non-null error still lands.
   */
  fun bleError(newError: BleError?) {
    if (currentState.bleError == null) {
      currentState.bleError = newError
    }
  }

  fun lcrError(newError: LcrOutput.LcrFailed) {
    if (currentState.lcrError == null) {
      currentState.lcrError = newError
    }
  }
}
