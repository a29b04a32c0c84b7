/*
 * Logs that the seller opened the blade breaking sales down by order source, as a view-feature
 * metric in blade format; is_default_view is false and all fields are fixed.
 */
package com.squareup.metron.events.rst.livesales

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

class ViewSalesByOrderSourceBlade : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE
  val feature_name: String = "rst_live_sales_v2"
  val feature_id: String = "4a4f57a3-f471-487e-8e7c-8542e32179a4"
  val feature_format: String = "blade"
  val event_description: String = "Seller views blade for breakdown for sales by order source"
  val is_default_view: Boolean = false
}
