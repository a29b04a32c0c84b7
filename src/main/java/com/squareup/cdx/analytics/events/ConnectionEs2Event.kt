/*
 * Turns ConnectionAnalytics records into connection-catalog events. Each factory picks a
 * ConnectionEventValue and copies whatever fields its record offers into the matching constructor
 * parameters, leaving the rest at their null defaults. Scan events carry connection type and
 * manufacturer. Scan failures add raw data holding only the failure reason, and device-detected
 * and bond events add device id and model. Unlike the barcode and cash-drawer events, this class
 * sets no separate event-name field.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.ConnectionAnalytics
import com.squareup.eventstream.v2.AppEvent
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * This class is designed specifically for CDX to log the ConnectionAnalytics as ES2 Events
 */
class ConnectionEs2Event(
  val cdx_connection_events_eventvalue: String,
  val cdx_connection_events_peripheral_device_id: String? = null,
  val cdx_connection_events_connection_type: String,
  val cdx_connection_events_data_rawdata: String? = null,
  val cdx_connection_events_peripheral_manufacturer_name: String? = null,
  val cdx_connection_events_peripheral_model_name: String? = null
) : AppEvent(PeripheralEventValue.CONNECTION_CATALOG.value) {
  companion object {
    /**
     * Raw data, device id and model stay null here; only the connection type is required by the
     * constructor.
     */
    fun forLogScanStarted(scanAnalytics: ConnectionAnalytics.ScanAnalytics): ConnectionEs2Event {
      return ConnectionEs2Event(
          cdx_connection_events_eventvalue = ConnectionEventValue.SCAN_STARTED.value,
          cdx_connection_events_connection_type = scanAnalytics.connectionType,
          cdx_connection_events_peripheral_manufacturer_name = scanAnalytics.manufacturer
      )
    }

    /**
     * The failure reason reaches the event only through the raw-data JSON built by toEs2RawData.
     */
    fun forLogScanStartFailed(
      scanFailedAnalytics: ConnectionAnalytics.ScanFailedAnalytics
    ): ConnectionEs2Event {
      return ConnectionEs2Event(
          cdx_connection_events_eventvalue = ConnectionEventValue.SCAN_START_FAILED.value,
          cdx_connection_events_connection_type = scanFailedAnalytics.connectionType,
          cdx_connection_events_data_rawdata = scanFailedAnalytics.toEs2RawData(),
          cdx_connection_events_peripheral_manufacturer_name = scanFailedAnalytics.manufacturer
      )
    }

    fun forLogScanStopped(scanAnalytics: ConnectionAnalytics.ScanAnalytics): ConnectionEs2Event {
      return ConnectionEs2Event(
          cdx_connection_events_eventvalue = ConnectionEventValue.SCAN_STOPPED.value,
          cdx_connection_events_connection_type = scanAnalytics.connectionType,
          cdx_connection_events_peripheral_manufacturer_name = scanAnalytics.manufacturer
      )
    }

    /**
     * Mirrors forLogScanStartFailed with a different event value and the same raw-data encoding.
     */
    fun forLogScanStopFailed(
      scanFailedAnalytics: ConnectionAnalytics.ScanFailedAnalytics
    ): ConnectionEs2Event {
      return ConnectionEs2Event(
          cdx_connection_events_eventvalue = ConnectionEventValue.SCAN_STOP_FAILED.value,
          cdx_connection_events_connection_type = scanFailedAnalytics.connectionType,
          cdx_connection_events_data_rawdata = scanFailedAnalytics.toEs2RawData(),
          cdx_connection_events_peripheral_manufacturer_name = scanFailedAnalytics.manufacturer
      )
    }

    /**
     * Any extraProperties on the record are dropped here, so raw data stays null for unsupported
     * devices.
     */
    fun forLogDetectedUnsupportedDevice(
      devicedDetectedAnalytics: ConnectionAnalytics.DevicedDetectedAnalytics
    ): ConnectionEs2Event {
      return ConnectionEs2Event(
          cdx_connection_events_eventvalue = ConnectionEventValue.UNSUPPORTED_DEVICE_FOUND.value,
          cdx_connection_events_peripheral_device_id = devicedDetectedAnalytics.periphalDeviceId,
          cdx_connection_events_connection_type = devicedDetectedAnalytics.connectionType,
          cdx_connection_events_peripheral_manufacturer_name = devicedDetectedAnalytics.peripheralManufacturer,
          cdx_connection_events_peripheral_model_name = devicedDetectedAnalytics.periphalModel
      )
    }

    fun forLogDetectedSupportedDevice(
      devicedDetectedAnalytics: ConnectionAnalytics.DevicedDetectedAnalytics
    ): ConnectionEs2Event {
      // The ?.let leaves raw data null when extraProperties is null, instead of encoding the JSON
      // text null.
      return ConnectionEs2Event(
          cdx_connection_events_eventvalue = ConnectionEventValue.SUPPORTED_DEVICE_FOUND.value,
          cdx_connection_events_peripheral_device_id = devicedDetectedAnalytics.periphalDeviceId,
          cdx_connection_events_connection_type = devicedDetectedAnalytics.connectionType,
          cdx_connection_events_data_rawdata = devicedDetectedAnalytics.extraProperties?.let {
            Json.encodeToString(it)
          },
          cdx_connection_events_peripheral_manufacturer_name = devicedDetectedAnalytics.peripheralManufacturer,
          cdx_connection_events_peripheral_model_name = devicedDetectedAnalytics.periphalModel
      )
    }

    /**
     * All three bond factories map the same five fields and differ only in event value. None of
     * them records raw data, so a bond failure carries no reason.
     */
    fun forLogBondStarted(bondAnalytics: ConnectionAnalytics.BondAnalytics): ConnectionEs2Event {
      return ConnectionEs2Event(
          cdx_connection_events_eventvalue = ConnectionEventValue.BOND_STARTED.value,
          cdx_connection_events_connection_type = bondAnalytics.connectionType,
          cdx_connection_events_peripheral_manufacturer_name = bondAnalytics.peripheralManufacturer,
          cdx_connection_events_peripheral_model_name = bondAnalytics.periphalModel,
          cdx_connection_events_peripheral_device_id = bondAnalytics.periphalDeviceId
      )
    }

    fun forLogBondSuccess(bondAnalytics: ConnectionAnalytics.BondAnalytics): ConnectionEs2Event {
      return ConnectionEs2Event(
          cdx_connection_events_eventvalue = ConnectionEventValue.BOND_SUCCESS.value,
          cdx_connection_events_connection_type = bondAnalytics.connectionType,
          cdx_connection_events_peripheral_manufacturer_name = bondAnalytics.peripheralManufacturer,
          cdx_connection_events_peripheral_model_name = bondAnalytics.periphalModel,
          cdx_connection_events_peripheral_device_id = bondAnalytics.periphalDeviceId
      )
    }

    fun forLogBondFailed(bondAnalytics: ConnectionAnalytics.BondAnalytics): ConnectionEs2Event {
      return ConnectionEs2Event(
          cdx_connection_events_eventvalue = ConnectionEventValue.BOND_FAILURE.value,
          cdx_connection_events_connection_type = bondAnalytics.connectionType,
          cdx_connection_events_peripheral_manufacturer_name = bondAnalytics.peripheralManufacturer,
          cdx_connection_events_peripheral_model_name = bondAnalytics.periphalModel,
          cdx_connection_events_peripheral_device_id = bondAnalytics.periphalDeviceId
      )
    }

    /**
     * Wrapping failureReason in ScanFailedEs2Analytics makes the raw data a JSON object with a
     * named field rather than a bare string. Both scan-failure factories share this helper.
     */
    private fun ConnectionAnalytics.ScanFailedAnalytics.toEs2RawData() =
      Json.encodeToString(
          ConnectionAnalytics.ScanFailedEs2Analytics.serializer(),
          ConnectionAnalytics.ScanFailedEs2Analytics(failureReason)
      )
  }
}
