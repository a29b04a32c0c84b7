/*
 * Defines a serializable sealed hierarchy of peripheral analytics records: a flat printer
 * snapshot, a discovery record that nests that snapshot with timing and network type, and an
 * abstract printer subtype.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
internal sealed class PeripheralAnalytics {

  @Serializable
  internal data class PrinterAnalytics(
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
    val lastSeenFromCache: Boolean,
  ) : PeripheralAnalytics()

  /**
   * discoveryTime is nullable with no default, so callers must always pass it;
   * connectionNetworkType defaults to null and may be omitted.
   */
  @Serializable
  internal data class PrinterDiscoveryAnalytics(
    val hardwareInfo: PrinterAnalytics,
    val discoveryTime: Long?,
    val connectionNetworkType: String? = null,
  ) : PeripheralAnalytics()

  @Serializable
  internal abstract class PrinterEs2Analytics : PeripheralAnalytics()
}
