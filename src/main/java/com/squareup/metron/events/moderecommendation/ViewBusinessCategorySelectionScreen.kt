/*
 * Field-less singleton SCREEN event for the Catalog Category screen, with Sign Up passed third.
 */
package com.squareup.metron.events.moderecommendation

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data object ViewBusinessCategorySelectionScreen : Metric.ModeRecommendationEvent(
  "Catalog Category",
  MetricType.SCREEN,
  "Sign Up"
)
