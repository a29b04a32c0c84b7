/*
 * A singleton ACTION analytics event, logged with the fixed value "Clear Staged".
 */
package com.squareup.securetouch

data object ClearStaged : SecureTouchAnalyticsLogEvent(
  eventType = SecureTouchAnalyticsEventType.ACTION,
  eventValue = "Clear Staged"
)
