/*
 * Records a seller clicking "create printer profile" during new-printer setup as a parameterless
 * restaurants-team click metric.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * A plain class with no constructor parameters, so instances compare by identity, and it declares
 * no additional_parameters map.
 */
class CreateCustomProfileOneClickPrinterSetupModal : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller clicks 'create printer profile' on new printer setup"
  val action_item = "click_custom_create_printer_profile"
}
