/*
 * A singleton ACTION analytics event, logged with the fixed value "Cancel Staged".
 */
package com.squareup.securetouch

data object CancelStaged : SecureTouchAnalyticsLogEvent(
  eventType = SecureTouchAnalyticsEventType.ACTION,
  eventValue = "Cancel Staged"
)
