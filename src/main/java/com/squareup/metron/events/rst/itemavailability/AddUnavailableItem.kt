/*
 * Records the seller adding an unavailable item anyway, as a click in the item availability modal
 * flow. The three string lists passed in are exposed under snake_case keys in
 * additional_parameters.
 */
package com.squareup.metron.events.rst.itemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Equality compares the three lists element by element, in order.
 */
data class AddUnavailableItem(
  val item: List<String>,
  val variation: List<String>,
  val trackInventoryVariation: List<String>
) : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "item_availability_flow"
  val feature_id = "56b4cb2e-a3c0-416a-9609-5bd5d30901e4"
  val feature_format = "modal"
  val event_description = """
      An action that indicates a seller added the item to the cart even though it was
      unavailable
  """.trimIndent()
  val action_item = "add_anyways"
  val additional_parameters: Map<String, Any> = mapOf(
    "item" to item,
    "variation" to variation,
    "track_inventory_variation" to trackInventoryVariation
  )
}
