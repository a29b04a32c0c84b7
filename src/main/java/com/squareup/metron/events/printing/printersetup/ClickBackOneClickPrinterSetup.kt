/*
 * Restaurants-team metric for a seller going back to the main One Click Printer Setup modal; it
 * holds only fixed descriptive strings and no per-event data.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

class ClickBackOneClickPrinterSetup: Metric(Team.RESTAURANTS) {
  val feature_name: String = "One Click Printer Setup"

  val feature_id: String = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"

  val feature_format: String = "modal"

  val event_description: String = "Seller clicks back to navigate back to main modal"

  val action_item: String = "click_back_one_click_printer_setup"

}
