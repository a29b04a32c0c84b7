/*
 * Renders the payment prompt screen content with the same fixed values as
 * PaymentPromptMarketScreenLambda5. The one difference is that the language selector has showMore
 * set to true and showLess set to false.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import kotlinx.coroutines.flow.flowOf

internal object PaymentPromptMarketScreenLambda7 {
  @Composable
  fun invoke() {
    // All callbacks here are empty lambdas, and each flowOf emits its one value and then
    // completes. So the values passed to the screen stay fixed and no action runs when one is
    // triggered.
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
          InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ManualEntryMethodTag.ManualCreditCardTag
          ){}
         ),
         buyerLanguageSelector = BuyerLanguageSelector(
            showMore = true ,
            showLess = false,
            savedLocaleDisplayName = "English",
         ),
         cancel = MobilePaymentsSdkScreen.Cancel(TextData.empty) {},
         isShowingPaymentPromptTimeoutProgress = false,
         contactlessAnimationDescriptionText = TextData.FixedText("Hold card or mobile wallet to back of phone")
      )
    )
  }

}
