/*
 * Private composable preview that passes a title, a null second argument, secondary text and
 * MarketEmptyStateLambda25Scope to PreviewMarketEmptyState.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun MarketEmptyStateLambda25() {
  PreviewMarketEmptyState(
    "Empty state",
    null,
    "This is the secondary text.",
    MarketEmptyStateLambda25Scope
  )
}
