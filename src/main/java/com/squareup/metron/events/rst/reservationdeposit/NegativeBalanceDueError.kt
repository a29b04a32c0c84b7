/*
 * Records a checkout whose balance due came out negative as a restaurants-team error Metric,
 * reporting the order total and deposit amounts as strings next to the reservation and order ids.
 */
package com.squareup.metron.events.rst.reservationdeposit

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class NegativeBalanceDueError(
  val reservationId: String?,
  val orderId: String?,
  val orderTotalAmount: String?,
  val depositAmount: String?
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.ENCOUNTER_ERROR

  val event_called = "Click Feature"

  val feature_name = "RST Reservation Deposit"

  /**
   * Shares this feature_id and feature_name with the other reservation deposit events.
   */
  val feature_id = "971979b1-cf58-493a-a7c2-4dcd24e79b9e"

  val feature_format = "toast"

  val event_description = "Negative balance due for checkout"

  val additional_parameters: Map<String, Any?> = mapOf(
      "reservation_id" to reservationId,
      "order_id" to orderId,
      "order_total_amount" to orderTotalAmount,
      "deposit_amount" to depositAmount
  )
}
