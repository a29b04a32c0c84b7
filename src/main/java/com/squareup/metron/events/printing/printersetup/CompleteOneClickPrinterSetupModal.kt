/*
 * Records a seller finishing the new-printer setup modal, with the chosen profile type and the
 * list of action names, as a restaurants-team click metric.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.printing.PrinterProfileType
import com.squareup.owners.Team

data class CompleteOneClickPrinterSetupModal(
  override val name: String,
  val profileType: PrinterProfileType,
  val actionNames: List<String>
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller clicks done on new printer setup modal"
  val action_item = "complete_one_click_printer_setup"
  /**
   * profileType goes into the map as the PrinterProfileType value itself and actionNames as the
   * list, with no conversion to strings here.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "name" to name,
    "profile_type" to profileType,
    "action_names" to actionNames
  )
}
