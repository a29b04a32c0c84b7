/*
 * Renders a caller-supplied e-money status screen inside the Market theme stack, passing the
 * screen unchanged to EmoneyStatusMarketScreenContent.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.statusMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.theme.MarketThemes

/**
 * Traits use their defaults, and the three themes are spread into the vararg in this fixed order,
 * the same as in genericStatusScreenContent.
 */
internal val emoneyStatusScreenContent:
  @Composable (screen: MobilePaymentsSdkScreen.StatusScreen.EmoneyStatusScreen) -> Unit =
  { screen ->
    MarketThemes(
      traits = MarketTraits(),
      themes = *arrayOf(
        genericMarketTheme,
        statusMarketTheme,
        standardMarketTheme
      ),
    ) {
      // Runs as the content of MarketThemes, so it is drawn under the traits and themes set above.
      EmoneyStatusMarketScreenContent(
        screen = screen,
      )
    }
  }
