/*
 * Closed set of payloads for NFC emulation; OteCardData holds its credentials and location as
 * Secret values, but language as a plain String.
 */
package com.squareup.nfc.card.emulation

import com.squareup.util.Secret

sealed class NfcPayload {

  data class OteCardData(
    val wifiName: Secret<String>,
    val wifiPassword: Secret<String>,
    val merchantAccountName: Secret<String>,
    val merchantAccountPassword: Secret<String>,
    val location: Secret<String>,
    val language: String
  ) : NfcPayload()
}
