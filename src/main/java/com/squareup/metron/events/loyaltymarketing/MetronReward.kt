/*
 * Reward snapshot holding its identifiers and name, with points and catalogVersion as integers.
 */
package com.squareup.metron.events.loyaltymarketing

data class MetronReward(
    val id: String,
    val pricingRuleId: String,
    val name: String,
    val points: Int,
    val discountId: String,
    val catalogVersion: Int,
)
