package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
sealed class PeripheralAnalytics {
  /**
   * Printer-specific exception analytics.
   */
  @Serializable
  sealed class PrinterExceptionAnalytics : PeripheralAnalytics() {
    /**
     * Every printer exception must supply this. Null is allowed, and the port-release case
     * defaults to it.
     */
    abstract val connectionNetworkType: String?

    @Serializable
    data class PrinterPortReleaseException(
      val printer: PrinterAnalytics,
      val port: String,
      val errorCode: Int,
      val errorMessage: String,
      override val connectionNetworkType: String? = null,
    ) : PrinterExceptionAnalytics()
  }
}
