/*
 * Records a seller dismissing the new-printer setup modal as a restaurants-team click metric keyed
 * by printer id.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class DismissOneClickPrinterSetupModal(
  val printerId: String
) : Metric(Team.RESTAURANTS) {
  /**
   * Declared CLICK_FEATURE, like the other modal click events; the remove-all and set-to-default
   * events declare no such override.
   */
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller clicks dismiss on new printer setup modal"
  val action_item = "dismiss_one_click_printer_setup"
  /**
   * printerId is the only extra parameter.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "printer_id" to printerId
  )
}
