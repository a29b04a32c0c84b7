/*
 * Two-case sealed output: a wrapped RecordInteractionEvent, or a payload-free cancellation
 * request.
 */
package com.squareup.cdx.record

import com.squareup.cdx.payment.RecordInteractionEvent

internal sealed class CardreaderRecordOutput {
  data class InteractionEvent(val event: RecordInteractionEvent) : CardreaderRecordOutput()
  data object CancelRequested : CardreaderRecordOutput()
}
