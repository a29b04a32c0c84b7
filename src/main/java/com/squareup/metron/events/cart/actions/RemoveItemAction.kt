/*
 * Describes a seller choosing Remove on items as a click-feature metric for the restaurants team,
 * carrying the same feature fields as the other cart actions.
 */
package com.squareup.metron.events.cart.actions

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class RemoveItemAction(
    val orderActionScope: OrderActionScope,
    val orderActionEntryPoint: OrderActionEntryPoint
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Cart"
  /**
   * Matches the id used by the print and repeat actions.
   */
  val feature_id = "06c30066-c087-4d58-b599-6a7e29746f50"
  val feature_format = "module"
  val event_description = "An action that indicates a seller selected Remove in order to remove some items"
  val action_item = "remove_item_action"
  val additional_parameters: Map<String, Any> = mapOf(
      "order_action_scope" to orderActionScope,
      "order_action_entry_point" to orderActionEntryPoint
  )
}
