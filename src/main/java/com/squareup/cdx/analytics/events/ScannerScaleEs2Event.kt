package com.squareup.cdx.analytics.events

import com.squareup.eventstream.v2.AppEvent

/**
 * An ES2 event class for scanner scale events.
 */
class ScannerScaleEs2Event(
  // PeripheralEventValue values
  val scanner_scale_events_eventvalue: String,
  // ScannerScaleEs2Analytics values in JSON String format
  val scanner_scale_events_data_rawdata: String,
) : AppEvent(catalogName = PeripheralEventValue.SCANNER_SCALE_CATALOG.value) {
  /**
   * Fixed name shared by all scanner scale events, mirroring the scale event class.
   */
  val scanner_scale_events_eventname = PeripheralEventValue.SCANNER_SCALE_EVENT_NAME.value
}
