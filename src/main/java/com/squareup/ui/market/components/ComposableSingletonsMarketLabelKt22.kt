/*
 * Shows one MarketLabel with fixed text; every other parameter uses defaults.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketLabelKt22 {
  @Composable
  operator fun invoke() {
    MarketLabel("This is the MarketLabel")
  }
}
