/*
 * Builds barcode-scanner analytics events for the event stream, each tagged with the
 * barcode-scanner catalog through the AppEvent constructor. Each companion factory picks an event
 * value from PeripheralEventValue and packs scanner details into a JSON string stored as raw data.
 * Most factories share toEs2RawData. forUnsupportedScanner encodes only the two USB ids, and
 * forScannerScaleSuccessfulScan returns a ScannerScaleEs2Event instead of this class.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics
import com.squareup.eventstream.v2.AppEvent
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class BarcodeScannerEs2Event(
  val scanner_events_eventvalue: String,
  val scanner_events_data_rawdata: String
) : AppEvent(PeripheralEventValue.BARCODE_SCANNER_CATALOG.value) {
  /**
   * The name is fixed per instance, so different kinds of barcode events are told apart only by
   * scanner_events_eventvalue.
   */
  val scanner_events_eventname: String = PeripheralEventValue.ACTION.value

  companion object {
    fun forBarcodeScannerConnected(
      barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_CONNECTED.value,
        scanner_events_data_rawdata = toEs2RawData(barcodeScannerAnalytics)
    )

    fun forBarcodeScannerDisconnected(
      barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_DISCONNECTED.value,
        scanner_events_data_rawdata = toEs2RawData(barcodeScannerAnalytics)
    )

    fun forBarcodeScannerSuccessfulScan(
      barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_SUCCESSFUL_SCAN.value,
        scanner_events_data_rawdata = toEs2RawData(barcodeScannerAnalytics)
    )

    fun forBarcodeScannerFailedScan(
      barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_FAILED_SCAN.value,
        scanner_events_data_rawdata = toEs2RawData(barcodeScannerAnalytics)
    )

    fun forBarcodeScannerUnexpectedModifier(
      barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_UNEXPECTED_MODIFIER.value,
        scanner_events_data_rawdata = toEs2RawData(barcodeScannerAnalytics)
    )

    fun forBarcodeScannerUnsupportedModifier(
      barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_UNSUPPORTED_MODIFIER.value,
        scanner_events_data_rawdata = toEs2RawData(barcodeScannerAnalytics)
    )

    /**
     * No BarcodeScannerAnalytics exists for an unrecognized scanner, so the payload holds just the
     * ids in insertion order; productId 4660 and vendorId 1 give {"productId":4660,"vendorId":1}.
     */
    fun forUnsupportedScanner(
      vendorId: Int,
      productId: Int
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_UNKNOWN_SCANNER.value,
        scanner_events_data_rawdata = Json.encodeToString(mapOf(
            "productId" to productId,
            "vendorId" to vendorId
        ))
    )

    /**
     * The map keys become the JSON field names in the raw data, mixing snake-style and camel-style
     * names, so renaming a key changes what consumers receive.
     */
    private fun toEs2RawData(
      barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
    ) = Json.encodeToString(barcodeScannerAnalytics.run {
      mapOf(
          "connectionType" to connectionType,
          "device_manufacturername" to manufacturerName,
          "device_modelname" to modelName,
          "deviceName" to deviceName,
          "productId" to productId,
          "vendorId" to vendorId,
          "modifier" to modifier,
          "barcode" to barcode,
          "error" to error
      )
    })

    /**
     * Reuses the barcode successful-scan event value but builds a different event type with a
     * differently shaped payload.
     */
    fun forScannerScaleSuccessfulScan(
      barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
    ) = ScannerScaleEs2Event(
        PeripheralEventValue.BARCODE_SCANNER_SUCCESSFUL_SCAN.value,
        scannerScaleToEs2RawData(barcodeScannerAnalytics)
    )

    /**
     * Only connection type, manufacturer and model come from the analytics, and the remaining
     * positional arguments are constants. The scanned barcode is not copied, and failureReason
     * stays null because no caller in this class passes it.
     */
    private fun scannerScaleToEs2RawData(
      barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics,
      failureReason: String? = null
    ) = Json.encodeToString(
        PeripheralAnalytics.ScannerScaleEs2Analytics.serializer(),
        PeripheralAnalytics.ScannerScaleEs2Analytics(
            barcodeScannerAnalytics.connectionType,
            barcodeScannerAnalytics.manufacturerName,
            barcodeScannerAnalytics.modelName,
            true,
            "",
            null,
            null,
            failureReason,
            null
        )
    )
  }
}
