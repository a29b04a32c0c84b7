/*
 * Composable preview lambda that shows PreviewMarketEmptyState with placeholder text and two
 * "Button" buttons, Secondary then Primary, both with empty click handlers.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

val PreviewEmptyStateButtons18 = @Composable {
  PreviewMarketEmptyState(
    primaryText = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = {
      button("Button", {}, MarketButtonGroup.ButtonVariant.Secondary)
      button("Button", {}, MarketButtonGroup.ButtonVariant.Primary)
    }
  )
}
