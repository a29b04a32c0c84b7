/*
 * Logs a seller choosing to apply a reservation deposit from a modal as a restaurants-team
 * click-feature Metric, with the reservation and order ids as parameters.
 */
package com.squareup.metron.events.rst.reservationdeposit

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Only reservationId and orderId take part in equals, hashCode and toString; the constant fields
 * in the body do not.
 */
data class SelectApplyDepositPayment(
  val reservationId: String?,
  val orderId: String?
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "RST Reservation Deposit"
  val feature_id = "971979b1-cf58-493a-a7c2-4dcd24e79b9e"

  val feature_format = "modal"
  val event_description = "Seller selects apply deposit"
  val action_item = "apply_deposit"
  val sub_action_item = "create_payment_initiated"

  val additional_parameters: Map<String, Any?> =
    mapOf("reservation_id" to reservationId, "order_id" to orderId)
}
