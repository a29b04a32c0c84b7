/*
 * Records a tap on an occupied floor-plan table; only orderId varies per instance, so data-class
 * equality, hashing and toString use it alone, not the fixed fields below.
 */
package com.squareup.metron.events.rst.floorplans

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Emitted when seller selects an occupied table in RST floor plans.
 */
data class SelectOccupiedTable(
  val orderId: String?,
) : Metric(team = Team.RESTAURANTS) {

  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Floor Plans"
  val feature_id = "4e55a490-ad64-444a-beb6-540c2ef85cbd"
  val feature_format = "module"
  val event_description = """
      An action that indicates a seller tapped an occupied table to edit an existing OpenTicket
      or Order
  """.trimIndent()
  val action_item = "select_occupied_table"
  /**
   * The value type allows null because orderId is nullable.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_id" to orderId
  )
}
