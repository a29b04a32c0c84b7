package com.squareup.metron.events.cart.actions.move

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.metron.events.cart.actions.OrderActionScope
import com.squareup.owners.Team

/**
 * An action that indicates a seller selected Move and initiated an action to move a check
 * @param orderActionScope Scope of the items in an order that are available for an order action
 * @param orderActionEntryPoint Entry point into an order action
 */
data class StartMoveAction(
  val orderActionScope: OrderActionScope,
  val orderActionEntryPoint: OrderActionEntryPoint
) : Metric(Team.RESTAURANTS) {

  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Move Ticket"

  /**
   * Shared with MoveOrderLineItemsFailure; changing it here alone would split one feature across
   * two ids.
   */
  val feature_id = "a07a4f41-846c-4c70-b062-499fe7e2f46f"

  val feature_format = "modal"

  val event_description: String =
    "An action that indicates a seller selected Move and initiated an action to move a check"

  /**
   * This is the only Move event with an action_item; MoveOrderLineItemsFailure has none.
   */
  val action_item = "start_move_action"

  /**
   * Both values are enums held as objects, so the map has no null entries and is typed Any.
   */
  val additional_parameters: Map<String, Any> =
    mapOf(
      "order_action_scope" to orderActionScope,
      "order_action_entry_point" to orderActionEntryPoint
    )
}
