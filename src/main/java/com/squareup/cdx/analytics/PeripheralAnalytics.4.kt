/*
 * Describes print jobs and their individual attempts as serializable analytics records under one
 * sealed base type; a job record embeds its latest attempt, along with timing and printer details.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * Serializing through the sealed base lets kotlinx.serialization record which subtype each value
 * is.
 */
@Serializable
sealed class PeripheralAnalytics {
  @Serializable
  data class PrintJobAnalytics(
    // True if this is a test print and false if it is an actual print
    val forTestPrint: Boolean,
    val printTargetId: String,
    val printTargetName: String,
    val jobUuid: String,
    val title: String,
    val sourceIdentifier: String,
    val printAttemptsCount: Int,
    val latestPrintAttempt: PrintAttemptAnalytics,
    val printTimingDataAnalytics: PrintTimingDataAnalytics,
    val hardwareInfo: PrinterAnalytics,
    val printJobType: String,
    val automaticRetry: Boolean,
    val metadata: Map<String, String>,
    val printerFeatureFlags: Map<String, String>,
    val availablePrinterIds: Set<String>
  ) : PeripheralAnalytics()

  /**
   * Unlike the job record, the vendor result map and the timing data for a single attempt may be
   * null.
   */
  @Serializable
  data class PrintAttemptAnalytics(
    val result: String,
    val hardwareInfo: PrinterAnalytics,
    val portAcquisitionAttempts: Int,
    val portAcquisitionAccumulatedDurationMs: Long,
    val errorMessage: String,
    val vendorSpecificResultMap: Map<String, String>?,
    val printTimingData: PrintTimingDataAnalytics?,
  ) : PeripheralAnalytics()
}
