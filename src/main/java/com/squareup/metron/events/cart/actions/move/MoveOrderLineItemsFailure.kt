package com.squareup.metron.events.cart.actions.move

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An error that indicates a seller attempted a move operation on an order and the operation
 * failed
 *
 * @param sourceOrderIds A list of UUIDs of the source orders,
 *   may include more than one order if move operation involves an order merge.
 *
 * @param destinationOrderId UUID of the destination order
 *
 * @param orderMergerFailureReason Reason for failing to merge
 *
 * @param lineItemUidsToMove Items involved in the attempted move operation.
 */
data class MoveOrderLineItemsFailure(
  val sourceOrderIds: List<String>,
  val destinationOrderId: String?,
  val orderMergerFailureReason: OrderMergerFailureReason,
  val lineItemUidsToMove: List<String>,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {

  /**
   * Reported as an error encounter, unlike the click events of the same feature.
   */
  override val cdpCompat: CdpCompat = CdpCompat.ENCOUNTER_ERROR

  /**
   * Must stay the same as in StartMoveAction, along with feature_id and feature_format, so
   * failures are grouped with the Move start event under one feature.
   */
  val feature_name = "Move Ticket"

  val feature_id = "a07a4f41-846c-4c70-b062-499fe7e2f46f"

  val feature_format = "modal"

  val event_description: String =
    "An error that indicates a seller attempted a move operation on an order and the operation\n" +
      "failed"

  /**
   * The map is typed Any? because destinationOrderId may be null, and a null value is kept under
   * its key rather than dropped. The enum and the lists are stored as objects, not strings.
   */
  val additional_parameters: Map<String, Any?> =
    mapOf(
      "source_order_ids" to sourceOrderIds,
      "destination_order_id" to destinationOrderId,
      "order_merger_failure_reason" to orderMergerFailureReason,
      "line_item_uids_to_move" to lineItemUidsToMove
    )
}
