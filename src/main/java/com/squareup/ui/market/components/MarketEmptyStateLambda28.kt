package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Preview with a null second argument and two buttons.
 */
@Composable
private fun MarketEmptyStateLambda28() {
  PreviewMarketEmptyState(
    "Empty state",
    null,
    "This is the secondary text.",
    MarketEmptyStateLambda28Scope
  )
}
