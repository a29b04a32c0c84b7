/*
 * Results the pairing flow reports: restart scanning, close the screen, or open help.
 */
package com.squareup.cdx.blepairing

sealed class PairingOutput {
  data class RestartScan(val shouldManuallySelectReader: Boolean) : PairingOutput()
  object ClosePairingScreen : PairingOutput()
  object OpenPairingHelpScreen : PairingOutput()
}
