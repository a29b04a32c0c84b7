package com.squareup.ui.crm.v2.profile

import com.squareup.server.account.status.RewardTier

/**
 * Row for a loyalty reward tier, with callbacks for removing and redeeming the reward.
 */
data class CompactLoyaltyRewardRow(
  val tierProto: RewardTier,
  val title: String,
  val formattedPoints: String,
  val appliedCouponTokens: List<String>,
  val enabled: Boolean,
  val onRewardRowRemoved: (CompactLoyaltyRewardRow) -> Unit,
  val onRewardRowRedeemed: (CompactLoyaltyRewardRow) -> Unit
)
