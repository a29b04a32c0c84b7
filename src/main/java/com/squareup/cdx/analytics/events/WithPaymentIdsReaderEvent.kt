/*
 * Carries a reader telemetry event plus a server tender id, passing every other constructor
 * argument unchanged to ReaderEs2Event.
 */
package com.squareup.cdx.analytics.events

/**
 * Only the tender id is stored here. Payment-timing raw data defaults to an empty string when
 * omitted, but an explicit null passes through.
 */
class WithPaymentIdsReaderEvent(
  val reader_telemetry_server_tender_id: String,
  hw_event_name: String,
  hw_serial_number: String,
  hw_reader_type_key: String,
  hw_firmware_version: String,
  hw_connection_type: String,
  reader_telemetry_data_rawdata: String,
  reader_telemetry_payment_timing_rawdata: String? = ""
) : ReaderEs2Event(
  hw_event_name = hw_event_name,
  hw_serial_number = hw_serial_number,
  hw_reader_type_key = hw_reader_type_key,
  hw_firmware_version = hw_firmware_version,
  hw_connection_type = hw_connection_type,
  reader_telemetry_data_rawdata = reader_telemetry_data_rawdata,
  reader_telemetry_payment_timing_rawdata = reader_telemetry_payment_timing_rawdata
)
