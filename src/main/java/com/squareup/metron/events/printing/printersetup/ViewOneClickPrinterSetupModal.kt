/*
 * Defines a metric for viewing the one-click printer setup modal, attributed to the restaurants
 * team; every property is a constant, so each instance reports identical values.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

class ViewOneClickPrinterSetupModal : Metric(Team.RESTAURANTS) {
  val is_default_view: Boolean = false
  override val cdpCompat = CdpCompat.VIEW_FEATURE
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "One click printer setup modal"
}
