package com.squareup.metron.events.cart.payment

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates a seller started the payment flow for an existing OpenTicket or Order
 *
 * @param orderId unique identifier for the order being paid, or null if the order has not
 * yet been saved.
 */
data class StartPayment(val orderId: String?) : Metric(Team.RESTAURANTS) {

  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Payment"
  /**
   * This shares the feature id and name with StartQuickSale, so both events report under one
   * feature and differ only in action_item.
   */
  val feature_id = "7d451d77-1a4c-4f08-95f2-b15f6f9b7678"
  val feature_format = "module"
  val event_description = "An action that indicates a seller started the payment flow for " +
      "an existing OpenTicket or\nOrder"
  val action_item = "start_payment"
  /**
   * The map type allows null values because orderId is null for an order that has not yet been
   * saved.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
      "order_id" to orderId
  )
}
