package com.squareup.securetouch

/**
 * ACTION event logged when a touch enters the clear region.
 */
data object ClearTouched : SecureTouchAnalyticsLogEvent(
  type = SecureTouchAnalyticsEventType.ACTION,
  description = "Clear Region Entered"
)
