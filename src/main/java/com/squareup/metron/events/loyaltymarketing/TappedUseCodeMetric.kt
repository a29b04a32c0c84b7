/*
 * Describes a tap on using a code: only isOrders must be supplied, while product and flow default
 * to the Marketing and Redemption values.
 */
package com.squareup.metron.events.loyaltymarketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

internal data class TappedUseCodeMetric(
  val isOrders: Boolean,
  val product: String = LoyaltyMarketingMetronProduct.Marketing.value,
  val flow: String = LoyaltyMarketingMetronFlow.Redemption.value,
) : Metric(team = Team.CUSTOMER_ENGAGEMENT) {
  override val name = "Tapped use code"
}
