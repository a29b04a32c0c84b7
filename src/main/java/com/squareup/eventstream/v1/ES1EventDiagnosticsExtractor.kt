package com.squareup.eventstream.v1

import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.protos.eventstream.v1.Event

/**
 * Summarizes an event 1 by its kind, its name and its data.
 */
internal class ES1EventDiagnosticsExtractor : LogDiagnosticsExtractor<Event> {
  override fun extractDiagnostics(log: Event): String =
    "${log.name} ${log.event_name}: ${log.raw_data}"
}
