/*
 * Coupon snapshot embedded in metrics; all four identifiers are required, non-null strings.
 */
package com.squareup.metron.events.loyaltymarketing

data class MetronCoupon(
  val id: String,
  val name: String,
  val discountId: String,
  val pricingRuleId: String
)
