package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
public sealed class PeripheralAnalytics {
  /**
   * Property names are the serialized field names, so renaming changes the output.
   */
  @Serializable
  public data class ChangePrintWidthAnalytics(
    val last_width: Int,
    val new_width: Int,
    val supported_widths: List<Int>,
    val is_default_width: Boolean,
    val printer: PrinterAnalytics?
  ) : PeripheralAnalytics()

}
