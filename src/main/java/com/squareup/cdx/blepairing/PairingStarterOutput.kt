/*
 * Results the pairing starter emits: finished, or a pairing-help request.
 */
package com.squareup.cdx.blepairing

sealed class PairingStarterOutput {
  object Finished : PairingStarterOutput()

  object PairingHelp : PairingStarterOutput()
}
