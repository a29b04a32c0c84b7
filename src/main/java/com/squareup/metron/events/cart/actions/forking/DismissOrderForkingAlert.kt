package com.squareup.metron.events.cart.actions.forking

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.owners.Team

/**
 * An event that indicates a seller dismissed a UI element that informs that they are either
 * viewing a forked Order or that forked Orders require attention.
 */
data class DismissOrderForkingAlert(
  val orderActionEntryPoint: OrderActionEntryPoint,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  /**
   * Dismissing the alert counts as a click, pairing with the view logged by ShowOrderForkingAlert
   * for the same alert.
   */
  override val cdpCompat: CdpCompat? = CdpCompat.CLICK_FEATURE
  val feature_name = "Orders Forking"
  /**
   * Shares the feature ID with the other forking events, so all four group under one "Orders
   * Forking" feature.
   */
  val feature_id = "c7e25dd4-ea4f-4ac9-a46d-7dfc166ce40a"
  val feature_format = "module"
  val event_description = "An event that indicates a seller dismissed a UI element that " +
    "informs that they are either\n" +
    "viewing a forked Order or that forked Orders require attention."
  val action_item: String? = "dismiss_order_forking_alert"
  /**
   * Only the entry point is sent, since this alert can appear without any single order in context.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_action_entry_point" to orderActionEntryPoint
  )
}
