/*
 * A single shared ACTION analytics event that marks a touch entering the done region.
 */
package com.squareup.securetouch

import com.squareup.securetouch.SecureTouchAnalyticsEventType.ACTION

internal data object DoneTouched : SecureTouchAnalyticsLogEvent(
  eventType = ACTION,
  eventValue = "Done Region Entered"
)
