package com.squareup.eventstream.v2

import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.protos.sawmill.EventstreamV2Event

/**
 * Summarizes an event 2 by its catalog and its data.
 */
internal class ES2EventEntryDiagnosticsExtractor : LogDiagnosticsExtractor<EventstreamV2Event> {
  override fun extractDiagnostics(log: EventstreamV2Event): String =
    "${log.catalog_name}: ${log.json_data}"
}
