package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
sealed class PeripheralAnalytics {
  /**
   * No property has a default, so default Json decoding requires every field, nullable ones
   * included.
   */
  @Serializable
  data class PrintJobAnalytics(
    val forTestPrint: Boolean,
    val printTargetId: String,
    val printTargetName: String,
    val jobUuid: String,
    val title: String,
    val sourceIdentifier: String,
    val printAttemptsCount: Int,
    val latestPrintAttempt: PrintAttemptAnalytics?,
    val printTimingDataAnalytics: PrintTimingDataAnalytics?,
    val hardwareInfo: PrinterAnalytics?,
    val printJobType: String,
    val automaticRetry: Boolean,
    val metadata: Map<String, String>,
    val printerFeatureFlags: Map<String, String>,
    val availablePrinterIds: Set<String>?
  ) : PeripheralAnalytics()

}
