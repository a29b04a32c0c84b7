/*
 * Records a seller's choice of Live Sales comparison filter as a click-feature metric for the
 * restaurants team, sharing its feature name and id with the other Live Sales events.
 */
package com.squareup.metron.events.rst.livesales

import androidx.annotation.Keep
import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

@Keep
data class ComparisonFilterSelected(
  val selectedFilterValue: ComparisonFilter,
) : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "rst_live_sales_v2"
  val feature_id: String = "4a4f57a3-f471-487e-8e7c-8542e32179a4"
  val feature_format: String = "module"
  val event_description: String = "Seller selects Live Sales comparison filter"
  val action_item: String = "change_filter"
  /**
   * Holds the enum constant itself under this key, not a string.
   */
  val additional_parameters: Map<String, Any> = mapOf("selected_filter_value" to selectedFilterValue)
}
