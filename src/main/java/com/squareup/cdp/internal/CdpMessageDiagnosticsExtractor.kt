/*
 * Builds a one-line diagnostic string for a stored CDP message from its API key, event name and
 * entity id, so observability code can describe a log entry.
 */
package com.squareup.cdp.internal

import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.common.observability.LogDiagnosticsExtractor

/**
 * [LogDiagnosticsExtractor] for extracting diagnostics from objects of type [CdpMessageJson]
 */
internal class CdpMessageDiagnosticsExtractor : LogDiagnosticsExtractor<CdpMessageJson> {
  override fun extractDiagnostics(log: CdpMessageJson): String =
      """CDP Diagnostic: api key: ${log.apiKey}; name: ${log.eventName}; entityid: ${log.entityId}"""
}
