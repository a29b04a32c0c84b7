/*
 * Renders the payment prompt screen content once with fixed sample values: a $24.00 amount, a
 * swipe-only prompt, no additional payment methods, and the timeout progress flag off.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import kotlinx.coroutines.flow.flowOf

internal object PaymentPromptMarketScreenLambda4 {
  @Composable
  fun invoke() {
    // Each flowOf emits its one value and then completes, so the prompt text and the flag stay
    // fixed. No buyerLanguageSelector is passed, so its default applies.
    PaymentPromptMarketScreenContent(
      screen = MobilePaymentsSdkScreen.PaymentPromptScreen(
         "$24.00",
         flowOf(TextData.FixedText("Swipe to pay")),
         TextData.FixedText("Manual card entry"),
         flowOf(true),
         {},
         emptyList(),
         cancel = MobilePaymentsSdkScreen.Cancel(TextData.empty) {},
         isShowingPaymentPromptTimeoutProgress = false,
         contactlessAnimationDescriptionText = TextData.FixedText("Hold card or mobile wallet to back of phone")
      )
    )
  }

}
