package com.squareup.securetouch

import com.squareup.securetouch.SecureTouchAnalyticsEventType.ACTION

/**
 * Analytics event tagged ACTION because a user touch entered the done region.
 */
internal data object DoneTouched : SecureTouchAnalyticsLogEvent(
  type = ACTION,
  name = "Done Region Entered"
)
