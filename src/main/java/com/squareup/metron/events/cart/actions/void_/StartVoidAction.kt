/*
 * Describes a click-style metric for a seller choosing void in a flow to open the void reasons
 * modal. Its feature fields are fixed on every instance, and the two constructor values are kept
 * both as properties and in additional_parameters.
 */
package com.squareup.metron.events.cart.actions.void_

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.metron.events.cart.actions.OrderActionScope
import com.squareup.owners.Team

data class StartVoidAction(
  val orderActionScope: OrderActionScope,
  val orderActionEntryPoint: OrderActionEntryPoint,
  val vertical: Team = Team.RESTAURANTS
) : Metric(team = vertical) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Void Ticket"
  val feature_id = "059c0024-08da-4a15-9af1-23c5fc2d995f"
  val feature_format: String = "modal"
  val event_description =
    "An action that indicates a seller selected void in a flow to launch the void reasons modal"
  val action_item = "start_void_action"

  /**
   * Both values go into the map as enum objects, not strings, and the map is built once when the
   * instance is created.
   */
  val additional_parameters: Map<String, Any> =
    mapOf(
      "order_action_scope" to orderActionScope,
      "order_action_entry_point" to orderActionEntryPoint
    )
}
