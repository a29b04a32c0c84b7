/*
 * Describes one transaction's timing measurements as an event sent on the event stream's TIMING
 * stream under a fixed event name.
 */
package com.squareup.tmn

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Durations are Long milliseconds; counts, connection interval and MTU are Ints; only
 * connectionNetworkType may be null.
 */
internal data class TmnTimingsEvent(
  val totalServerMilliseconds: Long,
  val totalServerRequestCount: Int,
  val totalBLEWriteTimeMilliseconds: Long,
  val tapToBeepMilliseconds: Long,
  val tapToBeepInferredClientMilliseconds: Long,
  val tapToBeepServerMilliseconds: Long,
  val tapToBeepServerRequestCount: Int,
  val tapToBeepBLEWriteMilliseconds: Long,
  val connectionIntervalMilliseconds: Int,
  val MTU: Int,
  val tapToBeepPosBleStackTimeMilliseconds: Long,
  val tapToBeepLcrTimeMilliseconds: Long,
  val transactionId: String,
  val tapToBeepBLEReadTimeMilliseconds: Long,
  val tapToBeepBLEReadMaxMilliseconds: Long,
  val connectionNetworkType: String?
) : EventStreamEvent(EventStream.Name.TIMING, "EMoney: Transaction Timings") {
  /**
   * Every instance reports schema version 3, overriding the value declared by the superclass.
   */
  override val schemaVersion = 3
}
