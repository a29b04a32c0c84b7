package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action which indicates the seller dismissed the screen that shows them the option to
 * either replace an Order's Pre-Authorization or remove it
 *
 * KINGDOM CARD: RST Pre-Auth
 */
data class DismissManagePreAuth(
  val orderClientId: String?,
  val orderServerId: String?,
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "RST Pre-Auth"
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"

  /**
   * Unlike the other events here, this class takes no entry point, so its parameter map has only
   * the two order IDs.
   */
  val event_description = """An action which indicates the seller dismissed the screen that shows them the option to
either replace an Order's Pre-Authorization or remove it""".trimIndent()

  val action_item = "dismiss_manage_pre_auth"

  /**
   * The map is built once when the object is made, and as a data class property it is not part of
   * equals or hashCode.
   */
  val additional_parameters: Map<String, Any?> =
    mapOf(
      "order_client_id" to orderClientId,
      "order_server_id" to orderServerId,
    )
}
