/*
 * Restaurants-team metric for a seller tapping an entry button that opens the One Click Printer
 * Setup modal, recording the printer and where the tap came from.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.Metric
import com.squareup.metron.events.printing.QuickPrinterSetupSource
import com.squareup.owners.Team

data class ClickQuickSetupPrinter(
  val printerId: String,
  val setupSource: QuickPrinterSetupSource
): Metric(Team.RESTAURANTS) {
  val feature_name: String = "One Click Printer Setup"

  val feature_id: String = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"

  val feature_format: String = "modal"

  val event_description: String = "Seller clicks the entry button to display the one click modal"

  val action_item: String = "click_quick_setup_printer"

  /**
   * setup_source stores the enum value itself, such as PrinterOverview, not a string, which is why
   * the map's values are typed Any.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "printer_id" to printerId,
    "setup_source" to setupSource
  )
}
