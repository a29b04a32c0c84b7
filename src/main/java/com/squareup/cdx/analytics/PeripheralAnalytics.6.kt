/*
 * Defines a serializable base type for peripheral analytics records, with one nested subclass
 * holding a single print job's identifiers, attempt and timing details, hardware info, flags and
 * metadata as plain fields.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * Because the class is abstract, kotlinx.serialization gives it a polymorphic serializer, so
 * subclasses are written with a type discriminator and must be registered in a SerializersModule.
 */
@Serializable
abstract class PeripheralAnalytics {

  companion object

  /**
   * The analytics for a single print job.
   */
  @Serializable
  class PrintJobAnalytics(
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
    val printerFeatureFlags: Map<String, Boolean>,
    val availablePrinterIds: Set<String>?
  ) : PeripheralAnalytics()
}
