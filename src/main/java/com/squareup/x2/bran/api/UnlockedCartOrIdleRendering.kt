/*
 * Turns the workflow state for the unlocked cart or idle screen into a display request, and turns
 * the display's responses into calls to the rendering's click callbacks. The six data fields go
 * into the request unchanged. The two callbacks stay on the rendering and are only reached through
 * onViewEvent.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.protos.common.AfterpayStatus
import com.squareup.comms.protos.seller.BlockingCartDiff
import com.squareup.comms.protos.seller.CartShowCartBanner
import com.squareup.comms.protos.seller.DisplayCart
import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * Renders the Unlocked Cart/Idle Bran screen.
 */
data class UnlockedCartOrIdleRendering(
  val displayCart: DisplayCart,
  val cartBanner: CartShowCartBanner?,
  val shouldShowLoyaltyCartBanner: Boolean,
  val blockingCartDiff: BlockingCartDiff?,
  val payWithCashState: UnlockedCartOrIdleDisplayRequest.PayWithCashAppState,
  val displayAfterpayStatus: AfterpayStatus,
  val clearSwipeClicked: () -> Unit,
  val loyaltyBannerClicked: () -> Unit
) : Screen,
    BranDisplayAdapterViewRendering<
      UnlockedCartOrIdleRendering,
      UnlockedCartOrIdleDisplayRequest,
      UnlockedCartOrIdleDisplayResponse
      > {
  override val branDisplay:
    AbstractBranDisplay<UnlockedCartOrIdleDisplayRequest, UnlockedCartOrIdleDisplayResponse> =
    UnlockedCartOrIdleDisplay

  // Copies the data fields in constructor order and leaves both callbacks out of the request.
  override fun renderScreenData(rendering: UnlockedCartOrIdleRendering) =
    UnlockedCartOrIdleDisplayRequest(
        rendering.displayCart,
        rendering.cartBanner,
        rendering.shouldShowLoyaltyCartBanner,
        rendering.blockingCartDiff,
        rendering.payWithCashState,
        rendering.displayAfterpayStatus
    )

  override fun onViewEvent(
    rendering: UnlockedCartOrIdleRendering,
    viewEvent: UnlockedCartOrIdleDisplayResponse
  ) {
    // Each response runs at most one callback. If both fields are set, clear swipe wins. A
    // response with neither field set does nothing.
    when {
      viewEvent.clear_swipe_clicked != null -> rendering.clearSwipeClicked()
      viewEvent.loyalty_banner_clicked != null -> rendering.loyaltyBannerClicked()
    }
  }
}
