/*
 * Gathers the selection screen's composable lambdas in one object. The content renderer and the
 * plain preview are read from ComposableSingletonsSelectionMarketScreenKt, and a preview with a
 * language selector is built here.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import com.squareup.textdata.TextData.FixedText

internal object SelectionMarketScreenSingletons {
  /**
   * Takes the value held by ComposableSingletonsSelectionMarketScreenKt when this object is first
   * initialized.
   */
  val selectionScreenContent: @Composable (MobilePaymentsSdkScreen.SelectionScreen) -> Unit =
    ComposableSingletonsSelectionMarketScreenKt.selectionScreenContent

  val selectionScreenPreview: @Composable () -> Unit = ComposableSingletonsSelectionMarketScreenKt.selectionScreenPreview

  /**
   * Two fixed options and empty callbacks mean that picking an option or cancelling does nothing.
   * The cancel label is TextData.empty, and the selector is shown with English as the current
   * choice.
   */
  val selectionScreenWithLanguageSelectorPreview: @Composable () -> Unit = {
    SelectionMarketScreenContent(
      screen = MobilePaymentsSdkScreen.SelectionScreen(
        title = FixedText("Select account"),
        options = listOf(
          FixedText("Checking"),
          FixedText("Savings")
        ),
        onSelected = { },
        cancel = MobilePaymentsSdkScreen.Cancel(
          cancelLabel = TextData.empty,
          onCancel = { }
        ),
        buyerLanguageSelector = BuyerLanguageSelector(
          displaySelector = true,
          currentLanguageSelected = "English"
        )
      )
    )
  }
}
