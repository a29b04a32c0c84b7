/*
 * Records a seller's choice of Live Sales reporting hour filter as a click-feature metric, sharing
 * the change_filter action item with the comparison filter event.
 */
package com.squareup.metron.events.rst.livesales

import androidx.annotation.Keep
import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

@Keep
data class ReportingHourFilterSelected(
  val reportingHourId: String
) : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "rst_live_sales_v2"
  val feature_id: String = "4a4f57a3-f471-487e-8e7c-8542e32179a4"
  val feature_format: String = "module"
  val event_description: String = "Seller selects Live Sales reporting hour filter"
  val action_item: String = "change_filter"
  /**
   * Passes the selected reporting hour id through unchanged under a snake_case key.
   */
  val additional_parameters: Map<String, Any> = mapOf("reporting_hour_id" to reportingHourId)
}
