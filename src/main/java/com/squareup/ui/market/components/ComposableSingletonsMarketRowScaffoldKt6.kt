/*
 * Composable slot body that shows a fixed "Side #2" MarketLabel inside the BoxScope it receives.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffoldKt6 {
  @Composable
  public fun invoke(
    scope: BoxScope,
  ): Unit = MarketLabel(text = "Side #2")
}
