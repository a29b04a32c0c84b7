/*
 * A single shared ACTION analytics event that marks a touch landing outside every key area.
 */
package com.squareup.securetouch

import com.squareup.securetouch.SecureTouchAnalyticsEventType.ACTION

internal data object NoKeyAreaTouched : SecureTouchAnalyticsLogEvent(
  eventType = ACTION,
  eventValue = "No Key Area Entered"
)
