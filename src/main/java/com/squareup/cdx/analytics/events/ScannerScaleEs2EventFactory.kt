package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics.ScaleAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.ScannerScaleEs2Analytics
import kotlinx.serialization.json.Json

/**
 * A factory to create scale-specific [ScannerScaleEs2Event] events for Scanner Scale.
 */
object ScannerScaleEs2EventFactory {
  /**
   * Event for when a Scanner Scale is connected successfully.
   */
  fun forScannerScaleConnected(
    scale: ScaleAnalytics
  ): ScannerScaleEs2Event {
    return ScannerScaleEs2Event(
      PeripheralEventValue.SCANNER_SCALE_CONNECTED.value,
      scale.toScannerScaleRawData()
    )
  }

  /**
   * Event for when a Scanner Scale is disconnected.
   */
  fun forScannerScaleDisconnected(
    scale: ScaleAnalytics
  ): ScannerScaleEs2Event {
    // Only this factory passes isConnected = false; every other scanner scale event reports true
    // through the default.
    return ScannerScaleEs2Event(
      PeripheralEventValue.SCANNER_SCALE_DISCONNECTED.value,
      scale.toScannerScaleRawData(isConnected = false)
    )
  }

  /**
   * Event for when a Scanner Scale successfully reads a weight measurement.
   */
  fun forScannerScaleWeightReadSuccess(
    scale: ScaleAnalytics
  ): ScannerScaleEs2Event {
    // Weight and unit come from the scale itself here, while the failure and identification events
    // take the unit as a separate argument.
    return ScannerScaleEs2Event(
      PeripheralEventValue.SCANNER_SCALE_WEIGHT_READ_SUCCESS.value,
      scale.toScannerScaleRawData(
        weightRecorded = scale.weightRecorded, unitSelected = scale.unitSelected
      )
    )
  }

  /**
   * Event for when a Scanner Scale fails to read a weight measurement.
   */
  fun forScannerScaleWeightReadFail(
    scale: ScaleAnalytics,
    unit: String?,
    failureReason: String?,
    failureReasonDetails: String?
  ): ScannerScaleEs2Event {
    // Weight is left null on failure, so a failed reading never reports a weight even if the scale
    // object holds one.
    return ScannerScaleEs2Event(
      PeripheralEventValue.SCANNER_SCALE_WEIGHT_READ_FAIL.value,
      scale.toScannerScaleRawData(
        unitSelected = unit,
        failureReason = failureReason,
        failureReasonDetails = failureReasonDetails
      )
    )
  }

  /**
   * Event for when a Scanner Scale identifies the selected unit.
   */
  fun forScannerScaleUnitsIdentification(
    scale: ScaleAnalytics,
    unit: String?
  ): ScannerScaleEs2Event {
    return ScannerScaleEs2Event(
      PeripheralEventValue.SCANNER_SCALE_UNITS_IDENTIFICATION.value,
      scale.toScannerScaleRawData(unitSelected = unit)
    )
  }

  /**
   * Fields not passed stay null, so each event fills in only what applies to it; the connection
   * fields are always included.
   */
  private fun ScaleAnalytics.toScannerScaleRawData(
    isConnected: Boolean = true,
    weightRecorded: String? = null,
    unitSelected: String? = null,
    failureReason: String? = null,
    failureReasonDetails: String? = null
  ): String {
    // firmware_version is always an empty string, never null, for every scanner scale event.
    val data = ScannerScaleEs2Analytics(
      connection_type = connectionType,
      manufacturer_name = manufacturerName,
      model_name = modelName,
      connected = isConnected,
      session_identifier = "", // Always sent empty
      weight_recorded = weightRecorded,
      unit_selected = unitSelected,
      failure_reason = failureReason,
      failure_reason_details = failureReasonDetails
    )
    return Json.encodeToString(ScannerScaleEs2Analytics.serializer(), data)
  }
}
