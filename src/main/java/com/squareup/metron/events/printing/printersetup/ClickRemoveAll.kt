/*
 * Describes a seller removing all profiles from one printer as a restaurants-team metric, with the
 * printer id as its only variable data.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Only printerId takes part in the data-class equality, hashCode and copy; the constant fields
 * below do not.
 */
data class ClickRemoveAll(
  val printerId: String
) : Metric(Team.RESTAURANTS) {
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller removes all profiles from printer"
  val action_item = "click_remove_all"
  /**
   * Built once at construction from printerId.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "printer_id" to printerId
  )
}
