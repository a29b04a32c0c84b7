/*
 * Records a dismissed move as a Metric that carries only the scope and entry point, with no order,
 * item or destination ids. It shares the feature strings of the other move classes and differs in
 * event_description, action_item and parameters.
 */
package com.squareup.metron.events.cart.actions.move

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.metron.events.cart.actions.OrderActionScope
import com.squareup.owners.Team

/**
 * An action that indicates a seller dismissed a move action.
 */
data class DismissMoveAction(
  val orderActionScope: OrderActionScope,
  val orderActionEntryPoint: OrderActionEntryPoint,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "Move Ticket"
  val feature_id: String = "a07a4f41-846c-4c70-b062-499fe7e2f46f"
  val feature_format: String = "modal"
  val event_description: String =
    "An action that indicates a seller dismissed a move action"
  val action_item: String = "dismiss_move_action"
  /**
   * The map is declared Map<String, Any> because neither value can be null, unlike the completion
   * events, whose destination ids may be null and so need Any?.
   */
  val additional_parameters: Map<String, Any> = mapOf(
      "order_action_scope" to orderActionScope,
      "order_action_entry_point" to orderActionEntryPoint,
  )
}
