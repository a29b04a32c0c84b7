/*
 * Defines printer analytics events as one serializable sealed hierarchy, with an event for a
 * single print attempt and one for a whole print job. Callers fill each event through its
 * constructor, and kotlinx.serialization then encodes it. Because the hierarchy is sealed, each
 * subtype is encoded polymorphically, with its class name as the type discriminator.
 * connectionNetworkType defaults to null, so records that lack that field still decode.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
sealed class PeripheralAnalytics {

  /**
   * The nested sealed branch puts every printer event subtype in reach of the polymorphic
   * serializer at compile time.
   */
  @Serializable
  sealed class PrinterEs2Analytics : PeripheralAnalytics() {
    @Serializable
    data class PrintAttemptEs2Analytics(
      val connectionType: String,
      val manufacturerName: String,
      val modelName: String,
      val errorMessage: String,
      val vendorSpecificResultMap: Map<String, String>?,
      val portAcquisitionAttempts: Int,
      val portAcquisitionAccumulatedDurationMs: Long,
      val printTargetId: String,
      val result: String,
      val isStaticIpPrinter: Boolean,
      val lastSeenTime: String,
      val consecutiveFailedOfflinePrints: Int,
      val lastSeenFromCache: Boolean,
      val connectionNetworkType: String? = null,
    ) : PrinterEs2Analytics()

    /**
     * Private properties can't be read by other Kotlin code, but they are still serialized and
     * still feed equals, hashCode and toString.
     */
    @Serializable
    data class PrintJobEs2Analytics(
      val connectionType: String,
      val manufacturerName: String,
      val modelName: String,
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
      val jobUuid: String,
      val jobName: String,
      private val jobSourceIdentifier: String,
      val jobType: String,
      private val metadata: Map<String, String>?,
      private val featureFlags: Map<String, String>?,
      private val isStaticIpPrinter: Boolean,
      private val ipAddress: String,
      private val station: PrinterStationAnalytics?,
      private val automaticRetry: Boolean,
      private val lastSeenTime: String,
      private val consecutiveFailedOfflinePrints: Int,
      private val availablePrinterIds: Set<String>?,
      private val lastSeenFromCache: Boolean,
      private val connectionNetworkType: String? = null,
    ) : PrinterEs2Analytics()
  }

}
