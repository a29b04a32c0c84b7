/*
 * A single shared ACTION analytics event that records the done button.
 */
package com.squareup.securetouch

import com.squareup.securetouch.SecureTouchAnalyticsEventType.ACTION

internal data object DoneButton : SecureTouchAnalyticsLogEvent(
  eventType = ACTION,
  eventValue = "Done button"
)
