/*
 * Records a seller's card swipe that adds a pre-auth to an order, as a click-feature metric owned
 * by the restaurants team, carrying both order ids and the entry point.
 */
package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SwipeToStartPreAuth(
  val orderClientId: String?,
  val orderServerId: String?,
  val preAuthEntryPoint: PreAuthEntryPoint
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Pre-Auth"
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"
  val event_description = "An action that indicates the seller swiped a card to add a Pre-Auth to an Order"
  val action_item = "swipe_to_start_pre_auth"
  /**
   * Filled in at construction from the constructor values under fixed snake-case keys; a null
   * order id stays in the map as a null value rather than being left out.
   */
  val additional_parameters = mapOf(
      "order_client_id" to orderClientId,
      "order_server_id" to orderServerId,
      "pre_auth_entry_point" to preAuthEntryPoint
  )
}
