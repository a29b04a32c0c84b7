/*
 * A singleton ACTION analytics event, logged with the fixed value "Cancel Region Entered".
 */
package com.squareup.securetouch

data object CancelTouched : SecureTouchAnalyticsLogEvent(
  eventType = SecureTouchAnalyticsEventType.ACTION,
  eventValue = "Cancel Region Entered"
)
