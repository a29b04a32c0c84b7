/*
 * Metric owned by CUSTOMER_ENGAGEMENT that names an order by id and version and lists the pricing
 * rule ids it reports as dropped.
 */
package com.squareup.metron.events.loyaltymarketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class MissingLoyaltyRewardIdEventMetric(
  val orderId: String,
  val orderVersion: Int,
  val droppedPricingRuleIds: List<String>,
) : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name: String = "An order was opened before the rewards were attached."
}
