package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action which indicates a seller would like to replace an Order's existing
 * Pre-Authorization with another payment
 */
data class ReplacePreAuth(
  val orderClientId: String?,
  val orderServerId: String?,
) : Metric(team = Team.RESTAURANTS) {
  /**
   * The name, id and format below are identical across the pre-auth events and are expected to
   * stay shared.
   */
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Pre-Auth"
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"
  /**
   * The "\n" separates "existing" from "Pre-Authorization", since neither literal has a space at
   * the join. The text should match the KDoc.
   */
  val event_description =
    "An action which indicates a seller would like to replace an Order's existing" +
      "\nPre-Authorization with another payment"
  val action_item = "replace_pre_auth"
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId,
    "order_server_id" to orderServerId,
  )
}
