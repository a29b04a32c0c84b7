/*
 * Describes a seller choosing Print as a click-feature metric for the restaurants team, tagged
 * with the action's scope and entry point.
 */
package com.squareup.metron.events.cart.actions

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class PrintAction(
    val orderActionScope: OrderActionScope,
    val orderActionEntryPoint: OrderActionEntryPoint
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Cart"
  val feature_id = "06c30066-c087-4d58-b599-6a7e29746f50"
  val feature_format = "module"
  val event_description = "An action that indicates a seller selected Print for one or several orders"
  val action_item = "print_action"
  /**
   * Holds the enum values themselves, not strings; both come from the constructor, so the map is
   * fixed when the metric is created.
   */
  val additional_parameters: Map<String, Any> = mapOf(
      "order_action_scope" to orderActionScope,
      "order_action_entry_point" to orderActionEntryPoint
  )
}
