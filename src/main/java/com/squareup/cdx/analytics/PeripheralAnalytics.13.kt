/*
 * Declares a serializable sealed hierarchy of peripheral analytics records, whose printer branch
 * holds one data class with a print job's timing, target and outcome fields as private read-only
 * properties. Because the classes are sealed and serializable, kotlinx.serialization can encode
 * them polymorphically and choose the subclass from a type discriminator.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
sealed class PeripheralAnalytics {
  /**
   * Printer records extend this layer; in PrintJobEs2Analytics only connectionNetworkType has a
   * default, so input lacking it decodes as null.
   */
  @Serializable
  sealed class PrinterEs2Analytics : PeripheralAnalytics() {
    /**
     * Timing, target and outcome details of a single print job.
     */
    @Serializable
    data class PrintJobEs2Analytics(
      private val connectionType: String,
      private val manufacturerName: String,
      private val modelName: String,
      private val enqueuedToConnectAttemptMs: Long,
      private val connectAttemptIntervalsMs: List<Long>,
      private val sentDataToFinishedMs: Long,
      private val totalFromEnqueuedToFinishedMs: Long,
      private val errorDescription: String,
      private val errorMessage: String,
      private val vendorSpecificResultMap: Map<String, String>?,
      private val portAcquisitionAttempts: Int,
      private val portAcquisitionAccumulatedDurationMs: Long,
      private val retries: Int,
      private val printTargetId: String,
      private val printTargetName: String,
      private val jobUuid: String,
      private val jobName: String,
      private val jobSourceIdentifier: String,
      private val jobType: String,
      private val metadata: Map<String, String>?,
      private val featureFlags: Map<String, String>?,
      private val isStaticIpPrinter: Boolean,
      private val ipAddress: String,
      private val station: PeripheralAnalytics.PrinterStationAnalytics?,
      private val automaticRetry: Boolean,
      private val lastSeenTime: String,
      private val consecutiveFailedOfflinePrints: Int,
      private val availablePrinterIds: Set<String>?,
      private val lastSeenFromCache: Boolean,
      private val connectionNetworkType: String? = null,
    ) : PeripheralAnalytics.PrinterEs2Analytics()
  }
}
