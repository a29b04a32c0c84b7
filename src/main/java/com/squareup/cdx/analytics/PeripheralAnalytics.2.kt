package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * Subclasses are tagged by their fully qualified name when serialized, so moving or renaming one
 * changes the output.
 */
@Serializable
sealed class PeripheralAnalytics {

  @Serializable
  data class CashDrawerAnalytics(
    /**
     * Amount of USB cash drawers present.
     */
    val usbCashDrawersCount: Int,
    /**
     * Amount of possible cash drawers attached through printers.
     */
    val possiblePrinterCashDrawers: Int,
    /**
     * Specific reason for disconnect.
     */
    val disconnectReason: String,
  ) : PeripheralAnalytics()

  /**
   * Property names become the serialized keys unchanged, so renaming one changes the emitted
   * field.
   */
  @Serializable
  data class CashDrawerEs2Analytics(
    /**
     * Connection type string representation.
     */
    val connectiontype: String,
    /**
     * Device manufacturer string representation.
     */
    val device_manufacturername: String,
    /**
     * Device model string representation.
     */
    val device_modelname: String
  ) : PeripheralAnalytics()
}
