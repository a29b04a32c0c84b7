/*
 * Private composable preview like MarketEmptyStateLambda26 but with no style argument. It passes
 * MarketEmptyStateLambda27Scope to PreviewMarketEmptyState.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun MarketEmptyStateLambda27() {
  PreviewMarketEmptyState(
    "Empty state",
    Modifier,
    "This is the secondary text.",
    MarketEmptyStateLambda27Scope
  )
}
