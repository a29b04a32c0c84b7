/*
 * Describes a successful Pre-Auth on an Order as a Restaurants-owned Metric, with fixed feature
 * fields and per-event parameters.
 */
package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An event that indicates that a Pre-Auth was successfully added to an Order
 */
data class PreAuthSuccess(
  val orderClientId: String?,
  val orderServerId: String?,
  val preAuthEntryPoint: PreAuthEntryPoint,
  val preAuthAction: PreAuthAction,
) : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Pre-Auth"
  /**
   * Every Pre-Auth event shares this feature ID, name and format, so only action_item and the
   * parameters tell them apart.
   */
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"
  val event_description = "An event that indicates that a Pre-Auth was successfully added to an Order"
  val action_item = "pre_auth_success"
  /**
   * Either order ID may be null, and the map keeps such keys with null values. Both enums are
   * stored as-is, not as strings.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId,
    "order_server_id" to orderServerId,
    "pre_auth_entry_point" to preAuthEntryPoint,
    "pre_auth_action" to preAuthAction,
  )
}
