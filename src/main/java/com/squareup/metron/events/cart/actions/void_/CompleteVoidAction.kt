package com.squareup.metron.events.cart.actions.void_

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.metron.events.cart.actions.OrderActionScope
import com.squareup.owners.Team

/**
 * An action that indicates a seller selected a void reason and attempted to complete voiding
 *
 * @param voidReason The value of the void reason
 *
 * @param orderActionScope Scope of the items in an order that are available for an order action
 *
 * @param orderActionEntryPoint Entry point into an order action
 */
data class CompleteVoidAction(
  val voidReason: String,
  val orderActionScope: OrderActionScope,
  val orderActionEntryPoint: OrderActionEntryPoint,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {

  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Void Ticket"

  /**
   * Shared with DismissVoidAction; both void events must keep the same id, name and format to
   * count as one feature.
   */
  val feature_id = "059c0024-08da-4a15-9af1-23c5fc2d995f"

  val feature_format = "modal"

  val event_description: String =
    "An action that indicates a seller selected a void reason and attempted to complete voiding"

  /**
   * This value tells a completed void apart from a dismissal under the same feature id.
   */
  val action_item = "complete_void_action"

  /**
   * voidReason is a free string, not an enum, so any value the caller passes, even an empty one,
   * is sent unchanged.
   */
  val additional_parameters: Map<String, Any> =
    mapOf(
      "void_reason" to voidReason,
      "order_action_scope" to orderActionScope,
      "order_action_entry_point" to orderActionEntryPoint
    )
}
