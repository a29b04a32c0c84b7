package com.squareup.cdx.payment

import com.squareup.cardreaders.Readiness
import kotlinx.coroutines.flow.StateFlow

/**
 * An interface for interactions that read NFC payloads.
 */
interface CardreaderNfcPayload {
  /**
   * Returns the interaction for one NFC payload read; check readNfcPayloadReadiness first.
   */
  fun startReadNfcPayload(): ReadNfcPayloadInteraction

  val readNfcPayloadReadiness: StateFlow<Readiness>
}
