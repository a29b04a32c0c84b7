/*
 * A single shared ACTION analytics event that records done being staged.
 */
package com.squareup.securetouch

import com.squareup.securetouch.SecureTouchAnalyticsEventType.ACTION

internal data object DoneStaged : SecureTouchAnalyticsLogEvent(
  eventType = ACTION,
  eventValue = "Done Staged"
)
