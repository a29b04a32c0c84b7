/*
 * A singleton ACTION analytics event, logged with the fixed value "Clear Region Entered".
 */
package com.squareup.securetouch

data object ClearTouched : SecureTouchAnalyticsLogEvent(
  eventType = SecureTouchAnalyticsEventType.ACTION,
  eventValue = "Clear Region Entered"
)
