/*
 * A singleton ACTION analytics event, logged with the fixed value "Clear button".
 */
package com.squareup.securetouch

data object ClearButton : SecureTouchAnalyticsLogEvent(
  eventType = SecureTouchAnalyticsEventType.ACTION, eventValue = "Clear button"
)
