/*
 * Records a seller opening the edit availability flow as a restaurants-team click metric. The
 * metric carries the item token and the source of the tap in additional_parameters.
 */
package com.squareup.metron.events.rst.manageitemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SelectEditAvailability(
  val itemToken: String,
  val source: SelectEditAvailabilitySource,
) : Metric(
  Team.RESTAURANTS
) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "manage_item_availability"

  val feature_id: String = "7b9cb031-b889-4033-a17d-f5bcc4b66643"

  val feature_format: String = "module"

  val event_description: String = "A seller chooses the Edit Availability option after long-pressing an item in RST checkout,\nlaunching the manage availability flow"

  val action_item: String = "edit_availability"

  /**
   * Both values are non-null, so this map uses Any, unlike the Any? map in SaveAvailability.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "item_token" to itemToken,
    "source" to source,
  )
}
