/*
 * Reports the recommended engine and template as a TRACK event; Gson writes them under
 * recommended_pos and recommended_template respectively.
 */
package com.squareup.metron.events.moderecommendation

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data class ViewRecommendedModeScreen(
  @SerializedName("recommended_pos") val engine: String,
  @SerializedName("recommended_template") val templateId: String
) : Metric.ModeRecommendationEvent(
  "View Recommended POS",
  MetricType.TRACK,
  "Sign Up"
)
