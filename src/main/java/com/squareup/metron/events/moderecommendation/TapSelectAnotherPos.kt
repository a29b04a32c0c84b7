/*
 * Records choosing another POS as a TRACK event; Gson keys templateId as template_id, while engine
 * keeps its name.
 */
package com.squareup.metron.events.moderecommendation

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data class TapSelectAnotherPos(
  @SerializedName("template_id") val templateId: String, val engine: String
) : Metric.ModeRecommendationEvent(
  "Select Another POS",
  MetricType.TRACK
)
