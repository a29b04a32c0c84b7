/*
 * Adds telemetry fields to ReaderEs2Event: an optional charge percent and charging state, an error
 * description, a pre-connection error, and seconds since the last LCR communication.
 */
package com.squareup.cdx.analytics.events

/**
 * Passes six arguments to the base, with no payment timing data.
 */
class ReaderEs2BleEvent(
  hw_event_name: String,
  hw_serial_number: String,
  hw_reader_type_key: String,
  hw_firmware_version: String,
  hw_connection_type: String,
  val reader_telemetry_charge_percent: Long?,
  val reader_telemetry_error_description: String,
  val reader_telemetry_error_before_connection: String,
  val reader_telemetry_is_charging: String?,
  val reader_telemetry_seconds_since_last_lcr_communication: String,
  reader_telemetry_data_rawdata: String,
) : ReaderEs2Event(
    hw_event_name,
    hw_serial_number,
    hw_reader_type_key,
    hw_firmware_version,
    hw_connection_type,
    reader_telemetry_data_rawdata,
  )
