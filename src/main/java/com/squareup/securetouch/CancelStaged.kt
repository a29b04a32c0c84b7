package com.squareup.securetouch

/**
 * ACTION event for cancel being staged, distinct from cancel region entry.
 */
data object CancelStaged : SecureTouchAnalyticsLogEvent(
  type = SecureTouchAnalyticsEventType.ACTION,
  description = "Cancel Staged"
)
