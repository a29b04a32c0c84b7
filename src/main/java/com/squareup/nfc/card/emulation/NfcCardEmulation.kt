/*
 * Exposes emulation readiness as a StateFlow, so collectors always see the current value, plus
 * suspending calls to start emulating a payload and to stop, each returning Success or Failure.
 */
package com.squareup.nfc.card.emulation

import kotlinx.coroutines.flow.StateFlow

interface NfcCardEmulation {
  val emulateNfcPayloadReadiness: StateFlow<EmulateNfcReadiness>

  suspend fun startEmulateNfc(nfcPayload: NfcPayload): EmulateNfcResult
  suspend fun stopEmulateNfc(): EmulateNfcResult

  sealed interface EmulateNfcResult {
    data object Success : EmulateNfcResult
    data object Failure : EmulateNfcResult
  }
}
