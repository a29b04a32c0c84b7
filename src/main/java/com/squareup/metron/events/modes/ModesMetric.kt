package com.squareup.metron.events.modes

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

/**
 * Base class for metrics owned by the modes and settings team.
 */
public abstract class ModesMetric(
  override val name: String,
  @Transient private val metricType: MetricType = MetricType.TRACK
) : Metric(Team.MODES_AND_SETTINGS, metricType) {

  /**
   * These fields start null and are meant to be set after construction; snake_case names
   * presumably match the field keys this metric is sent with.
   */
  var engine_name: String? = null

  var mode_name: String? = null

  var template_name: String? = null

  var mode_id: String? = null

  var template_id: String? = null
}
