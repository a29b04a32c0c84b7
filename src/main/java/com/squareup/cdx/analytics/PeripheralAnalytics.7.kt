package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
sealed class PeripheralAnalytics {

  @Serializable
  data class PrintTimingDataAnalytics(
    val lastEventTimestampMs: Long,
    val lastEvent: String,
    val totalFromEnqueuedToFinishedMs: Long,
    val enqueuedToConnectAttemptMs: Long,
    val sentDataToFinishedMs: Long,
    val connectAttemptIntervalsMs: List<Long>,
  ) : PeripheralAnalytics()

  /**
   * Property names are the serialized keys, so renaming print_job_ids changes the encoded form.
   */
  @Serializable
  data class PrinterAlertAnalytics(
    val print_job_ids: List<String>
  ) : PeripheralAnalytics()
}
