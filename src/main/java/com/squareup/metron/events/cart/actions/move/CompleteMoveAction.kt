/*
 * Records a completed move as a Metric. The constructor values give the scope, the entry point,
 * the orders that were moved and their destination, and they are copied into additional_parameters
 * under snake_case keys. The feature_name, feature_id and feature_format strings are identical to
 * those in the other two move classes.
 */
package com.squareup.metron.events.cart.actions.move

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.metron.events.cart.actions.OrderActionScope
import com.squareup.owners.Team

/**
 * An action that indicates a seller completed a move action.
 */
data class CompleteMoveAction(
  val orderActionScope: OrderActionScope,
  val orderActionEntryPoint: OrderActionEntryPoint,
  val movedOrderIds: List<String>,
  val destinationOrderId: String?,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "Move Ticket"
  val feature_id: String = "a07a4f41-846c-4c70-b062-499fe7e2f46f"
  val feature_format: String = "modal"
  val event_description: String = "An action that indicates a seller completed a move action"
  val action_item: String = "complete_move_action"
  /**
   * The value type is Any? because destinationOrderId may be null. In that case the key is still
   * present with a null value, and movedOrderIds is stored as passed, even when empty.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
      "order_action_scope" to orderActionScope,
      "order_action_entry_point" to orderActionEntryPoint,
      "moved_order_ids" to movedOrderIds,
      "destination_order_id" to destinationOrderId,
  )
}
