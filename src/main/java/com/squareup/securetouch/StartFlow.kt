/*
 * Reader analytics event for starting secure touch, carrying the attempt number.
 */
package com.squareup.securetouch

data class StartFlow(
  val attempt: Int
) : SecureTouchAnalyticsLogEvent(
  SecureTouchAnalyticsEventType.READER,
  "Start secure touch flow",
  attemptNumber = attempt
)
