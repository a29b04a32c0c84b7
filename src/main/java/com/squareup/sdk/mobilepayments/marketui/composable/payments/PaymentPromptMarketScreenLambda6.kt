/*
 * Renders the payment prompt screen content with fixed sample values for a tap-only prompt and one
 * manual credit card entry method. The timeout progress flag is set to true.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import kotlinx.coroutines.flow.flowOf

internal object PaymentPromptMarketScreenLambda6 {
  @Composable
  fun invoke() {
    // This is the only setup in these files that passes true for
    // isShowingPaymentPromptTimeoutProgress. No buyerLanguageSelector is passed, so its default
    // applies.
    PaymentPromptMarketScreenContent(
      screen = MobilePaymentsSdkScreen.PaymentPromptScreen(
         "$24.00",
         flowOf(TextData.FixedText("Tap to pay")),
         TextData.FixedText("Manual card entry"),
         flowOf(true),
         {},
         listOf(
          InternalAdditionalPaymentMethod.ManualEntryMethod(
             1,
             InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ManualEntryMethodTag.ManualCreditCardTag
          ) {}
         ),
         cancel = MobilePaymentsSdkScreen.Cancel(TextData.empty) {},
         isShowingPaymentPromptTimeoutProgress = true,
         contactlessAnimationDescriptionText = TextData.FixedText("Hold card or mobile wallet to back of phone")
      )
    )
  }

}
