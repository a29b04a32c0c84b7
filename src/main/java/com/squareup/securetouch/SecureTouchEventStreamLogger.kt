package com.squareup.securetouch

/**
 * Sink for finished analytics events; the analytics logger hands every event it builds to this.
 */
interface SecureTouchEventStreamLogger {
  /**
   * Log Secure Touch event to the Secure Touch Event Stream.
   */
  fun logEvent(event: SecureTouchAnalyticsEvent)
}
