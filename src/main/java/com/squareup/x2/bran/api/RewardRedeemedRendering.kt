/*
 * Screen that shows a reward-redeemed message for a set time, tied to RewardRedeemedDisplay;
 * renderScreenData turns a rendering into the RewardRedeemedRequest that the display receives, and
 * responses coming back are ignored.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * Rendering for showing a reward redeemed confirmation screen.
 */
data class RewardRedeemedRendering(
  val message: String,
  val autoTimeoutDurationMs: Long,
) : Screen, BranDisplayAdapterViewRendering<
    RewardRedeemedRendering,
    RewardRedeemedRequest,
    RewardRedeemedResponse,
    > {
  override val branDisplay: AbstractBranDisplay<RewardRedeemedRequest, RewardRedeemedResponse> =
      RewardRedeemedDisplay

  /**
   * Reads from the passed rendering, not this instance, and copies both fields one-to-one into the
   * request.
   */
  override fun renderScreenData(rendering: RewardRedeemedRendering): RewardRedeemedRequest {
    return RewardRedeemedRequest(
        message = rendering.message,
        auto_timeout_duration_ms = rendering.autoTimeoutDurationMs
    )
  }

  /**
   * RewardRedeemedResponse has no fields, so there is nothing to act on here.
   */
  override fun onViewEvent(
    rendering: RewardRedeemedRendering,
    viewEvent: RewardRedeemedResponse
  ) {
  }
}
