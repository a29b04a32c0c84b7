/*
 * Field-less singleton SCREEN event for showing the sign-out modal, with entry_point passed by
 * name.
 */
package com.squareup.metron.events.moderecommendation

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data object ViewSignOutDialog : Metric.ModeRecommendationEvent(
  "View Sign In - Sign Out Modal",
  MetricType.SCREEN,
  entry_point = "mode_recommendation"
)
