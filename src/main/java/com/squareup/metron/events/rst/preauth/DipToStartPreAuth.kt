package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates the seller dipped a card to add a Pre-Auth to an Order
 *
 * KINGDOM CARD: RST Pre-Auth
 */
data class DipToStartPreAuth(
  val orderClientId: String?,
  val orderServerId: String?,
  val preAuthEntryPoint: PreAuthEntryPoint,
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "RST Pre-Auth"
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"

  val event_description =
    "An action that indicates the seller dipped a card to add a Pre-Auth to an Order"
  /**
   * This action_item value is what tells this event apart from the other pre-auth events, which
   * share the rest of their fields.
   */
  val action_item = "dip_to_start_pre_auth"

  /**
   * The entry point goes in as the enum itself, not a string, so how it is written out depends on
   * how the map values get serialized.
   */
  val additional_parameters: Map<String, Any?> =
    mapOf(
      "order_client_id" to orderClientId,
      "order_server_id" to orderServerId,
      "pre_auth_entry_point" to preAuthEntryPoint,
    )
}
