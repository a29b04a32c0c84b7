package com.squareup.cardreader

/**
 * This feature exposes event log APIs.
 */
interface EventLogFeature {
  /** Invoked when pushing the log to the host. */
  fun onEventLogReceived(timestamp: Long, event: Int, sourceCode: Int, message: String)
}
