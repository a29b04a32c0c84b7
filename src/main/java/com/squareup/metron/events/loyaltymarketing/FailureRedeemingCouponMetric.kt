/*
 * Metric owned by CUSTOMER_ENGAGEMENT that records a coupon snapshot, an error text and a source.
 */
package com.squareup.metron.events.loyaltymarketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Product and flow default to the Marketing and Redemption value strings, and isOrders defaults to
 * true, so callers need only coupon, error and source.
 */
data class FailureRedeemingCouponMetric(
  val coupon: MetronCoupon,
  val error: String,
  val isOrders: Boolean = true,
  val source: String,
  val product: String = LoyaltyMarketingMetronProduct.Marketing.value,
  val flow: String = LoyaltyMarketingMetronFlow.Redemption.value,
) : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name = "Failure redeeming coupon"
}
