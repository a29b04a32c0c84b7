package com.squareup.sdk.mobilepayments.shared.ui

import android.graphics.Bitmap
import com.squareup.CountryCode
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.protos.common.Money
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.TextController
import kotlinx.coroutines.flow.Flow
import java.util.Locale

// Base type for the screens shown by the mobile payments SDK UI.
internal sealed class MobilePaymentsSdkScreen : Screen {

  /**
   * Defaults to false, and neither screen shown here overrides it.
   */
  open val isSecure: Boolean = false

  /**
   * Null means the screen shows no cancel action.
   */
  abstract val cancel: Cancel?

  data class BuyerLanguageSelectorScreen(
    val title: TextData<CharSequence>,
    val languages: List<BuyerLanguage>,
    val onLocaleSelected: (Locale) -> Unit,
    override val cancel: Cancel? = null,
  ) : MobilePaymentsSdkScreen() {
    // Pairs the label shown to the buyer with the Locale passed to onLocaleSelected.
    data class BuyerLanguage(val displayLanguage: String, val locale: Locale)
  }

  data class Cancel(val cancelLabel: TextData<CharSequence>, val onCancel: () -> Unit)

  /**
   * The refund prompt's cancel is non-null, so this screen always offers a way out, unlike the
   * language selector, where it defaults to null.
   */
  data class CardPresentRefundPromptScreen(
    val title: TextData<CharSequence>,
    val subtitle: TextData<CharSequence>,
    val refundAmount: TextData<CharSequence>,
    val readerIsReady: Boolean,
    override val cancel: Cancel,
  ) : MobilePaymentsSdkScreen()

  data class PaymentPromptScreen(
    /**
     * The amount of this payment.
     */
    val amount: String,
    /**
     * The prompt text shown to the buyer.
     */
    val promptText: Flow<TextData<CharSequence>>,
    /**
     * The title of the "Pay Another Way" button.
     */
    val payAnotherWayButtonTitle: TextData<CharSequence>,
    /**
     * Whether card payment methods are available.
     */
    val cardMethodsAvailable: Flow<Boolean>,
    val onRestartNfc: () -> Unit,
    /** Payment methods offered in addition to cards. */
    val additionalMethods: List<InternalAdditionalPaymentMethod>,
    /** Lets the buyer choose a language. */
    val buyerLanguageSelector: BuyerLanguageSelector = BuyerLanguageSelector(),
    override val cancel: Cancel,

    val useEcr: Boolean,
    val ecrPromptText: TextData<CharSequence>
  ) : MobilePaymentsSdkScreen()

  /**
   * Entered card details are returned as a Card through onResult.
   */
  data class ManualEntryScreen(
    val onResult: (shadow.com.squareup.Card) -> Unit,
    val amount: String,
    val locale: Locale,
    val creditCardData: CreditCardData,
    override val cancel: Cancel,
    val cardDetailsText: TextData<CharSequence>,
    val chargeButtonText: TextData<CharSequence>,
    val errorText: TextData<CharSequence>,
    val zipCodeText: TextData<CharSequence>,
    val countryCode: CountryCode,
  ) : MobilePaymentsSdkScreen() {

    // Marked secure because this screen carries the card number, expiration, CVV and postal code
    // fields through CreditCardData.
    override val isSecure = true

    companion object {
      /** A screen with blank card fields, no-op callbacks and sample texts, for the screen's preview. */
      val preview: ManualEntryScreen = ManualEntryScreen(
        onResult = {},
        amount = "$10.99",
        locale = Locale.ENGLISH,
        creditCardData = CreditCardData(TextController(), TextController(), TextController(), TextController()),
        cancel = Cancel(TextData.empty) {},
        cardDetailsText = TextData.FixedText("Card details"),
        chargeButtonText = TextData.FixedText("Charge"),
        errorText = TextData.FixedText("Fix the highlighted error(s)."),
        zipCodeText = TextData.FixedText("ZIP"),
        countryCode = CountryCode.US,
      )
    }

    /**
     * Data from the manual entry text fields.
     */
    data class CreditCardData(
      val pan: TextController,
      val expiration: TextController,
      val cvv: TextController,
      val postalCode: TextController,
    )
  }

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

  /**
   * Status screens update the buyer with the status of the payment.
   */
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

      /**
       * Sealed, so buyer info is always exactly one of the variants below.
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
     * Every optional field has a default, so callers need only title, subtitle, glyph and amount.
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

      /**
       * Optional components of the buyer screen shown for a rendering.
       */
      sealed class BuyerScreenInfo {
        data class StatusBuyerScreenInfo(
          val title: TextData<CharSequence>,
          val subtitle: TextData<CharSequence>
        ) : BuyerScreenInfo()

        /**
         * Carries no fields, so it is a single shared instance and every rendering using it
         * compares equal.
         */
        data object GenericBuyerScreenInfo : BuyerScreenInfo()

        data class RetryableBuyerScreenInfo(
          val title: TextData<CharSequence>,
          val subtitle: TextData<CharSequence>,
          val retryButton: ActionButton.TextButton
        ) : BuyerScreenInfo()

        /**
         * Equality also compares onCancel by reference, so a new lambda per rendering makes
         * otherwise identical instances unequal.
         */
        data class GiftCardPartialAuthBuyerScreenInfo(
          val tenderedAmount: Money,
          val amountDue: Money,
          val onCancel: (() -> Unit)
        ) : BuyerScreenInfo()
      }

      /**
       * NoModal stands for the absent state instead of a nullable modal.
       */
      sealed class ActionModal {
        data object NoModal : ActionModal()

        /**
         * The primary action must be a text button, while the secondary may be any ActionButton
         * and defaults to none.
         */
        data class HasModal(
          val title: TextData<CharSequence>,
          val bodyText: TextData<CharSequence>,
          val primaryActionOption: ActionButton.TextButton,
          val secondaryActionOption: ActionButton = ActionButton.NoButton
        ) : ActionModal()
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
    override val cancel: Cancel
  ) : MobilePaymentsSdkScreen()
}
