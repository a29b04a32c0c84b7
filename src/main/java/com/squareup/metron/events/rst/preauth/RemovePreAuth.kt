/*
 * Describes a seller removing an Order's Pre-Authorization as a Restaurants-owned Metric, noting
 * whether the removal is a retry.
 */
package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action which indicates that the seller is removing a Pre-Authorization from an Order
 */
data class RemovePreAuth(
  val orderClientId: String?,
  val orderServerId: String?,
  val isRetryingToRemovePreAuth: Boolean,
) : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Pre-Auth"
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"
  val event_description =
    "An action which indicates that the seller is removing a Pre-Authorization from an Order"
  val action_item = "remove_pre_auth"
  /**
   * Null order IDs stay in the map as null values. The retry flag is a non-null Boolean, so that
   * key always holds true or false.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId,
    "order_server_id" to orderServerId,
    "is_retrying_to_remove_pre_auth" to isRetryingToRemovePreAuth,
  )
}
