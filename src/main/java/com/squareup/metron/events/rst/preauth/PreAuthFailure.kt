/*
 * Records a failed pre-auth as a click-feature metric owned by Restaurants, carrying both order
 * ids, the entry point and the attempted action in additional_parameters.
 */
package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An event that indicates that a Pre-Auth failure occurred.
 *
 * KINGDOM CARD: RST Pre-Auth
 */
data class PreAuthFailure(
  val orderClientId: String?,
  val orderServerId: String?,
  val preAuthEntryPoint: PreAuthEntryPoint,
  val preAuthAction: PreAuthAction,
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "RST Pre-Auth"
  /**
   * Same feature id as every other pre-auth metric in this package.
   */
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"

  val event_description = "An event that indicates that a Pre-Auth failure occurred."
  val action_item = "pre_auth_failure"

  /**
   * A null order id stays in the map as a null value, and the enums go in as enum objects, not
   * strings.
   */
  val additional_parameters: Map<String, Any?> =
    mapOf(
      "order_client_id" to orderClientId,
      "order_server_id" to orderServerId,
      "pre_auth_entry_point" to preAuthEntryPoint,
      "pre_auth_action" to preAuthAction,
    )
}
