package com.squareup.cdx.analytics.events

import com.squareup.eventstream.v2.AppEvent

/** Event fired whenever a user swipes a card on a reader. */
class SwipeEvent(
  val hw_event_name: String,
  val hw_event_type: String = PeripheralEventValue.READER.value,
  val hw_reader_type_key: String,
  val hw_serial_number: String,
) : AppEvent(catalogName = PeripheralEventValue.READER_CATALOG.value)
