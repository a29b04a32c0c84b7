/*
 * Logs a seller adding a seat from a sheet as a restaurants-team click-feature Metric, recording
 * the item name and where the action began.
 */
package com.squareup.metron.events.rst.seating

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class AddSeat(val itemName: String?, val seatEntryPoint: SeatEntryPoint) : Metric(
  Team.RESTAURANTS
) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "RST Seating"

  val feature_id = "84ca36a5-63ea-42e3-8b68-32b82977d111"

  val feature_format = "sheet"

  val event_description =
    "An action that indicates the seller added a seat"

  val action_item = "add_seat"

  /**
   * The seatEntryPoint object itself goes into the map rather than a string; only itemName may be
   * null.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "item_name" to itemName,
    "seat_entry_point" to seatEntryPoint
  )
}
