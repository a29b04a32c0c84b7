/*
 * Field-less SCREEN singleton sharing its title string with the TRACK event EnteredBusinessName.
 */
package com.squareup.metron.events.moderecommendation

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data object ViewBusinessNameScreen : Metric.ModeRecommendationEvent(
  "Name Your Business",
  MetricType.SCREEN,
  "Sign Up"
)
