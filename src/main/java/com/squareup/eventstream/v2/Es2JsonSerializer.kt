package com.squareup.eventstream.v2

/**
 * Writes an event 2's data as one JSON object: the event's own fields, the common properties in
 * [rawData] and the context of [androidEvent].
 */
interface Es2JsonSerializer {
  fun serializeJsonData(
    event: AppEvent,
    rawData: Map<String, String>,
    androidEvent: AndroidEvent
  ): String
}
