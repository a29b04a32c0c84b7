/*
 * Previews the empty state with two long texts and maxLines set to Int.MAX_VALUE, which in
 * practice removes the line cap so the texts can wrap fully.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/** The empty state preview with long text */
@Preview
@Composable private fun LongTextEmptyStatePreview5() {
  // The Secondary and Primary variants are added in the same order as in the sibling previews.
  // Their onClick handlers are empty.
  PreviewMarketEmptyState(
    primaryText = "This primary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
    secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
    maxLines = Int.MAX_VALUE,
    buttons = {
      button(text = "Button", onClick = {}, variant = MarketButtonGroup.ButtonVariant.Secondary)
      button(text = "Button", onClick = {}, variant = MarketButtonGroup.ButtonVariant.Primary)
    }
  )
}
