/*
 * Reports a failed Live Sales fetch as an encounter-error metric that takes no constructor data,
 * so every instance carries the same fixed values.
 */
package com.squareup.metron.events.rst.livesales

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

class FetchLiveSalesFailure : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.ENCOUNTER_ERROR
  val feature_name: String = "rst_live_sales_v2"
  val feature_id: String = "4a4f57a3-f471-487e-8e7c-8542e32179a4"
  val feature_format: String = "module"
  /**
   * The embedded newline splits the description across two lines.
   */
  val event_description: String =
    "An error that indicates a seller attempted to fetch the live sales report and the\noperation failed"
  val event_called: String = "Click Feature"
}
