/*
 * States of the pairing starter. Every state carries shouldManuallySelectReader, and only Pairing
 * also holds a pairing workflow UUID string.
 */
package com.squareup.cdx.blepairing

sealed class PairingStarterState {
  data class WaitingToStartPairing(
    val shouldManuallySelectReader: Boolean
  ) : PairingStarterState()

  data class Pairing(
    val pairingWorkflowUuid: String,
    val shouldManuallySelectReader: Boolean
  ) : PairingStarterState()

  data class ShowingHelpScreen(
    val shouldManuallySelectReader: Boolean
  ) : PairingStarterState()
}
