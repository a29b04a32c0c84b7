/*
 * Restaurants-team metric for a seller cancelling the removal of all printer profiles, tagged with
 * the affected printer's id.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class ClickCancelRemoveAll(val printerId: String): Metric(Team.RESTAURANTS) {
  val feature_name: String = "One Click Printer Setup"

  val feature_id: String = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"

  val feature_format: String = "modal"

  val event_description: String = "Seller cancelled removing all printer profiles"

  val action_item: String = "click_cancel_remove_all"

  /**
   * Built once at construction from printerId, under the key printer_id.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "printer_id" to printerId
  )
}
