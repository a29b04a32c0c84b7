/*
 * Field-less singleton TRACK event for cancelling sign out, with entry_point passed by name.
 */
package com.squareup.metron.events.moderecommendation

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data object TapCancelSignOut : Metric.ModeRecommendationEvent(
  "Tap Sign In - Sign Out Modal - Cancel",
  MetricType.TRACK,
  entry_point = "mode_recommendation"
)
