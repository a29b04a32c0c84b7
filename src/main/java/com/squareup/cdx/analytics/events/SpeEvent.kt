package com.squareup.cdx.analytics.events

import com.squareup.eventstream.v2.AppEvent

/**
 * An EventStream2 (ES2) event class for the Spe event source.
 */
class SpeEvent(
  val hw_event_name: String,
  val hw_event_parameters: String,
  val hw_serial_number: String,
  val hw_reader_type_key: String,
  val hw_firmware_version: String,
  val hw_connection_type: String,

  val spe_eventlog_timestamp: String,
  val spe_eventlog_source: String,

  // Raw event log data
  val spe_eventlog_data_rawdata: String,
) : AppEvent(PeripheralEventValue.SPE_CATALOG.value) {
  /**
   * All SPE events are typed as reader events regardless of the event name passed in.
   */
  val hw_event_type = PeripheralEventValue.READER.value
}
