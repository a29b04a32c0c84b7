package com.squareup.securetouch

/**
 * ACTION analytics event recorded when the clear button is pressed.
 */
data object ClearButton : SecureTouchAnalyticsLogEvent(
  type = SecureTouchAnalyticsEventType.ACTION, description = "Clear button"
)
