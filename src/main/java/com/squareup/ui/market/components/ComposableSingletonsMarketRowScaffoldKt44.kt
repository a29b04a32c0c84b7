/*
 * Composable slot body that shows a fixed "Side text" MarketLabel inside the BoxScope it receives.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffoldKt44 {
  @Composable
  public fun invoke(
    scope: BoxScope,
  ): Unit = MarketLabel(text = "Side text")
}
