/*
 * Singleton display parameterized by RewardCarouselRequest and RewardCarouselResponse, passing
 * both class objects to AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

public object RewardCarouselDisplay :
    AbstractBranDisplay<RewardCarouselRequest, RewardCarouselResponse>(
  RewardCarouselRequest::class.java, RewardCarouselResponse::class.java)
