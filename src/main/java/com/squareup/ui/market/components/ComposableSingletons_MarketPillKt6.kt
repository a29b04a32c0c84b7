/*
 * Shows a MarketPill labeled "Pill" with wrapText turned off and no style passed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketPillKt6 {
  @Composable
  public operator fun invoke() {
        MarketPill(
    text = "Pill",
    wrapText = false
)
  }
}
