package com.squareup.metron.events.device.profiles

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Metric object to send profile related updates to backend
 */
data class DeviceProfileMetric(
  override val name: String,
  val properties: Map<String, Any>
) : Metric(
    team = Team.MODES_AND_SETTINGS
  )
