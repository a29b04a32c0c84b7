/*
 * Adds battery charge percent and charging state to ReaderEs2Event, handing the hardware fields
 * and telemetry strings to the base.
 */
package com.squareup.cdx.analytics.events

/**
 * Payment timing data may be null and is passed to the base as it is.
 */
internal class ReaderEs2BatteryEvent(
  hw_event_name: String,
  hw_serial_number: String,
  hw_reader_type_key: String,
  hw_firmware_version: String,
  hw_connection_type: String,
  reader_telemetry_payment_timing_rawdata: String?,
  reader_telemetry_data_rawdata: String,
  val reader_telemetry_charge_percent: Long,
  val reader_telemetry_is_charging: String,
) : ReaderEs2Event(
    hw_event_name,
    hw_serial_number,
    hw_reader_type_key,
    hw_firmware_version,
    hw_connection_type,
    reader_telemetry_data_rawdata,
    reader_telemetry_payment_timing_rawdata,
  )
