package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * Serializable analytics payloads describing connected peripherals.
 */
@Serializable
sealed class PeripheralAnalytics {

  /**
   * Analytics payload for an ES-2 scanner scale: connection details, the current session and the
   * last recorded weight or failure, if any.
   */
  @Serializable
  data class ScannerScaleEs2Analytics(
    val connection_type: String,
    val manufacturer_name: String,
    val model_name: String,
    val connected: Boolean,
    val session_identifier: String,
    val weight_recorded: String?,
    val unit_selected: String?,
    val failure_reason: String?,
    val failure_reason_details: String?
  ) : PeripheralAnalytics()
}
