/*
 * Field-less singleton TRACK event for confirming sign out, with entry_point passed by name.
 */
package com.squareup.metron.events.moderecommendation

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data object TapConfirmSignOut : Metric.ModeRecommendationEvent(
  "Tap Sign In - Sign Out Modal - Sign Out",
  MetricType.TRACK,
  entry_point = "mode_recommendation"
)
