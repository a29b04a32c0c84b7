package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.sdk.mobilepayments.payment.Card.Brand
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

/**
 * Sealed, so a when over its subclasses is exhaustive and the compiler flags any branch left
 * unhandled after a new screen is added.
 */
internal sealed class MobilePaymentsSdkScreen : Screen {

  /** Screen showing a payment status with a glyph, an amount and optional retry and cancel handlers. */
    sealed class StatusScreen : MobilePaymentsSdkScreen() {
      /**
       * Null means no retry handler is supplied for this screen.
       */
      abstract val retry: Retry?
      abstract val cancel: Cancel?
      abstract val glyph: Glyph
      /**
       * Held as a ready-made String, so no number formatting happens at this level.
       */
      abstract val amount: String
      /**
       * Nullable, so code reading it must handle the case where no input method is set.
       */
      abstract val inputMethod: InputMethod?
      abstract val overridePaymentInfoTitle: Boolean

      /**
       * Adding a constant here makes every exhaustive when over Glyph fail to compile until it
       * covers the new value.
       */
      enum class Glyph {
        ERROR,
        CHIP_CARD,
        APPROVED,
        LOADING,
        SWIPE_CARD,
        SWIPE_CARD_SWIPING,
        TAP_CARD
      }

    /**
     * Status screen for emoney payments.
     *
     * @param sellerScreenInfo Information shown on the seller screen.
     * @param buyerScreenInfo Information shown on the buyer screen.
     * @param brand Card brand of the card being used for the transaction.
     * @param title Main title text.
     * @param subtitle Text displayed below [title].
     * @param retry Handler to retry the status screen in case it has failed.
     * @param cancel Handler to cancel the status screen workflow.
     * @param glyph Icon displayed on the screen.
     * @param amount Amount being collected for the payment in the workflow.
     * @param inputMethod Type of input used to collect payment info in the workflow.
     * @param overridePaymentInfoTitle Overrides the payment info title if true.
     */
    data class EmoneyStatusScreen(
      val sellerScreenInfo: SellerScreenInfo,
      val buyerScreenInfo: BuyerScreenInfo,
      val brand: Brand?,
      val title: TextData<CharSequence>,
      val subtitle: TextData<CharSequence>,
      override val retry: Retry?,
      override val cancel: Cancel?,
      override val glyph: Glyph,
      override val amount: String,
      override val inputMethod: InputMethod?,
      override val overridePaymentInfoTitle: Boolean,
    ) : StatusScreen() {

      /**
       * Sealed, so buyer info is always exactly one of the two variants below.
       */
      sealed class BuyerScreenInfo {
        /**
         * Every field defaults to TextData.empty, so any text not passed in is empty rather than
         * null.
         */
        data class FatalBuyerScreenInfo(
          val buyerHeaderTitle: TextData<CharSequence> = TextData.empty,
          val buyerTitle: TextData<CharSequence> = TextData.empty,
          val buyerSubtitle: TextData<CharSequence> = TextData.empty,
          val buyerButtonText: TextData<CharSequence> = TextData.empty,
        ) : BuyerScreenInfo()

        /**
         * Without an explicit exitButton this defaults to ExitButton.NoButton.
         */
        data class CtaBuyerScreenInfo(
          val exitButton: ExitButton = ExitButton.NoButton,
          val buyerTitle: TextData<CharSequence> = TextData.empty,
          val buyerSubtitle: TextData<CharSequence> = TextData.empty,
          val buyerCallToActionTitle: TextData<CharSequence> = TextData.empty,
          val buyerCallToActionSubtitle: TextData<CharSequence> = TextData.empty,
        ) : BuyerScreenInfo()
      }
    }
  }
}
