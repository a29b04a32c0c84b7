/*
 * Renders a sample empty state with placeholder title and secondary text, a 500dp minimum height,
 * and a secondary then a primary button whose click handlers do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Empty state with a title, secondary text, a button group and a minimum height.
 */
internal object ComposableSingletonsMarketEmptyStateKt13 {
  /**
   * The invoke operator lets callers use the object itself as a composable call.
   */
  @Composable operator fun invoke() {
    // sizeIn sets only a minimum, so the state can grow past 500dp when its content needs more
    // height.
    MarketEmptyState(
      primaryText = "Empty state",
      modifier = Modifier.sizeIn(minHeight = 500.dp),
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
