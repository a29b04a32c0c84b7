/*
 * Logs a tap on the Live Sales refresh button as a click-feature metric for the restaurants team;
 * it takes no arguments, so all of its fields are constants.
 */
package com.squareup.metron.events.rst.livesales

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

class RefreshLiveSales : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "rst_live_sales_v2"
  val feature_id: String = "4a4f57a3-f471-487e-8e7c-8542e32179a4"
  val feature_format: String = "module"
  val event_description: String = "Seller clicks the refresh button"
  val action_item: String = "refresh_live_sales"
}
