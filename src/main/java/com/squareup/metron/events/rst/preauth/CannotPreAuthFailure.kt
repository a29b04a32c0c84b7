/*
 * Records a restaurants-team pre-authorization error as a metric, combining fixed error
 * descriptors with a parameter map that holds the order's identifiers and tender counts passed to
 * the constructor.
 */
package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An actual error indicating that we cannot perform the pre-authorization.
 */
data class CannotPreAuthFailure(
  val orderServerId: String?,
  val orderVersion: Int?,
  val preAuthPaymentId: String?,
  val tendersCount: Int,
  val authorizedTendersCount: Int
) : Metric(Team.RESTAURANTS) {
  /**
   * Classed as an encounter-error event, which matches event_called and error_message below,
   * whereas ConfirmPreAuth is a click feature.
   */
  override val cdpCompat = CdpCompat.ENCOUNTER_ERROR
  val feature_name: String = "RST Pre-Auth"
  /**
   * Same identifier and feature_name as ConfirmPreAuth, so both pre-auth metrics report under one
   * feature.
   */
  val feature_id: String = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format: String = "toast"
  val event_description: String = "A failure that indicates an error with pre-authorization"
  val event_called: String = "Encounter Error"
  val error_message: String = "Check cannot be pre-authorized"
  /**
   * Null order or payment IDs stay in as null entries rather than being dropped, so all five keys
   * are always present.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_server_id" to orderServerId,
    "order_version" to orderVersion,
    "pre_auth_payment_id" to preAuthPaymentId,
     "tenders_count" to tendersCount,
     "authorized_tenders_count" to authorizedTendersCount
  )
}
