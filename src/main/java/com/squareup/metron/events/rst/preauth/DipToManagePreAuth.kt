package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates the seller inserted a card to manage an Order's existing
 * Pre-Authorization
 *
 * KINGDOM CARD: RST Pre-Auth
 */
data class DipToManagePreAuth(
  val orderClientId: String?,
  val orderServerId: String?,
  val preAuthEntryPoint: PreAuthEntryPoint,
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "RST Pre-Auth"
  /**
   * The same feature_id and feature_name appear in every pre-auth event here, which groups them
   * under one feature; changing one alone splits it off.
   */
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"

  /**
   * trimIndent leaves this text unchanged because the second line starts at column zero, so the
   * line break after "existing" is kept in the logged description.
   */
  val event_description = """An action that indicates the seller inserted a card to manage an Order's existing
Pre-Authorization""".trimIndent()
  val action_item = "dip_to_manage_pre_auth"

  /**
   * Both order IDs may be null and are still put in the map, so the key is present with a null
   * value rather than left out.
   */
  val additional_parameters: Map<String, Any?> =
    mapOf(
      "order_client_id" to orderClientId,
      "order_server_id" to orderServerId,
      "pre_auth_entry_point" to preAuthEntryPoint,
    )
}
