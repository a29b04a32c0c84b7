/*
 * Defines action-stream analytics events about offline payment handling, where each subclass
 * passes a fixed label that the base class prefixes, and its data-class fields carry the event's
 * details.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * The logged name is the prefix plus the label, e.g. OfflineProcessingNotEnabled yields
 * "offlinePayment: OFFLINE_PROCESSING_NOT_ENABLED".
 */
internal sealed class OrchestratorEvent(value: String) : EventStreamEvent(
  EventStream.Name.ACTION,
  "offlinePayment: $value"
) {
  data class OfflineProcessingNotEnabled(
    val processing_mode: String
  ) : OrchestratorEvent("OFFLINE_PROCESSING_NOT_ENABLED")

  data class OfflineProcessingNotEligible(
    val processing_mode: String,
    val reason: String
  ) : OrchestratorEvent("OFFLINE_PROCESSING_NOT_ELIGIBLE")

  /**
   * Its label is a sentence rather than a code, so the name reads "offlinePayment: Offline
   * processing prevented, redirected online".
   */
  data class OfflineProcessingPrevented(
    val reason: String
  ) : OrchestratorEvent("Offline processing prevented, redirected online")

  companion object {
    private const val OFFLINE_PROCESSING_NOT_ENABLED = "OFFLINE_PROCESSING_NOT_ENABLED"
    private const val OFFLINE_PROCESSING_PREVENTED = "Offline processing prevented, redirected online"
  }
}
