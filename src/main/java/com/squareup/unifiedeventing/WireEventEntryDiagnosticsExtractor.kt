/*
 * Builds a one-line diagnostic string for a unified eventing message, naming its event and unit
 * token.
 */
package com.squareup.unifiedeventing

import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage

/**
 * Generate logging diagnostics for [UnifiedEventingMessage].
 */
class WireEventEntryDiagnosticsExtractor : LogDiagnosticsExtractor<UnifiedEventingMessage> {
  /**
   * The ?. chains make a missing track, context or subject print as null rather than throw.
   */
  override fun extractDiagnostics(log: UnifiedEventingMessage): String =
    "UE Diagnostic: Event name: ${log.track?.event_name}; Unit token: ${log.context?.subject?.unit_token}"
}
