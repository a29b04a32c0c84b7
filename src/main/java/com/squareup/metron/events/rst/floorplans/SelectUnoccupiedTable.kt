/*
 * Records a tap on an empty floor-plan table. It shares feature_name and feature_id with the other
 * floor plan events, and only ticketTemplateId drives data-class equality.
 */
package com.squareup.metron.events.rst.floorplans

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Emitted when seller selects an unoccupied table in RST floor plans.
 */
data class SelectUnoccupiedTable(
  val ticketTemplateId: String
) : Metric(team = Team.RESTAURANTS) {

  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Floor Plans"
  val feature_id = "4e55a490-ad64-444a-beb6-540c2ef85cbd"
  val feature_format = "module"
  val event_description = """
      An action that indicates a seller tapped an empty table to create a new OpenTicket or
      Order
  """.trimIndent()
  val action_item = "select_unoccupied_table"
  /**
   * The values are non-null here, unlike the occupied-table map, because ticketTemplateId cannot
   * be null.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "ticket_template_id" to ticketTemplateId
  )
}
