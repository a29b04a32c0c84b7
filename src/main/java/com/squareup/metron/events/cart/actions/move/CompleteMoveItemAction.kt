/*
 * Records a completed move of individual items as a Metric. It adds a destination course to the
 * fields CompleteMoveAction reports, and it keys the moved ids as move_item_ids rather than
 * moved_order_ids. Its feature strings match the other move classes, while event_description,
 * action_item and the parameters differ.
 */
package com.squareup.metron.events.cart.actions.move

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.metron.events.cart.actions.OrderActionScope
import com.squareup.owners.Team

/**
 * An action that indicates a seller completed a move item action.
 */
data class CompleteMoveItemAction(
  val orderActionScope: OrderActionScope,
  val orderActionEntryPoint: OrderActionEntryPoint,
  val moveItemIds: List<String>,
  val destinationOrderId: String?,
  val destinationCourseId: String?,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "Move Ticket"
  val feature_id: String = "a07a4f41-846c-4c70-b062-499fe7e2f46f"
  val feature_format: String = "modal"
  val event_description: String =
    "An action that indicates a seller completed a move item action"
  val action_item: String = "complete_move_item_action"
  /**
   * Both destination ids are nullable, so either key may map to null while still being present.
   * The item id list goes in exactly as given, so an empty list is reported as empty rather than
   * omitted.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
      "order_action_scope" to orderActionScope,
      "order_action_entry_point" to orderActionEntryPoint,
      "move_item_ids" to moveItemIds,
      "destination_order_id" to destinationOrderId,
      "destination_course_id" to destinationCourseId,
  )
}
