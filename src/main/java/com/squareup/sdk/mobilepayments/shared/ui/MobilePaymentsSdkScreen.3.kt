package com.squareup.sdk.mobilepayments.shared.ui

import android.graphics.Bitmap
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

/**
 * Sealed so that code switching over screen types covers every case without an else branch.
 */
public sealed class MobilePaymentsSdkScreen : Screen {

  data class PinEntryScreen(
    val pinDialogScreen: PinPadDialogScreen,
    val buyerLanguageSelector: BuyerLanguageSelector = BuyerLanguageSelector(),
    override val cancel: Cancel,
  ) : MobilePaymentsSdkScreen() {

    /**
     * Marks PIN entry as secure so the screen that shows it can treat its content as sensitive;
     * every other screen in this file keeps the default from the base class.
     */
    override val isSecure = true
  }

  data class ScanQrScreen(
    val title: TextData<CharSequence>,
    val image: Bitmap,
    val amount: String,
    val expiresAt: Long,
    val countDownTimer: TextData<CharSequence>,
    override val cancel: Cancel,
  ) : MobilePaymentsSdkScreen()

  data class SelectionScreen(
    val title: TextData<CharSequence>,
    val options: List<TextData<CharSequence>>,
    val onSelected: (Int) -> Unit,
    val buyerLanguageSelector: BuyerLanguageSelector = BuyerLanguageSelector(),
    override val cancel: Cancel,
  ) : MobilePaymentsSdkScreen()

  sealed class StatusScreen : MobilePaymentsSdkScreen() {

    abstract val title: TextData<CharSequence>
    /**
     * Null means the screen has no subtitle; this subtype narrows it to a non-null value.
     */
    abstract val subtitle: TextData<CharSequence>?
    abstract val retry: Retry?
    abstract val glyph: Glyph
    /**
     * Null means no amount is shown; this subtype always requires one.
     */
    abstract val amount: String?
    abstract val overridePaymentInfoTitle: Boolean
    abstract val inputMethod: InputMethod?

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
     * The defaults describe an e-money payment with no retry or cancel and the standard payment
     * info title, so callers pass only the seller and buyer info, brand, text, glyph and amount.
     */
    class EmoneyStatusScreen(
      val sellerScreenInfo: SellerScreenInfo,
      val buyerScreenInfo: BuyerScreenInfo,
      val brand: Card.Brand?,
      override val title: TextData<CharSequence>,
      override val subtitle: TextData<CharSequence>,
      override val retry: Retry? = null,
      override val cancel: Cancel? = null,
      override val glyph: Glyph,
      override val amount: String,
      override val inputMethod: InputMethod? = InputMethod.EMONEY,
      override val overridePaymentInfoTitle: Boolean = false,
    ) : StatusScreen()

    /**
     * Represents a button on a status screen.
     */
    sealed class ActionButton {

      /**
       * Represents a button that displays a given text and a callback function on its click.
       *
       * @param text The text to be displayed on the button.
       * @param onClick The function to be invoked on button click.
       */
      data class TextButton(val text: TextData<CharSequence>, val onClick: () -> Unit) :
        ActionButton()

      /**
       * Represents that there is no button.
       */
      data object NoButton : ActionButton()
    }
  }
}
