package com.squareup.securetouch

import com.squareup.securetouch.SecureTouchAnalyticsEventType.READER

// Note, this event is tagged as READER (instead of ACTION)
// because it is represents an action the SDK takes, instead of the user.
internal data object FinishAccessibilityFlow : SecureTouchAnalyticsLogEvent(
  eventType = READER,
  eventValue = "Finish secure touch accessibility flow"
)
