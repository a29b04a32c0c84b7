/*
 * Models the outcome of reading an NFC payload: a Success carrying the payload, or a singleton
 * Failure with a fixed toString.
 */
package com.squareup.cdx.payment

import com.squareup.nfc.card.emulation.NfcPayload

interface ReadNfcPayloadInteractionResult : InteractionEventApi {

  data class Success(
    val nfcPayload: NfcPayload,
  ) : ReadNfcPayloadInteractionResult

  data object Failure : ReadNfcPayloadInteractionResult {

    override fun toString(): String {
      return "Failure"
    }
  }
}
