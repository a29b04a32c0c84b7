/*
 * Records a failed deposit payment request as a restaurants-team Metric tagged as an encountered
 * error, with the reservation id, order id and detail text passed through in a parameter map.
 */
package com.squareup.metron.events.rst.reservationdeposit

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class CreateDepositPaymentRequestFailed(
  val reservationId: String?,
  val orderId: String?,
  val details: String?
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.ENCOUNTER_ERROR
  val event_called = "Click Feature"
  val feature_name = "RST Reservation Deposit"
  val feature_id = "971979b1-cf58-493a-a7c2-4dcd24e79b9e"
  val feature_format = "toast"
  val event_description = "Deposit application was unsuccessful."
  /**
   * Null arguments stay in the map as null values, so all three keys are always present.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "reservation_id" to reservationId,
    "order_id" to orderId,
    "details" to details
  )
}
