/*
 * Describes a tap on removing a coupon: isOrders defaults to true, and product and flow default to
 * the Marketing and Redemption values.
 */
package com.squareup.metron.events.loyaltymarketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

internal data class TappedRemoveCouponMetric(
  val coupon: MetronCoupon,
  val isOrders: Boolean = true,
  val source: String,
  val product: String = LoyaltyMarketingMetronProduct.Marketing.value,
  val flow: String = LoyaltyMarketingMetronFlow.Redemption.value,
) : Metric(team = Team.CUSTOMER_ENGAGEMENT) {
  override val name = "Tapped remove coupon"
}
