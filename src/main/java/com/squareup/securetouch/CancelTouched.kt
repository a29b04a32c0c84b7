package com.squareup.securetouch

/**
 * ACTION event logged when a touch enters the cancel region.
 */
data object CancelTouched : SecureTouchAnalyticsLogEvent(
  type = SecureTouchAnalyticsEventType.ACTION,
  description = "Cancel Region Entered"
)
