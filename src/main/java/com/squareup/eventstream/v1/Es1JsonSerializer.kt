package com.squareup.eventstream.v1

/**
 * Writes the JSON that goes with an event 1: the extra [rawData] alone, or with [consolidate] the
 * event's own fields and [rawData] as one object; null when there is nothing to send.
 */
interface Es1JsonSerializer {
  fun serializeRawData(
    event: EventStreamEvent,
    rawData: Map<String, String>,
    consolidate: Boolean
  ): String?
}
