/*
 * Carries one e-money transaction's timing and BLE link measurements as an event-stream v2 app
 * event, passing the name string emoney_transaction_metrics to AppEvent.
 */
package com.squareup.tmn

import com.squareup.eventstream.v2.AppEvent

/**
 * Every property except connection_network_type repeats that name as its prefix, and
 * connection_network_type is the only nullable one. Counts and BLE settings are Int, durations are
 * Long, and the data class derives equality and copy from all sixteen fields.
 */
data class Es2TmnTimingsEvent(
  val emoney_transaction_metrics_ble_connection_interval_millis: Int,
  val emoney_transaction_metrics_ble_mtu: Int,
  val emoney_transaction_metrics_tap_to_beep_ble_pos_stack_millis: Long,
  val emoney_transaction_metrics_tap_to_beep_ble_read_max_millis: Long,
  val emoney_transaction_metrics_tap_to_beep_ble_read_millis: Long,
  val emoney_transaction_metrics_tap_to_beep_ble_write_millis: Long,
  val emoney_transaction_metrics_tap_to_beep_client_millis: Long,
  val emoney_transaction_metrics_tap_to_beep_lcr_millis: Long,
  val emoney_transaction_metrics_tap_to_beep_millis: Long,
  val emoney_transaction_metrics_tap_to_beep_server_millis: Long,
  val emoney_transaction_metrics_tap_to_beep_server_request_count: Int,
  val emoney_transaction_metrics_total_ble_write_millis: Long,
  val emoney_transaction_metrics_total_server_millis: Long,
  val emoney_transaction_metrics_total_server_request_count: Int,
  val emoney_transaction_metrics_transaction_id: String,
  val connection_network_type: String?
) : AppEvent(
  "emoney_transaction_metrics"
)
