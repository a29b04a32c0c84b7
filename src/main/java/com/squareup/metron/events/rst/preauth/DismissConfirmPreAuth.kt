package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates a seller dismissed the confirmation screen shown when attempting
 * to pre-authorize an Order with a card action such as swipe or dip from a device with a
 * buyer facing display
 *
 * KINGDOM CARD: RST Pre-Auth
 */
data class DismissConfirmPreAuth(
  val orderClientId: String?,
  val orderServerId: String?,
  val preAuthEntryPoint: PreAuthEntryPoint,
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "RST Pre-Auth"
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"

  /**
   * The description starts with a newline that trimIndent drops, since it removes a blank first
   * line; the two line breaks inside the text stay.
   */
  val event_description =
    """
An action that indicates a seller dismissed the confirmation screen shown when attempting
to pre-authorize an Order with a card action such as swipe or dip from a device with a
buyer facing display""".trimIndent()

  /**
   * Other pre-auth events share this feature block, so only this action_item and the description
   * identify a dismissed confirmation.
   */
  val action_item = "dismiss_confirm_pre_auth"

  val additional_parameters: Map<String, Any?> =
    mapOf(
      "order_client_id" to orderClientId,
      "order_server_id" to orderServerId,
      "pre_auth_entry_point" to preAuthEntryPoint,
    )
}
