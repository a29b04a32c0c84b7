/*
 * Records a seller saving a variation's availability as a restaurants-team click metric. The
 * constructor takes the item and variation tokens, the state before and after the change, and
 * optional quantity, day and sold-out expiry values. The body then copies these into
 * additional_parameters under snake_case keys. The feature and action fields are constants shared
 * with the other availability events.
 */
package com.squareup.metron.events.rst.manageitemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SaveAvailability(
  val itemToken: String,
  val variationToken: String,
  val oldAvailabilityState: AvailabilityStateSelection,
  val newAvailabilityState: AvailabilityStateSelection,
  val availableQuantity: Double?,
  val day: String?,
  val soldOutExpiryTimestamp: String?,
  ) : Metric(
  Team.RESTAURANTS
) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "manage_item_availability"

  val feature_id: String = "7b9cb031-b889-4033-a17d-f5bcc4b66643"

  val feature_format: String = "module"

  val event_description: String = "A seller taps Save from the Edit Availability screen to update the availability of a\nvariation."

  val action_item: String = "edit_availability"

  /**
   * Narrows the shared edit_availability action to the save step, which separates this event from
   * SelectEditAvailability.
   */
  val sub_action_item: String = "save_availability"

  /**
   * The map keeps null values under their keys, so a save without a quantity still reports
   * available_quantity as null. The enum states go in as enum objects rather than strings.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "item_token" to itemToken,
    "variation_token" to variationToken,
    "old_availability_state" to oldAvailabilityState,
    "new_availability_state" to newAvailabilityState,
    "available_quantity" to availableQuantity,
    "day" to day,
    "sold_out_expiry_timestamp" to soldOutExpiryTimestamp,
  )
}
