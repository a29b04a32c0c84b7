/*
 * Records a seller confirming the removal of all profiles from a printer as a restaurants-team
 * metric keyed by printer id.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class ClickSaveRemoveAll(
  val printerId: String
) : Metric(Team.RESTAURANTS) {
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller confirms removing all printer profiles"
  val action_item = "click_save_remove_all"
  /**
   * The printer id is the only extra parameter; no cdpCompat override is declared, so whatever
   * Metric supplies applies here.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "printer_id" to printerId
  )
}
