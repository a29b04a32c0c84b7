/*
 * Renders the payment prompt screen content with fixed sample values. The prompt asks the buyer to
 * swipe, tap or insert, and the screen adds one manual credit card entry method and a buyer
 * language selector with both its more and less options on.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import kotlinx.coroutines.flow.flowOf

internal object PaymentPromptMarketScreenLambda5 {
  @Composable
  fun invoke() {
    // The manual entry method and the cancel action both get empty lambdas, so their callbacks do
    // nothing here. The cancel text is TextData.empty, and the prompt text comes through a flow
    // that emits one value.
    PaymentPromptMarketScreenContent(
      screen = MobilePaymentsSdkScreen.PaymentPromptScreen(
         "$24.00",
         flowOf(TextData.FixedText("Swipe, tap, or insert in card reader to pay")),
         TextData.FixedText("Manual card entry"),
         flowOf(true),
         {},
         listOf(
          InternalAdditionalPaymentMethod.ManualEntryMethod(
             1,
             InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ManualEntryMethodTag.ManualCreditCardTag,
            ) {}
         ),
         buyerLanguageSelector = BuyerLanguageSelector(
            showMore = true,
            showLess = true,
            savedLocaleDisplayName = "English",
         ),
         cancel = MobilePaymentsSdkScreen.Cancel(TextData.empty) {},
         isShowingPaymentPromptTimeoutProgress = false,
         contactlessAnimationDescriptionText = TextData.FixedText("Hold card or mobile wallet to back of phone")
      )
    )
  }

}
