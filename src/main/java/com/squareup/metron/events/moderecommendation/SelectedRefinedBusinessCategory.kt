/*
 * Records a selected workflow name as a TRACK event, passing no third string argument.
 */
package com.squareup.metron.events.moderecommendation

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data class SelectedRefinedBusinessCategory(
  val workflow_name: String
) : Metric.ModeRecommendationEvent(
  "Select Primary Workflow",
  MetricType.TRACK
)
