/*
 * Builds PrinterEs2Event records for printer profile flows and for the print width change. Each
 * profile builder puts a shared tag before the caller's step name to form the event value. It
 * picks an event name (action, view, error, or a fixed API name) and packs its optional arguments
 * into a string-to-string map encoded as a JSON object. Arguments left null add no key, so a call
 * with only cujStep carries the raw data {}. The print width builder instead serializes a typed
 * analytics object.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.ChangePrintWidthAnalytics
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Joined to the step name with a space, so a step of Save yields the event value [Printer
 * Profiles] Save.
 */
private const val PRINTER_PROFILE_TAG = "[Printer Profiles]"

/**
 * Used as the event name for API events in place of a PeripheralEventValue, which sets these
 * events apart from actions, views and errors.
 */
private const val PRINTER_PROFILE_API_EVENTNAME = "Printer Profiles API"

private const val PRINTER_DETAILS_TAG = "[PrinterDetailsUI]"

// All snake case.
private const val RAWDATA_PROFILE_NAME_KEY = "profile_name"
private const val RAWDATA_PROFILE_ID_KEY = "profile_id"
private const val RAWDATA_PROFILE_IDS_KEY = "profile_ids"
private const val RAWDATA_PRINTER_ID_KEY = "printer_id"
private const val RAWDATA_OLD_PRINTER_ID_KEY = "old_printer_id"
private const val RAWDATA_NEW_PRINTER_ID_KEY = "new_printer_id"
private const val RAWDATA_LOCAL_PRINTER_IDS_KEY = "local_printer_ids"
private const val RAWDATA_FAILURE_REASON_KEY = "failure_reason"
private const val RAWDATA_DEVICES_COUNT_KEY = "devices_count"
private const val RAWDATA_STATION_ID_KEY = "station_id"
private const val RAWDATA_CATEGORY_COUNT_KEY = "category_count"
private const val RAWDATA_RETRY_COUNT_KEY = "retry_count"

fun forPrinterProfilesAction(
  cujStep: String,
  profileName: String? = null,
  profileId: String? = null,
  printerId: String? = null,
  devicesCount: Int? = null,
  stationId: String? = null
): PrinterEs2Event {
  // Only non-null arguments add entries, and the map keeps insertion order, so the JSON keys
  // appear in the order of the lines below.
  val rawDataMap = mutableMapOf<String, String>()
  profileName?.let { rawDataMap[RAWDATA_PROFILE_NAME_KEY] = it }
  profileId?.let { rawDataMap[RAWDATA_PROFILE_ID_KEY] = it }
  printerId?.let { rawDataMap[RAWDATA_PRINTER_ID_KEY] = it }
  // Counts are stored as text because the map holds only strings, so 3 devices encode as
  // "devices_count":"3".
  devicesCount?.let { rawDataMap[RAWDATA_DEVICES_COUNT_KEY] = it.toString() }
  stationId?.let { rawDataMap[RAWDATA_STATION_ID_KEY] = it }

  return PrinterEs2Event(
    printer_events_eventvalue = "$PRINTER_PROFILE_TAG $cujStep",
    printer_events_eventname = PeripheralEventValue.ACTION.value,
    printer_events_data_rawdata = Json.encodeToString(rawDataMap)
  )
}

fun forPrinterProfilesView(
  cujStep: String,
  profileId: String? = null,
  profileName: String? = null,
  printerId: String? = null,
  devicesCount: Int? = null,
): PrinterEs2Event {
  val rawDataMap = mutableMapOf<String, String>()
  profileId?.let { rawDataMap[RAWDATA_PROFILE_ID_KEY] = it }
  profileName?.let { rawDataMap[RAWDATA_PROFILE_NAME_KEY] = it }
  printerId?.let { rawDataMap[RAWDATA_PRINTER_ID_KEY] = it }
  devicesCount?.let { rawDataMap[RAWDATA_DEVICES_COUNT_KEY] = it.toString() }

  return PrinterEs2Event(
    printer_events_eventvalue = "$PRINTER_PROFILE_TAG $cujStep",
    printer_events_eventname = PeripheralEventValue.VIEW.value,
    printer_events_data_rawdata = Json.encodeToString(rawDataMap)
  )
}

/**
 * Example: cujStep Fetch, retryCount 2 and profileIds [a, b] give the raw data
 * {"retry_count":"2","profile_ids":"a,b"}.
 */
fun forPrinterProfilesApi(
  cujStep: String,
  retryCount: Int? = null,
  failureReason: String? = null,
  profileIds: List<String>? = null,
  oldPrinterId: String? = null,
  newPrinterId: String? = null,
  categoryCount: Int? = null,
  stationId: String? = null
): PrinterEs2Event {
  val rawDataMap = mutableMapOf<String, String>()
  retryCount?.let { rawDataMap[RAWDATA_RETRY_COUNT_KEY] = it.toString() }
  failureReason?.let { rawDataMap[RAWDATA_FAILURE_REASON_KEY] = it }
  // The list becomes one comma-joined string, and an empty list still adds the key with an empty
  // value.
  profileIds?.let { rawDataMap[RAWDATA_PROFILE_IDS_KEY] = it.joinToString(",") }
  oldPrinterId?.let { rawDataMap[RAWDATA_OLD_PRINTER_ID_KEY] = it }
  newPrinterId?.let { rawDataMap[RAWDATA_NEW_PRINTER_ID_KEY] = it }
  categoryCount?.let { rawDataMap[RAWDATA_CATEGORY_COUNT_KEY] = it.toString() }
  stationId?.let { rawDataMap[RAWDATA_STATION_ID_KEY] = it }

  return PrinterEs2Event(
    printer_events_eventvalue = "$PRINTER_PROFILE_TAG $cujStep",
    printer_events_eventname = PRINTER_PROFILE_API_EVENTNAME,
    printer_events_data_rawdata = Json.encodeToString(rawDataMap)
  )
}

/**
 * The list is required here, so the local_printer_ids key is always present and holds an empty
 * string when the list is empty.
 */
fun forPrinterProfilesError(
  cujStep: String,
  localPrinterIds: List<String>
): PrinterEs2Event {
  val rawDataMap = mutableMapOf<String, String>()
  rawDataMap[RAWDATA_LOCAL_PRINTER_IDS_KEY] = localPrinterIds.joinToString(",")

  return PrinterEs2Event(
    printer_events_eventvalue = "$PRINTER_PROFILE_TAG $cujStep",
    printer_events_eventname = PeripheralEventValue.ERROR.value,
    printer_events_data_rawdata = Json.encodeToString(rawDataMap)
  )
}

/**
 * Encodes through the PeripheralAnalytics serializer rather than a map, so the raw data takes that
 * type's serialized form instead of flat string pairs.
 */
fun forChangePrintWidth(rawData: ChangePrintWidthAnalytics): PrinterEs2Event {
  return PrinterEs2Event(
    printer_events_eventvalue = "$PRINTER_DETAILS_TAG Change print width",
    printer_events_eventname = PeripheralEventValue.ACTION.value,
    printer_events_data_rawdata = Json.encodeToString(PeripheralAnalytics.serializer(), rawData)
  )
}
