/*
 * Holds polling timings in milliseconds, converted from the PollingSettings proto by fromProto,
 * which widens each field to Long.
 */
package com.squareup.qrpushpayments.state

import com.squareup.protos.clientnotifier.service.PollingSettings

data class PushPaymentPollingSettings(
  val delayToFirstPollMs: Long,
  val pollingIntervalMs: Long,
  val activePollingDurationMs: Long
) {
  companion object {
    /**
     * Values are copied unchanged, and maxPollingCount treats an interval of zero as no polling.
     */
    fun fromProto(pollingSettings: PollingSettings) = PushPaymentPollingSettings(
        delayToFirstPollMs = pollingSettings.delay_to_first_poll_ms.toLong(),
        pollingIntervalMs = pollingSettings.poll_interval_ms.toLong(),
        activePollingDurationMs = pollingSettings.active_polling_duration_ms.toLong()
    )
  }
}
