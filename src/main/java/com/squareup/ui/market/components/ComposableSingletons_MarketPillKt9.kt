/*
 * Shows a MarketPill whose long label is held to maxLines = 2, so text past two lines meets the
 * pill's overflow handling.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketPillKt9 {
  @Composable
  public operator fun invoke() {
        MarketPill(
    text =
        "This is the Pill text but it's very long so it might be subject to the pill's "
            + "text overflow policy even if there are multiple lines.",
    maxLines = 2
)
  }
}
