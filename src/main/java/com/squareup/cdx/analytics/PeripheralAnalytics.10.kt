/*
 * Serializable analytics records for peripherals: printer records share connection, manufacturer
 * and model fields, and the print-attempt record adds outcome, port-acquisition effort and
 * last-seen details.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
abstract class PeripheralAnalytics private constructor() {
  /**
   * The private constructor means only classes nested inside this one can extend it.
   */
  @Serializable
  abstract class PrinterEs2Analytics private constructor() : PeripheralAnalytics() {
    abstract val connectionType: String
    /**
     * Nullable; the print-attempt record defaults it to null, so callers may leave it out.
     */
    abstract val connectionNetworkType: String?
    abstract val manufacturerName: String
    abstract val modelName: String

    @Serializable
    data class PrintAttemptEs2Analytics(
      override val connectionType: String,
      override val manufacturerName: String,
      override val modelName: String,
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
      override val connectionNetworkType: String? = null,
    ) : PrinterEs2Analytics()
  }
}
