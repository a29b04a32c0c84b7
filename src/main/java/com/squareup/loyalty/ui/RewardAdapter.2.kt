package com.squareup.loyalty.ui

import com.squareup.protos.client.loyalty.RewardTier
import com.squareup.server.account.status.RewardTier as ServerRewardTier

/**
 * Convert the server RewardTier to the client proto RewardTier
 */
fun ServerRewardTier.toRewardTier(): RewardTier {
  // Copies only the token, name and points; any other field is left unset on the built proto.
  return RewardTier.Builder()
      .coupon_definition_token(this.coupon_definition_token)
      .name(this.name)
      .points(this.points)
      .build()
}

/**
 * Convert the client proto RewardTier to the server RewardTier
 */
fun RewardTier.toRewardTier(): ServerRewardTier {
  // Same three fields in the other direction, so a round trip keeps only these fields.
  return ServerRewardTier.Builder()
      .coupon_definition_token(this.coupon_definition_token)
      .name(this.name)
      .points(this.points)
      .build()
}
