/*
 * Adds an error description to ReaderEs2Event, passing the hardware fields and raw telemetry data
 * to the base unchanged.
 */
package com.squareup.cdx.analytics.events

class ReaderEs2BlePairingEvent(
  hw_event_name: String,
  hw_serial_number: String,
  hw_reader_type_key: String,
  hw_firmware_version: String,
  hw_connection_type: String,
  val reader_telemetry_error_description: String,
  reader_telemetry_data_rawdata: String,
) : ReaderEs2Event(
    hw_event_name,
    hw_serial_number,
    hw_reader_type_key,
    hw_firmware_version,
    hw_connection_type,
    reader_telemetry_data_rawdata,
  )
