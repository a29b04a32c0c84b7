package com.squareup.securetouch

// Base for secure touch log events; their values are copied into a SecureTouchAnalyticsEvent.
sealed class SecureTouchAnalyticsLogEvent(
  // Event type.
  val eventType: SecureTouchAnalyticsEventType,
  // Value attached to the event.
  val eventValue: String? = null,
  // Optional event message, helpful for debugging.
  val eventMessage: String? = null,
  // Counter of PIN entry.
  val attemptNumber: Int = 0

)
