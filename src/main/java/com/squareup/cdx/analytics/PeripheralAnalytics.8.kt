package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
sealed class PeripheralAnalytics {
  // A printer's identity, its supported print modes and its last-seen details.
  @Serializable
  data class PrinterAnalytics(
    val manufacturerName: String,
    val modelName: String,
    val firmwareModelName: String,
    val connectionType: String,
    val supportsRasterMode: Boolean,
    val supportsTextMode: Boolean,
    val supportsLabelMode: Boolean,
    val uniqueAttribute: String,
    val ipAddress: String,
    val isStaticIpPrinter: Boolean,
    val id: String,
    val lastSeenTime: String,
    val consecutiveFailedOfflinePrints: Int,
    val lastSeenFromCache: Boolean
  ): PeripheralAnalytics()
}
