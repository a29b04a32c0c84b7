package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

// Analytics variants for peripheral events, each holding string fields.
@Serializable
sealed class PeripheralAnalytics {

  @Serializable
  data class RecordInteractionAnalytics(
    val connectionType: String,
    val recordInteraction: String,
    val readerFirmwareVersion: String,
    val serialNumber: String
  ) : PeripheralAnalytics()

  /**
   * Property names are serialized as written, so renaming these snake_case fields changes the
   * emitted keys.
   */
  @Serializable
  data class PrinterTroubleshootingAnalytics(
    val printer_id: String,
    val printer_name: String,
    val printer_connection_type: String,
  ) : PeripheralAnalytics()

}
