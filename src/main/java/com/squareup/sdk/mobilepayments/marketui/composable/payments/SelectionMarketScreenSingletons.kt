package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import com.squareup.textdata.TextData.FixedText

/**
 * Holds composable lambdas as single shared instances, so callers reuse the same object rather
 * than allocating a new lambda on each composition.
 */
internal object SelectionMarketScreenSingletons {
  val lambda1: @Composable (MobilePaymentsSdkScreen.SelectionScreen) -> Unit =
    selectionMarketScreenLambda1

  val lambda2: @Composable () -> Unit = selectionMarketScreenLambda2

  /**
   * Renders selection content with fixed sample data: two choices, no-op selection and cancel
   * handlers, and an empty cancel label.
   */
  val lambda3: @Composable () -> Unit = {
    SelectionMarketScreenContent(
      screen = MobilePaymentsSdkScreen.SelectionScreen(
        title = FixedText("Select account"),
        choices = listOf(
          FixedText("Checking"),
          FixedText("Savings")
        ),
        onSelection = { },
        cancel = MobilePaymentsSdkScreen.Cancel(
          cancelButtonText = TextData.empty,
          onCancel = { }
        ),
        language = BuyerLanguageSelector(
          supportedLocales = true,
          englishBuyerFacingTitle = "English"
        )
      )
    )
  }
}
