/*
 * Defines a restaurants-team metric recording whether the PowerBar is collapsed, pairing fixed
 * click-feature descriptor strings with a parameter map built from the single constructor flag.
 */
package com.squareup.metron.events.rst.orderentry

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates the PowerBar expanding or collapsing
 */
data class OrderEntryPowerBarVisibilityChanged(
  val isPowerBarCollapsed: Boolean,
): Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "RST PowerBar Visibility"
  val feature_id: String = "26d68b3d-4629-48b8-86ef-b829912fb49d"
  val feature_format: String = "module"
  val event_description: String = "An action that indicates the PowerBar expanding or collapsing"
  val action_item: String = "power_bar_visibility_changed"
  /**
   * Built once at construction, so the map holds the flag given then; as a body property it is
   * outside data-class equality and copy(), which use only isPowerBarCollapsed.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "is_power_bar_collapsed" to isPowerBarCollapsed,
  )
}
