/*
 * Records a seller tapping a button to manage an order's existing pre-auth, using the same feature
 * fields and parameter map as the other pre-auth events.
 */
package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class TapButtonToManagePreAuth(
  val orderClientId: String?,
  val orderServerId: String?,
  val preAuthEntryPoint: PreAuthEntryPoint
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Pre-Auth"
  /**
   * This is the same identifier as in the two start events, so all three pre-auth actions report
   * under one feature.
   */
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"
  /**
   * The escaped newline in the text makes the stored description span two lines.
   */
  val event_description =
    "An action that indicates the seller tapped a button to manage an Order's existing\nPre-Authorization"
  val action_item = "tap_button_to_manage_pre_auth"
  val additional_parameters = mapOf(
      "order_client_id" to orderClientId,
      "order_server_id" to orderServerId,
      "pre_auth_entry_point" to preAuthEntryPoint
  )
}
