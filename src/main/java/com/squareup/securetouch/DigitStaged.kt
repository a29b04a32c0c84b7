package com.squareup.securetouch

/**
 * ACTION event logged when a digit is staged on the keypad.
 */
data object DigitStaged : SecureTouchAnalyticsLogEvent(
  type = SecureTouchAnalyticsEventType.ACTION,
  description = "Digit Staged"
)
