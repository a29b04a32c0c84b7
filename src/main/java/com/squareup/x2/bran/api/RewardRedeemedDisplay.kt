package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Pairs the reward redeemed request and response messages for the reward redeemed screen.
 */
object RewardRedeemedDisplay : AbstractBranDisplay<RewardRedeemedRequest, RewardRedeemedResponse>(
    RewardRedeemedRequest::class.java,
    RewardRedeemedResponse::class.java
)
