package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * Encoded polymorphically with the subclass name, so renaming or moving a subclass changes its
 * serialized form.
 */
@Serializable
sealed class PeripheralAnalytics {

  @Serializable
  data class PrinterStationAnalytics(
    val id: String,
    val printerProfileId: String,
    val name: String,
    val jobTypes: String,
  ) : PeripheralAnalytics()

  @Serializable
  data class PrinterStationConfigurationAnalytics(
    val name: String,
    val selectedHardwarePrinterId: String,
    val internal: Boolean,
    val jobTypes: Map<String, Boolean>,
  ) : PeripheralAnalytics()
}
