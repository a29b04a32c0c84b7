/*
 * Defines the sealed screen types that the SDK's workflow UI renders while a payment runs. Status
 * screens carry the buyer-facing title and subtitle, optional retry and cancel actions, optional
 * input method, a glyph and the amount text. GenericStatusScreen fills those fields and adds
 * seller, buyer and language-selector info, all defaulted. Its nested ActionModal describes either
 * no modal or a titled modal with action buttons.
 */
package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

/**
 * Being sealed, a `when` over these screens can be exhaustive without an else branch, so a new
 * subclass forces every such `when` to handle it.
 */
sealed class MobilePaymentsSdkScreen : Screen {

  /**
   * Status screens update the buyer with the status of the payment.
   */
  sealed class StatusScreen : MobilePaymentsSdkScreen() {
    abstract val title: TextData<CharSequence>
    abstract val subtitle: TextData<CharSequence>
    abstract val retry: Retry?
    abstract val cancel: Cancel?
    abstract val inputMethod: InputMethod?
    abstract val glyph: Glyph
    abstract val amount: String
    abstract val overridePaymentInfoTitle: Boolean

    /**
     * The image (or animation) shown on a status screen.
     */
    enum class Glyph {
      ERROR, CHIP_CARD, APPROVED, LOADING, SWIPE_CARD, SWIPE_CARD_SWIPING, TAP_CARD
    }

    /**
     * An optional button that appears on the status screen.
     */
    sealed class ExitButton {
      /** Don't display an exit button. */
      data object NoButton : ExitButton()

      /** Display a [text] button. */
      data class TextButton(val text: TextData<CharSequence> = TextData.empty) : ExitButton()

      /** Display a back button. */
      data object BackButton : ExitButton()
    }

    /**
     * Only title, subtitle, glyph and amount lack defaults, so every caller must supply those
     * four.
     */
    data class GenericStatusScreen(
      override val title: TextData<CharSequence>,
      override val subtitle: TextData<CharSequence>,
      override val retry: Retry? = null,
      override val cancel: Cancel? = null,
      override val glyph: Glyph,
      override val amount: String,
      override val inputMethod: InputMethod? = null,
      override val overridePaymentInfoTitle: Boolean = false,
      val sellerScreenInfo: SellerScreenInfo = SellerScreenInfo.GenericSellerScreenInfo,
      val buyerScreenInfo: BuyerScreenInfo = BuyerScreenInfo.GenericBuyerScreenInfo,
      val buyerLanguageSelector: BuyerLanguageSelector = BuyerLanguageSelector()
    ) : StatusScreen() {

      sealed class ActionModal {
        data object NoModal : ActionModal()

        /**
         * Only the primary text button is required; the secondary option defaults to
         * ActionButton.NoButton.
         */
        data class HasModal(
          val title: TextData<CharSequence>,
          val bodyText: TextData<CharSequence>,
          val primaryActionOption: ActionButton.TextButton,
          val secondaryActionOption: ActionButton = ActionButton.NoButton
        ) : ActionModal()
      }
    }
  }
}
