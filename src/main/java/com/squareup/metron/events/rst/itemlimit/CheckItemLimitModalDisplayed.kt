/*
 * Records that the check item limit dialog was shown, as a view-feature metric attributed to the
 * restaurants team, carrying the ticket id in its extra parameters.
 */
package com.squareup.metron.events.rst.itemlimit

import androidx.annotation.Keep
import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

@Keep
data class CheckItemLimitModalDisplayed(
  val ticketId: String,
) : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.VIEW_FEATURE
  val feature_name: String = "check_item_limit"
  val feature_id: String = "b762e0f6-ea73-4d0a-8f64-8a72f3080023"
  val feature_format: String = "dialog"
  val event_description: String =
    "An action that logs when the item limit modal is displayed within the checkout applet"
  val is_default_view: Boolean = false
  /**
   * Maps the ticket id from the constructor under a snake_case key.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "ticket_id" to ticketId
  )
}
