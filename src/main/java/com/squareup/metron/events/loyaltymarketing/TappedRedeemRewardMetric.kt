package com.squareup.metron.events.loyaltymarketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Event that triggers when the buyer taps on a reward available for redemption.
 *
 * @param loyaltyID: a String of the user's loyalty ID
 * @param reward: the Reward data class that represents the reward that was tapped
 * @param cartTotal: a String of the current subtotal of the buyer's cart
 * @param discountsTotal: a String of the total of the discounts that are currently applied to the
 * buyer's cart
 * @param pointsAvailable: an Int of the points available to the buyer
 * @param source: the String of name representing the path where this event is triggered
 */
internal data class TappedRedeemRewardMetric(
  val loyaltyID: String,
  val reward: MetronReward,
  val cartTotal: String,
  val discountsTotal: String,
  val pointsAvailable: Int,
  val source: String,
  val backingType: String,
  val product: String = LoyaltyMarketingMetronProduct.Loyalty.value,
  val flow: String = LoyaltyMarketingMetronFlow.Redemption.value,
) : Metric(team = Team.CUSTOMER_ENGAGEMENT) {
  /**
   * Fixed event name shared by every instance, so the reward, cart and points fields carry the
   * detail; backingType and the defaulted product (Loyalty) and flow (Redemption) are undocumented
   * above but sent too.
   */
  override val name = "Tapped redeem reward"
}
