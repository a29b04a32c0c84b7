/*
 * Records a seller's request to review forked orders as a Metric. The entry point and count come
 * from the constructor, and the descriptive strings are fixed. The vertical defaults to
 * RESTAURANTS and is passed to the superclass constructor.
 */
package com.squareup.metron.events.cart.actions.forking

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.owners.Team

/**
 * An action that indicates the seller would like to review the current forked Orders.
 */
data class ViewForkedOrders(
  val orderActionEntryPoint: OrderActionEntryPoint,
  val forkedOrdersCount: Int,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Orders Forking"
  val feature_id: String = "c7e25dd4-ea4f-4ac9-a46d-7dfc166ce40a"
  val feature_format = "module"
  val event_description =
    "An action that indicates the seller would like to review the current forked Orders."
  val action_item = "view_forked_orders"

  /**
   * This map is built once at construction, so it holds the constructor values unchanged,
   * including a count of zero; copy() on the data class rebuilds it for new values.
   */
  val additional_parameters = mapOf(
      "order_action_entry_point" to orderActionEntryPoint,
      "forked_orders_count" to forkedOrdersCount
  )
}
