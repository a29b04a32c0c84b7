package com.squareup.metron.events.rst.floorplans

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Emitted when seller selects a table with multiple checks in RST floor plans.
 */
class SelectTableWithMultipleChecks : Metric(team = Team.RESTAURANTS) {

  /**
   * Takes no constructor data, so there are no additional parameters; only the action item tells
   * this tap apart from the other floor plan events.
   */
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Floor Plans"
  val feature_id = "4e55a490-ad64-444a-beb6-540c2ef85cbd"
  val feature_format = "module"
  val event_description = """
      An action that indicates a seller tapped a table which contains multiple checks
  """.trimIndent()
  val action_item = "select_table_with_multiple_checks"
}
