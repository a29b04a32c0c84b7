package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
sealed class PeripheralAnalytics {

  @Serializable
  data class PrinterScoutAnalytics(
    val manufacturerName: String,
    val ipAddress: String,
    val start: Boolean,
    val connectionNetworkType: String? = null,
  ) : PeripheralAnalytics()

  @Serializable
  data class PrinterSplitTicketPrintAllEs2Analytics(
    val printed: Int,
    val previouslyPrinted: Int,
    val connectionNetworkType: String? = null,
  ) : PeripheralAnalytics()
}
