package com.squareup.nfc.card.emulation

sealed class EmulateNfcReadiness {
  /**
   * Any state other than Ready is a NotReady subtype, so a when over it is exhaustive.
   */
  data object Ready : EmulateNfcReadiness()

  sealed class NotReady : EmulateNfcReadiness() {

    /**
     * The phone is offline
     */
    data object Offline : NotReady()
    /**
     * NFC hardware exists but is switched off, as opposed to NfcNotSupported.
     */
    data object NfcNotEnabled : NotReady()

    /**
     * The phone does not support NFC
     */
    data object NfcNotSupported : NotReady()
  }
}
