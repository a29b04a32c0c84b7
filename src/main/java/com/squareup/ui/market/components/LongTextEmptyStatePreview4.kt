/*
 * Previews the empty state with two long texts and maxLines of 2, leaving overflow at
 * PreviewMarketEmptyState's default value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/** The empty state preview with long text */
@Preview
@Composable private fun LongTextEmptyStatePreview4() {
  // Sits between the one-line and Int.MAX_VALUE previews, so the three show identical text under
  // different line caps.
  PreviewMarketEmptyState(
    primaryText = "This primary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
    secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
    maxLines = 2,
    buttons = {
      button(text = "Button", onClick = {}, variant = MarketButtonGroup.ButtonVariant.Secondary)
      button(text = "Button", onClick = {}, variant = MarketButtonGroup.ButtonVariant.Primary)
    }
  )
}
