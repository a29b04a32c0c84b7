/*
 * Private composable preview that passes a plain Modifier and the three-button group
 * MarketEmptyStateLambda29Scope to PreviewMarketEmptyState.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun MarketEmptyStateLambda29() {
  PreviewMarketEmptyState(
    "Empty state",
    Modifier,
    "This is the secondary text.",
    MarketEmptyStateLambda29Scope
  )
}
