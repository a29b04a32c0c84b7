/*
 * Analytics action event logged when the secure touch accessibility flow starts.
 */
package com.squareup.securetouch

data object StartAccessibilityFlow :
  SecureTouchAnalyticsLogEvent(
    SecureTouchAnalyticsEventType.ACTION,
    "Start secure touch accessibility flow"
  )
