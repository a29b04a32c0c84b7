package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

/**
 * Sealed, so every screen variant is declared in this file and a `when` over it can be exhaustive
 * without an else branch.
 */
sealed class MobilePaymentsSdkScreen : Screen {
  /** Screens that display a status to the buyer and the seller. */
  sealed class StatusScreen : MobilePaymentsSdkScreen() {
    /**
     * Adding a constant here makes any exhaustive `when` over Glyph stop compiling until it
     * handles the new value.
     */
    enum class Glyph {
      ERROR,
      CHIP_CARD,
      APPROVED,
      LOADING,
      SWIPE_CARD,
      SWIPE_CARD_SWIPING,
      TAP_CARD,
    }

    /**
     * Holds no state of its own; what the seller side shows is described by one of the nested
     * SellerScreenInfo variants.
     */
    class GenericStatusScreen : StatusScreen() {
      /** Information to display and pass through to the seller screen. */
      sealed class SellerScreenInfo {
        /** Seller screen information used when no other variant applies. */
        data object GenericSellerScreenInfo : SellerScreenInfo()

        /** Seller screen information for a partially authorized gift card. */
        data class GiftCardPartialAuthSellerScreenInfo(
          val chargeAndContinue: () -> Unit,
          val chargeAndContinueLabel: TextData<CharSequence>
        ) : SellerScreenInfo()

        /** Seller screen information offering a primary and a secondary action and a modal. */
        data class RetryableSellerScreenInfo(
          val sellerBodyText: TextData<CharSequence> = TextData.empty,
          val primaryButtonOption: MobilePaymentsSdkScreen.StatusScreen.ActionButton.TextButton,
          val secondaryButtonOption: MobilePaymentsSdkScreen.StatusScreen.ActionButton,
          val modal: ActionModal
        ) : SellerScreenInfo()

        /** Seller screen information showing a status text and a single action. */
        data class StatusSellerScreenInfo(
          val sellerBodyText: TextData<CharSequence>,
          val statusText: TextData<CharSequence>,
          val actionButton: ActionButton
        ) : SellerScreenInfo()
      }
    }

    /**
     * Bundles the label with its callback so a retry action is never shown without the handler it
     * triggers.
     */
    data class Retry(
      val retryLabel: TextData<CharSequence>,
      val onRetry: () -> Unit
    )
  }

  /** Screen shown while the tap-to-pay animation plays. */
  data class TapToPayAnimatingScreen(
    val onAnimationComplete: () -> Unit,
    val cancel: Cancel
  ) : MobilePaymentsSdkScreen()
}
