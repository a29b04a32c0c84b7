package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

/**
 * Sealed, so every screen subtype is declared in this file and a `when` over
 * MobilePaymentsSdkScreen can be exhaustive without an else branch.
 */
internal sealed class MobilePaymentsSdkScreen : Screen {

  /**
   * A screen that displays the status of an operation.
   */
  sealed class StatusScreen : MobilePaymentsSdkScreen() {

    /**
     * Carries seller and buyer content together with the card brand, so one screen value describes
     * both displays for the same emoney status.
     */
    data class EmoneyStatusScreen(
      val sellerScreenInfo: SellerScreenInfo,
      val buyerScreenInfo: BuyerScreenInfo,
      val cardBrand: Card.Brand,
      val title: TextData<CharSequence>,
      val subtitle: TextData<CharSequence>
    ) : StatusScreen() {
      /**
       * Sealed variants decide which buyer layout is shown. Any text left unset defaults to
       * TextData.empty rather than null, so every field can be read without null checks.
       */
      sealed class BuyerScreenInfo {

        /** Buyer facing emoney screen showing only header text. */
        data class GlyphBuyerScreenInfo(
          val buyerHeaderTitle: TextData<CharSequence> = TextData.empty,
          val buyerHeaderSubtitle: TextData<CharSequence> = TextData.empty,
        ) : BuyerScreenInfo()

        /** Buyer facing emoney screen with a retry button. */
        data class RetryableBuyerScreenInfo(
          val buyerHeaderTitle: TextData<CharSequence> = TextData.empty,
          val buyerHeaderSubtitle: TextData<CharSequence> = TextData.empty,
          val buyerTitle: TextData<CharSequence> = TextData.empty,
          val buyerSubtitle: TextData<CharSequence> = TextData.empty,
          val buyerButtonText: TextData<CharSequence> = TextData.empty,
        ) : BuyerScreenInfo()

        /** Buyer facing emoney screen for an unknown state, with no buttons. */
        data class UnknownBuyerScreenInfo(
          val buyerHeaderTitle: TextData<CharSequence> = TextData.empty,
          val buyerHeaderSubtitle: TextData<CharSequence> = TextData.empty,
          val buyerTitle: TextData<CharSequence> = TextData.empty,
          val buyerSubtitle: TextData<CharSequence> = TextData.empty,
        ) : BuyerScreenInfo()
      }
    }
  }
}
