/*
 * Records, as a data class metric, a seller asking to view a forked order's parent details, with
 * the same fields and parameters as the dismiss action but no permission-denied flag.
 */
package com.squareup.metron.events.cart.actions.forking

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.owners.Team

/**
 * An action that indicates the seller requested to view a forked Order's parent details.
 */
data class ViewForkedOrderParentDetails(
  val orderActionEntryPoint: OrderActionEntryPoint,
  val orderClientId: String?,
  val orderServerId: String?,
  val forkedOrderParentId: String?,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  override val cdpCompat: CdpCompat? = CdpCompat.CLICK_FEATURE
  val feature_name = "Orders Forking"
  /**
   * The same feature_id and feature_name appear in every forking event class shown here.
   */
  val feature_id = "c7e25dd4-ea4f-4ac9-a46d-7dfc166ce40a"
  val feature_format = "module"
  val event_description = "An action that indicates the seller requested to view a forked Order's parent details."
  val action_item: String? = "view_forked_order_parent_details"
  /**
   * Built once at construction from the primary constructor values, so it matches that instance's
   * ids, and a null id becomes a null-valued entry.
   */
  val additional_parameters = mapOf(
    "order_action_entry_point" to orderActionEntryPoint,
    "order_client_id" to orderClientId,
    "order_server_id" to orderServerId,
    "forked_order_parent_id" to forkedOrderParentId
  )
}
