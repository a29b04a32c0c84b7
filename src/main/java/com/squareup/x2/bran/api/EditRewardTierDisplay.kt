package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display for editing a reward tier.
 */
object EditRewardTierDisplay : AbstractBranDisplay<EditRewardTierRequest, EditRewardTierResponse>(
    EditRewardTierRequest::class.java, EditRewardTierResponse::class.java)
