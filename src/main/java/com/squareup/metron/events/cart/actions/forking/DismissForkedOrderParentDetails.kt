/*
 * Records, as a data class metric, a seller dismissing a forked order's parent details: it passes
 * the vertical (restaurants unless given) up to Metric and carries fixed feature fields plus a map
 * of its constructor values.
 */
package com.squareup.metron.events.cart.actions.forking

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.owners.Team

/**
 * An action that indicates the seller decided to dismiss a forked Order's parent details.
 */
data class DismissForkedOrderParentDetails(
  val orderActionEntryPoint: OrderActionEntryPoint,
  val orderClientId: String?,
  val orderServerId: String?,
  val forkedOrderParentId: String?,
  val permissionDenied: Boolean,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  /**
   * Classed as a click, like the view action; the show-alert event uses VIEW_FEATURE instead.
   */
  override val cdpCompat: CdpCompat? = CdpCompat.CLICK_FEATURE
  val feature_name = "Orders Forking"
  val feature_id = "c7e25dd4-ea4f-4ac9-a46d-7dfc166ce40a"
  val feature_format = "module"
  val event_description = "An action that indicates the seller decided to dismiss a forked Order's parent details."
  val action_item: String? = "dismiss_forked_order_parent_details"
  /**
   * Body properties sit outside the data class's equals and hashCode, but copy rebuilds this map
   * from the new constructor values; null ids stay as null-valued entries.
   */
  val additional_parameters = mapOf(
    "order_action_entry_point" to orderActionEntryPoint,
    "order_client_id" to orderClientId,
    "order_server_id" to orderServerId,
    "forked_order_parent_id" to forkedOrderParentId,
    "permission_denied" to permissionDenied
  )
}
