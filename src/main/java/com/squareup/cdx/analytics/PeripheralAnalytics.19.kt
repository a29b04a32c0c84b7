package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
sealed class PeripheralAnalytics {
  @Serializable
  sealed class PrinterStationEs2Analytics: PeripheralAnalytics() {
    @Serializable
    data class PrinterStationActionEs2Analytics(
      val station: String,
    ) : PrinterStationEs2Analytics()

    @Serializable
    data class PrinterStationOnOffFieldEs2Analytics(val station: String, val checked: Boolean) :
        PrinterStationEs2Analytics()
  }
}
