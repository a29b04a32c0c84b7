/*
 * A singleton ACTION analytics event, logged with the fixed value "Cancel button".
 */
package com.squareup.securetouch

data object CancelButton : SecureTouchAnalyticsLogEvent(
  eventType = SecureTouchAnalyticsEventType.ACTION, eventValue = "Cancel button"
)
