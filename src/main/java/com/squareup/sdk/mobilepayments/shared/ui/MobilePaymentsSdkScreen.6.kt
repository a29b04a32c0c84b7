package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

/**
 * Root of the SDK's screen types; being sealed, a `when` over it must handle every subclass
 * declared in this file, so a new subclass breaks exhaustive matches elsewhere.
 */
sealed class MobilePaymentsSdkScreen : Screen {
  sealed class StatusScreen : MobilePaymentsSdkScreen() {
    /**
     * Pairs what the seller and the buyer see for one emoney status, plus the card brand; as a
     * data class, screens with equal fields compare equal.
     */
    data class EmoneyStatusScreen(
      val sellerScreenInfo: SellerScreenInfo,
      val buyerScreenInfo: BuyerScreenInfo,
      val cardBrand: Card.Brand
    ) : StatusScreen() {

      /**
       * Every field of the subclasses below has a default, so an empty variant shows no text, no
       * dialog and no exit button.
       */
      sealed class SellerScreenInfo {
        /** Seller screen info for failures not covered by any other type of error. */
        data class UnknownSellerScreenInfo(
          val exitButton: ExitButton = ExitButton.NoButton,
          val sellerDialogInfo: SellerDialogInfo? = null,
          val sellerButtonText: TextData<CharSequence> = TextData.empty
        ) : SellerScreenInfo()

        /** Seller screen info for errors that can be retried. */
        data class RetryableSellerScreenInfo(
          val sellerBodyText: TextData<CharSequence> = TextData.empty,
          val sellerButtonText: TextData<CharSequence> = TextData.empty
        ) : SellerScreenInfo()

        /** Seller screen info for errors that cannot be recovered from. */
        data class FatalSellerScreenInfo(
          val sellerBodyText: TextData<CharSequence> = TextData.empty,
          val sellerButtonText: TextData<CharSequence> = TextData.empty
        ) : SellerScreenInfo()

        /** Seller screen info for those errors that just display a failure glyph. */
        data class GlyphSellerScreenInfo(
          val exitButton: ExitButton = ExitButton.NoButton,
          val sellerScreenTitle: TextData<CharSequence> = TextData.empty
        ) : SellerScreenInfo()

        /**
         * Not a SellerScreenInfo subtype; it is only carried as the optional dialog of
         * UnknownSellerScreenInfo.
         */
        data class SellerDialogInfo(
          val dialogTitle: TextData<CharSequence> = TextData.empty,
          val dialogBody: TextData<CharSequence> = TextData.empty,
          val dialogButtonText: TextData<CharSequence> = TextData.empty
        )
      }
    }
  }

}
