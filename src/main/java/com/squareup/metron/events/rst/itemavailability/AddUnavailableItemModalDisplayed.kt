/*
 * Records that the item availability modal was shown, as a view rather than a click. It carries
 * the same three lists and parameter keys as AddUnavailableItem, so both events describe the same
 * items.
 */
package com.squareup.metron.events.rst.itemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class AddUnavailableItemModalDisplayed(
  val item: List<String>,
  val variation: List<String>,
  val trackInventoryVariation: List<String>
) : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.VIEW_FEATURE
  val feature_name = "item_availability_flow"
  val feature_id = "56b4cb2e-a3c0-416a-9609-5bd5d30901e4"
  val feature_format = "modal"
  val event_description = "An action that logs when the item availability modal is displayed in the checkout applet"
  /**
   * Marks this modal as not a default view.
   */
  val is_default_view = false
  val additional_parameters: Map<String, Any> = mapOf(
    "item" to item,
    "variation" to variation,
    "track_inventory_variation" to trackInventoryVariation
  )
}
