/*
 * Records a restaurants-team click metric when a seller confirms pre-authorizing an order, placing
 * the order's client and server IDs and the entry point into its parameter map.
 */
package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates a seller confirmed that they would like to pre-authorize a new or existing Order
 */
data class ConfirmPreAuth(
  val orderClientId: String?,
  val orderServerId: String?,
  val preAuthEntryPoint: PreAuthEntryPoint
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "RST Pre-Auth"
  val feature_id: String = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format: String = "modal"
  /**
   * The embedded newline escape makes this description two lines, while the KDoc above is one.
   */
  val event_description: String = "An action that indicates a seller confirmed that they would like to pre-authorize a new or\nexisting Order"
  val action_item: String = "confirm_pre_auth"
  /**
   * The entry point is put in as the PreAuthEntryPoint value itself, not converted to a string,
   * and both nullable IDs keep their keys even when null.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId,
    "order_server_id" to orderServerId,
    "pre_auth_entry_point" to preAuthEntryPoint
  )
}
