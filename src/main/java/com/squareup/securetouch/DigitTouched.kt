/*
 * A single shared ACTION analytics event that marks a touch entering the digit region.
 */
package com.squareup.securetouch

import com.squareup.securetouch.SecureTouchAnalyticsEventType.ACTION

internal data object DigitTouched : SecureTouchAnalyticsLogEvent(
  eventType = ACTION,
  eventValue = "Digit Region Entered"
)
