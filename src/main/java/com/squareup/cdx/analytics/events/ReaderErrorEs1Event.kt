/*
 * Holds a card reader error as an event-stream v1 event, fixed to the READER stream name and the
 * READER_ERROR event name.
 */
package com.squareup.cdx.analytics.events

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

internal data class ReaderErrorEs1Event(
  val crsReaderError: String,
  val readerType: String,
  val connectionType: String,
  val firmwareVersion: String,
  val serialNumber: String,
  val cardReaderId: String,
  val connectionSessionTraceId: String?,
) : EventStreamEvent(
  es1Name = EventStream.Name.READER,
  es1EventName = PeripheralEventValue.READER_ERROR.value,
)
