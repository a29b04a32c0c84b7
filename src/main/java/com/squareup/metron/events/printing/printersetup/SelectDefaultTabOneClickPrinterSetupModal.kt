/*
 * Records a seller opening the default-setup tab of the new-printer setup modal as a parameterless
 * restaurants-team click metric.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Same shape as the custom-tab event; only event_description and action_item differ.
 */
class SelectDefaultTabOneClickPrinterSetupModal : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller clicks default setup on new printer setup"
  val action_item = "select_default_tab_one_click_printer_setup"
}
