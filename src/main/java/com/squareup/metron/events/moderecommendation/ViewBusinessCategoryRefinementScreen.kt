/*
 * Field-less singleton SCREEN event for the Primary Workflow screen, with Sign Up passed third.
 */
package com.squareup.metron.events.moderecommendation

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data object ViewBusinessCategoryRefinementScreen : Metric.ModeRecommendationEvent(
  "Primary Workflow",
  MetricType.SCREEN,
  "Sign Up"
)
