/*
 * Logs that the seller opened the Live Sales header information modal, as a view-feature metric
 * flagged as not a default view, with only fixed fields.
 */
package com.squareup.metron.events.rst.livesales

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

class ViewHeaderInfoModal : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE
  val feature_name: String = "rst_live_sales_v2"
  val feature_id: String = "4a4f57a3-f471-487e-8e7c-8542e32179a4"
  val feature_format: String = "modal"
  val event_description: String = "Seller views header information modal"
  val is_default_view: Boolean = false
}
