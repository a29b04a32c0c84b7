/*
 * Records selected business categories as a TRACK event; the list field has no SerializedName
 * rename.
 */
package com.squareup.metron.events.moderecommendation

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data class SelectedBusinessCategories(
  val categories_selected: List<String>
) : Metric.ModeRecommendationEvent(
  "Choose Catalog Category",
  MetricType.TRACK
)
