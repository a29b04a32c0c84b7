/*
 * Timing record for one step and phase of a transaction, sent on the TIMING event stream under a
 * fixed name, with millisecond and nanosecond timestamps.
 */
package com.squareup.tmn

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

internal data class TmnIndividualEvent(
  val what: What,
  val phase: Phase,
  val transactionId: String,
  val timestampMillis: Long,
  val timestampNanos: Long
): EventStreamEvent(
    EventStream.Name.TIMING,
    "EMoney: Timing Event"
)
