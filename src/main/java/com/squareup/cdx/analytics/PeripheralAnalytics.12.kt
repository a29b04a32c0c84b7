package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so kotlinx.serialization can encode any annotated subclass through this
 * base type.
 */
@Serializable
public sealed class PeripheralAnalytics {

@Serializable
public sealed class PrinterEs2Analytics : PeripheralAnalytics() {

/**
 * Each constructor property is serialized under its own name, so renaming one changes the emitted
 * key. The nullable maps and set can record absence separately from an empty collection.
 */
@Serializable
public data class PrintJobEs2Analytics(
  override val connectionType: String,
  override val manufacturerName: String,
  override val modelName: String,
  val enqueuedToConnectAttemptMs: Long,
  val connectAttemptIntervalsMs: List<Long>,
  val sentDataToFinishedMs: Long,
  val totalFromEnqueuedToFinishedMs: Long,
  val errorDescription: String,
  val errorMessage: String,
  val vendorSpecificResultMap: Map<String, String>?,
  val portAcquisitionAttempts: Int,
  val portAcquisitionAccumulatedDurationMs: Long,
  val retries: Int,
  val printTargetId: String,
  val printTargetName: String,
  val jobUuid: String,
  val jobName: String,
  val jobSourceIdentifier: String,
  val jobType: String,
  val metadata: Map<String, String>?,
  val featureFlags: Map<String, String>?,
  val isStaticIpPrinter: Boolean,
  val ipAddress: String,
  val station: PrinterStationAnalytics?,
  val automaticRetry: Boolean,
  val lastSeenTime: String,
  val consecutiveFailedOfflinePrints: Int,
  val availablePrinterIds: Set<String>?,
  val lastSeenFromCache: Boolean,
  override val connectionNetworkType: String?,
) : PrinterEs2Analytics()
}
}
