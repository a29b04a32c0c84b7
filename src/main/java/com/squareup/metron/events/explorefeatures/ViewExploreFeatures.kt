package com.squareup.metron.events.explorefeatures

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

/**
 * Metric sent when Explore Features is viewed.
 */
data class ViewExploreFeatures(
  @SerializedName("template_id")
  val templateId: String
) : Metric.ExploreFeaturesMetric("View Explore Features", MetricType.TRACK)
