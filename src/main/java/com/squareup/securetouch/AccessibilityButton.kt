/*
 * A singleton ACTION analytics event, logged with the fixed value "Accessibility button".
 */
package com.squareup.securetouch

data object AccessibilityButton : SecureTouchAnalyticsLogEvent(
  eventType = SecureTouchAnalyticsEventType.ACTION,
  eventValue = "Accessibility button"
)
