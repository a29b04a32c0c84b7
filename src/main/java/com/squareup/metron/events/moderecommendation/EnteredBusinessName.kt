/*
 * Records the entered business name as a TRACK event; Gson writes the property under the key
 * "business_name".
 */
package com.squareup.metron.events.moderecommendation

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data class EnteredBusinessName(
  @SerializedName("business_name") val businessName: String
) : Metric.ModeRecommendationEvent(
  "Name Your Business",
  MetricType.TRACK,
  "Sign Up"
)
