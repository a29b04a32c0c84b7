/*
 * A singleton ACTION analytics event, logged with the fixed value "Back button".
 */
package com.squareup.securetouch

data object BackButton : SecureTouchAnalyticsLogEvent(
  eventType = SecureTouchAnalyticsEventType.ACTION,
  eventValue = "Back button"
)
