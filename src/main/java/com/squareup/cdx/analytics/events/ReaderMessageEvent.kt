/*
 * Logs a reader message as a v2 AppEvent under READER_CATALOG, with event type READER unless
 * overridden.
 */
package com.squareup.cdx.analytics.events

import com.squareup.eventstream.v2.AppEvent

class ReaderMessageEvent(
  val hw_event_name: String,
  val hw_event_type: String = PeripheralEventValue.READER.value,
  val hw_connection_type: String?,
) : AppEvent(PeripheralEventValue.READER_CATALOG.value)
