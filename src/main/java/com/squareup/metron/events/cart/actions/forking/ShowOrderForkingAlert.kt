package com.squareup.metron.events.cart.actions.forking

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.owners.Team

/**
 * An event that indicates a seller was shown a UI element that informs that they are either
 * viewing a forked Order or that forked Orders require attention.
 */
data class ShowOrderForkingAlert(
  val orderActionEntryPoint: OrderActionEntryPoint,
  val orderClientId: String?,
  val orderServerId: String?,
  val forkedOrdersCount: Int?,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  /**
   * A view, not a click: showing the alert is passive, while its dismissal is logged separately as
   * a click.
   */
  override val cdpCompat: CdpCompat? = CdpCompat.VIEW_FEATURE
  val feature_name = "Orders Forking"
  val feature_id = "c7e25dd4-ea4f-4ac9-a46d-7dfc166ce40a"
  val feature_format: String? = "module"
  val event_description = "An event that indicates a seller was shown a UI element that " +
    "informs that they are either\n" +
    "viewing a forked Order or that forked Orders require attention."
  /**
   * There is no action_item, unlike the click events in this package; this event is identified by
   * its view kind and description.
   */
  val additional_parameters = mapOf(
    "order_action_entry_point" to orderActionEntryPoint,
    "order_client_id" to orderClientId,
    "order_server_id" to orderServerId,
    "forked_orders_count" to forkedOrdersCount
  )
  /**
   * Starts false and has a private setter, so no code outside this class can set it; in this class
   * it is never set, so it stays false.
   */
  var is_default_view = false
    private set
}
