/*
 * Describes a failed attempt to edit an item's availability as a metric owned by the restaurants
 * team. Every field is a fixed constant, so each instance reports the same feature identity,
 * description and error message and carries no detail about the specific failure.
 */
package com.squareup.metron.events.rst.manageitemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

class AvailabilityUpdateFailure : Metric(
  Team.RESTAURANTS
) {
  /**
   * Files this event as an encountered error, unlike the click events in this package.
   */
  override val cdpCompat: CdpCompat = CdpCompat.ENCOUNTER_ERROR

  val feature_name: String = "manage_item_availability"

  val feature_id: String = "7b9cb031-b889-4033-a17d-f5bcc4b66643"

  val feature_format: String = "module"

  val event_description: String =
    "Captures any failure that occurs when a seller attempts to edit the availability of an\nitem from RST checkout."

  val event_called: String = "Encounter Error"

  val error_message: String = "Error updating availability"
}
