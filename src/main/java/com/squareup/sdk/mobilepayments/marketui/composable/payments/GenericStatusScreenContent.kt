/*
 * Renders a caller-supplied generic status screen inside the Market theme stack; the previews skip
 * this wrapper and call StatusMarketScreenContent directly.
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
 * Uses default traits and the same three themes, in the same order, as emoneyStatusScreenContent,
 * so keep both lists in step when either changes.
 */
internal val genericStatusScreenContent:
  @Composable (screen: MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen) -> Unit =
  { screen ->
    MarketThemes(
      traits = MarketTraits(),
      themes = *arrayOf(
        genericMarketTheme,
        statusMarketTheme,
        standardMarketTheme
      ),
    ) {
      StatusMarketScreenContent(
        screen = screen,
      )
    }
  }
