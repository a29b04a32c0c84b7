/*
 * A singleton ACTION analytics event, logged with the fixed value "Digit Staged".
 */
package com.squareup.securetouch

data object DigitStaged : SecureTouchAnalyticsLogEvent(
  eventType = SecureTouchAnalyticsEventType.ACTION,
  eventValue = "Digit Staged"
)
