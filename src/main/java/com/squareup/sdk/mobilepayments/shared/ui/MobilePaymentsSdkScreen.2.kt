package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.CountryCode
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.TextController
import kotlinx.coroutines.flow.Flow
import shadow.com.squareup.Card
import java.util.Locale

/**
 * Sealed, so a when over screen types must handle every subclass, and adding a screen makes such
 * code fail to compile until it is handled.
 */
sealed class MobilePaymentsSdkScreen : Screen {

  /**
   * Nullable here so a screen type can have no cancel action, though both screens shown override
   * it with a non-null Cancel.
   */
  abstract val cancel: Cancel?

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
    val onResult: (Card) -> Unit,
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
}
