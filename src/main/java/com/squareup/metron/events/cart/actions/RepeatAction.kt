/*
 * Describes a seller choosing Repeat for items or checks; only event_description and action_item
 * differ from the other cart actions.
 */
package com.squareup.metron.events.cart.actions

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class RepeatAction(
    val orderActionScope: OrderActionScope,
    val orderActionEntryPoint: OrderActionEntryPoint
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Cart"
  val feature_id = "06c30066-c087-4d58-b599-6a7e29746f50"
  val feature_format = "module"
  val event_description = "An action that indicates a seller selected Repeat to repeat some items/checks"
  val action_item = "repeat_action"
  /**
   * Uses the same keys as the sibling actions; data-class equality ignores this map because it is
   * not a constructor property.
   */
  val additional_parameters: Map<String, Any> = mapOf(
      "order_action_scope" to orderActionScope,
      "order_action_entry_point" to orderActionEntryPoint
  )
}
