package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Empty state preview with a title, secondary text, and a secondary and primary button.
 */
internal object ComposableSingletonsMarketEmptyStateKt17 {
  /**
   * Renders a fixed preview with no inputs; both buttons share the same label and ignore clicks,
   * so only their variants distinguish them.
   */
  @Composable operator fun invoke() {
    // The secondary button is declared before the primary one, and that declaration order is the
    // order the button group receives them in.
    PreviewMarketEmptyState(
      primaryText = "Empty state",
      secondaryText = "This is the secondary text.",
      buttons = {
        button(
          text = "Button",
          onClick = { },
          variant = MarketButtonGroup.ButtonVariant.Secondary,
        )
        button(
          text = "Button",
          onClick = { },
          variant = MarketButtonGroup.ButtonVariant.Primary,
        )
      },
    )
  }
}
