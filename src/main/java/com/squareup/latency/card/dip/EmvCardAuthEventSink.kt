/*
 * Defines where EMV card authentication timing events are sent and how they can be observed.
 */
package com.squareup.latency.card.dip

import kotlinx.coroutines.flow.SharedFlow

interface EmvCardAuthEventSink {
  val events: SharedFlow<EmvCardAuthInteraction>

  fun sendEvent(
    timestamp: Long = System.nanoTime(),
    contactless: Boolean
  )
}
