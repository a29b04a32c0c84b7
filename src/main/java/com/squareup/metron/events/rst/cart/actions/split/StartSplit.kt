/*
 * Click-feature metric for a seller starting a split check from the cart, with the order id as its
 * only extra parameter.
 */
package com.squareup.metron.events.rst.cart.actions.split

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class StartSplit(
  val orderId: String?,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {

  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Split Ticket"
  val feature_id = "b9245a8e-ca0e-4eae-8924-32ebb2852ae4"
  val feature_format: String = "module"

  val event_description: String =
    "An action that indicates a Seller has started a split check from the cart"
  val action_item: String = "start_split"

  /**
   * Built once at construction; a null orderId is kept as a null value under "order_id".
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_id" to orderId
  )
}
