/*
 * Tampered either keeps default strings or carries server-sent title, description and warranty
 * URL.
 */
package com.squareup.cardreaders

sealed class TamperState {
  object NotTampered : TamperState()

  sealed class Tampered: TamperState() {
    object TamperedUseDefaultStrings : Tampered()

    data class TamperedWithServerStrings(
      val messageTitle: String,
      val messageDescription: String,
      val warrantyUrl: String
    ) : Tampered()
  }
}
