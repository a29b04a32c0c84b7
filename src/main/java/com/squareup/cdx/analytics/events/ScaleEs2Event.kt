package com.squareup.cdx.analytics.events

import com.squareup.eventstream.v2.AppEvent

/**
 * An ES2 event class for scale events.
 */
class ScaleEs2Event(
  // PeripheralEventValue values
  val scales_events_eventvalue: String,
  // ScaleEs2Analytics values in JSON String format
  val scales_events_data_rawdata: String,
) : AppEvent(catalogName = PeripheralEventValue.SCALE_CATALOG.value) {
  /**
   * Every instance carries the same event name; only the event value and raw data vary between
   * scale events.
   */
  val scales_events_eventname = PeripheralEventValue.SCALE_EVENT_NAME.value
}
