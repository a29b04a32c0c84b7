/*
 * Records a seller choosing "set to default" for a printer in settings as a restaurants-team
 * metric that carries the printer id.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Equality and copy depend only on printerId.
 */
data class ClickSetToDefault(
  val printerId: String
) : Metric(Team.RESTAURANTS) {
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller clicks 'set to default' for printer in settings"
  val action_item = "click_set_to_default"
  /**
   * No cdpCompat override is declared, so Metric's own value applies.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "printer_id" to printerId
  )
}
