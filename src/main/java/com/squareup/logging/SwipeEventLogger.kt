package com.squareup.logging

import com.squareup.protos.logging.events.swipe_experience.ReaderCarrierDetectEvent

/**
 * Receives the audio reader's swipe events for logging: each carrier-detect event (a signal found,
 * restarted, discarded, ...) as the swipe pipeline sees it.
 */
interface SwipeEventLogger {
  fun logReaderCarrierDetectEvent(event: ReaderCarrierDetectEvent)
}
