package com.squareup.metron.events.cart.payment

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates a seller started the payment flow for an unsaved OpenTicket or Order
 */
class StartQuickSale : Metric(Team.RESTAURANTS) {

  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Payment"
  /**
   * This must match the StartPayment feature id so quick sales and saved-order payments group as
   * one feature.
   */
  val feature_id = "7d451d77-1a4c-4f08-95f2-b15f6f9b7678"
  val feature_format = "module"
  val event_description = "An action that indicates a seller started the payment flow for " +
      "an unsaved OpenTicket or\nOrder"
  /**
   * This is the only field that tells a quick sale apart from StartPayment.
   */
  val action_item = "start_quick_sale"
}
