/*
 * Describes a seller swiping a card to manage an Order's existing Pre-Authorization as a
 * Restaurants-owned Metric, tagged with the entry point.
 */
package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates the seller swiped a card to manage an Order's existing
 * Pre-Authorization
 */
data class SwipeToManagePreAuth(
  val orderClientId: String?,
  val orderServerId: String?,
  val preAuthEntryPoint: PreAuthEntryPoint,
) : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Pre-Auth"
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"
  /**
   * The two parts are joined with "\n", so the stored description has a line break where the KDoc
   * wraps.
   */
  val event_description =
    "An action that indicates the seller swiped a card to manage an Order's existing" +
      "\nPre-Authorization"
  val action_item = "swipe_to_manage_pre_auth"
  /**
   * Unlike PreAuthSuccess, no action value is recorded, only the entry point.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId,
    "order_server_id" to orderServerId,
    "pre_auth_entry_point" to preAuthEntryPoint,
  )
}
