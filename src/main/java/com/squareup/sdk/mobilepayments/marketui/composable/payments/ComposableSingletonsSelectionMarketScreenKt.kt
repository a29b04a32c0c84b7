/*
 * Holds composable lambdas for the selection screen. One wraps the screen's content in a stack of
 * themes, and the other feeds it fixed sample data for previews. The preview calls the content
 * directly, so it renders without the generic and selection themes.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.selectionMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.theme.MarketThemes

/**
 * Each member is a lambda stored once as a val of this object, so every caller reuses the same
 * instance.
 */
internal object ComposableSingletonsSelectionMarketScreenKt {
  /**
   * Renders the selection screen with the generic and selection themes layered over the standard
   * market theme.
   */
  internal val selectionScreenContent: @Composable (MobilePaymentsSdkScreen.SelectionScreen) -> Unit = { screen: MobilePaymentsSdkScreen.SelectionScreen ->
      MarketThemes(MarketTraits(),
          genericMarketTheme, selectionMarketTheme, standardMarketTheme) {
          // Called inside the MarketThemes trailing lambda so the traits and themes passed above
          // apply to everything the selection content draws.
          SelectionMarketScreenContent(screen)
      }
  }

  /** Sample account selection with two options and no-op callbacks. */
  internal val selectionScreenPreview: @Composable () -> Unit = {
      SelectionMarketScreenContent(MobilePaymentsSdkScreen.SelectionScreen(TextData.FixedText("Select account"), listOf(TextData.FixedText("Checking"), TextData.FixedText("Savings")), {  }, cancel = MobilePaymentsSdkScreen.Cancel(TextData.empty, {  })))
  }
}
