/*
 * Private composable preview that passes a plain Modifier and MarketEmptyStateLambda26Scope to
 * PreviewMarketEmptyState. That scope adds a single Secondary button.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
private fun MarketEmptyStateLambda26() {
  // Only this call sets style, taking it from emptyStateStyle(false) on MarketContext's
  // stylesheet. The other preview calls leave that parameter out.
  PreviewMarketEmptyState(
    "Empty state",
    Modifier,
    "This is the secondary text.",
    MarketEmptyStateLambda26Scope,
    style = MarketContext.marketStylesheet().emptyStateStyle(false)
  )
}
