package com.squareup.metron.events.cart.actions.void_

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.metron.events.cart.actions.OrderActionScope
import com.squareup.owners.Team

/**
 * An action that indicates a seller dismissed the void reasons screen
 *
 * @param orderActionScope Scope of the items in an order that are available for an order action
 *
 * @param orderActionEntryPoint Entry point into an order action
 */
data class DismissVoidAction(
  val orderActionScope: OrderActionScope,
  val orderActionEntryPoint: OrderActionEntryPoint,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {

  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Void Ticket"

  /**
   * Must match CompleteVoidAction so that dismissals and completions are counted under one
   * feature.
   */
  val feature_id = "059c0024-08da-4a15-9af1-23c5fc2d995f"

  val feature_format = "modal"

  val event_description: String =
    "An action that indicates a seller dismissed the void reasons screen"

  /**
   * Only action_item and the description differ from CompleteVoidAction, and this map has no
   * void_reason.
   */
  val action_item = "dismiss_void_action"

  val additional_parameters: Map<String, Any> =
    mapOf(
      "order_action_scope" to orderActionScope,
      "order_action_entry_point" to orderActionEntryPoint
    )
}
